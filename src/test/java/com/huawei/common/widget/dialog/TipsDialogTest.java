/*
 * Shows a message through DialogManager.showMessage and checks the TipsDialog fragment it adds
 * under the tag messageDialog. The content view and right button must carry the given text. A
 * click on the button must close the dialog and clear the fragment's own isShowing flag. The same
 * text and label must survive the activity being recreated. After each action the test idles the
 * main looper, so the queued show, dismiss and restore work runs before anything is checked.
 */
package com.huawei.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TipsDialogTest {

    @Test
    public void messageDialogShowsAndItsButtonDismissesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();

        DialogManager.showMessage(manager, "Session expired", "OK");
        // This lets the show transaction and the dialog's creation run on the main looper before
        // the fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();

        TipsDialog tips = (TipsDialog) manager.findFragmentByTag("messageDialog");
        Dialog dialog = tips.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Session expired", ((TextView) dialog.findViewById(R.id.tv_tips_content)).getText().toString());
        TextView ok = dialog.findViewById(R.id.tv_right_button);
        assertEquals("OK", ok.getText().toString());

        // The click is expected to clear two separate things, the platform dialog's showing state
        // and the fragment's isShowing field, and both are asserted below.
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertFalse(tips.isShowing);
    }

    @Test
    public void aTipsDialogMadeAgainShowsItsTextAndButton() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        DialogManager.showMessage(controller.get().getSupportFragmentManager(), "Session expired", "OK");
        shadowOf(Looper.getMainLooper()).idle();

        // a rotation: the fragment manager makes the dialog again with its no-argument constructor
        AppCompatActivity again = controller.recreate().get();
        // Idles again so the recreated activity's fragment manager has restored the dialog
        // fragment before the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ((TipsDialog) again.getSupportFragmentManager().findFragmentByTag("messageDialog")).getDialog();
        // This passes only if the rebuilt fragment gets its content and button text from somewhere
        // other than constructor arguments, since the restore path calls the no-argument
        // constructor.
        assertEquals("Session expired", ((TextView) dialog.findViewById(R.id.tv_tips_content)).getText().toString());
        assertEquals("OK", ((TextView) dialog.findViewById(R.id.tv_right_button)).getText().toString());
    }
}
