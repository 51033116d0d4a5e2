package com.huawei.module_basic_ui.language;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The choose-language page opened as a dialog (route /basicUiModule/chooseLanguageDialog).
 */
@Route(path = "/basicUiModule/chooseLanguageDialog")
public class LanguageDialogActivity extends LanguageActivity {
}
