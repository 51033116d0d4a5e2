package financetext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one executor that runs the amount-text tasks ResultCache reschedules.
 */
public final class FinanceTextUtil {
    public static final FinanceTextUtil instance = new FinanceTextUtil();

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
