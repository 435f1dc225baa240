/*
 * Declares an empty BaseBean subclass that adds no fields or methods of its own.
 */
package com.quaralix.dachangcx.menu.bean;

import com.zalnonix.ui.bean.BaseBean;

public class CertificationParams extends BaseBean {
}
