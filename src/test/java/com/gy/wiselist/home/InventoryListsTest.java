/*
 * Drives a user-made checklist and the to-do list through their screens. It checks the validation
 * toasts, ticking, inline edits, long-press removal and renaming, then reopens the dashboard to
 * check each tile's item count. Both tests call dashboard() before anything else. The ticked
 * helper reads which drawable resource the checkbox image was created from, not any checked state
 * of the view.
 */
package com.gy.wiselist.home;

import static com.gy.wiselist.home.DashboardTest.addList;
import static com.gy.wiselist.home.DashboardTest.dashboard;
import static com.gy.wiselist.home.DashboardTest.row;
import static com.gy.wiselist.home.DashboardTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.inventory.CustomInventoryActivity;
import com.gy.wiselist.ui.inventory.TodoListActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

/** A custom checklist and the to-do list. */
public class InventoryListsTest extends AppTestCase {

    /**
     * Reads the "N items" subtitle of the dashboard tile with the given title; the notes, stock
     * and subscription tests reuse it for their own tiles.
     */
    static String count(MainActivity main, String title) {
        return text(tile(main, title), R.id.tv_sub_item_size);
    }

    @Test
    public void customChecklistItemsAreAddedTickedEditedAndRemoved() throws Exception {
        MainActivity main = dashboard();
        addList(main, "Camping");
        click(tile(main, "Camping"));
        CustomInventoryActivity list = follow(CustomInventoryActivity.class);
        assertEquals("Camping", text(list, R.id.tv_title));
        // The empty entry goes first and is refused with a toast, so only the three real items are
        // added and the empty-state view is hidden.
        for (String item : new String[]{"", "Tent", "Torch", "Rope"}) {
            click(list, R.id.iv_add_content);
            type(list, R.id.et_item_content, item);
            click(list, R.id.iv_do_add);
        }
        assertEquals("Please enter an item", lastToast());
        assertEquals(View.GONE, list.findViewById(R.id.ll_empty).getVisibility());

        click(row(find(list, "Tent")).findViewById(R.id.iv_set_done));
        assertTrue(ticked(row(find(list, "Tent"))));
        click(find(list, "Torch"));
        EditText torch = (EditText) find(list, "Torch");
        torch.setText("Head torch");
        // IME_ACTION_GO commits the inline edit, after which the row is found by its new text.
        torch.onEditorAction(EditorInfo.IME_ACTION_GO);
        settle();
        assertNotNull(find(list, "Head torch"));
        find(list, "Rope").performLongClick();
        confirmDialog();
        assertNull(find(list, "Rope"));

        click(list, R.id.tv_title);
        EditText title = list.findViewById(R.id.edit_title);
        title.setText("Camping trip");
        title.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals("Camping trip", text(list, R.id.tv_title));
        // Three items were added and Rope was removed, so the renamed tile counts Tent and Head
        // torch: "2 items".
        assertEquals("2 items", count(launch(MainActivity.class), "Camping trip"));
    }

    /**
     * True when the row's checkbox image was created from the active checkbox drawable;
     * Robolectric's drawable shadow records the resource id a drawable came from.
     */
    static boolean ticked(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_set_done)).getDrawable()).getCreatedFromResId() == R.drawable.checkbox_active_o;
    }

    @Test
    public void todoTasksArePlannedTickedAndRemoved() throws Exception {
        dashboard();
        TodoListActivity todo = launch(TodoListActivity.class);
        click(todo, R.id.iv_add_tomorrow);
        click(todo, R.id.iv_do_add_tomorrow);
        assertEquals("Please enter a task", lastToast());
        click(todo, R.id.iv_add_today);
        type(todo, R.id.et_add_today, "Buy milk");
        click(todo, R.id.iv_do_add_today);
        click(todo, R.id.iv_add_someday);
        type(todo, R.id.et_add_someday, "Fix bike");
        click(todo, R.id.iv_do_add_someday);

        View milk = row(find(todo.findViewById(R.id.list_today), "Buy milk"));
        // A task added under today shows today's date as dd/MM/yyyy, while a someday task hides
        // its date field.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                text(milk, R.id.tv_task_date));
        View bike = row(find(todo.findViewById(R.id.list_someday), "Fix bike"));
        assertEquals(View.GONE, bike.findViewById(R.id.tv_task_date).getVisibility());
        click(milk.findViewById(R.id.iv_set_done));
        assertTrue(ticked(row(find(todo, "Buy milk"))));
        row(find(todo, "Fix bike")).performLongClick();
        confirmDialog();
        assertNull(find(todo, "Fix bike"));
        // Two tasks were added and one removed, leaving "1 items" on the To-do List tile.
        assertEquals("1 items", count(launch(MainActivity.class), "To-do List"));
    }
}
