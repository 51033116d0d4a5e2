/*
 * LiveData observer whose behaviour is chosen by type. Type 0 passes each non-null BaseException
 * to BaseMvvmActivity.handleException. Any other type posts an UnreadUpdateEvent with the new
 * count on the default EventBus.
 */
package chat;

import androidx.lifecycle.Observer;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.kbz.chat.chat_room.forward.ChatListForwardFragment;
import com.huawei.kbz.chat.event.UnreadUpdateEvent;

import org.greenrobot.eventbus.EventBus;

public final class EventObserver implements Observer {
    public final int type;

    public EventObserver(int type) {
        this.type = type;
    }

    // Type 0 observes errors, any other type observes the unread count.
    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                BaseException e = (BaseException) o;
                if (e != null) {
                    BaseMvvmActivity.handleException(e);
                } else {
                    int marker = BaseMvvmActivity.initMarker;
                }
                break;
            default:
                // The observed value must be an Integer here, or the cast throws; a null count
                // posts nothing.
                Integer unreadCount = (Integer) o;
                int count = ChatListForwardFragment.initialCount;
                if (unreadCount != null) {
                    EventBus.getDefault().post(new UnreadUpdateEvent(unreadCount));
                }
        }
    }
}
