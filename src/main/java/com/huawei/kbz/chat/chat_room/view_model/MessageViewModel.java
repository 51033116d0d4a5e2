/*
 * Empty deprecated app-scoped ViewModel whose only behavior is logging its own identity at error
 * level on creation.
 */
package com.huawei.kbz.chat.chat_room.view_model;

import androidx.lifecycle.ViewModel;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import scope.AppScopeViewModel;

@Deprecated
public class MessageViewModel extends ViewModel implements AppScopeViewModel {

    {
        ChatLogger.logErrorWithTag("=====", "MessageViewModel:start" + this.toString());
    }

}
