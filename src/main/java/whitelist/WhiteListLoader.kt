package whitelist

/**
 * The white-list load of one mini app, run on a worker thread (MaBaseActivity starts it when the
 * launcher asks for the white-list check and none is cached yet).
 */
class WhiteListLoader(val appId: String)
