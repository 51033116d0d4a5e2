package com.huawei.digitalpayment.customer.baselib.session;

/**
 * The screen SessionOutManager may hold while a session runs; the manager calls nothing on it.
 */
public interface SessionManagerView {
}
