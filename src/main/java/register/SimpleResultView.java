/*
 * View contract for a reset outcome: success, or an error message.
 */
package register;

import garsarex.presenter.RequestView;

public interface SimpleResultView extends RequestView {
    void onResetSuccess();

    void showResetError(String message);
}
