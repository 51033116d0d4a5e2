/*
 * Builds the emoji panel, registers a listener and clicks two cells on the pager's second page.
 * The first cell must report its emoji code, and cell 20, the last, must report the delete marker.
 */
package com.huawei.kbz.chat.emoji;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import org.robolectric.RuntimeEnvironment;

import app.emoji.ResourceCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmotionLayoutTest {
    @Test
    public void emojiCellSendsItsCodeAndTheLastCellDeletes() {
        EmotionLayout layout = new EmotionLayout(RuntimeEnvironment.getApplication());
        List<String> picked = new ArrayList<>();
        layout.setEmotionSelectedListener(new ResourceCallback() {
            @Override
            public void onSuccess2(String useID) {
            }

            @Override
            public void onFailure(String errorMsg) {
                picked.add(errorMsg);
            }
        });
        // The page view is taken straight from the pager's adapter, so no swiping is needed before
        // its cells are clicked.
        GridView secondPage = (GridView) layout.viewPager.getAdapter()
                .instantiateItem(layout.viewPager, 1);

        secondPage.performItemClick(null, 0, secondPage.getAdapter().getItemId(0));
        secondPage.performItemClick(null, 20, secondPage.getAdapter().getItemId(20));

        assertEquals("0x1f614", picked.get(0));
        // The delete marker comes through the same callback as the emoji codes, so the listener
        // must tell them apart by value.
        assertEquals("/DEL", picked.get(1));
    }
}
