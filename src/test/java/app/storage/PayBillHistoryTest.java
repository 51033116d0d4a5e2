/*
 * Runs Room work for the bill-history store on a separate thread. It checks that a second entry
 * for the same phone number leaves the first entry's name and avatar in place and marks the row as
 * recent.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PayBillHistoryTest {

    /** Room refuses the main thread, as on a phone; the tasks run on a worker like c0_2 runs them. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        // Holds either the work's result or the Throwable it threw; join() completes before the
        // read, so the worker's write is visible.
        AtomicReference<Object> out = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                out.set(work.call());
            } catch (Throwable t) {
                out.set(t);
            }
        });
        thread.start();
        thread.join();
        if (out.get() instanceof Throwable) {
            // A failure on the worker is rethrown on the test thread, so the test fails instead of
            // treating the exception as a result.
            throw new AssertionError((Throwable) out.get());
        }
        return (T) out.get();
    }

    /**
     * Lets the work throw any Throwable, which java.util.concurrent.Callable, limited to
     * Exception, would not allow.
     */
    interface Callable<T> {
        T call() throws Throwable;
    }

    @Test
    public void mergedEntryKeepsTheStoredNameAndAvatarAndIsRecent() throws Exception {
        PayBillHistory first = new PayBillHistory();
        first.setPhoneNumber("911223344");
        first.setName("Abebe");
        first.setAvatar("avatar.png");
        onWorker(() -> new SaveBillHistoryTask(first).a());

        // The second entry carries only the phone number, with no name or avatar.
        PayBillHistory again = new PayBillHistory();
        again.setPhoneNumber("911223344");
        onWorker(() -> new MergeBillHistoryTask(again).a());

        PayBillHistory stored = onWorker(() -> PayBillDatabaseHolder.database.payBillHistoryDao().findByPhoneNumber("911223344"));
        assertEquals("Abebe", stored.getName());
        assertEquals("avatar.png", stored.getAvatar());
        // The row found by phone number must also have recent set to 1.
        assertEquals(1, stored.getRecent());
    }
}
