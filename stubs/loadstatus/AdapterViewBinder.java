/*
 * Stands in for: the page-loading-status library Gloading (Gloading, its Holder and Adapter) under the
 * names the code gives it (AdapterViewBinder, LoadingController, ViewFactory). The library is not on
 * Maven Central; this is a small working copy of what the callers use.
 */
package loadstatus;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdapterViewBinder {
    private static volatile AdapterViewBinder defaultInstance;

    /** Makes the status views; the default instance gets the app's from its start-up. */
    public ViewFactory config;

    /** The shared instance that uses the global factory set at start-up. */
    public static AdapterViewBinder getInstance() {
        if (defaultInstance == null) {
            synchronized (AdapterViewBinder.class) {
                if (defaultInstance == null) {
                    defaultInstance = new AdapterViewBinder();
                }
            }
        }
        return defaultInstance;
    }

    /** An instance with its own factory. */
    public static AdapterViewBinder create(ViewFactory factory) {
        AdapterViewBinder binder = new AdapterViewBinder();
        binder.config = factory;
        return binder;
    }

    /**
     * Puts a frame in the place of the view in its parent, the view inside it; status views are
     * shown over the view in that frame.
     */
    public LoadingController bind(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        ViewGroup.LayoutParams newLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        wrapper.addView(view, newLp);
        return new LoadingController(config, view.getContext(), wrapper);
    }

    /** Gives the view for a status (1 loading, 2 loaded, 3 failed, 4 empty); current is the one shown. */
    public interface ViewFactory {
        View getView(LoadingController ctrl, View current, int state);
    }

    public static class LoadingController {
        public final ViewFactory factory;
        public final Context context;
        public final ViewGroup wrapper;
        /** Run by the status view's retry. */
        public Runnable retryTask;
        private final SparseArray<View> statusViews = new SparseArray<>(4);
        private View current;
        private int state;

        public LoadingController(ViewFactory factory, Context context, ViewGroup wrapper) {
            this.factory = factory;
            this.context = context;
            this.wrapper = wrapper;
        }

        /** The same as showState. */
        public void setState(int status) {
            showState(status);
        }

        /** The same as showState. */
        public void showStatus(int status) {
            showState(status);
        }

        public void showState(int status) {
            if (state == status || factory == null || wrapper == null) {
                return;
            }
            state = status;
            View convertView = statusViews.get(status);
            if (convertView == null) {
                convertView = current;
            }
            View view = factory.getView(this, convertView, status);
            if (view == null) {
                return;
            }
            if (view != current || wrapper.indexOfChild(view) < 0) {
                if (current != null) {
                    wrapper.removeView(current);
                }
                wrapper.addView(view);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp != null) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (wrapper.indexOfChild(view) != wrapper.getChildCount() - 1) {
                view.bringToFront();
            }
            current = view;
            statusViews.put(status, view);
        }
    }
}
