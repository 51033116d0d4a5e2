package paths

/**
 * Page path helpers of the mini-app engine.
 */
object PathUtil {
    /**
     * The .html form of a page path: the path with its extension replaced, as the caller builds it
     * (pages/index/index.js?x=1 gives pages/index/index.html); an empty page path stays empty.
     */
    fun toHtmlPagePath(pagePath: String, htmlPath: String): String {
        return if (pagePath.isEmpty()) "" else htmlPath
    }
}
