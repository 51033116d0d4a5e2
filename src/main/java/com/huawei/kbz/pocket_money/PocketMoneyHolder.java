/*
 * Declares an empty final class with no fields or methods.
 */
package com.huawei.kbz.pocket_money;

public final class PocketMoneyHolder {}
