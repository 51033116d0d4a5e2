package core

import com.huawei.astp.garsarex.engine.XunMengPage

/**
 * A legacy (XunMeng) page's view-layer listener; the page registers it in ListenerRegistry while
 * it lives.
 */
class PageViewListener(val page: XunMengPage)
