package app.net;

/**
 * What a contact-service request reports: its start, the result, a failure, and the end after
 * either. Only the result must be handled.
 */
public abstract class RequestCallback<T> {
    public void onStart() {
    }

    public abstract void onSuccess(T data);

    public void onException(Exception e) {
    }

    public void onFinally() {
    }
}
