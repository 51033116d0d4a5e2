/*
 * Attaches the pop-up number keyboard to a real EditText and presses keys by their position in its
 * RecyclerView. Digit and point keys append to the field. The delete key removes the character
 * before the cursor, here the last one. The ok key leaves the text unchanged and passes exactly
 * one ENTER key event to keyListener.
 */
package com.huawei.common.widget.keyboard;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.checkout.KeyboardLayout;

@RunWith(RobolectricTestRunner.class)
public class CustomKeyBroadPopTest {

    @Test
    public void keysTypeIntoTheFieldAndEnterGoesToTheListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        CustomKeyBroadPop pop = new CustomKeyBroadPop(activity, KeyboardLayout.createDefault());
        pop.attach(activity, field, false);
        List<KeyEvent> entered = new ArrayList<>();
        // Every key event given to the listener is collected, so the test can check how many
        // arrived and which key code each one had.
        pop.keyListener = entered::add;

        RecyclerView keys = (RecyclerView) pop.getContentView();
        // The list has no window to lay it out, so it is measured at exactly 1080 px wide and at
        // most 2000 px high, then laid out. This creates the key children that getChildAt indexes
        // below.
        keys.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        keys.layout(0, 0, 1080, 2000);

        // layout rows: 1 2 3 del / 4 5 6 ok / 7 8 9 / 0 _ .
        keys.getChildAt(0).performClick();
        // Indexes run four per row, so 0 is 1, 9 is 8, 13 is the point and 5 is 5, and together
        // they type 18.5.
        keys.getChildAt(9).performClick();
        keys.getChildAt(13).performClick();
        keys.getChildAt(5).performClick();
        assertEquals("18.5", field.getText().toString());

        // Index 3 is the delete key, which takes off the trailing 5.
        keys.getChildAt(3).performClick();
        assertEquals("18.", field.getText().toString());

        // Index 7 is the ok key. The text stays 18. and the listener gets one ENTER event.
        keys.getChildAt(7).performClick();
        assertEquals("18.", field.getText().toString());
        assertEquals(1, entered.size());
        assertEquals(KeyEvent.KEYCODE_ENTER, entered.get(0).getKeyCode());
    }
}
