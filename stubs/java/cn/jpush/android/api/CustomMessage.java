// Stand-in for JPush's cn.jpush.android.api.CustomMessage (a custom message handed to JPushMessageReceiver.onMessage).
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String extra;
    public String message;
    public String contentType;
    public String title;
    public String senderId;
    public String appId;
    public byte platform;

    public CustomMessage() {
    }

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + '\''
                + ", extra='" + extra + '\''
                + ", message='" + message + '\''
                + ", contentType='" + contentType + '\''
                + ", title='" + title + '\''
                + ", senderId='" + senderId + '\''
                + ", appId='" + appId + '\''
                + ", platform='" + platform + '\''
                + '}';
    }
}
