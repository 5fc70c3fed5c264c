package app.event;

/**
 * The payload of one event posted on the EventBus. The screens read it as data, value or payload:
 * the three fields hold the same object.
 */
public class EventMessage<T> {

    public final T data;
    public final T value;
    public final T payload;

    public EventMessage(T data) {
        this.data = data;
        this.value = data;
        this.payload = data;
    }
}
