/*
 * Builds a real activity through Robolectric, shows the confirm dialog on it, and drives its left
 * button through the latest dialog that Robolectric's ShadowDialog recorded.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.kbz.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shared confirm dialog: its left button hands the shown text to the listener and closes it;
 * an empty button text hides that button.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogsTest {
    @Test
    public void leftButtonReportsTheContentAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String[] left = new String[1];

        // The right button gets empty text and a null listener, which the test expects to leave
        // tv_right GONE.
        CommonDialogs.showConfirmDialog(activity, "Leave without saving?", "Don't save", text -> left[0] = text, "", null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_right).getVisibility());
        TextView leftButton = dialog.findViewById(R.id.tv_left);
        assertEquals("Don't save", leftButton.getText().toString());
        // Nothing reaches the listener before the click, so the value checked later can only come
        // from the click.
        assertNull(left[0]);

        leftButton.performClick();

        assertEquals("Leave without saving?", left[0]);
        // The click alone must dismiss the dialog; the test never closes it.
        assertFalse(dialog.isShowing());
    }
}
