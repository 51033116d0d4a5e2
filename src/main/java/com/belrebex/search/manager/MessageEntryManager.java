package com.belrebex.search.manager;

import com.belrebex.search.core.Entry;

import java.io.File;

/**
 * The search index of the signed-in user's text messages: message ids filed under the words of
 * their titles, in three files of the user's own folder.
 */
public class MessageEntryManager {
    private final Entry entry = new Entry();

    /** Opens the index in dir (closing one opened before); false when its files can't be opened. */
    public synchronized boolean init(File dir) {
        entry.close();
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        return entry.init(new File(dir, "message.identity").getPath(), new File(dir, "message.entry").getPath(),
                new File(dir, "message.result").getPath(), Entry.UBS_APPEND);
    }

    public Entry getEntry() {
        return entry;
    }

    public boolean addEntry(long mid, String title, boolean loadNodes) {
        return entry.addEntry(mid, title, loadNodes);
    }

    public synchronized void close() {
        entry.close();
    }
}
