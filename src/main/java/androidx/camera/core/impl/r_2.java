package androidx.camera.core.impl;

import app.stats.StatsReporter;

import chat.message2.MessageDispatcher;

import com.huawei.digitalpayment.customer.login_module.login.CodeOfLoginActivity;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.module_checkout.startpay.activity.StartPayEnterActivity;

import java.util.List;

import net.sqlcipher.database.SQLiteException;

/**
 * The app's shrunk deferred task: constructor (target, case number), one case per use.
 */
public final class r_2 implements Runnable {
    private final Object target;
    private final int caseNo;

    public r_2(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (caseNo) {
            case 2:
                // GarsarexLauncher: the first log report, on the thread it starts
                ((StatsReporter) target).report();
                return;
            case 3: {
                // CodeOfLoginActivity: once the page is laid out, the code field takes the focus
                // and its keypad opens.
                CodeOfLoginActivity activity = (CodeOfLoginActivity) target;
                activity.binding.etSmsCode.requestFocus();
                activity.binding.etSmsCode.showKeyboard();
                return;
            }
            case 5:
                // ChatFragment: a stored notice is shown in the open chat
                MessageDispatcher.findFirstModel().getAttachedLiveData().setValue((UiMessage) target);
                return;
            case 6: {
                // ChatRepository.initialize: the saved contacts into the cache, by user id
                ChatRepository repository = (ChatRepository) target;
                try {
                    for (ContactInfo contact : (List<ContactInfo>) repository.contactDao.getAllContacts()) {
                        repository.contactInfoById.put(contact.getUserId(), contact);
                    }
                } catch (SQLiteException e) {
                    ChatLogger.logError(e.getMessage());
                }
                return;
            }
            case 8:
                // StartPayEnterActivity: the failure stays on screen briefly, then the page closes
                ((StartPayEnterActivity) target).finish();
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
