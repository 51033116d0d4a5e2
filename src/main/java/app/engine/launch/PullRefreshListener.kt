package app.engine.launch

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.huawei.astp.macle.engine.BasePage

/**
 * A pull-down on the page's refresh container tells the logic layer ON_PULL_DOWN_REFRESH for the
 * top page.
 */
class PullRefreshListener(val page: BasePage) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        page.viewNative.pullDownRefresh()
    }
}
