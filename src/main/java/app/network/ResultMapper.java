/*
 * Maps an object plus a weak-keyed parameter map to an Observable.
 */
package app.network;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

public interface ResultMapper<T> {
    Observable map(T obj, WeakHashMap<String, Object> weakHashMap);
}
