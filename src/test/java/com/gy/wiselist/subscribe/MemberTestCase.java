package com.gy.wiselist.subscribe;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gy.apistub.ApiServer;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.mine.LoginActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.ui.subscribe.SubscribeSuccessActivity;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Pays through the app's own subscription screen; calls the stand-in as any user. */
abstract class MemberTestCase extends AppTestCase {
    private static final OkHttpClient http = new OkHttpClient();

    /** Taps a button of the subscription screen with the payment sheet accepting the payment. */
    static SubscribeSuccessActivity pay(SubscribeDescActivity desc, int button) {
        PaymentSheet.nextResult = new PaymentSheetResult.Completed();
        click(desc, button);
        SubscribeSuccessActivity done = follow(SubscribeSuccessActivity.class);
        idleFor(700); // the page reads the new state 600 ms later
        settle();
        return done;
    }

    /** The signed-in user joins monthly. */
    static SubscribeSuccessActivity join() {
        return pay(launch(SubscribeDescActivity.class), R.id.tv_subscribe);
    }

    /** Makes an account with a name, signed in elsewhere than the app; its token. */
    static String account(String phone, String name) throws Exception {
        createAccount(phone, "secret1");
        String token = api("GET", "app/login", "userName", phone, "prefix", "61", "passWord", "secret1")
                .getAsJsonObject("data").get("token").getAsString();
        call(token, "GET", "app/user/update", "nikeName", name);
        return token;
    }

    /** The stand-in's user of a phone number (without its leading 0). */
    static ApiServer.User user(String phone) {
        return ApiServer.USERS.stream().filter(u -> ("61" + phone).equals(u.phone)).findFirst().get();
    }

    /** A request to the stand-in with a user's token (one param: a JSON body); the reply's JSON. */
    static JsonObject call(String token, String method, String path, String... params) throws Exception {
        HttpUrl.Builder url = HttpUrl.get(System.getProperty("api.base.url") + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if ("GET".equals(method)) {
                url.addQueryParameter(params[i], params[i + 1]);
            } else {
                form.add(params[i], params[i + 1]);
            }
        }
        Request.Builder r = new Request.Builder().url(url.build()).header("token", token);
        if (!"GET".equals(method)) {
            r.post(params.length == 1 ? RequestBody.create(MediaType.get("application/json"), params[0]) : form.build());
        }
        try (okhttp3.Response response = http.newCall(r.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The app's session token. */
    static String token() {
        return SharedPrefUtil.get("token", "");
    }

    /** The membership state (AuthBean) as the app's next request sees it. */
    static JsonObject auth() throws Exception {
        return call(token(), "GET", "app/subscribe/getsubscribefee").getAsJsonObject("data");
    }

    /** Makes an account with a name and signs in with it on the login screen; its token. */
    static String signInAs(String phone, String name) throws Exception {
        account(phone, name);
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_name, "0" + phone);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.tv_login);
        drain();
        return token();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Forgets the screens started so far. */
    static void drain() {
        while (nextStarted() != null) {
        }
    }
}
