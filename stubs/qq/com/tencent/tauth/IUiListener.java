// Stand-in for the QQ open SDK's result listener (com.tencent.tauth.IUiListener, not served).
package com.tencent.tauth;

public interface IUiListener {
    void onError(UiError error);

    void onWarning(int code);

    void onComplete(Object data);

    void onCancel();
}
