package com.huawei.module_checkout.checkstand;

/**
 * The business a checkout pays for. It travels in the checkout Bundle under "paySceneEnum".
 */
public enum PaySceneEnum {
    BILL_SHARE("bill_share"),
    BUY_AIRTIME("buy_airtime"),
    DEPOSIT_FROM_BANK_CARD("deposit_from_bank_card"),
    FUEL_PAYMENT("fuel_payment"),
    H5_CHECKOUT("h5_checkout"),
    PAY_ET_BILL("pay_et_bill"),
    PAY_FOR_MERCHANT("pay_for_merchant"),
    PAY_TIPS("pay_tips"),
    POCKET_MONEY_GROUP("pocket_money_group"),
    POCKET_MONEY_P2P("pocket_money_p2p"),
    REQUEST_MONEY("request_money"),
    TRANSFER_TO_BANK("transfer_to_bank"),
    TRANSFER_TO_Wallet("transfer_to_wallet"),
    UNIQUE_BUY_GOODS("unique_buy_goods"),
    WITHDRAW_TO_BANK_CARD("withdraw_to_bank_card");

    private final String reportTag;

    PaySceneEnum(String reportTag) {
        this.reportTag = reportTag;
    }

    /**
     * The tag analytics events of this checkout carry.
     */
    public String getReportTag() {
        return reportTag;
    }
}
