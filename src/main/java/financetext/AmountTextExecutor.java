package financetext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one executor that runs the amount-text tasks ResultCache reschedules.
 */
public final class AmountTextExecutor {
    public static final AmountTextExecutor instance = new AmountTextExecutor();

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
