/*
 * Numeric codes compared with Result.getCode, string statuses compared with Result.getStatus, and
 * a nested set of message texts.
 */
package com.quaralix.dachangcx.business.net.result;

/**
 * ResultObserver reads SUCCESS and NOT_LOGGED_IN for non-zero codes and matches success and noAuth
 * ignoring case when the code is 0; PayManager compares EXCEPTION exactly against the status on
 * failure.
 */
public class ResultCode {

    public static final int ACCESSCOUNT_OVERRUN = 405;
    public static final int ACCESS_FREQUENTLY = 406;
    //请求服务成功
    public static final int SUCCESS = 200;
    //请求服务出错
    public static final int REQUEST_ERROR = 501;
    //服务器异常
    public static final int SERVER_ERROR = 500;
    //参数异常
    public static final int PARAMETER_EXCEPTION = 5001;
    //未登录
    public static final int NOT_LOGGED_IN = 4001;
    //用户信息异常
    public static final int USERINFO_EXCEPTION = 4002;
    //操作成功
    public static final String success = "OK";
    //请求操作失败
    public static final String fail = "FAILURE";
    //请求异常
    public static final String error = "ERROR";
    //未授权
    public static final String noAuth = "NOAUTH";
    //异常
    public static final String EXCEPTION = "EXCEPTION";

    /**
     * Its SUCCESS value "SUCCESS" differs from the outer success value "OK"; PayManager matches
     * this one case-sensitively to report success without launching a payment channel.
     */
    public static class ResponseMsg {
        public static final String SUCCESS = "SUCCESS";
        //服务器异常
        public static final String SERVER_ERROR = "服务器异常！";
        //参数异常
        public static final String PARAMETER_EXCEPTION = "参数异常！";
        //新增异常！
        public static final String ADD_EXCEPTION = "新增异常！";
        //修改异常！
        public static final String UPDATE_EXCEPTION = "修改异常！";
        //新增失败！
        public static final String ADD_FAILURE = "新增失败！";
        //修改失败！
        public static final String UPDATE_FAILURE = "修改失败！";
        //新增成功！
        public static final String ADD_SUCCESS = "新增成功！";
        //修改成功！
        public static final String UPDATE_SUCCESS = "修改成功！";
        //未登录
        public static final String NOT_LOGGED_IN = "未登录";
        //权限不足
        public static final String INSUFFICIENT_PERMISSIONS = "权限不足";
        //用户信息异常
        public static final String USERINFO_EXCEPTION = "用户信息异常！";
    }
}
