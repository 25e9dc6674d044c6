package com.gy.wiselist.grocerylist;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.grocerylist.GroceryItemFragment;

import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Signs in, puts products on the list as the app adds them and opens the Grocery tab. */
abstract class GroceryCase extends AppTestCase {
    FragmentActivity main;

    /** Adds "goodsNo:num:type" items through the app's addToList, then opens the tab. */
    void open(String... items) throws Exception {
        signIn();
        put(items);
        main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("app://Grocery")));
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** Opens the list's share popup and taps the option. */
    void share(int option) {
        click(main.findViewById(R.id.img_share));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(option));
    }

    /** The shown tab (Only once, Weekly or All). */
    GroceryItemFragment tab() {
        return shown(main, GroceryItemFragment.class);
    }

    View v(int id) {
        return tab().getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    /** The rows of the product list (categories and names) as shown. */
    List<String> rows() {
        return texts(laidOut(R.id.view_recycler));
    }

    /** The free-text items as shown. */
    List<String> customRows() {
        return texts(laidOut(R.id.recycler_custom_list));
    }

    /** The view of the given id in the list row that shows the text. */
    View row(int list, String text, int id) {
        return item(list, text).findViewById(id);
    }

    /** The list row that shows the text. */
    View item(int list, String text) {
        RecyclerView rv = laidOut(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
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
        return String.join("|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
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
}
