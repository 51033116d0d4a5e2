package com.huawei.astp.garsarex.util;

import kotlin.Result;

import coroutines.c_2;
import coroutines.f_2;

public final class ResumeCallback implements PagePathUtils.UrlCallback {
    public final c_2<String> continuation;

    public ResumeCallback(f_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResult(String str) {
        // Resumes the waiting continuation with str as a successful result.
        continuation.resumeWith(Result.constructor_impl(str));
    }
}
