/*
 * Wraps every server response in one generic shape: code and status, a message and error code, the
 * typed data payload, and a dcrts token. It implements Serializable, so the data type T must also
 * be serializable for a whole instance to be serialized.
 */
package com.quaralix.dachangcx.business.net.result;

import java.io.Serializable;

/**
 * 接口返回的统一数据结构
 * {"code":200,"status":"OK","msg":"","errorcode":0,"data":{},"dcrts":""}
 *
 * @param <T> data 的类型
 */
public class Result<T> implements Serializable {

    //状态码，200 成功，4001 未登录 ...
    private int code;
    //状态 OK / NOAUTH / FAILURE / ERROR / EXCEPTION / SUCCESS(支付成功)
    private String status;
    //提示信息
    private String msg;
    //错误码
    private int errorcode;
    //数据
    private T data;
    //服务端幂等校验码，下次请求时放在请求头 dcsnt 中
    private String dcrts;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    /**
     * Null unless it is set, which can happen when the code does not mean success, so callers
     * should check the code before using the data.
     */
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Returns the token that, per the field comment, is sent back in the dcsnt header on the next
     * request.
     */
    public String getDcrts() {
        return dcrts;
    }

    public void setDcrts(String dcrts) {
        this.dcrts = dcrts;
    }

    @Override
    public String toString() {
        // Prints data through its own toString and dcrts in full, so logging a Result writes out
        // the whole payload.
        return "Result{" +
                "code=" + code +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", errorcode=" + errorcode +
                ", data=" + data +
                ", dcrts='" + dcrts + '\'' +
                '}';
    }
}
