/* Stand-in package of the wallet's own H5 app (1.0.0, opened by the app's easier:// links) made for the wallet app's
 * tests: the app service script the framework's logic layer runs. Each page's own script makes its bridge calls; the
 * host (Robolectric) runs no JavaScript, and the start command's js: step makes the calls a page's script would make. */
