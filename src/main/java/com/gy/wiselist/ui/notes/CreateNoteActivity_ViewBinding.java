/*
 * Finds the title field, content field and image list by id inside a view, by default the
 * activity's decor view, and assigns them to the activity's fields.
 */
package com.gy.wiselist.ui.notes;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class CreateNoteActivity_ViewBinding implements Unbinder {
  private CreateNoteActivity target;

  /**
   * Searches the whole window, so the layout must already be set when binding.
   */
  public CreateNoteActivity_ViewBinding(CreateNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateNoteActivity_ViewBinding(CreateNoteActivity target, View source) {
    this.target = target;

    target.mEditName = Utils.findRequiredViewAsType(source, R.id.et_note_title, "field 'mEditName'", EditText.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.et_note_content, "field 'mEditContent'", EditText.class);
    target.mNoteImgList = Utils.findRequiredViewAsType(source, R.id.list_note_imgs, "field 'mNoteImgList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateNoteActivity target = this.target;
    // A second unbind fails; the first one sets the target reference and the three view fields to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditName = null;
    target.mEditContent = null;
    target.mNoteImgList = null;
  }
}
