/*
 * Models one message from the app's own websocket push. An outer code marks the frame, where 0000
 * means a message, and it wraps a DataBean whose type, action and content describe the payload.
 * The field names match the keys of the JSON sample in the class comment.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 自有推送(websocket)的消息
 * {"code":"0000","data":{"type":"PUSH","action":"","content":"..."}}
 */
public class WebsocketBean {

    //0000 为消息
    private String code;
    /**
     * Stays null until set, so callers must check getData() before reading any of its fields.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of one message. The content is kept as a raw string, so any structured body has to
     * be parsed by whoever reads type and action.
     */
    public static class DataBean {
        //PUSH 推送消息，ORDER 订单消息
        private String type;
        //ORDER_STATUS 等
        private String action;
        //内容
        private String content;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
