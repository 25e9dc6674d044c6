/*
 * Checks RetrofitUtil end to end against an OkHttp MockWebServer. It points the base URL system
 * property at the server and stores a token. It then sends one request through createService and
 * hull and pumps the Robolectric main looper until the answer arrives. Finally it asserts the
 * request's path and headers, the parsed response, and that the subscriber ran on the main thread.
 */
package com.gy.library.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gy.library.BaseApplication;
import com.gy.library.util.SharedPrefUtil;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RetrofitUtilTest {

    /**
     * The relative path is appended to the base URL's "/second/" path, which is what the path
     * assertion expects.
     */
    interface Api {
        @GET("app/user/getRead")
        Observable<BaseResponse<Integer>> getRead();
    }

    @Test
    public void requestCarriesTokenAndVersionAndAnswersOnMainThread() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // code "1" is the body the test expects isSuccess to accept. data 1 is checked as the
            // parsed payload.
            server.enqueue(new MockResponse().setBody("{\"code\":\"1\",\"msg\":\"ok\",\"data\":1}"));
            server.start();
            // Set before createService is called, so the service is built against this server.
            System.setProperty("api.base.url", server.url("/second/").toString());
            SharedPrefUtil.put("token", "t-42");

            AtomicReference<BaseResponse<Integer>> answer = new AtomicReference<>();
            AtomicReference<Thread> thread = new AtomicReference<>();
            RetrofitUtil.hull(RetrofitUtil.createService(Api.class).getRead()).subscribe(r -> {
                thread.set(Thread.currentThread());
                answer.set(r);
            });
            // Waits at most 500 rounds of 10 ms, about 5 s. Each round idles the main looper so a
            // delivery posted there can run.
            for (int i = 0; i < 500 && answer.get() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // takeRequest blocks until the server has received a request.
            RecordedRequest request = server.takeRequest();
            assertEquals("/second/app/user/getRead", request.getPath());
            assertEquals("t-42", request.getHeader("token"));
            assertEquals("android_2.2.2", request.getHeader("version"));
            assertEquals(true, answer.get().isSuccess());
            assertEquals(Integer.valueOf(1), answer.get().data);
            // The subscriber must have run on the main looper's thread, which shows hull moves
            // delivery there.
            assertEquals(Looper.getMainLooper().getThread(), thread.get());
        }
    }
}
