/*
 * Exercises the post detail screen: what a post shows, likes, saves, follows, comments and
 * replies, sharing, reporting and messages to the author. Tests check both the screen and the stub
 * server's answers to direct API calls made with an account's token. open starts the screen for a
 * post id, popup reads a view from the most recently shown popup window, and comment fills and
 * sends the most recent dialog, so each has to follow the tap that shows that popup or dialog. The
 * signed-in reader appears as Sam in rows and messages, and post 1 is an official recipe that
 * needs no publishing.
 */
package com.gy.wiselist.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gy.apistub.ApiServer;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.recipes.HashtagsUseActivity;
import com.gy.wiselist.ui.recipes.NoteHomeActivity;
import com.gy.wiselist.ui.recipes.RecipesDetailActivity;
import com.gy.wiselist.utils.IntentConfig;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Reading a post and what a reader does with it. */
public class PostTest extends RecipesTestCase {

    /**
     * The post id travels in the IntentConfig.INTENT_ID extra.
     */
    private static RecipesDetailActivity open(String id) {
        return launch(RecipesDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RecipesDetailActivity.class).putExtra(IntentConfig.INTENT_ID, id));
    }

    /**
     * Reads whichever popup was shown last, so it has to follow the tap that opened the wanted
     * one.
     */
    private static View popup(int id) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w.getContentView().findViewById(id);
    }

    /** Writes in the comment box the last tap opened and sends it. */
    private static void comment(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_input_message)).setText(text);
        // Sends whatever the box holds, so blank text reaches the screen's own check.
        click(d.findViewById(R.id.confrim_btn));
    }

    @Test
    public void aRecipeShowsItsAuthorStepsHashtagsAndIngredients() throws Exception {
        String ann = account("400000001", "Ann");
        String id = publish(ann, 1, "Pumpkin soup", "1,2,3", "G1003", "");
        signIn();
        RecipesDetailActivity detail = open(id);
        List<String> shown = texts(detail.findViewById(R.id.scrollview));
        // The first seven texts keep screen order: title, author, follower count, follow button,
        // then the hashtags.
        assertEquals(List.of("Pumpkin soup", "Ann", "0 followers", "Follow", "Dinner", "Budget", "Vegetarian"), shown.subList(0, 7));
        assertTrue(shown.containsAll(List.of("Boil it", "G1003", "Salt", "$1.50", "Comments(0)")));
        // The scheme link stays hidden on a member's post; the official recipe below shows it.
        assertFalse(detail.findViewById(R.id.tv_scheme).isShown());

        click(detail, R.id.img_header);
        Intent profile = nextStarted();
        assertEquals(NoteHomeActivity.class.getName(), profile.getComponent().getClassName());
        // The profile opens with the author's id as a string extra.
        assertEquals(String.valueOf(id(ann)), profile.getStringExtra(IntentConfig.INTENT_ID));
        View tags = detail.findViewById(R.id.label_hashtags);
        // The second hashtag view is Budget, passed on as INTENT_DATA.
        click(((android.view.ViewGroup) tags).getChildAt(1));
        Intent hashtag = nextStarted();
        assertEquals(HashtagsUseActivity.class.getName(), hashtag.getComponent().getClassName());
        assertEquals("Budget", hashtag.getStringExtra(IntentConfig.INTENT_DATA));
    }

    @Test
    public void anOfficialRecipeLinksToItsSourceAndItsOffer() throws Exception {
        signIn();
        RecipesDetailActivity detail = open("1");
        assertEquals("Test Kitchen", text(detail, R.id.tv_official));
        // ll_publish is hidden for the official recipe, which shows tv_official instead.
        assertFalse(detail.findViewById(R.id.ll_publish).isShown());
        click(detail, R.id.tv_look_url);
        assertEquals("https://www.sampleapp.example/recipes/1", nextStarted().getStringExtra("url"));
        assertEquals("See the deals", text(detail, R.id.tv_scheme));
        click(detail, R.id.tv_scheme);
        Intent deals = nextStarted();
        assertEquals(MainActivity.class.getName(), deals.getComponent().getClassName());
        // The offer link opens the main screen with index 2, the same extra the search ad sends.
        assertEquals(2, deals.getIntExtra("index", 0));
    }

    @Test
    public void aPostUnknownToTheServerShowsItsMessage() throws Exception {
        signIn();
        open("999");
        // The server's message for an unknown id is shown as a toast.
        assertEquals("This post is no longer available", lastToast());
    }

    @Test
    public void likingAndSavingCountForTheReaderAndTheAuthor() throws Exception {
        String ann = account("400000001", "Ann");
        String id = publish(ann, 1, "Pumpkin soup", "");
        signIn();
        RecipesDetailActivity detail = open(id);
        click(detail, R.id.ll_like);
        click(detail, R.id.ll_save);
        assertEquals("1", text(detail, R.id.tv_like));
        assertEquals("Saved", text(detail, R.id.tv_save));
        // The like counts on both sides: the author's zansnum and, with type 2, the reader's saved
        // and liked counts.
        JsonObject annHome = call(ann, "POST", "app/notes/noteslist", "type", "1", "status", "1").getAsJsonObject("data");
        assertEquals("1", annHome.get("zansnum").getAsString());
        JsonObject mine = call(token(), "POST", "app/notes/noteslist", "type", "2", "status", "1").getAsJsonObject("data");
        assertEquals("1", mine.get("collectnotesnum").getAsString());
        assertEquals("1", mine.get("zannotesnum").getAsString());

        // A second tap on each button undoes it, bringing the author's zansnum back to 0.
        click(detail, R.id.ll_like);
        click(detail, R.id.ll_save);
        assertEquals("0", text(detail, R.id.tv_like));
        assertEquals("Save", text(detail, R.id.tv_save));
        assertEquals("0", call(ann, "POST", "app/notes/noteslist", "type", "1", "status", "1")
                .getAsJsonObject("data").get("zansnum").getAsString());
    }

    @Test
    public void commentsAndRepliesCanBeWrittenLikedAndRemoved() throws Exception {
        String ann = account("400000001", "Ann");
        String id = publish(ann, 1, "Pumpkin soup", "");
        signIn();
        RecipesDetailActivity detail = open(id);
        click(detail, R.id.tv_comments);
        // Whitespace alone counts as empty and is refused.
        comment("  ");
        assertEquals("Please add a comment.", lastToast());
        comment("Lovely");
        RecyclerView list = detail.findViewById(R.id.rv_comment);
        assertEquals("Comments(1)", text(detail, R.id.tv_comment_number));
        assertTrue(rows(list).get(0).startsWith("Sam|"));

        // The author replies through the API to the comment's crid, and the post is reopened so
        // the reply is loaded.
        String crid = call(ann, "POST", "app/notes/notescommentlist", "notesid", id).getAsJsonObject("data")
                .getAsJsonArray("commentlist").get(0).getAsJsonObject().get("crid").getAsString();
        assertOk(call(ann, "POST", "app/notes/commentreply", "replytype", "1", "crid", crid, "content", "Thanks"));
        detail = open(id);
        list = detail.findViewById(R.id.rv_comment);
        assertTrue(rows(list).get(0).contains("Lovely"));
        assertTrue(rows(list).get(0).contains("Ann"));
        RecyclerView replies = list.getChildAt(0).findViewById(R.id.rv_comment);
        // Replying to the reply makes 3: the comment, Ann's reply and Sam's reply.
        click(replies.getChildAt(0));
        comment("You're welcome");
        assertEquals("Comments(3)", text(detail, R.id.tv_comment_number));
        click(list.getChildAt(0).findViewById(R.id.img_like));
        // The row's like field becomes 1 after img_like.
        assertTrue(rows(list).get(0).contains("|1|"));

        // Removing the top comment drops the count from 3 to 0, so its replies go with it.
        list.getChildAt(0).performLongClick();
        click(popup(R.id.tv_remove));
        confirmDialog();
        assertEquals("Comments(0)", text(detail, R.id.tv_comment_number));
        assertTrue(detail.findViewById(R.id.ll_no_comment).isShown());
    }

    @Test
    public void onlyFollowersMayCommentWhenTheAuthorSaysSo() throws Exception {
        String ann = account("400000001", "Ann");
        String id = publish(ann, 1, "Pumpkin soup", "");
        // After this call the server refuses a comment from a non-follower, both directly and
        // through the screen.
        call(ann, "POST", "app/user/ispush", "type", "4", "isopen", "1");
        signIn();
        assertEquals("Only followers can comment on this post",
                call(token(), "POST", "app/notes/commentreply", "replytype", "0", "crid", id, "content", "Hi").get("msg").getAsString());
        RecipesDetailActivity detail = open(id);
        click(detail, R.id.tv_comments);
        // Confirming the dialog follows the author, which then lets the comment through.
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tv_message_diolag).startsWith("This author only enables followers"));
        confirmDialog();
        assertEquals("Unfollow", text(detail, R.id.tv_follow));
        click(detail, R.id.tv_comments);
        comment("Hi");
        assertEquals("Comments(1)", text(detail, R.id.tv_comment_number));
    }

    @Test
    public void followingTheAuthorFromAPost() throws Exception {
        String ann = account("400000001", "Ann");
        String id = publish(ann, 1, "Pumpkin soup", "");
        signIn();
        RecipesDetailActivity detail = open(id);
        click(detail, R.id.tv_follow);
        assertEquals("Unfollow", text(detail, R.id.tv_follow));
        assertEquals("1", call(ann, "POST", "app/notes/noteslist", "type", "1", "status", "1")
                .getAsJsonObject("data").get("fansnum").getAsString());
        // The follower count is read from a freshly opened screen while the toggling goes on in
        // the first one.
        assertEquals("1 followers", text(open(id), R.id.tv_follow_person));
        click(detail, R.id.tv_follow);
        assertEquals("Follow", text(detail, R.id.tv_follow));
        assertEquals("0", call(ann, "POST", "app/notes/noteslist", "type", "1", "status", "1")
                .getAsJsonObject("data").get("fansnum").getAsString());
    }

    @Test
    public void ingredientsGoOnTheGroceryListAndProductsOnTheWatchList() throws Exception {
        String id = publish(account("400000001", "Ann"), 1, "Pumpkin soup", "", "G1003", "");
        signIn();
        RecipesDetailActivity detail = open(id);
        // One tap sends the product to the grocery list and Salt to the custom list, and also
        // saves the post.
        click(detail, R.id.tv_add_shop);
        assertEquals("Added to your grocery list", lastToast());
        assertEquals("Saved", text(detail, R.id.tv_save));
        JsonObject cart = call(token(), "GET", "app/shoppingCar/list");
        assertEquals("G1003", cart.getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonObject("shoppingCar").get("goodsNo").getAsString());
        assertEquals("Salt", call(token(), "POST", "app/customShoppingCar/list").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("content").getAsString());

        RecyclerView foods = detail.findViewById(R.id.rv_ingredients);
        click(foods.getChildAt(0).findViewById(R.id.tv_watch));
        assertEquals("Watching", text(foods.getChildAt(0), R.id.tv_watch));
        foods = open(id).findViewById(R.id.rv_ingredients);
        // After reopening, the product row keeps Watching, while the Salt row has no watch field.
        assertEquals(List.of("G1003|1|Watching", "Salt|1"), rows(foods));
        click(foods.getChildAt(0).findViewById(R.id.tv_watch));
        assertEquals("Removed from your watch list", lastToast());
    }

    @Test
    public void sharingAPostByFacebookEmailLinkOrMessage() throws Exception {
        String id = publish(account("400000001", "Ann"), 1, "Pumpkin soup", "");
        signIn();
        RecipesDetailActivity detail = open(id);
        String url = "https://www.sampleapp.example/notes/" + id;
        // Each channel needs the share popup reopened, since it is shown anew for each tap.
        int[] channels = {R.id.ll_copy, R.id.ll_message};
        for (int channel : channels) {
            click(detail, R.id.img_share);
            click(popup(R.id.tv_share));
            click(popup(channel));
        }
        // Only the message channel's intent is checked; copying is checked through its toast and
        // the clipboard.
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").endsWith(url));
        assertEquals("Copied", lastToast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(detail, R.id.img_share);
        click(popup(R.id.tv_share));
        click(popup(R.id.ll_email));
        Dialog email = ShadowDialog.getLatestDialog();
        ((EditText) email.findViewById(R.id.et_email)).setText("friend@example.com");
        click(email.findViewById(R.id.dialog_sure));
        assertEquals("Email sent", lastToast());
        // The stub server's outbox records the address and shared link of each email sent.
        assertTrue(ApiServer.outbox().contains("to=friend@example.com share=" + url));

        click(detail, R.id.img_share);
        click(popup(R.id.tv_share));
        click(popup(R.id.ll_facebook));
        // In this setup the Facebook share ends as canceled.
        assertEquals("Share Canceled", lastToast());
    }

    @Test
    public void reportingAPostClosesIt() throws Exception {
        String id = publish(account("400000001", "Ann"), 1, "Pumpkin soup", "");
        signIn();
        RecipesDetailActivity detail = open(id);
        click(detail, R.id.img_share);
        click(popup(R.id.tv_report));
        confirmDialog();
        assertEquals("Thank you, we will look into it", lastToast());
        assertTrue(detail.isFinishing());
        // The report reaches the server's shared reports with the post id.
        assertEquals(id, ApiServer.shared("reports").get(0).get("id").getAsString());
    }
    @Test
    public void aReplyIsLikedAndOnlyItsWriterOrThePostsAuthorRemovesIt() throws Exception {
        String ann = account("400000001", "Ann");
        // Bob writes the post and Ann comments on it, so the reader Sam is neither the post's
        // author nor the comment's writer.
        String id = publish(account("400000002", "Bob"), 1, "Fish pie", "");
        assertOk(call(ann, "POST", "app/notes/commentreply", "replytype", "0", "crid", id, "content", "Nice"));
        signIn();
        RecipesDetailActivity detail = open(id);
        RecyclerView list = detail.findViewById(R.id.rv_comment);
        // The result is unused; it runs before getChildAt reads the rows.
        rows(list);
        click(list.getChildAt(0));
        comment("Agreed");
        RecyclerView replies = list.getChildAt(0).findViewById(R.id.rv_comment);
        // The third field is copied from the row itself, so only the name, text and like count 0
        // are pinned.
        assertEquals(List.of("Sam|Agreed|" + rows(replies).get(0).split("\\|")[2] + "|0"), rows(replies));
        click(replies.getChildAt(0).findViewById(R.id.img_like));
        assertTrue(rows(replies).get(0).endsWith("|1"));

        list.getChildAt(0).performLongClick();
        click(popup(R.id.tv_remove));
        confirmDialog();
        // Sam may not remove Ann's comment, and the toast says so.
        assertEquals("You can only remove your own comments", lastToast());
        // A long press on Sam's own reply leads to the confirmation without a popup tap, and only
        // the reply goes, leaving 1 comment.
        replies.getChildAt(0).performLongClick();
        confirmDialog();
        assertEquals("Comments(1)", text(detail, R.id.tv_comment_number));
        assertEquals(0, call(ann, "POST", "app/notes/notescommentlist", "notesid", id).getAsJsonObject("data")
                .getAsJsonArray("commentlist").get(0).getAsJsonObject().getAsJsonArray("replys").size());
    }
    @Test
    public void theAuthorIsToldOfLikesCommentsAndFollowersUnlessTurnedOff() throws Exception {
        String ann = account("400000001", "Ann");
        String id = publish(ann, 1, "Pumpkin soup", "");
        // After this call the author gets no message for the like, while the comment and the
        // follow are still reported.
        call(ann, "POST", "app/user/ispush", "type", "1", "isopen", "0");
        signIn();
        RecipesDetailActivity detail = open(id);
        click(detail, R.id.ll_like);
        click(detail, R.id.tv_follow);
        click(detail, R.id.tv_comments);
        comment("Lovely");
        List<String> told = new java.util.ArrayList<>();
        // Each message is flattened to its text and its url after " @" so both can be compared in
        // one list.
        call(ann, "GET", "app/message/list").getAsJsonArray("data").forEach(m -> told.add(
                m.getAsJsonObject().get("message").getAsString() + " @" + m.getAsJsonObject().get("url").getAsString()));
        assertEquals(List.of("Sam commented on Pumpkin soup: Lovely @comment_" + id, "Sam started following you @follow"), told);
    }
}
