package com.huawei.ethiopia.allmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource table aapt built, loaded by Robolectric, answers to the numbers the given R files hold. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void layoutAndStringAreFoundByTheGivenNumbers() {
        Context context = RuntimeEnvironment.getApplication();
        // com/huawei/album/R$layout.java: album_selected_media_item = 2131558627
        View row = LayoutInflater.from(context).inflate(2131558627, null, false);
        assertNotNull(row.findViewById(com.huawei.album.R.id.album_selected_item_iv));
        // com/huawei/album/R$string.java: album_done = 2131951782
        assertEquals("Done", context.getString(2131951782));
        assertEquals(2131951782, com.huawei.album.R.string.album_done);
    }
}
