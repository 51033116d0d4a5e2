// Stands in for the support library's Fragment (com.android.support:support-fragment), which ARouter 1.5.2
// checks a routed fragment against (instanceof, then setArguments); the build leaves the support library out
// (its resources clash with androidx), and without the class ARouter cannot build any fragment route.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
