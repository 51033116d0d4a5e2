package app.chat.core;

import android.app.Application;

import com.belrebex.chat.CYClient;
import com.drarivo.contact.MDOSContact;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;

import app.lifecycle.Module;
import app.lifecycle.ModuleBase;

/**
 * Module factory that supplies a new ChatSessionCallback; init readies the IM client, which
 * ChatSessionCallback connects at sign-in, the contact center that syncs the friends at IM sign-in,
 * the guest database that sign-in replaces with the customer's (and sign-out brings back) and the
 * chat list's model, which sign-in hands the IM client as its message and conversation listener;
 * createComponent returns null.
 */
public final class ChatSessionFactory extends ModuleBase {
    @Override
    public final void init(Application context) {
        CYClient.getInstance().init(context);
        MDOSContact.init(context);
        ChatRepository.initialize(context, "chat_database_guest", "guestAccessKey");
        ChatRepository.getViewModel(ChatListViewModel.class);
    }


    @Override
    public final Object createComponent() {
        return null;
    }

    @Override
    public final Module getModule() {
        return new ChatSessionCallback();
    }



}
