// Stands in for lifecycle-extensions' ViewModelProviders (deprecated, not in the served lifecycle
// 2.3.1): of(fragment) is new ViewModelProvider(fragment).
package androidx.lifecycle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    @NonNull
    public static ViewModelProvider of(@NonNull Fragment fragment) {
        return new ViewModelProvider(fragment);
    }
}
