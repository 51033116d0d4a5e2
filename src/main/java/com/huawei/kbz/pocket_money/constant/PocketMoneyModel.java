/*
 * Names the two ways pocket money can be shared, pairing each model string with a description. The
 * descriptions are read from string resources once, when the enum is first loaded.
 */
package com.huawei.kbz.pocket_money.constant;

import com.blankj.utilcode.util.Utils;
import com.huawei.kbz.chat.R;

public enum PocketMoneyModel {

    AVERAGE("Average", Utils.getApp().getString(R.string.fixed_shamo)),
    RANDOM("Random", Utils.getApp().getString(R.string.random_pocket_money));

    private String model;
    private String desc;

    private PocketMoneyModel(String model, String desc) {
        this.model = model;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getModel() {
        return model;
    }
}
