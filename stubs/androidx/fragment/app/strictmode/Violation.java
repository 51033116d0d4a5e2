// Stands in for androidx.fragment 1.4's strict-mode Violation (the fragment 1.3.6 served here has no
// strict mode): a fragment misuse the policy reports.
package androidx.fragment.app.strictmode;

public abstract class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
