package profile;

import app.network.CallbackObserver;
import garsarex.presenter.RequestView;

/**
 * The answer to the nickname update: success goes to the view, an error message to showError.
 */
public final class UpdateProfileCallback extends CallbackObserver {
    public final ProfileEditPresenter presenter;

    public UpdateProfileCallback(ProfileEditPresenter presenter, RequestView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        presenter.view.onProfileUpdated();
    }

    @Override
    public void onErrorMessage(String message) {
        presenter.view.showError(message);
    }
}
