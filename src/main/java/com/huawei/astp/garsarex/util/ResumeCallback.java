package com.huawei.astp.garsarex.util;

import kotlin.coroutines.Continuation;

public final class ResumeCallback implements PagePathUtils.UrlCallback {
    public final Continuation<String> continuation;

    public ResumeCallback(Continuation<String> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResult(String str) {
        // Resumes the waiting continuation with str as a successful result (a successful
        // kotlin.Result is the value itself on the JVM).
        continuation.resumeWith(str);
    }
}
