/*
 * Single-method callback that receives a pushed value of type T.
 */
package com.selsato.group_mine.store.v.adapter;

public interface Observer<T> {
    void update(T t);
}
