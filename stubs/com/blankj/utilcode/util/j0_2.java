// Stands in for blankj utilcode's shrunk Utils (j0_2): c_2 is a background task
// whose a() does the work (a ThreadUtils.SimpleTask with nothing to deliver).
package com.blankj.utilcode.util;

public final class j0_2 {
    private j0_2() {
    }

    public abstract static class c_2 extends c0_2.b_2<Object> {
    }
}
