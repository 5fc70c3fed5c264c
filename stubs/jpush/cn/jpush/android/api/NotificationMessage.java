// Stand-in for the JPush client (cn.jpush.android, not served; push delivers nothing by itself): a notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
