package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Stands in for SmartRefreshLayout's OnRefreshListener (io.github.scwang90 refresh-layout-kernel
 * 2.0.6) under its shrunk name: the app's listeners implement onRefresh() without the layout
 * argument, and the library's call hands on to it.
 */
public interface RefreshListener extends OnRefreshListener {
    void onRefresh();

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }
}
