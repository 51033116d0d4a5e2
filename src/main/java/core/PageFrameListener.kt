package core

import com.huawei.astp.garsarex.engine.XunMengPage

/**
 * A legacy (XunMeng) page's frame listener; the page registers it in ListenerRegistry while it
 * lives.
 */
class PageFrameListener(val page: XunMengPage)
