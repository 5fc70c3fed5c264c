package com.synera.t_network.callback;

/**
 * Receives a failed request: the HTTP status (or -1 when no answer came) and the message.
 */
public interface IError {
    void onError(int code, String msg);
}
