/*
 * Plain data holder for an amount, a cash-back value and a currency, all kept as strings.
 */
package com.huawei.module_cash.bean;

public final class CashInfo {

    public String amount;

    public String cashBack;

    public String currency;


    public CashInfo() {}
}
