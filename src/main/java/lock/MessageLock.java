package lock;

/**
 * The lock a chat screen holds on one page request of messages: a request for the same cursor while one is out
 * is skipped.
 */
public class MessageLock {
    private String lastId;
    private boolean locked;

    public synchronized boolean isLocked(String messageId) {
        return locked && (messageId == null ? lastId == null : messageId.equals(lastId));
    }

    public synchronized void lock(String messageId) {
        lastId = messageId;
        locked = true;
    }

    public synchronized void unlock() {
        locked = false;
    }

    public synchronized String getLastId() {
        return lastId;
    }
}
