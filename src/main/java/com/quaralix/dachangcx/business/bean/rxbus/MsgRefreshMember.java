package com.quaralix.dachangcx.business.bean.rxbus;

/**
 * 刷新会员界面
 */
public class MsgRefreshMember {
}
