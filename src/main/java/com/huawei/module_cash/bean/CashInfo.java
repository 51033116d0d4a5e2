package com.huawei.module_cash.bean;

/**
 * Plain holder with three public string fields, all null until assigned.
 */
public final class CashInfo {

    public String part1;

    public String part2;

    public String part3;


    public CashInfo() {}
}
