/*
 * Creates two instance directories for one app under the encoder's root and checks which one the
 * encoder picks before and after a failure is recorded. It also checks that version parts compare
 * as numbers.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import app.crypto.VersionComparator;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppIdEncoderTest {

    @Test
    public void newestInstalledInstanceWinsUntilItsUpdateFails() {
        AppIdEncoder.init(RuntimeEnvironment.getApplication());
        File app = AppIdEncoder.rootDir().resolve("app1").toFile();
        File older = new File(app, "inst1");
        File newer = new File(app, "inst2");
        assertTrue(older.mkdirs() && newer.mkdirs());
        // The modification times make inst2 the newer directory, 2,000,000 ms against 1,000,000.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);

        assertEquals("inst2", AppIdEncoder.encode("app1"));
        AppIdEncoder.recordFailure("app1", "inst2");
        // Once inst2's failure is recorded, the encoder falls back to the older inst1.
        assertEquals("inst1", AppIdEncoder.encode("app1"));
        assertFalse(AppIdEncoder.isDownloaded("unknown"));
    }

    @Test
    public void versionPartsCompareAsNumbers() {
        // 10 > 9 in the second part makes 1.10.0 the larger; 2.0 and 2.0.0 must compare equal
        // despite the extra trailing part.
        assertTrue(VersionComparator.compare("1.10.0", "1.9.2") > 0);
        assertEquals(0, VersionComparator.compare("2.0", "2.0.0"));
    }
}
