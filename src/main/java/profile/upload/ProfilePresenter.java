/*
 * Presenter for an upload view, which it hands to its base class.
 */
package profile.upload;

import garsarex.presenter.BasePresenter;

public final class ProfilePresenter extends BasePresenter<UploadView> {
    public ProfilePresenter(UploadView view) {
        super(view);
    }
}
