/*
 * Supplies the header map for an AbsHttpHeaderInterceptor subclass. Fixed values are built once
 * per instance. Each getHeaders call writes the token, secret, idempotency codes and push
 * registration id into that same map.
 */
package com.quaralix.dachangcx.business.net.okhttp.interceptor

import android.os.Build

import com.pririvel.library.net.okhttp.interceptor.AbsHttpHeaderInterceptor
import com.quaralix.dachangcx.business.manager.LoginManager
import com.quaralix.dachangcx.business.manager.ServerIdempotentManager
import com.quaralix.dachangcx.business.push.PushManager

class HttpHeaderInterceptorImpl : AbsHttpHeaderInterceptor() {

    /**
     * The device brand, model and OS release are read once, at construction, and joined with
     * commas.
     */
    private val mHeaders = hashMapOf<String, String>().apply {
        put("Accept", "application/x-www-from-urlencoded;versions=1;charset=utf-8")
        put("Connection", "close")
        put("appType", "2")
        put("devicetype", "1")
        put("brandModels", Build.BRAND + "," + Build.MODEL + "," + Build.VERSION.RELEASE)
        put("appVersion", "5.2.0")
    }

    /**
     * Returns the same map instance on every call, so these five keys overwrite the previous
     * call's values rather than adding entries.
     */
    override fun getHeaders(): MutableMap<String, String> {
        mHeaders["token"] = LoginManager.getInstance().token
        mHeaders["secret"] = LoginManager.getInstance().secret
        mHeaders["dcsnt"] = ServerIdempotentManager.getDcsntCode()
        mHeaders["dcmnt"] = ServerIdempotentManager.getDcmntCode()
        mHeaders["deviceno"] = PushManager.getInstance().jPushRegId
        return mHeaders
    }
}
