/*
 * Builds an index in a temporary directory, adds three titles under ids 11 to 13 and closes it.
 * Every search then runs on a fresh manager opened on the same directory, so only what reached
 * disk can match.
 */
package com.belrebex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrebex.search.core.Context;
import com.belrebex.search.manager.MessageEntryManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message search index: titles filed by message id, found by any inner part of a word, kept on disk. */
@RunWith(RobolectricTestRunner.class)
public class MessageIndexTest {
    /**
     * Drains the search context into a sorted set, so results compare without regard to their
     * order or to duplicates.
     */
    private static Set<Long> ids(MessageEntryManager index, String key) {
        Set<Long> ids = new TreeSet<>();
        Context context = index.getEntry().search(key);
        while (context.hasNext()) {
            ids.add(context.next());
        }
        return ids;
    }

    @Test
    public void wordsAreFoundByTheirPartsAfterReopening() throws Exception {
        File dir = Files.createTempDirectory("index").toFile();
        MessageEntryManager index = new MessageEntryManager();
        assertTrue(index.init(dir));
        index.addEntry(11, "Send the Money today", false);
        index.addEntry(12, "money-box opened", false);
        index.addEntry(13, "Hello", false);
        index.close();

        MessageEntryManager reopened = new MessageEntryManager();
        assertTrue(reopened.init(dir));
        // Matching ignores case: MONEY finds both "Money" and "money-box".
        assertEquals(new TreeSet<>(java.util.Arrays.asList(11L, 12L)), ids(reopened, "MONEY"));
        // eybo matches only if the hyphen in "money-box" is skipped and the two parts are joined.
        assertEquals(new TreeSet<>(java.util.Arrays.asList(12L)), ids(reopened, "eybo"));
        assertEquals(new TreeSet<>(java.util.Arrays.asList(13L)), ids(reopened, "ell"));
        // moneys is longer than any indexed word and finds nothing.
        assertTrue(ids(reopened, "moneys").isEmpty());
        assertFalse(reopened.getEntry().search("").hasNext());
    }
}
