package com.quaralix.dachangcx.business.push.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光服务，直接继承JCommonService
 */
public class XService extends JCommonService {

}
