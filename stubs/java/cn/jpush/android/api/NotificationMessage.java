// Stand-in for JPush's cn.jpush.android.api.NotificationMessage (a notification handed to JPushMessageReceiver).
package cn.jpush.android.api;

public class NotificationMessage {
    public String appkey;
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public int notificationType;
    public byte platform;

    public NotificationMessage() {
    }

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId
                + ", msgId='" + msgId + '\''
                + ", appkey='" + appkey + '\''
                + ", notificationTitle='" + notificationTitle + '\''
                + ", notificationContent='" + notificationContent + '\''
                + ", notificationExtras='" + notificationExtras + '\''
                + ", notificationType=" + notificationType
                + ", platform=" + platform
                + '}';
    }
}
