/*
 * Caches result strings keyed by a list of amounts, and can move a pending task to a new priority.
 * Its Object field is a StringBuilder with the no-argument constructor and a PriorityBlockingQueue
 * with the other. So buildKey and cacheResult fit only the first, reschedule fits only the second,
 * and the wrong pairing throws ClassCastException.
 */
package resultcache;

import financetext.AmountTextExecutor;
import financetext.PriorityTask;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;

public final class ResultCache {
    // Either a StringBuilder for key building or the queue of pending tasks, depending on the constructor.
    public final Object stringBuilder;
    public final AbstractMap cache;
    public ResultCache(){
        this.stringBuilder=new StringBuilder();
        cache=new HashMap();
    }

    /**
     * Does nothing when the queue is empty, when the task's state is not 2, or when the task is no
     * longer in the queue. Otherwise it sets the new priority and submits the task to the shared
     * executor.
     */
    public final void reschedule(PriorityTask task, int priority) {
        BlockingQueue<Runnable> blockingQueue = (BlockingQueue) this.stringBuilder;
        if (!blockingQueue.isEmpty()) {
            if (task.state != 2)
                return;
            if (blockingQueue.remove(task)) {
                task.priority = priority;
                task.state = 2;
                AmountTextExecutor.instance.executor.submit(task);
            }
        }
    }

    public final String buildKey(ArrayList amounts, boolean numberTextShow) {
        // Null or empty lists map to fixed keys. Otherwise, for example, ["10", "20"] with true
        // gives X-10-20, and with false gives Y-10-20.
        if (amounts == null || amounts.size() == 0)
            return numberTextShow ? "w_n" : "wo_n";
        // The single builder is cleared and reused on each call.
        StringBuilder stringBuilder1 = (StringBuilder) stringBuilder;
        stringBuilder1.setLength(0);
        stringBuilder1.append(numberTextShow ? "X" : "Y");
        for (Iterator<String> iterator = amounts.iterator(); iterator.hasNext(); ) {
            String str = iterator.next();
            stringBuilder1.append("-");
            stringBuilder1.append(str);
        }
        return stringBuilder1.toString();
    }

    public final synchronized void cacheResult(String result, boolean showNumberText, ArrayList amounts) {
        String key = buildKey(amounts, showNumberText);
        this.cache.put(key, result);
    }

    public ResultCache(PriorityBlockingQueue queue) {
        this.cache = new ConcurrentHashMap();
        stringBuilder = queue;
    }
}
