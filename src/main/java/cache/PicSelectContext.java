package cache;

import java.util.List;

/**
 * The callbacks of one picture pick: the result, the paths handed back, and the options.
 */
public final class PicSelectContext {
    private PicSelectContext() {
    }

    public interface ResultCallback {
    }

    public interface ErrorCallback {
        void onResult(List<String> paths);
    }

    public interface OptionsCallback {
    }
}
