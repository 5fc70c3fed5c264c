// Stand-in for HMS Push (com.huawei.hms, not served; no token, push delivers nothing): a received push message.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
