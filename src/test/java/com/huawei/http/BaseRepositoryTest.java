/*
 * Sends one request through a repository subclass to the local app server started for the test and
 * checks that the callback gets the converted body as a string. The callback stores either the
 * success data or the exception in one shared reference, and the await helper returns that value
 * for the assertion, so an error would reach assertEquals as the exception object.
 */
package com.huawei.http;

import static org.junit.Assert.assertEquals;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.repository.HomeBasicConfigRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import request.RequestCallback;
import testsupport.AppServerSetup;

/** A BaseRepository subclass through the Retrofit provider ARouter gives, to the stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class BaseRepositoryTest {

    @Test
    public void repositoryRequestComesBackConverted() throws Exception {
        AppServerSetup.start();
        // An atomic reference lets the callback hand its value to the test thread, whichever
        // thread it runs on.
        AtomicReference<Object> answer = new AtomicReference<>();
        new HomeBasicConfigRepository().sendRequest(new RequestCallback<String>() {
            @Override public void onLoading(String data) { }
            @Override public void onSuccess(String data) { answer.set(data); }
            @Override public void onError(BaseException e) { answer.set(e); }
            @Override public void onComplete() { }
        });
        // convert hands back the answer's jsonContent as text.
        assertEquals("{\"functionConfig\":{\"version\":\"1\"}}", AppServerSetup.await(answer::get));
    }
}
