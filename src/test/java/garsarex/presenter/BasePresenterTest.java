/*
 * Sends a basic-config request through a BasePresenter to the test AppServer and captures what
 * comes back. The request helper waits for an answer, then disposes the presenter's disposables
 * and checks that the observer was disposed with them. One test checks a config value and that
 * onData ran on the main looper's thread. The other sets the app version to 0.9.0 and checks that
 * the refusal code comes back as the answer.
 */
package garsarex.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.request.BasicConfigRequest;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.network.CallbackObserver;
import app.network2.ApiClient;
import testsupport.AppServerSetup;

/** A presenter's request runs off the main thread and answers on it; a refused request reaches the view. */
@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {
    /**
     * Set by either the view's onResponse or the observer's onData, and polled by await until one
     * of them fills it.
     */
    private final AtomicReference<Object> answer = new AtomicReference<>();
    /**
     * The thread onData ran on, compared with the main looper's thread.
     */
    private final AtomicReference<Thread> answeredOn = new AtomicReference<>();

    private Object request() throws Exception {
        RequestView view = new RequestView() {
            @Override public void showError(String errMsg) { }
            @Override public void showMessage(String msg) { }
            @Override public void onResponse(BaseResp resp) { answer.set(resp); }
        };
        BasePresenter<RequestView> presenter = new BasePresenter<>(view);
        BasicConfigRequest request = new BasicConfigRequest();
        request.setConfigTypes(Collections.singletonList("OpenPageConfig"));
        CallbackObserver<Object> observer = new CallbackObserver<Object>(view, true) {
            @Override public void onErrorMessage(String message) { }
            @Override public void onData(Object data) { answeredOn.set(Thread.currentThread()); answer.set(data); }
        };
        // subscribe registers the observer in the presenter's disposables, which are disposed
        // below.
        presenter.subscribe(ApiClient.createApi().queryBasicConfig(request), observer);
        // await returns the first non-null answer, whichever callback set it.
        Object result = AppServerSetup.await(answer::get);
        presenter.disposables.dispose();
        // Disposing the presenter's container must also dispose the observer it subscribed.
        assertTrue(observer.isDisposed());
        return result;
    }

    @Test
    public void answersOnMainThread() throws Exception {
        // The AppServer must be running before ApiClient sends the request.
        AppServerSetup.start();
        BasicConfigResp resp = (BasicConfigResp) request();
        // 3 is the showSeconds value the server's OpenPageConfig answer is expected to carry.
        assertEquals(3, resp.getJsonContent().getOpenPageConfig().getShowSeconds());
        assertSame(Looper.getMainLooper().getThread(), answeredOn.get());
    }

    @Test
    public void refusedVersionGoesToView() throws Exception {
        AppServerSetup.start();
        // With this version the server refuses the request, and the answer is a BaseResp carrying
        // the unsupported-version code.
        AppServerSetup.setVersionName("0.9.0");
        assertEquals("app.the_app_version_is_not_supported", ((BaseResp) request()).getResponseCode());
    }
}
