/*
 * Exercises the notes screens: a note is written, refused while its content is blank, given photos
 * through a simulated system picker, filtered by its hashtags, edited and deleted. Each test opens
 * the list through the dashboard's Notes tile. write() leaves the editor open and unsaved, so
 * callers can add photos or change fields before save(). Results are checked on screen, in the
 * signed-in user's stored "notes" list and in the server's file map.
 */
package com.gy.wiselist.home;

import static com.gy.wiselist.home.DashboardTest.dashboard;
import static com.gy.wiselist.home.DashboardTest.row;
import static com.gy.wiselist.home.DashboardTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gy.apistub.ApiServer;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.notes.CreateNoteActivity;
import com.gy.wiselist.ui.notes.MyCustomNoteListActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/** Notes: write with photos, filter by tag, edit, remove a photo, delete. */
public class NotesTest extends InventoryCase {

    /**
     * Opens the Notes tile from a fresh dashboard and returns the note list screen it starts.
     */
    static MyCustomNoteListActivity notes() throws Exception {
        MainActivity main = dashboard();
        click(tile(main, "Notes"));
        return follow(MyCustomNoteListActivity.class);
    }

    /**
     * Starts a new note from the list's title-bar image and fills in title and content, returning
     * the editor without saving.
     */
    static CreateNoteActivity write(MyCustomNoteListActivity notes, String title, String content) {
        click(notes, R.id.right_image);
        CreateNoteActivity note = follow(CreateNoteActivity.class);
        type(note, R.id.et_note_title, title);
        type(note, R.id.et_note_content, content);
        return note;
    }

    /** Picks a small image the way the system photo picker answers. */
    static void pickPhoto(CreateNoteActivity note) throws Exception {
        RecyclerView photos = note.findViewById(R.id.list_note_imgs);
        // The last child of the photo list is the add tile; tapping it starts the picker intent
        // that the result below answers.
        click(photos.getChildAt(photos.getChildCount() - 1));
        Intent pick = nextStarted();
        File f = File.createTempFile("photo", ".jpg", note.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 4 x 4 bitmap written as JPEG gives the app a real, readable image file in its
            // cache directory.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        Intent result = new Intent();
        result.setClipData(ClipData.newRawUri("", Uri.fromFile(f)));
        // Passing the same picker intent back lets Robolectric match this result to the request
        // the screen made.
        shadowOf(note).receiveResult(pick, Activity.RESULT_OK, result);
        settle();
    }

    @Test
    public void notesAreWrittenWithPhotosAndFilteredByTag() throws Exception {
        MyCustomNoteListActivity notes = notes();
        assertEquals(View.VISIBLE, notes.findViewById(R.id.ll_empty).getVisibility());
        // Content made of a single space is refused on save, as the toast check shows.
        CreateNoteActivity note = write(notes, "Pancakes", " ");
        save(note);
        assertEquals("Please input Note content", lastToast());
        type(note, R.id.et_note_content, "Eggs and flour #baking #weekend");
        pickPhoto(note);
        pickPhoto(note);
        RecyclerView photos = note.findViewById(R.id.list_note_imgs);
        // Two picked photos plus the add tile make three children.
        assertEquals(3, photos.getChildCount());
        save(note);
        assertEquals("Note saved", lastToast());
        assertEquals(2, stored("notes").get(0).getAsJsonArray("imgList").size());
        save(write(notes, "Market", "Milk #weekend"));

        assertNotNull(find(notes, "Eggs and flour #baking #weekend"));
        ViewGroup tags = notes.findViewById(R.id.tag_flow);
        // Both notes carry #weekend, so the tag row holds just two distinct tags, baking and
        // weekend.
        assertEquals(2, tags.getChildCount());
        click(find(tags, "baking"));
        assertNull(find(notes, "Market"));
        assertNotNull(find(notes, "Pancakes"));
        // Tapping baking a second time clears that filter before weekend is chosen, and weekend
        // brings back both notes.
        click(find(tags, "baking"));
        click(find(tags, "weekend"));
        assertNotNull(find(notes, "Market"));
        assertNotNull(find(notes, "Pancakes"));
        assertEquals("2 items", InventoryListsTest.count(launch(MainActivity.class), "Notes"));
    }

    @Test
    public void notesAreEditedAndDeleted() throws Exception {
        MyCustomNoteListActivity notes = notes();
        CreateNoteActivity note = write(notes, "Pancakes", "Eggs and flour");
        pickPhoto(note);
        save(note);
        String photo = stored("notes").get(0).getAsJsonArray("imgList").get(0).getAsString();

        click(row(find(notes, "Pancakes")));
        note = follow(CreateNoteActivity.class);
        RecyclerView photos = note.findViewById(R.id.list_note_imgs);
        click(photos.getChildAt(0).findViewById(R.id.img_delete));
        // Removing the photo in the editor deletes its file on the server at once, before save;
        // the file is keyed by the URL's last path segment.
        assertNull(ApiServer.FILES.get(photo.substring(photo.lastIndexOf('/') + 1)));
        type(note, R.id.et_note_title, "Crepes");
        save(note);
        assertEquals("Note saved", lastToast());
        assertEquals(0, stored("notes").get(0).getAsJsonArray("imgList").size());
        assertNotNull(find(notes, "Crepes"));

        row(find(notes, "Crepes")).performLongClick();
        confirmDialog();
        assertEquals("Note removed", lastToast());
        assertEquals(View.VISIBLE, notes.findViewById(R.id.ll_empty).getVisibility());
    }
}
