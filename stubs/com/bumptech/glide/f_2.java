// Stands in for Glide's shrunk GlideContext (f_2): the context a transformation is handed.
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

public class f_2 extends ContextWrapper {
    public f_2(Context base) {
        super(base);
    }
}
