/*
 * Implements the scan data-select dialog's listener and keeps, in a final field, the scan fragment
 * given to its constructor.
 */
package scan.listener;

import com.huawei.qrcode.scan.fragment.ScanFragment;
import com.huawei.qrcode.scan.view.ScanNormalDataSelectDialog;

public final class FragmentSelectListener implements ScanNormalDataSelectDialog.SelectListener {

    public final ScanFragment fragment;

    public FragmentSelectListener(ScanFragment fragment) {
        this.fragment = fragment;
    }
}
