package com.huawei.kbz.chat.event;

import java.util.List;

/** Posted when contacts' details were fetched again: the ids of the contacts that changed. */
public class ContactUpdateEvent {

    private final List<String> updateContact;

    public ContactUpdateEvent(List<String> updateContact) {
        this.updateContact = updateContact;
    }

    public List<String> getUpdateContact() {
        return updateContact;
    }
}
