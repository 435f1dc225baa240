/*
 * Declares an empty BaseBean subclass that adds no fields or methods of its own.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.ui.bean.BaseBean;

public class CertificationParams extends BaseBean {
}
