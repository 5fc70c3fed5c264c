package callback;

/**
 * Answer of a data source request: the loaded value, or the error code and message.
 */
public interface TaskCallback<T> {
    void onTaskLoaded(T t);

    void onDataNotAvailable(int code, String msg);
}
