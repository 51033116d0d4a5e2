package com.drarivo.contact.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends that changed since a version of the contact list: those added or changed, the uids of
 * those removed, and the version the list has reached (more follow when hasMore).
 */
public class ContactModelList {
    public List<ContactModel> contacts = new ArrayList<>();
    public List<String> deletedUids = new ArrayList<>();
    public long version;
    public boolean hasMore;
}
