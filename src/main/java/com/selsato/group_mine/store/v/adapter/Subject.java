/*
 * Source that registers observers and pushes one value to all of them.
 */
package com.selsato.group_mine.store.v.adapter;

public interface Subject<T> {
    void attach(Observer<T> observer);

    void notifyAllObservers(T t);
}
