/* Stand-in mini-app package (City Bus (trial) 1.1.0) made for the wallet app's tests: the app service script the framework's
 * logic layer runs. The host (Robolectric) runs no JavaScript; the start command's js: step makes the calls a page's
 * script would make. */
