/*
 * Abstract Flowable whose connect and reset are left to subclasses; refCount wraps it in a
 * reference-counting operator passed through the RxErrorConfig assembly hook.
 */
package app.reactive;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableRefCount;

import rx.Flowable;

import functions.ErrorHandler;

import plugins.RxErrorConfig;

public abstract class ConnectableFlowable extends Flowable {
    public abstract void connect(ErrorHandler errorHandler);

    public abstract void reset();

    public Flowable refCount() {
        return RxErrorConfig.onAssembly(new FlowableRefCount(this));
    }
}
