// Stands in for blankj utilcode's shrunk ToastUtils runnable (g0_2): run() shows the text as a short toast.
package com.blankj.utilcode.util;

public final class g0_2 implements Runnable {
    private final CharSequence text;

    public g0_2(CharSequence text) {
        this.text = text;
    }

    @Override
    public void run() {
        ToastUtils.showShort(text);
    }
}
