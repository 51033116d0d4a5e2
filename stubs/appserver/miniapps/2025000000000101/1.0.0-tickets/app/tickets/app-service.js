/* Stand-in mini-app sub-package (City Bus 1.0.0, "tickets") made for the wallet app's tests: the app service script
 * the framework's logic layer runs when a page of the sub-package opens. The host (Robolectric) runs no JavaScript. */
