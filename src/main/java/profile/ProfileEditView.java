package profile;

import garsarex.presenter.RequestView;

/**
 * The nickname editor, told when the profile update is done.
 */
public interface ProfileEditView extends RequestView {
    void onProfileUpdated();
}
