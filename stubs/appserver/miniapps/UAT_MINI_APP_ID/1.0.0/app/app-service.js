/* Stand-in mini-app package (Airtime 1.0.0, the chat room's "buy airtime" app) made for the wallet app's tests: the app
 * service script the framework's logic layer runs. The host (Robolectric) runs no JavaScript; the start command's js:
 * steps make the calls the home page's script makes: startPay with the airtime for the number the page is handed
 * (mobileNumber), then sendChatMessage with the transfer, which the chat room sends as its airtime card. */
