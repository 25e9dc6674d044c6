package com.gy.wiselist.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.recipes.HashtagsUseActivity;
import com.gy.wiselist.ui.recipes.NoteHomeActivity;
import com.gy.wiselist.ui.recipes.RecipesDetailActivity;
import com.gy.wiselist.ui.recipes.RecipesFindFragment;
import com.gy.wiselist.ui.recipes.RecipesFollowFragment;
import com.gy.wiselist.ui.recipes.RecipesFragment;
import com.gy.wiselist.ui.recipes.RecipesSearchActivity;
import com.gy.wiselist.utils.IntentConfig;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Feed tab, hashtag pages and search. */
public class FeedTest extends RecipesTestCase {

    /**
     * The data Uri is what selects the Feed tab; the fragment is found by type, not by position.
     */
    private RecipesFragment openFeed() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("app://open/Feed")));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecipesFragment) {
                return (RecipesFragment) f;
            }
        }
        // Reached only when no fragment of the main screen is a RecipesFragment.
        throw new AssertionError("the Feed tab is not shown");
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> cls) {
        // findFirst().get() throws NoSuchElementException when the parent holds no child of that
        // class.
        return cls.cast(parent.getChildFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get());
    }

    @Test
    public void forYouShowsPostsFilteredByHashtagAndOpensOne() throws Exception {
        publish(account("400000001", "Ann"), 1, "Pumpkin soup", "3");
        publish(account("400000002", "Bob"), 2, "Steak night", "1");
        signIn();
        RecipesFragment feed = openFeed();
        RecyclerView list = child(feed, RecipesFindFragment.class).getView().findViewById(R.id.recyclerview);
        // The first row is the hashtag strip, then posts newest first, so Steak night, published
        // second, comes before Pumpkin soup, followed by the official recipe.
        assertEquals(Arrays.asList("Dinner|Budget|Vegetarian", "Steak night|Bob", "Pumpkin soup|Ann",
                "Spaghetti with tomato sauce|Test Kitchen|$1.50"), rows(list));
        assertEquals("Search recipes and posts", text(feed.getActivity(), R.id.tv_label));

        RecyclerView tags = list.findViewById(R.id.rv_labels);
        // The result is unused; it runs before getChildAt reads the tag rows.
        rows(tags);
        // Pumpkin soup was published with "3" and is the one post left when the third tag,
        // Vegetarian, is chosen; a second tap on it brings back all 4 rows.
        click(tags.getChildAt(2));
        assertEquals(Arrays.asList("Dinner|Budget|Vegetarian", "Pumpkin soup|Ann"), rows(list));
        click(tags.getChildAt(2));
        assertEquals(4, rows(list).size());

        // Child 2 is Pumpkin soup, since row 0 is the tag strip and row 1 is Steak night.
        click(list.getChildAt(2));
        Intent started = nextStarted();
        assertEquals(RecipesDetailActivity.class.getName(), started.getComponent().getClassName());
        RecipesDetailActivity detail = launch(RecipesDetailActivity.class, started);
        assertEquals("Pumpkin soup", text(detail, R.id.tv_title));
    }

    @Test
    public void followingShowsSuggestedPeopleAndThePostsOfThoseFollowed() throws Exception {
        publish(account("400000001", "Ann"), 1, "Pumpkin soup", "");
        signIn();
        RecipesFragment feed = openFeed();
        ((ViewPager) feed.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        RecyclerView list = child(feed, RecipesFollowFragment.class).getView().findViewById(R.id.recyclerview);
        RecyclerView people = list.findViewById(R.id.rv_person);
        // Before any follow the list holds a single row, the strip of suggested people.
        assertEquals(List.of("Ann|Follow"), rows(people));
        assertEquals(1, rows(list).size());

        // Following Ann removes her from the suggestions and puts her post in row 1 below the
        // strip.
        click(people.getChildAt(0).findViewById(R.id.tv_attention));
        assertEquals(List.of(), rows(people));
        assertTrue(rows(list).get(1).startsWith("Ann|"));
        assertTrue(rows(list).get(1).contains("Pumpkin soup"));
        // The server agrees: the signed-in user's followsnum is 1.
        assertEquals("1", call(token(), "POST", "app/notes/noteslist", "type", "1", "status", "1")
                .getAsJsonObject("data").get("followsnum").getAsString());
    }

    @Test
    public void aHashtagPageListsItsPostsNewestOrMostLiked() throws Exception {
        String ann = account("400000001", "Ann");
        // Only this post gets the collectandzanorcancel call, which is what puts it first on the
        // second tab.
        String liked = publish(ann, 1, "Pumpkin soup", "1");
        publish(ann, 1, "Lentil stew", "1");
        assertOk(call(ann, "POST", "app/followfans/collectandzanorcancel", "id", liked, "type", "2", "status", "1"));
        signIn();
        HashtagsUseActivity page = launch(HashtagsUseActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HashtagsUseActivity.class).putExtra(IntentConfig.INTENT_DATA, "Dinner"));
        assertEquals("Dinner", text(page, R.id.tv_title));
        assertEquals("3 posts", text(page, R.id.tv_number));
        ViewPager pager = page.findViewById(R.id.viewpager);
        RecyclerView newest = pager.getChildAt(0).findViewById(R.id.recyclerview);
        // Lentil stew was published last, so the first tab, newest first, starts with it.
        assertTrue(rows(newest).get(0).startsWith("Lentil stew"));
        pager.setCurrentItem(1);
        settle();
        // The second page is read only after setCurrentItem and settle have laid it out.
        RecyclerView hot = pager.getChildAt(1).findViewById(R.id.recyclerview);
        assertTrue(rows(hot).get(0).startsWith("Pumpkin soup"));
    }

    @Test
    public void searchFindsPostsAndKeepsTheSearchHistory() throws Exception {
        publish(account("400000001", "Ann"), 1, "Pumpkin soup", "3");
        signIn();
        RecipesSearchActivity search = launch(RecipesSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("soup");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        RecyclerView found = search.findViewById(R.id.rv_search);
        assertEquals(List.of("Pumpkin soup"), rows(found));
        box.setText("nothing like this");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(search.findViewById(R.id.ll_empty).isShown());

        // A fresh screen shows the history newest first; only the first two entries are compared,
        // so any older ones after them do not matter.
        search = launch(RecipesSearchActivity.class);
        assertEquals(List.of("nothing like this", "soup"), rows(search.findViewById(R.id.rv_history)).subList(0, 2));
    }

    @Test
    public void searchFindsPeopleToFollowAndOpensTheirProfile() throws Exception {
        account("400000001", "Ann");
        signIn();
        RecipesSearchActivity search = launch(RecipesSearchActivity.class);
        ((ViewPager) search.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("an");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        ViewPager pager = search.findViewById(R.id.viewpager);
        RecyclerView found = pager.getChildAt(1).findViewById(R.id.rv_search);
        assertEquals(List.of("Ann|Follow"), rows(found));
        // The follow button toggles its own label to Unfollow.
        click(found.getChildAt(0).findViewById(R.id.tv_follow));
        assertEquals(List.of("Ann|Unfollow"), rows(found));
        click(found.getChildAt(0));
        assertEquals(NoteHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
    @Test
    public void searchResultsAreFilteredByHashtagAndSorted() throws Exception {
        String ann = account("400000001", "Ann");
        String chicken = publish(ann, 1, "Chicken soup", "1");
        publish(ann, 1, "Pumpkin soup", "3");
        assertOk(call(ann, "POST", "app/followfans/collectandzanorcancel", "id", chicken, "type", "2", "status", "1"));
        signIn();
        RecipesSearchActivity search = launch(RecipesSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("soup");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        RecyclerView found = search.findViewById(R.id.rv_search);
        // By default the newer Pumpkin soup comes first; choosing Hot puts Chicken soup, the one
        // that got the call, in front.
        assertEquals(List.of("Pumpkin soup", "Chicken soup"), rows(found));

        click(search, R.id.tv_screen);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_hot));
        assertEquals("Hot", text(search, R.id.tv_screen));
        assertEquals(List.of("Chicken soup", "Pumpkin soup"), rows(found));

        click(search, R.id.tv_label);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView tags = sheet.findViewById(R.id.recycler_hashtags);
        assertEquals(List.of("All hashtags", "Vegetarian", "Dinner"), rows(tags));
        // Child 1 is Vegetarian, and the filter only applies once tv_finish is pressed, leaving
        // Pumpkin soup.
        click(tags.getChildAt(1).findViewById(R.id.tv_content));
        click(sheet.findViewById(R.id.tv_finish));
        assertEquals(List.of("Pumpkin soup"), rows(found));
    }

    @Test
    public void recipesWithMyGroceryListShowThoseUsingItsProducts() throws Exception {
        publish(account("400000001", "Ann"), 1, "Pumpkin soup", "");
        signIn();
        // Puts G1003 on the signed-in user's grocery list, which is what the type 5 search matches
        // against.
        assertOk(call(token(), "POST", "app/shoppingCar/goodsaddbuy", "notesid", "1", "goodsno", "G1003", "type", "1"));
        RecipesSearchActivity search = launch(RecipesSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RecipesSearchActivity.class).putExtra("searchStr", "Recipes With Your Grocery List").putExtra(IntentConfig.INTENT_TYPE, 5));
        // The wait lets delayed work on the screen run before the list is read.
        idleFor(500);
        settle();
        assertEquals("Recipes With Your Grocery List", text(search, R.id.title));
        // Only the official recipe comes back, since Ann's post lists no product.
        assertEquals(List.of("Spaghetti with tomato sauce"), rows(search.findViewById(R.id.rv_search)));
    }
    @Test
    public void recipesOfAProductShowThoseUsingIt() throws Exception {
        // Ann's post uses G1002 while the search asks for G1003, so only the official recipe
        // matches.
        publish(account("400000001", "Ann"), 1, "Pumpkin soup", "", "G1002");
        signIn();
        RecipesSearchActivity search = launch(RecipesSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RecipesSearchActivity.class).putExtra(IntentConfig.INTENT_DATA, "G1003").putExtra(IntentConfig.INTENT_TYPE, 5));
        idleFor(500);
        settle();
        assertEquals(List.of("Spaghetti with tomato sauce"), rows(search.findViewById(R.id.rv_search)));
    }
}
