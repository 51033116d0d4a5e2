/*
 * Saves two BasicConfigResp answers into the BasicConfig singleton, each filling a different field
 * of the JSON content. It checks that the earlier field is still readable after the later save. It
 * also checks that the merged content reaches the default ConfigStore under KEY_BASIC_CONFIG, and
 * that reference data saved on its own answers getLoginMode.
 */
package com.huawei.digitalpayment.customer.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.common2.ConfigStore;

import com.huawei.digitalpayment.customer.httplib.bean.ParameterLimitBean;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A later answer with other config types keeps the sections saved before; all of it is stored as JSON. */
@RunWith(RobolectricTestRunner.class)
public class BasicConfigTest {

    @Test
    public void partialAnswersMergeAndAreStored() {
        BasicConfigResp first = new BasicConfigResp();
        first.setJsonContent(new BasicConfigResp.JsonContent());
        first.getJsonContent().setNeedCaptcha("false");
        BasicConfigResp second = new BasicConfigResp();
        second.setJsonContent(new BasicConfigResp.JsonContent());
        // The second answer leaves needCaptcha unset, so the check below shows that a missing
        // field does not overwrite the saved one.
        second.getJsonContent().setParameterLimits(new ParameterLimitBean());

        BasicConfig config = BasicConfig.getInstance();
        config.save(first);
        config.save(second);
        assertEquals("false", config.getNeedCaptcha());
        assertNotNull(config.getParameterLimit());
        // The stored string is searched for the serialised needCaptcha pair, so renaming the field
        // or changing how it is written breaks this check.
        assertTrue(ConfigStore.getDefaultStore().getString(BasicConfig.KEY_BASIC_CONFIG).contains("\"needCaptcha\":\"false\""));

        config.saveReferenceData(Collections.singletonMap("loginMode", "3"));
        assertEquals("3", config.getLoginMode());
        // The reference map has no banner switch entry, and bannerIsQuerySwitch is expected to
        // answer false for it.
        assertFalse(config.bannerIsQuerySwitch());
    }
}
