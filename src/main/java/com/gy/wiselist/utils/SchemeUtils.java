/*
 * Turns in-app link strings into navigation by checking how each string ends, in a fixed order,
 * and falls back to plain web links. handleIntent only builds an Intent and returns it for the
 * caller to start. importantJump acts at once, starting activities or switching tabs on the
 * MainActivity it is given. Both methods read the user that getInstance caches, so going through
 * getInstance before each use picks up the user that is stored at that moment.
 */
package com.gy.wiselist.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.gy.wiselist.MyApplication;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.bill.MyBillActivity;
import com.gy.wiselist.ui.catalogues.WebviewShopActivity;
import com.gy.wiselist.ui.home.ChatGptIssueListActivity;
import com.gy.wiselist.ui.home.MyStockActivity;
import com.gy.wiselist.ui.inventory.TodoListActivity;
import com.gy.wiselist.ui.mine.RegisterActivity;
import com.gy.wiselist.ui.notes.MyCustomNoteListActivity;
import com.gy.wiselist.ui.subscribe.MySubscribeListActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.orhanobut.hawk.Hawk;

/*
 * Description: Scheme链接工具类
 **/
public class SchemeUtils {
    private static volatile SchemeUtils instance = null;
    /**
     * Holds the user read from Hawk under "user" on every getInstance call. It is null when
     * nothing is stored, and in that case the User_Name extras below are set to an empty string.
     */
    private static UserBean mUserBean;

    private SchemeUtils() {
    }

    /**
     * Double-checked locking on the volatile field creates one shared instance. The Hawk read sits
     * outside the lock, so it runs on every call, not only the first.
     */
    public static SchemeUtils getInstance() {
        if (instance == null) {
            synchronized (SchemeUtils.class) {
                if (instance == null)
                    instance = new SchemeUtils();
            }
        }
        mUserBean = Hawk.get("user");
        return instance;
    }

    /**
     * 根据链接结尾或前缀生成对应的跳转Intent，无法识别时返回null
     */
    public Intent handleIntent(Context context, String linkStr) {
        if (TextUtils.isEmpty(linkStr)) {
            return null;
        }
        // The suffix checks run in order and the first match wins. endsWith is case-sensitive, so
        // "x/Feed" matches the Feed branch but "x/feed" does not. The "main", "Grocery" and "shop"
        // branches all open MainActivity with index 1.
        if (linkStr.endsWith("main")) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("index", 1);
            return intent;
        } else if (linkStr.endsWith("register")) {
            Intent intent = new Intent(context, RegisterActivity.class);
            return intent;
        } else if (linkStr.endsWith("beMembership")) {
            Intent intent = new Intent(context, SubscribeDescActivity.class);
            return intent;
        } else if (linkStr.endsWith("doAskWiselist")) {
            Intent intent = new Intent(context, ChatGptIssueListActivity.class);
            return intent;
        } else if (linkStr.endsWith("Grocery")) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("index", 1);
            return intent;
        } else if (linkStr.endsWith("catalogues")) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("index", 2);
            return intent;
        } else if (linkStr.endsWith("Feed")) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("index", 3);
            return intent;
        } else if (linkStr.endsWith("WiseBill")) {
            Intent intent = new Intent(context, MyBillActivity.class);
            return intent;
        } else if (linkStr.endsWith("ToDoList")) {
            Intent intent = new Intent(context, TodoListActivity.class);
            return intent;
        } else if (linkStr.endsWith("Subscriptions")) {
            Intent intent = new Intent(context, MySubscribeListActivity.class);
            // The Subscriptions, Notes, Fridge and Pantry targets are all given the cached user's
            // nikeName, or an empty string when no user is stored.
            intent.putExtra("User_Name", mUserBean != null ? mUserBean.nikeName : "");
            return intent;
        } else if (linkStr.endsWith("Notes")) {
            Intent intent = new Intent(context, MyCustomNoteListActivity.class);
            intent.putExtra("User_Name", mUserBean != null ? mUserBean.nikeName : "");
            return intent;
        } else if (linkStr.endsWith("Fridge")) {
            Intent intent = new Intent(context, MyStockActivity.class);
            // Fridge and Pantry open the same activity and differ only in Stock_Type, "2" for
            // Fridge and "1" for Pantry.
            intent.putExtra("Stock_Type", "2");
            intent.putExtra("User_Name", mUserBean != null ? mUserBean.nikeName : "");
            return intent;
        } else if (linkStr.endsWith("Pantry")) {
            Intent intent = new Intent(context, MyStockActivity.class);
            intent.putExtra("Stock_Type", "1");
            intent.putExtra("User_Name", mUserBean != null ? mUserBean.nikeName : "");
            return intent;
        } else if (linkStr.endsWith("shop")) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("index", 1);
            // Sets the global CataloguesCurrent to 2 while the Intent is being built, so the value
            // changes even if the caller never starts the Intent.
            MyApplication.CataloguesCurrent = 2;
            return intent;
        } else {
            // Only strings starting with "http" (which covers "https") reach this point. Links
            // containing "wiselist" open in WebviewShopActivity, with the full link passed under
            // INTENT_ID. Any other http link becomes an ACTION_VIEW Intent for whatever app
            // handles the URI. Strings matching no branch return null.
            if (linkStr.startsWith("http")) {
                if (linkStr.contains("wiselist")) {
                    Intent intent = new Intent(context, WebviewShopActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, linkStr);
                    return intent;
                }
                Uri uri = Uri.parse(linkStr);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                return intent;
            }
        }
        return null;
    }

    /**
     * Follows the same suffix order as handleIntent but starts the target itself. Links ending in
     * "Fridge" or "Pantry" have no branch here, so they do nothing unless they also start with
     * "http".
     */
    public void importantJump(Context context, String urlStr) {
        if (TextUtils.isEmpty(urlStr)) {
            return;
        }
        // The tab branches ("main", "Grocery", "catalogues", "Feed", "shop") cast context to
        // MainActivity. For these links the caller must pass a MainActivity, or the cast throws
        // ClassCastException.
        if (urlStr.endsWith("main")) {
            ((MainActivity) context).onTabChange(1);
        } else if (urlStr.endsWith("register")) {
            Intent intent = new Intent(context, RegisterActivity.class);
            context.startActivity(intent);
        } else if (urlStr.endsWith("beMembership")) {
            Intent intent = new Intent(context, SubscribeDescActivity.class);
            context.startActivity(intent);
        } else if (urlStr.endsWith("doAskWiselist")) {
            Intent intent = new Intent(context, ChatGptIssueListActivity.class);
            context.startActivity(intent);
        } else if (urlStr.endsWith("Grocery")) {
            ((MainActivity) context).onTabChange(1);
        } else if (urlStr.endsWith("catalogues")) {
            ((MainActivity) context).onTabChange(2);
        } else if (urlStr.endsWith("Feed")) {
            ((MainActivity) context).onTabChange(3);
        } else if (urlStr.endsWith("WiseBill")) {
            Intent intent = new Intent(context, MyBillActivity.class);
            context.startActivity(intent);
        } else if (urlStr.endsWith("ToDoList")) {
            Intent intent = new Intent(context, TodoListActivity.class);
            context.startActivity(intent);
        } else if (urlStr.endsWith("Subscriptions")) {
            Intent intent = new Intent(context, MySubscribeListActivity.class);
            intent.putExtra("User_Name", mUserBean != null ? mUserBean.nikeName : "");
            context.startActivity(intent);
        } else if (urlStr.endsWith("Notes")) {
            Intent intent = new Intent(context, MyCustomNoteListActivity.class);
            intent.putExtra("User_Name", mUserBean != null ? mUserBean.nikeName : "");
            context.startActivity(intent);
        } else if (urlStr.endsWith("shop")) {
            ((MainActivity) context).onTabChange(1);
            // CataloguesCurrent is set to 2 only after onTabChange(1) has already run.
            MyApplication.CataloguesCurrent = 2;
        } else {
            if (urlStr.startsWith("http")) {
                if (urlStr.contains("wiselist")) {
                    Intent intent = new Intent(context, WebviewShopActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, urlStr);
                    context.startActivity(intent);
                } else {
                    Uri uri = Uri.parse(urlStr);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Under Android's usual rules, startActivity throws ActivityNotFoundException
                    // when no installed app can handle the URI.
                    context.startActivity(intent);
                }
            }
        }

    }
}
