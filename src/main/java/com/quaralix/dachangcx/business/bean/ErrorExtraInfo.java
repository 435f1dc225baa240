/*
 * Holds one public int error code that callers read and write directly.
 */
package com.quaralix.dachangcx.business.bean;

public class ErrorExtraInfo {
    public int errorcode;

}
