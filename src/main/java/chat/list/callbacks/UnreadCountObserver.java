package chat.list.callbacks;

import androidx.lifecycle.Observer;

/**
 * The chat list's observer of the tab's unread count; the count is shown by the home tab badge
 * (AppServiceIml hands the same LiveData out), so the list itself keeps nothing.
 */
public final class UnreadCountObserver implements Observer<Integer> {

    @Override
    public void onChanged(Integer unreadCount) {
    }
}
