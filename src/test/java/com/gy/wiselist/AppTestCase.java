package com.gy.wiselist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gy.apistub.ApiServer;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.http.API;
import com.gy.wiselist.ui.mine.LoginActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.ui.subscribe.SubscribeSuccessActivity;
import com.luck.picture.lib.tools.ToastUtils;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app under Robolectric against the API stand-in on loopback, with an empty store for each
 * test. Helpers launch screens, follow the screens they start, click, type and wait for the
 * requests in flight.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    private static String baseUrl;
    /** This test's background work scheduled through RxJava (requests, timers) that has not finished. */
    private static AtomicInteger pending = new AtomicInteger();
    /** Tasks finished so far, in any test: settle waits while this moves. */
    private static final AtomicInteger finished = new AtomicInteger();
    private static final OkHttpClient http = new OkHttpClient();
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(4);

    @Before
    public void startApi() throws Exception {
        if (baseUrl == null) {
            baseUrl = ApiServer.start();
            RxJavaPlugins.setScheduleHandler(run -> {
                AtomicInteger count = pending;
                count.incrementAndGet();
                return () -> {
                    try {
                        run.run();
                    } finally {
                        count.decrementAndGet();
                        finished.incrementAndGet();
                    }
                };
            });
            Scheduler background = new SettlingScheduler((run, ms) -> POOL.schedule(run, ms, TimeUnit.MILLISECONDS));
            Scheduler ui = new SettlingScheduler((run, ms) -> new Handler(Looper.getMainLooper()).postDelayed(run, ms));
            RxJavaPlugins.setIoSchedulerHandler(s -> background);
            RxJavaPlugins.setComputationSchedulerHandler(s -> background);
            RxJavaPlugins.setNewThreadSchedulerHandler(s -> background);
            RxAndroidPlugins.setMainThreadSchedulerHandler(s -> ui);
        } else {
            ApiServer.reset();
        }
        // Work an earlier test left (on its own main looper, which never runs again) counts there.
        pending = new AtomicInteger();
        System.setProperty("api.base.url", baseUrl);
        // Screens of earlier tests stay subscribed to the app's event bus otherwise.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Lets the requests a test left running finish inside it, not in the next one. */
    @After
    public void finishRequests() {
        settle();
    }

    /**
     * Runs every task given to it and skips the work of a cancelled one, so that pending always
     * comes back to 0 (a screen that drops a request before it starts would otherwise leave
     * settle() waiting).
     */
    private static final class SettlingScheduler extends Scheduler {
        private final BiConsumer<Runnable, Long> post;

        SettlingScheduler(BiConsumer<Runnable, Long> post) {
            this.post = post;
        }

        /**
         * Counts the task once, in the worker. Scheduler's own version counts it a second time, and
         * that count never came back when the task was cancelled before it started.
         */
        @Override
        public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
            Worker worker = createWorker();
            worker.schedule(run, delay, unit);
            return worker;
        }

        @Override
        public Worker createWorker() {
            return new Worker() {
                volatile boolean disposed;

                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    Disposable task = Disposables.empty();
                    post.accept(RxJavaPlugins.onSchedule(() -> {
                        if (!disposed && !task.isDisposed()) {
                            run.run();
                        }
                    }), unit.toMillis(delay));
                    return task;
                }

                @Override
                public void dispose() {
                    disposed = true;
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }
            };
        }
    }

    /**
     * Runs the main looper until no request or timer is pending and nothing is left to run; gives up
     * only when nothing has moved (no task finished, nothing ran on the main looper) for 30 s.
     */
    protected static void settle() {
        long stuckSince = System.nanoTime();
        int quiet = 0;
        while (quiet < 3) {
            int done = finished.get();
            boolean ran = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            if (pending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                quiet = 0;
            }
            sleep(5);
            if (ran || finished.get() != done) {
                stuckSince = System.nanoTime();
            } else if (System.nanoTime() - stuckSince > Duration.ofSeconds(30).toNanos()) {
                fail("the app did not settle");
            }
        }
    }

    /** Lets time pass on the app's clock (delayed posts run, the click debounce expires). */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The next screen the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the next screen the app started, which must be of the given class. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> cls) {
        Intent intent = nextStarted();
        assertNotNull("no screen was started", intent);
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + cls.getName());
        }
        return launch(cls, intent);
    }

    /**
     * Taps a view after the screens' 500 ms click debounce has passed (it reads the wall clock, so
     * real time passes too), as a user who waits for the last message to go.
     */
    protected static void click(View view) {
        idleFor(600);
        sleep(510);
        // The picture library's toasts (most screens' messages) show at most one each 1.5 s.
        ReflectionHelpers.setStaticField(ToastUtils.class, "lastToastTime", 0L);
        view.performClick();
        settle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts shown under a view, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The rows of a list, laid out: each row's texts joined by "|". */
    protected static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join("|", texts(list.getChildAt(i))));
        }
        return out;
    }

    /** The shown text view with this text, or null. */
    protected static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The shown (not hidden) fragment of this class of a screen, e.g. MainActivity's list tab. */
    protected static <T extends Fragment> T shown(FragmentActivity screen, Class<T> cls) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && !f.isHidden()) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }

    /** The newest dialog on screen holding a view of this id. */
    protected static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** The message of the message dialog showing that opened last (loading spinners aside). */
    protected static String dialogMessage() {
        return text(dialogWith(R.id.tv_message_diolag), R.id.tv_message_diolag);
    }

    /** Taps the sure button of that message dialog. */
    protected static void confirmDialog() {
        click(dialogWith(R.id.tv_message_diolag).findViewById(R.id.dialog_sure));
    }

    /** Settles until the condition holds (work off the app's threads, e.g. image compression). */
    protected static void until(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            settle();
            sleep(25);
        }
        if (!done.getAsBoolean()) {
            fail("timed out");
        }
    }

    /** The latest toast's text, also for the screens' own toasts (a TextView of their layout). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A request to the stand-in from outside the app (no token), answering its JSON. */
    protected static JsonObject api(String method, String path, String... params) throws Exception {
        HttpUrl.Builder url = HttpUrl.get(baseUrl + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            if ("GET".equals(method)) {
                url.addQueryParameter(params[i], params[i + 1]);
            } else {
                form.add(params[i], params[i + 1]);
            }
        }
        Request.Builder request = new Request.Builder().url(url.build());
        if (!"GET".equals(method)) {
            request.post(form.build());
        }
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The last code the stand-in sent to this phone number or email. */
    protected static String sentCode(String to) {
        List<String> lines = new ArrayList<>(ApiServer.outbox());
        Pattern p = Pattern.compile("to=\\+?\\d*" + Pattern.quote(to) + " .*code=(\\d+)");
        for (int i = lines.size() - 1; i >= 0; i--) {
            Matcher m = p.matcher(lines.get(i));
            if (m.find()) {
                return m.group(1);
            }
        }
        fail("no code was sent to " + to);
        return null;
    }

    /** Makes an account on the stand-in for an Australian phone number (without its leading 0). */
    protected static void createAccount(String phone, String password) throws Exception {
        api("GET", "app/verification/send_verification", "valueType", "phone", "value", phone, "type", "10", "prefix", "61");
        api("GET", "app/verification/check_verification", "valueType", "phone", "value", phone,
                "code", sentCode(phone), "type", "10", "prefix", "61");
        JsonObject reply = api("POST", "app/register", "type", "phone", "value", phone, "prefix", "61",
                "nikeName", "Sam", "passWord", password, "zipCode", "2000", "email", phone + "@example.com");
        if (!"1".equals(reply.get("code").getAsString())) {
            fail("register: " + reply);
        }
    }

    /** Signs in through the login screen with a new account; the app then opens MainActivity. */
    protected static void signIn() throws Exception {
        createAccount("412345678", "secret1");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_name, "0412345678");
        type(login, R.id.et_password, "secret1");
        click(login, R.id.tv_login);
        if (!SharedPrefUtil.get("isLogin", false)) {
            fail("sign-in failed: " + lastToast());
        }
        nextStarted();
    }

    /** Makes an account with a name, signed in elsewhere than the app; its token. */
    protected static String account(String phone, String name) throws Exception {
        createAccount(phone, "secret1");
        String token = api("GET", "app/login", "userName", phone, "prefix", "61", "passWord", "secret1")
                .getAsJsonObject("data").get("token").getAsString();
        call(token, "GET", "app/user/update", "nikeName", name);
        return token;
    }

    /** Makes an account with a name and signs in with it on the login screen; its token. */
    protected static String signInAs(String phone, String name) throws Exception {
        account(phone, name);
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_name, "0" + phone);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.tv_login);
        drain();
        return token();
    }

    /** The app's session token. */
    protected static String token() {
        return SharedPrefUtil.get("token", "");
    }

    /** A request to the stand-in with a user's token (params in pairs, or one JSON body); the reply's JSON. */
    protected static JsonObject call(String token, String method, String path, String... params) throws Exception {
        HttpUrl.Builder url = HttpUrl.get(baseUrl + path).newBuilder();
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

    /** Puts "goodsNo:num:type" items on the signed-in user's list as the app adds them; the last one's id. */
    protected static int put(String... items) {
        int id = 0;
        for (String item : items) {
            String[] a = item.split(":");
            BaseResponse<Integer> r = RetrofitUtil.createService(API.class).addToList(a[0], a[1], a[2], "").blockingFirst();
            assertEquals(r.msg, "1", r.code);
            id = r.data;
        }
        return id;
    }

    /** Taps a button of the subscription screen with the payment sheet accepting the payment. */
    protected static SubscribeSuccessActivity pay(SubscribeDescActivity desc, int button) {
        PaymentSheet.nextResult = new PaymentSheetResult.Completed();
        click(desc, button);
        SubscribeSuccessActivity done = follow(SubscribeSuccessActivity.class);
        idleFor(900); // the page reads the new state 600 ms later, the screens behind it 800 ms after paying
        settle();
        return done;
    }

    /** The signed-in user becomes a member, paying monthly on the subscription screen. */
    protected static SubscribeSuccessActivity join() {
        return pay(launch(SubscribeDescActivity.class), R.id.tv_subscribe);
    }

    /** Forgets the screens started so far. */
    protected static void drain() {
        while (nextStarted() != null) {
        }
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
