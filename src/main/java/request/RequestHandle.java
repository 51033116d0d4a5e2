package request;

import reactive.disposables.Disposable;

/**
 * One request sent by BaseRepository.sendRequest; cancel ends it and stops its answer.
 */
public final class RequestHandle {
    private Disposable disposable;
    private boolean cancelled;

    public synchronized void setDisposable(Disposable disposable) {
        this.disposable = disposable;
        if (cancelled) disposable.dispose();
    }

    public synchronized void cancel() {
        cancelled = true;
        if (disposable != null) disposable.dispose();
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }
}
