// Stand-in for the JPush client (cn.jpush.android, not served; push delivers nothing by itself): a custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;
}
