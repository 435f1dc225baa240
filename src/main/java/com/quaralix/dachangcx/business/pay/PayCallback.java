/*
 * Payment outcome hook; onPayCallback routes RESULT_SUCCESS to paySuccess and both other codes to
 * payFail.
 */
package com.quaralix.dachangcx.business.pay;

public interface PayCallback {
    int RESULT_SUCCESS = 0;
    int RESULT_ERROR = 1;
    int RESULT_CANCEL = 2;

    void paySuccess();

    void payFail();
}
