/* Stand-in mini-app package (Book Shop 2.0.0) made for the wallet app's tests: the app service script the framework's
 * logic layer runs. The host (Robolectric) runs no JavaScript; the start command's js: step makes the calls a page's
 * script would make. */
