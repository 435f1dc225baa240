/*
 * Message object wrapping one TraverSearchParams in a public mutable field.
 */
package com.quaralix.dachangcx.business.bean.rxbus;

import com.quaralix.dachangcx.business.bean.TraverSearchParams;

public class MsgTraverSearchParams {
    public TraverSearchParams params;
}
