/*
 * Finds each view the note screen uses by its resource id under a given root view and stores it in
 * the matching field of the activity, and clears those fields again on unbind.
 */
package com.gy.wiselist.ui.recipes;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class ReleaseNoteActivity_ViewBinding implements Unbinder {
  private ReleaseNoteActivity target;

  public ReleaseNoteActivity_ViewBinding(ReleaseNoteActivity target) {
    // Uses the window's decor view as the root, so the activity's layout has to be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseNoteActivity_ViewBinding(ReleaseNoteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is of
    // another type.
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvTitleNumber = Utils.findRequiredViewAsType(source, R.id.tv_title_number, "field 'tvTitleNumber'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvHashtags = Utils.findRequiredViewAsType(source, R.id.rv_hashtags, "field 'rvHashtags'", RecyclerView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.tvAddShop = Utils.findRequiredViewAsType(source, R.id.tv_add_shop, "field 'tvAddShop'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleaseNoteActivity target = this.target;
    // Unbinding works only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBg = null;
    target.etTitle = null;
    target.tvTitleNumber = null;
    target.etContent = null;
    target.rvHashtags = null;
    target.rvShop = null;
    target.tvAddShop = null;
  }
}
