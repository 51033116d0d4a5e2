/*
 * Lets a pull-to-refresh layout see whether the page's web content is scrolled down, so a pull
 * only starts a refresh at the top.
 */
package app.engine.launch

import android.view.View
import com.huawei.astp.macle.engine.BasePage
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnChildScrollUpCallback as MacleOnChildScrollUpCallback

class PageScrollChecker(val page: BasePage) : MacleOnChildScrollUpCallback {
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        if (page.webLayout.childCount < 1){
            return false
        }
        // Only the last child, the one drawn on top, is checked; scrollY of 0 means it is at the
        // top.
        return page.webLayout.getChildAt(page.webLayout.childCount - 1).scrollY > 0
    }
}
