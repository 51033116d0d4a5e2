// Stands in for androidx.fragment 1.4's FragmentStrictMode (the fragment 1.3.6 served here has no
// strict mode), with the two steps its handlePolicyViolation posts under their shrunk names:
// a() hands the violation to the policy's listener, b() logs it and fails (PENALTY_DEATH).
package androidx.fragment.app.strictmode;

import android.util.Log;

public final class FragmentStrictMode {
    private static final String TAG = "FragmentStrictMode";

    private FragmentStrictMode() {
    }

    public interface OnViolationListener {
        void onViolation(Violation violation);
    }

    public static final class Policy {
        private final OnViolationListener listener;

        public Policy(OnViolationListener listener) {
            this.listener = listener;
        }

        public OnViolationListener getListener() {
            return listener;
        }
    }

    public static void a(Policy policy, Violation violation) {
        policy.getListener().onViolation(violation);
    }

    public static void b(String fragmentName, Violation violation) {
        Log.e(TAG, "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
        throw violation;
    }
}
