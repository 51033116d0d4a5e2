/*
 * Shows the loading overlay through DialogManager and checks that its fragment sits in the
 * activity's fragment manager under LOADING_TAG with a visible dialog. It then dismisses the
 * overlay through the same manager and checks that the fragment is gone.
 */
package com.huawei.common.widget.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.kbz.dialog.LoadingDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingOverlayTest {

    @Test
    public void loadingOverlayShowsOverAScreenAndGoes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();

        DialogManager.showLoading(activity);
        LoadingDialogFragment overlay = (LoadingDialogFragment) manager.findFragmentByTag(DialogManager.LOADING_TAG);
        assertTrue(overlay.getDialog().isShowing());

        DialogManager.dismissLoading(manager);
        // This runs any queued fragment transactions, so a removal that was committed but not yet
        // executed takes effect before the lookup below expects null.
        manager.executePendingTransactions();
        assertNull(manager.findFragmentByTag(DialogManager.LOADING_TAG));
    }
}
