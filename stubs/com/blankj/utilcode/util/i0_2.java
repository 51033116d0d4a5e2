// Stands in for blankj utilcode's shrunk UriUtils (i0_2): a() file to Uri, c() Uri to file.
package com.blankj.utilcode.util;

import android.net.Uri;

import java.io.File;

public final class i0_2 {
    private i0_2() {
    }

    public static Uri a(File file) {
        return UriUtils.file2Uri(file);
    }

    public static File c(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
