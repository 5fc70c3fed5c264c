package app.network;

import java.util.WeakHashMap;

import rx.Observable;

/**
 * Maps a value to an Observable, with a WeakHashMap supplied alongside.
 */
public interface ResultMapper {
    Observable map(Object obj, WeakHashMap weakHashMap);
}
