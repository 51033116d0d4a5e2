package account;

/** What becomes of an IM sign-in: the signed-in uid, a failure code, or a sign-out. */
public interface AccountCallback {
    void onSuccess(String uid);

    void onFail(int code);

    void onLogout();
}
