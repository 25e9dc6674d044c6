/*
 * Drives the social profile screen and the follow lists under Robolectric. Each test first builds
 * users, posts, follows, likes and saves by calling the API directly with each account's token. It
 * then signs in as Sam, launches NoteHomeActivity or MyFollowActivity, and reads the screen
 * through rows and text. Actions go through click, or through tap, which finds a tab by the start
 * of its label. Effects are confirmed by the next started intent or by asking the API again with
 * the signed-in token, so all setup calls must come before the screen is launched.
 */
package com.gy.wiselist.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gy.apistub.ApiServer;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.recipes.MyFollowActivity;
import com.gy.wiselist.ui.recipes.NoteHomeActivity;
import com.gy.wiselist.ui.recipes.RecipesDetailActivity;
import com.gy.wiselist.utils.IntentConfig;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Social profiles, managing my posts, blocking and follow lists. */
public class ProfileTest extends RecipesTestCase {

    /**
     * Passes the user id as the INTENT_ID extra. Launched without it, as the tests on the
     * signed-in user do, the screen shows Sam's own profile with edit menus.
     */
    private static NoteHomeActivity profile(String userId) {
        return launch(NoteHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), NoteHomeActivity.class)
                .putExtra(IntentConfig.INTENT_ID, userId));
    }

    private static MyFollowActivity follows(int type) {
        return launch(MyFollowActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyFollowActivity.class)
                .putExtra(IntentConfig.INTENT_TYPE, type));
    }

    /** Taps the first view under root whose text starts so. */
    private static void tap(View root, String text) {
        // A missing view fails with the searched text in the message instead of a
        // NullPointerException inside click.
        View v = startingWith(root, text);
        if (v == null) {
            throw new AssertionError("no " + text);
        }
        click(v);
    }

    /**
     * Searches depth first in child order and returns the first match, or null when nothing
     * matches. Tests use the null to assert that a tab is absent. A prefix match lets "Liked" find
     * the tab whatever count follows it.
     */
    private static View startingWith(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = startingWith(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void myProfileCountsFollowsAndLikesAndListsPostsDraftsAndSaved() throws Exception {
        String ann = account("400000001", "Ann");
        // Ann publishes before sign-in, so her post exists for Sam to save.
        String annPost = publish(ann, 1, "Lentil stew", "");
        signIn();
        String mine = publish(token(), 1, "Pumpkin soup", "");
        // Sets Sam's bio, which the profile then shows under the name.
        call(token(), "GET", "app/user/update", "bio", "Home cook");
        // Ann follows Sam, so the follower count becomes 1.
        assertOk(call(ann, "POST", "app/followfans/followorcancel", "befollowuserid", String.valueOf(id(token())), "type", "1"));
        // Type 2 is a like, so Sam's post has 1 like. Type 1 on the next line is a save, which
        // makes the Saved tab read "Saved(1)".
        assertOk(call(ann, "POST", "app/followfans/collectandzanorcancel", "id", mine, "type", "2", "status", "1"));
        assertOk(call(token(), "POST", "app/followfans/collectandzanorcancel", "id", annPost, "type", "1", "status", "1"));
        NoteHomeActivity home = launch(NoteHomeActivity.class);
        assertEquals("Sam", text(home, R.id.tv_name));
        assertEquals("Home cook", text(home, R.id.tv_bio));
        // Sam follows nobody, so this is 0, while Ann is the one follower.
        assertEquals("0", text(home, R.id.tv_follow));
        assertEquals("1", text(home, R.id.tv_follower));
        assertEquals("1", text(home, R.id.tv_like));
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        // Own posts show Edit and Remove menu cells before the title and author.
        assertEquals(List.of("Edit|Remove|Pumpkin soup|Sam"), rows(grid));

        click(home, R.id.tv_draft);
        // publish always sends notestatus 1 (published), so the draft tab is empty.
        assertEquals(List.of(), rows(grid));
        tap(home.findViewById(R.id.indicator_view), "Saved(1)");
        assertEquals(List.of("Lentil stew|Ann"), rows(grid));
        assertFalse(home.findViewById(R.id.ll_my_posts).isShown());

        click(home, R.id.ll_follower);
        Intent followers = nextStarted();
        assertEquals(MyFollowActivity.class.getName(), followers.getComponent().getClassName());
        // The followers list is opened with type 2.
        assertEquals(2, followers.getIntExtra(IntentConfig.INTENT_TYPE, 0));
    }

    @Test
    public void myPostsCanBeRemovedAndABannedOneTellsWhy() throws Exception {
        signIn();
        String kept = publish(token(), 1, "Pumpkin soup", "");
        publish(token(), 1, "Lentil stew", "");
        // Edits the server's stored notes in place, marking the kept post banned with a reason
        // before the profile loads.
        for (JsonObject n : ApiServer.<List<JsonObject>>state("notes", null)) {
            if (n.get("notesid").getAsString().equals(kept)) {
                n.addProperty("isban", 1);
                n.addProperty("banreason", "Pictures must show food");
            }
        }
        NoteHomeActivity home = launch(NoteHomeActivity.class);
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        // Newest first: Lentil stew was published second and shows first. The banned post shows
        // Disabled where Remove would be.
        assertEquals(List.of("Edit|Remove|Lentil stew|Sam", "Edit|Disabled|Pumpkin soup|Sam"), rows(grid));
        // On the banned post the right menu shows the ban reason instead of asking to delete.
        click(grid.getChildAt(1).findViewById(R.id.tv_menu_right));
        assertEquals("Pictures must show food", dialogMessage());
        confirmDialog();

        click(grid.getChildAt(0).findViewById(R.id.tv_menu_right));
        assertEquals("Are you sure you want to delete?", dialogMessage());
        confirmDialog();
        assertEquals(List.of("Edit|Disabled|Pumpkin soup|Sam"), rows(grid));
        // The server now lists one published post, so the removal reached it and was not only a
        // screen change.
        assertEquals(1, call(token(), "POST", "app/notes/noteslist", "type", "1", "status", "1")
                .getAsJsonObject("data").getAsJsonArray("noteslist").size());
    }

    @Test
    public void someonesProfileShowsTheirPostsAndSavesAndCanBeFollowed() throws Exception {
        String ann = account("400000001", "Ann");
        String annId = String.valueOf(id(ann));
        publish(ann, 1, "Lentil stew", "");
        String other = publish(account("400000002", "Bob"), 1, "Fish pie", "");
        // Ann saves Bob's post, and it then shows on her Saved tab.
        call(ann, "POST", "app/followfans/collectandzanorcancel", "id", other, "type", "1", "status", "1");
        signIn();
        NoteHomeActivity home = profile(annId);
        assertEquals("Ann", text(home, R.id.tv_name));
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        assertEquals(List.of("Lentil stew|Ann"), rows(grid));
        // The my-posts bar is hidden on someone else's profile.
        assertFalse(home.findViewById(R.id.ll_my_posts).isShown());
        tap(home.findViewById(R.id.indicator_view), "Saved(1)");
        assertEquals(List.of("Fish pie|Bob"), rows(grid));
        // Another user's profile has no Liked tab at all.
        assertTrue(startingWith(home.findViewById(R.id.indicator_view), "Liked") == null);

        assertEquals("Follow", text(home, R.id.tv_attention));
        click(home, R.id.tv_attention);
        assertEquals("Unfollow", text(home, R.id.tv_attention));
        // The follower count rises from 0 to 1 at once after the tap.
        assertEquals("1", text(home, R.id.tv_follower));
        // A fresh launch still reads Unfollow, so the follow was stored on the server.
        assertEquals("Unfollow", text(profile(annId), R.id.tv_attention));
    }

    @Test
    public void blockingSomeoneHidesTheirPostsAndClosesWhatShowsThem() throws Exception {
        String ann = account("400000001", "Ann");
        String post = publish(ann, 1, "Lentil stew", "");
        signIn();
        // Opens Ann's post before blocking her, so the test can check that this screen closes too.
        RecipesDetailActivity detail = launch(RecipesDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RecipesDetailActivity.class).putExtra(IntentConfig.INTENT_ID, post));
        NoteHomeActivity home = profile(String.valueOf(id(ann)));
        // The right image opens a popup menu with the block and report entries.
        click(home, R.id.right_image);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_block));
        assertEquals("Are you sure you want to block Ann ?", dialogMessage());
        confirmDialog();
        // Nothing closes at the moment of confirming. The clock is moved on 1200 ms and settled
        // before the toast and the closing are checked.
        assertFalse(home.isFinishing());
        idleFor(1200);
        settle();
        assertEquals("You won't see Ann any more", lastToast());
        assertTrue(home.isFinishing());
        assertTrue(detail.isFinishing());
        assertEquals(1, call(token(), "POST", "app/notes/socialhome", "type", "1").getAsJsonArray("data").size());
        // After the block, the blocked author's post reads as unavailable.
        assertEquals("This post is no longer available", call(token(), "POST", "app/notes/noteinfo", "notesid", post).get("msg").getAsString());
    }

    @Test
    public void reportingSomeoneClosesTheirProfile() throws Exception {
        String ann = account("400000001", "Ann");
        signIn();
        NoteHomeActivity home = profile(String.valueOf(id(ann)));
        click(home, R.id.right_image);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_report));
        assertEquals("Are you sure you want to report Ann?", dialogMessage());
        confirmDialog();
        // Unlike blocking, reporting closes the profile with no delay to wait out.
        assertEquals("Thank you, we will look into it", lastToast());
        assertTrue(home.isFinishing());
    }

    @Test
    public void followListsShowWhoIFollowMyFollowersAndWhoLikedMe() throws Exception {
        String ann = account("400000001", "Ann"), bob = account("400000002", "Bob");
        signIn();
        String me = String.valueOf(id(token())), mine = publish(token(), 1, "Pumpkin soup", "");
        // Ann and Bob both follow Sam, Bob likes Sam's post, and Sam follows only Ann back.
        call(ann, "POST", "app/followfans/followorcancel", "befollowuserid", me, "type", "1");
        call(bob, "POST", "app/followfans/followorcancel", "befollowuserid", me, "type", "1");
        call(bob, "POST", "app/followfans/collectandzanorcancel", "id", mine, "type", "2", "status", "1");
        call(token(), "POST", "app/followfans/followorcancel", "befollowuserid", String.valueOf(id(ann)), "type", "1");

        MyFollowActivity followers = follows(2);
        RecyclerView list = followers.findViewById(R.id.recyclerview);
        // Ann reads Unfollow because Sam already follows her. Bob reads Follow.
        assertEquals(List.of("Ann|Unfollow", "Bob|Follow"), rows(list));
        // Following Bob from the followers list flips his row at once.
        click(list.getChildAt(1).findViewById(R.id.tv_follow));
        assertEquals(List.of("Ann|Unfollow", "Bob|Unfollow"), rows(list));

        // Both now show in the following list (type 1).
        assertEquals(List.of("Ann|Unfollow", "Bob|Unfollow"), rows(follows(1).findViewById(R.id.recyclerview)));
        MyFollowActivity liked = follows(4);
        list = liked.findViewById(R.id.recyclerview);
        assertEquals(List.of("Bob|Unfollow"), rows(list));
        // Tapping a row opens that user's profile, with the id passed as a string.
        click(list.getChildAt(0));
        Intent profile = nextStarted();
        assertEquals(NoteHomeActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(String.valueOf(id(bob)), profile.getStringExtra(IntentConfig.INTENT_ID));
    }
}
