package profile;

import garsarex.presenter.BasePresenter;

/**
 * Adds no logic of its own. UpdateProfileCallback reaches the view through it.
 */
public final class ProfileEditPresenter extends BasePresenter<ProfileEditView> {
    public ProfileEditPresenter(ProfileEditView view) {
        super(view);
    }
}
