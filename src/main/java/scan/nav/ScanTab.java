/*
 * Pairs a tab label with the scan fragment class, the same for every tab.
 */
package scan.nav;

import com.huawei.qrcode.scan.fragment.ScanFragment;

public final class ScanTab {
    public final String label;
    public final Class fragmentClass;

    public ScanTab(String label) {
        this.label = label;
        this.fragmentClass = ScanFragment.class;
    }
}
