/*
 * Callback through which DCPushManager hands each incoming WebsocketBean to registered receivers.
 */
package com.quaralix.dachangcx.business.push.dcpush;

import com.quaralix.dachangcx.business.bean.WebsocketBean;

public interface DCReceiverListener {
    void onReceiverMessage(WebsocketBean websocketBean);
}
