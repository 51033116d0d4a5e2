package com.huawei.module_basic_ui.language;

import android.view.Gravity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_basic_ui.R;

import language.LanguagePopupWindow;
import request.RequestCallback;

/**
 * Choose-language page (route /basicUiModule/chooseLanguage): the language list of the language
 * menu, shown over this page; a chosen language applies as the menu does for the page named by
 * "from", and the page closes.
 */
@Route(path = "/basicUiModule/chooseLanguage")
public class LanguageActivity extends BaseTitleActivity {
    /** The page this one was opened from; the sign-in page switches without asking the server. */
    @Autowired
    public String from;

    @Override
    public ViewBinding inflateContentBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        return () -> root;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleRes(R.string.choose_language);
        from = getIntent().getStringExtra("from");
        View root = findViewById(R.id.language_root);
        root.post(() -> new LanguagePopupWindow(this, from, new RequestCallback<Object>() {
            @Override
            public void onLoading(Object data) {
            }

            @Override
            public void onSuccess(Object data) {
                finish();
            }

            @Override
            public void onError(BaseException e) {
            }

            @Override
            public void onComplete() {
            }
        }).showAtLocation(root, Gravity.CENTER, 0, 0));
    }

    @Override
    public void initData() {
    }
}
