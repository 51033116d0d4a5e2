/*
 * Comparator whose rule is picked by kind. Kind 0 delegates to BasicConfig.compareSettings for
 * SettingsConfig items, and any other kind orders JobHolder items. Items of the wrong type for the
 * kind throw ClassCastException at the cast.
 */
package app.session;

import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

import java.util.Comparator;

import job.JobHolder;

public final class SortComparator implements Comparator {
    public final int kind;
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // kind is fixed at construction, so one instance always applies the same rule.
        switch (this.kind) {
            case 0:
                return BasicConfig.compareSettings((BasicConfigResp.SettingsConfig) first,
                        (BasicConfigResp.SettingsConfig) second);
            default:
                // higher priority first, then ascending timestamp, then ascending sequence
                JobHolder holder = (JobHolder) first;
                JobHolder otherHolder = (JobHolder) second;
                int priority = holder.priority;
                int otherPriority = otherHolder.priority;
                if (priority != otherPriority) {
                    // The reversed arguments put the higher priority first: priorities 5 and 2
                    // give Integer.compare(2, 5) = -1, so 5 sorts ahead of 2.
                    return Integer.compare(otherPriority, priority);
                }
                long otherTimestamp = otherHolder.timestamp;
                long timestamp = holder.timestamp;
                if (otherTimestamp != timestamp) {
                    // Negating the reversed compare gives ascending order: timestamps 100 and 200
                    // give -Long.compare(200, 100) = -1, so 100 sorts first.
                    return -Long.compare(otherTimestamp, timestamp);
                }
                long sequence = holder.sequence;
                long otherSequence = otherHolder.sequence;
                // Sequence is the last tie-breaker and is also ascending. Equal sequences return
                // 0.
                return -Long.compare(otherSequence, sequence);
        }
    }

    public SortComparator(int kind) {
        this.kind = kind;
    }
}
