package com.gy.wiselist.products;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gy.library.network.RetrofitUtil;
import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.http.API;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Config;

/** A tall screen, so that every row of a short list is laid out. */
@Config(qualifiers = "h2400dp")
abstract class ProductCase extends AppTestCase {
    /** The products' names in the rows shown (a special's name starts with a one-character icon). */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.tv_name).replaceFirst("^0", ""));
        }
        return names;
    }

    /** The row showing a product. */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_name).endsWith(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + names(list));
    }

    /** Confirms the dialog shown, which must say the message (if one is given). */
    static void confirm(String message) {
        if (message != null) {
            assertEquals(message, dialogMessage());
        }
        confirmDialog();
    }

    static API api() {
        return RetrofitUtil.createService(API.class);
    }

    /** The product as the app reads it from the server now. */
    static ProductBean product(String goodsNo) {
        return api().getProductDetail(goodsNo, "0").blockingFirst().data;
    }

    /** "goodsNo num type" of each item on this week's list as the app reads it now. */
    static List<String> list() {
        List<String> items = new ArrayList<>();
        for (ProductBean p : api().getHomeList("all", "", "", false, null, 1, 200, "").blockingFirst().data) {
            items.add(p.shoppingCar.goodsNo + " " + p.shoppingCar.num + " " + p.shoppingCar.type);
        }
        return items;
    }
}
