package com.synera.t_network.callback;

/**
 * Receives the answer of a request, already converted to the service method's type.
 */
public interface ISuccess<T> {
    void onSuccess(T t);
}
