package com.huawei.ethiopia.finance.resp;

public class AppRepaymentSchedule implements java.io.Serializable {
}
