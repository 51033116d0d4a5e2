/*
 * Publishes a UiMessage to a view model's attached live data, reaching the view model either
 * directly or through an input panel depending on the type code.
 */
package app.chat.message;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.widget.ConversationInputPanel;

public final class MessageUpdateRunnable implements Runnable
{
    /**
     * Every nonzero type takes the input-panel cast, so target must match the type.
     */
    public final int type;
    public final Object target;
    public final UiMessage message;

    public MessageUpdateRunnable(Object target, UiMessage message, final int type)
    {
        this.type = type;
        this.target = target;
        this.message = message;
    }

    /**
     * run must execute on the main thread because LiveData.setValue throws when called from any
     * other thread.
     */
    @Override
    public final void run()
    {
        // type 0: target is the view model itself, otherwise the input panel holding one
        switch(type)
        {
            case 0:
                ((BaseMessageViewModel) target).getAttachedLiveData().setValue(message);
                break;
            default:
                ((ConversationInputPanel) target).messageViewModel.getAttachedLiveData().setValue(message);
                break;
        }
    }
}
