package com.huawei.digitalpayment.customer.baselib.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageListBean.LanguageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.common2.ConfigStore;

/** The app's language: the chosen code is kept in the default store and applied to contexts. */
public final class LanguageUtils {

    private static final LanguageUtils INSTANCE = new LanguageUtils();

    private static final String KEY = "language";

    public String currentLang;

    public static LanguageUtils getInstance() {
        return INSTANCE;
    }

    public List<LanguageBean> getLanguageConfig() {
        List<LanguageBean> list = new ArrayList<>();
        list.add(new LanguageBean("English", "en"));
        list.add(new LanguageBean("አማርኛ", "am"));
        return list;
    }

    public String getCurrentLang() {
        if (TextUtils.isEmpty(currentLang)) {
            currentLang = ConfigStore.getDefaultStore().getStringWithDefault(KEY, "en");
        }
        return currentLang;
    }

    /** The shown name of the current language, or its code when it is not in the list. */
    public String getCurrentShowLang() {
        String code = getCurrentLang();
        for (LanguageBean bean : getLanguageConfig()) {
            if (code.equals(bean.getLanguageCode())) {
                return bean.getLanguage();
            }
        }
        return code;
    }

    public void setLanguage(Context context, String code) {
        currentLang = code;
        ConfigStore.getDefaultStore().putString(KEY, code, false);
        applyLanguage(context);
    }

    /** Sets the current language's locale on the context's resources. */
    public void applyLanguage(Context context) {
        Locale locale = new Locale(getCurrentLang());
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
