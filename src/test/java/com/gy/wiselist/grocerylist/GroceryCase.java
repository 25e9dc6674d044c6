package com.gy.wiselist.grocerylist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.gy.wiselist.http.API;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.grocerylist.GroceryItemFragment;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Signs in, puts products on the list as the app adds them and opens the Grocery tab. */
abstract class GroceryCase extends AppTestCase {
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(4);
    FragmentActivity main;

    /**
     * Requests and answers go through schedulers that run every task given to them and skip the
     * work of a cancelled one: a screen that drops a request (the search screen drops its
     * suggestions when it searches) would otherwise leave settle() waiting for a task that never runs.
     */
    @Before
    public void schedulers() {
        Handler looper = new Handler(Looper.getMainLooper());
        Scheduler io = new Sure((r, ms) -> POOL.schedule(r, ms, TimeUnit.MILLISECONDS)),
                ui = new Sure((r, ms) -> looper.postDelayed(r, ms));
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> ui);
    }

    @After
    public void defaultSchedulers() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
    }

    private static final class Sure extends Scheduler {
        private final BiConsumer<Runnable, Long> post;

        Sure(BiConsumer<Runnable, Long> post) {
            this.post = post;
        }

        @Override
        public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
            return createWorker().schedule(run, delay, unit);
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

    /** Adds "goodsNo:num:type" items through the app's addToList, then opens the tab. */
    void open(String... items) throws Exception {
        signIn();
        put(items);
        main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("app://Grocery")));
        ShadowDialog.getLatestDialog().dismiss();
    }

    static void put(String... items) {
        for (String item : items) {
            String[] a = item.split(":");
            BaseResponse<Integer> r = RetrofitUtil.createService(API.class).addToList(a[0], a[1], a[2], "").blockingFirst();
            assertEquals(r.msg, "1", r.code);
        }
    }

    /** The shown tab (Only once, Weekly or All). */
    GroceryItemFragment tab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroceryItemFragment && !f.isHidden()) {
                return (GroceryItemFragment) f;
            }
        }
        throw new AssertionError("no list tab shown");
    }

    View v(int id) {
        return tab().getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    /** The rows of the product list (categories and names) as shown. */
    List<String> rows() {
        return texts(laidOut(R.id.view_recycler), new ArrayList<>());
    }

    /** The free-text items as shown. */
    List<String> customRows() {
        return texts(laidOut(R.id.recycler_custom_list), new ArrayList<>());
    }

    /** The view of the given id in the list row that shows the text. */
    View row(int list, String text, int id) {
        return item(list, text).findViewById(id);
    }

    /** The list row that shows the text. */
    View item(int list, String text) {
        RecyclerView rv = laidOut(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i), new ArrayList<>()).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The next screen started of the given class (others started before it are passed over). */
    static Intent started(Class<?> cls) {
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    View footer(int id) {
        return v(R.id.view_bottom).findViewById(id);
    }

    static String dialogText() {
        return String.join("|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()));
    }

    static void clickDialog(int id) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id));
    }

    private RecyclerView laidOut(int id) {
        RecyclerView rv = (RecyclerView) v(id);
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return rv;
    }

    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
