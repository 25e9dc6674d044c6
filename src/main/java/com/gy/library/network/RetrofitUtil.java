package com.gy.library.network;

import com.gy.library.BaseApplication;
import com.gy.wiselist.BuildConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the app's API. The system property "api.base.url", where set, takes the place of
 * BuildConfig.BASE_URL (runs and tests point it at a server on this machine).
 */
public class RetrofitUtil {

    private static Retrofit retrofit;

    public static <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * Runs the request on an io thread and delivers the answer on the main thread.
     */
    public static <T> Observable<T> hull(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static synchronized Retrofit getRetrofit() {
        String baseUrl = System.getProperty("api.base.url", BuildConfig.BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new SignInterceptor(BaseApplication.getContext()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
