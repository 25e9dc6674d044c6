/*
 * Walks through publishing recipes and posts, saving a draft, editing, adding ingredients and
 * picking hashtags. A screen opened for a result is driven by hand. forResult takes the caller's
 * pending request into asked and launches the target with a parceled copy of the intent. back then
 * delivers the finished target's result to the caller. The two are used in pairs, and a nested
 * pair must save and restore asked. pickPhoto answers the image picker with a real PNG file.
 * Outcomes are checked on screen and again through the notes API.
 */
package com.gy.wiselist.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.recipes.HashtagsRecommendActivity;
import com.gy.wiselist.ui.recipes.HashtagsSearchActivity;
import com.gy.wiselist.ui.recipes.NoteHomeActivity;
import com.gy.wiselist.ui.recipes.PreviewNoteActivity;
import com.gy.wiselist.ui.recipes.PreviewRecipesActivity;
import com.gy.wiselist.ui.recipes.RecipesDetailActivity;
import com.gy.wiselist.ui.recipes.RecipesFragment;
import com.gy.wiselist.ui.recipes.RecipesSelectShopActivity;
import com.gy.wiselist.ui.recipes.ReleaseNoteActivity;
import com.gy.wiselist.ui.recipes.ReleaseRecipesActivity;
import com.gy.wiselist.utils.IntentConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Publishing recipes and posts with photos, products and hashtags. */
public class PublishTest extends RecipesTestCase {
    /**
     * The request being answered. It is written by forResult and pickPhoto and read by back, so
     * nested screens overwrite it.
     */
    private ShadowActivity.IntentForResult asked;

    /** Opens the screen the caller started for a result. */
    private <T extends Activity> T forResult(Activity caller, Class<T> cls) {
        // Robolectric removes the request from the caller's queue, so each request can be taken
        // only once.
        asked = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(cls.getName(), asked.intent.getComponent().getClassName());
        return launch(cls, parceled(asked.intent));
    }

    /** A copy of the intent as another screen gets it (its extras are parceled, not shared). */
    private static Intent parceled(Intent intent) {
        // A screen may finish without a result intent, so null is passed through.
        if (intent == null) {
            return null;
        }
        // Writing to a parcel and reading back gives fresh extras that share no objects with the
        // caller, as between real activities.
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        // Rewinds to the start. Without it, createFromParcel would read from past the written
        // data.
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    /** Hands the result the screen set back to its caller, through the caller's onActivityResult. */
    private void back(Activity caller, Activity screen) {
        // The screen must already be finishing, that is, it has set its result and called finish.
        assertTrue(screen.isFinishing());
        // The original request intent lets Robolectric match the request code the caller used.
        shadowOf(caller).receiveResult(asked.intent, shadowOf(screen).getResultCode(), parceled(shadowOf(screen).getResultIntent()));
        settle();
    }

    /** Answers the photo picker the screen opened with a small image file. */
    private void pickPhoto(Activity screen, RecyclerView photos) throws Exception {
        // The last cell of the photo grid is the one that opens the picker.
        click(photos.getChildAt(photos.getChildCount() - 1));
        asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, asked.intent.getAction());
        // The nanoTime in the name keeps several picks in one test from writing the same file.
        File f = new File(screen.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8 by 8 PNG is small but decodable.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent data = new Intent().setData(Uri.fromFile(f));
        // The file is given both as the data URI and as a single clip item, so either way of
        // reading the result finds one photo.
        data.setClipData(ClipData.newRawUri("", Uri.fromFile(f)));
        // The photo is added after the result is handled, so the test waits for the count to pass
        // its value before the result.
        int before = photos.getAdapter().getItemCount();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, data);
        until(() -> photos.getAdapter().getItemCount() > before);
    }

    /** Writes the text of a recipe's first step. */
    private static void firstStep(Activity release, String text) {
        RecyclerView steps = release.findViewById(R.id.rv_content);
        // Lays out the steps list so child 0 exists before it is read.
        rows(steps);
        ((EditText) steps.getChildAt(0).findViewById(R.id.et_content)).setText(text);
    }

    /**
     * Status 1 lists published posts and 0 lists drafts, as the draft test checks.
     */
    private static JsonArray myPosts(int status) throws Exception {
        return call(token(), "POST", "app/notes/noteslist", "type", "1", "status", String.valueOf(status))
                .getAsJsonObject("data").getAsJsonArray("noteslist");
    }

    @Test
    public void aRecipeWithPhotosIsPreviewedAndPublished() throws Exception {
        signIn();
        // The deep link opens the main screen on the feed tab, and the feed fragment is then found
        // among the attached fragments.
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("app://open/Feed")));
        RecipesFragment feed = (RecipesFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecipesFragment).findFirst().get();
        click(feed.getView().findViewById(R.id.right_image));
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(choose.getContentView().findViewById(R.id.ll_release_recipes));
        ReleaseRecipesActivity release = follow(ReleaseRecipesActivity.class);

        click(release, R.id.right_text);
        // Checks run in order: first the photo, then the title.
        assertEquals("Please add a photo", lastToast());
        pickPhoto(release, release.findViewById(R.id.rv_bg));
        click(release, R.id.right_text);
        assertEquals("please enter title", lastToast());
        type(release, R.id.et_title, "Pumpkin soup");
        // "Pumpkin soup" is 12 characters of the 100 allowed.
        assertEquals("12/100", text(release, R.id.tv_title_number));
        firstStep(release, "Roast the pumpkin");
        click(release, R.id.right_text);

        // Next opens the preview for a result instead of publishing directly.
        PreviewRecipesActivity preview = forResult(release, PreviewRecipesActivity.class);
        assertEquals("Pumpkin soup", text(preview, R.id.tv_title));
        click(preview, R.id.tv_post);
        assertEquals("Successfully Published", lastToast());
        back(release, preview);
        // The release screen closes once the preview reports a successful publish.
        assertTrue(release.isFinishing());

        JsonObject post = myPosts(1).get(0).getAsJsonObject();
        assertEquals("Pumpkin soup", post.get("title").getAsString());
        // The photo was uploaded, so the main image is a URL on the local server.
        assertTrue(post.get("mainimg").getAsString().startsWith("http://127.0.0.1"));
        JsonObject detail = call(token(), "POST", "app/notes/noteinfo", "notesid", post.get("notesid").getAsString()).getAsJsonObject("data");
        // The step typed on screen is stored as the first item of notecontent.
        assertEquals("Roast the pumpkin", detail.getAsJsonArray("notecontent").get(0).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void aPostAboutAProductIsSavedAsADraft() throws Exception {
        signIn();
        ReleaseNoteActivity release = launch(ReleaseNoteActivity.class);
        pickPhoto(release, release.findViewById(R.id.rv_bg));
        type(release, R.id.et_title, "Best pasta");
        type(release, R.id.et_content, "Cheap and good");

        click(release, R.id.tv_add_shop);
        RecipesSelectShopActivity pick = forResult(release, RecipesSelectShopActivity.class);
        type(pick, R.id.et_name, "Spag");
        // Typing filters the products, and settle lets the search reply arrive.
        settle();
        click(pick, R.id.right_text);
        // Confirming before choosing a product is refused.
        assertEquals("please select product", lastToast());
        RecyclerView found = pick.findViewById(R.id.recyclerview);
        assertEquals(List.of("Spaghetti Pasta|500g"), rows(found));
        click(found.getChildAt(0));
        click(pick, R.id.right_text);
        back(release, pick);
        // Keeps only the first cell of each row, the product name.
        assertEquals(List.of("Spaghetti Pasta"), rows(release.findViewById(R.id.rv_shop)).stream()
                .map(r -> r.split("\\|")[0]).collect(java.util.stream.Collectors.toList()));

        // The second text button saves a draft instead of publishing.
        click(release, R.id.right_second_text);
        assertEquals("Saved to your drafts", lastToast());
        assertTrue(release.isFinishing());
        assertEquals(0, myPosts(1).size());
        // The post appears among drafts (status 0) and not among published posts.
        String id = myPosts(0).get(0).getAsJsonObject().get("notesid").getAsString();
        JsonObject detail = call(token(), "POST", "app/notes/noteinfo", "notesid", id).getAsJsonObject("data");
        assertEquals("Cheap and good", detail.get("commoncontent").getAsString());
        // The chosen product's goods number is stored with the post.
        assertEquals("G1003", detail.getAsJsonArray("foods").get(0).getAsJsonObject().get("goodsno").getAsString());
    }

    @Test
    public void aPostIsPreviewedAndPublished() throws Exception {
        signIn();
        ReleaseNoteActivity release = launch(ReleaseNoteActivity.class);
        pickPhoto(release, release.findViewById(R.id.rv_bg));
        type(release, R.id.et_title, "Best pasta");
        type(release, R.id.et_content, "Cheap and good");
        click(release, R.id.right_text);
        PreviewNoteActivity preview = forResult(release, PreviewNoteActivity.class);
        assertEquals("Cheap and good", text(preview, R.id.tv_content));
        click(preview, R.id.tv_post);
        assertEquals("Successfully Published", lastToast());
        back(release, preview);
        assertTrue(release.isFinishing());
        JsonObject post = myPosts(1).get(0).getAsJsonObject();
        assertEquals("Best pasta", post.get("title").getAsString());
        // The post is stored with notestype 2, the post type, unlike a recipe's 1.
        assertEquals(2, post.get("notestype").getAsInt());
    }

    @Test
    public void anIngredientMayBeTypedWithItsAmount() throws Exception {
        signIn();
        ReleaseRecipesActivity release = launch(ReleaseRecipesActivity.class);
        click(release, R.id.tv_adda_materials);
        RecipesSelectShopActivity pick = forResult(release, RecipesSelectShopActivity.class);
        // With no product chosen and no name typed, confirming asks for a name.
        click(pick, R.id.right_text);
        assertEquals("please enter name", lastToast());
        type(pick, R.id.et_name, "Fresh basil");
        type(pick, R.id.et_number, "1 bunch");
        click(pick, R.id.right_text);
        back(release, pick);
        // A typed ingredient keeps its free-text amount.
        assertEquals(List.of("Fresh basil|1 bunch"), materials(release));

        // Published, it reads and edits from the profile like any other.
        pickPhoto(release, release.findViewById(R.id.rv_bg));
        type(release, R.id.et_title, "Pesto");
        firstStep(release, "Blend it");
        click(release, R.id.right_text);
        click(forResult(release, PreviewRecipesActivity.class), R.id.tv_post);
        RecyclerView posts = launch(NoteHomeActivity.class).findViewById(R.id.recyclerview);
        // Lays out the profile list so its first row can be clicked.
        rows(posts);
        click(posts.getChildAt(0));
        RecipesDetailActivity detail = follow(RecipesDetailActivity.class);
        assertEquals(List.of("Fresh basil|1 bunch"), rows(detail.findViewById(R.id.rv_ingredients)));
        // The left menu of the same row opens the editor with the ingredient loaded again.
        click(posts.getChildAt(0).findViewById(R.id.tv_menu_left));
        assertEquals(List.of("Fresh basil|1 bunch"), materials(follow(ReleaseRecipesActivity.class)));
    }

    private static List<String> materials(Activity release) {
        // Each material row ends with a Delete cell, which is dropped so rows read as name and
        // amount.
        return rows(release.findViewById(R.id.rv_materials)).stream()
                .map(r -> r.replace("|" + "Delete", "")).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void myPostCanBeEditedAndRepublished() throws Exception {
        signIn();
        // Published with a hashtag, which the edit must keep.
        String id = publish(token(), 1, "Pumpkin soup", "1");
        NoteHomeActivity home = launch(NoteHomeActivity.class);
        RecyclerView posts = home.findViewById(R.id.recyclerview);
        rows(posts);
        click(posts.getChildAt(0).findViewById(R.id.tv_menu_left));
        // The edit intent carries the post's id.
        Intent edit = nextStarted();
        assertEquals(id, edit.getStringExtra(IntentConfig.INTENT_ID));
        ReleaseRecipesActivity release = launch(ReleaseRecipesActivity.class, edit);
        assertEquals("Pumpkin soup", text(release, R.id.et_title));
        type(release, R.id.et_title, "Pumpkin soup, spicy");
        click(release, R.id.right_text);
        PreviewRecipesActivity preview = forResult(release, PreviewRecipesActivity.class);
        click(preview, R.id.tv_post);
        // Still one published post, so the edit updated it rather than adding another.
        assertEquals(1, myPosts(1).size());
        JsonObject detail = call(token(), "POST", "app/notes/noteinfo", "notesid", id).getAsJsonObject("data");
        assertEquals("Pumpkin soup, spicy", detail.get("title").getAsString());
        assertEquals("Dinner", detail.getAsJsonArray("labels").get(0).getAsJsonObject().get("topicname").getAsString());
    }

    @Test
    public void hashtagsAreSearchedRecommendedOrCreated() throws Exception {
        signIn();
        ReleaseNoteActivity release = launch(ReleaseNoteActivity.class);
        RecyclerView chosen = release.findViewById(R.id.rv_hashtags);
        rows(chosen);
        // Before any hashtag is chosen, the first chip opens the search.
        click(chosen.getChildAt(0));
        HashtagsSearchActivity search = forResult(release, HashtagsSearchActivity.class);
        // Saved because the nested recommend screen overwrites asked.
        ShadowActivity.IntentForResult toSearch = asked;
        EditText box = search.findViewById(R.id.et_search);
        box.setText("veg");
        // The keyboard's search action runs the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        RecyclerView list = search.findViewById(R.id.recyclerview);
        List<String> rows = rows(list);
        // The last row is the matching tag with its count.
        assertEquals("Vegetarian|0", rows.get(rows.size() - 1));
        click(list.getChildAt(list.getChildCount() - 1));
        // The confirm button counts the tags chosen so far.
        assertEquals("Ok(1)", text(search, R.id.tv_sure));

        // The right text opens a dialog for creating a tag.
        click(search, R.id.right_text);
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_content)).setText("Dinner");
        click(create.findViewById(R.id.tv_submit));
        // An existing name is refused and the dialog stays open with the error.
        assertEquals("This hashtag already exists", text(create, R.id.tv_error));
        ((EditText) create.findViewById(R.id.et_content)).setText("Soup");
        click(create.findViewById(R.id.tv_submit));
        // The new tag is added to the selection, so the count becomes 2.
        assertEquals("Ok(2)", text(search, R.id.tv_sure));

        click(list.getChildAt(0).findViewById(R.id.cl_recommend));
        HashtagsRecommendActivity recommended = forResult(search, HashtagsRecommendActivity.class);
        RecyclerView tags = recommended.findViewById(R.id.recyclerview);
        rows(tags);
        assertEquals(0xFFD9FFF4, ((ColorDrawable) tags.getChildAt(2).findViewById(R.id.cl_content).getBackground()).getColor());
        click(tags.getChildAt(0));
        // This screen is left without a confirm button, so it is finished here because back
        // requires a finishing screen.
        recommended.finish();
        back(search, recommended);

        click(search, R.id.tv_sure);
        // Restores the search request so back answers the release screen's original request.
        asked = toSearch;
        back(release, search);
        // The chosen list reads the searched tag, the created tag, then the one tapped on the
        // recommend screen, followed by the add entry.
        assertEquals(List.of("Vegetarian", "Soup", "Dinner", "Add a hashtag"), rows(chosen));
    }
}
