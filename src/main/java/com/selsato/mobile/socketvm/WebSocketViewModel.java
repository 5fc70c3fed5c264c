/*
 * Holds a socket screen's shared state: the constructor creates two empty raw MutableLiveData
 * holders, one for connection state and one for messages, plus a new DelegateHolder, and the
 * getters hand out those same holders to every caller.
 */
package com.selsato.mobile.socketvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.delegate.DelegateHolder;

import com.synera.b_applib.coreui.BaseViewModel;

public class WebSocketViewModel extends BaseViewModel {
    public DelegateHolder socket;
    public MutableLiveData connectionState;
    public MutableLiveData messages;

    public WebSocketViewModel(@NonNull Application application) {
        super(application);
        connectionState = new MutableLiveData<>();
        messages = new MutableLiveData<>();
        socket = new DelegateHolder();
    }

    public MutableLiveData getConnectionState() {
        return connectionState;
    }

    public MutableLiveData getMessages() {
        return messages;
    }
}
