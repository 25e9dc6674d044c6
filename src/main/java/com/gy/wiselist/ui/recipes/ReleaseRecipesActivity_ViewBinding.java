/*
 * Finds each required view of ReleaseRecipesActivity in a source view by id, casts it to the
 * expected widget type and stores it in the matching activity field. unbind later sets every one
 * of those fields back to null. The one-argument constructor uses the window's decor view as the
 * source, so it can only succeed once the activity's content view is in place.
 */
package com.gy.wiselist.ui.recipes;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class ReleaseRecipesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; a null value here marks the bindings as cleared.
   */
  private ReleaseRecipesActivity target;

  public ReleaseRecipesActivity_ViewBinding(ReleaseRecipesActivity target) {
    // The decor view contains the whole window hierarchy, so every id in the content layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseRecipesActivity_ViewBinding(ReleaseRecipesActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has another type, so the layout must keep all ten ids with these widget types.
    target.rvHashtags = Utils.findRequiredViewAsType(source, R.id.rv_hashtags, "field 'rvHashtags'", RecyclerView.class);
    target.tvAddaContent = Utils.findRequiredViewAsType(source, R.id.tv_adda_content, "field 'tvAddaContent'", TextView.class);
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
    target.imgCloseLongHide = Utils.findRequiredViewAsType(source, R.id.img_close_long_hide, "field 'imgCloseLongHide'", ImageView.class);
    target.llLongclickHide = Utils.findRequiredViewAsType(source, R.id.ll_longclick_hide, "field 'llLongclickHide'", LinearLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvTitleNumber = Utils.findRequiredViewAsType(source, R.id.tv_title_number, "field 'tvTitleNumber'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.rvMaterials = Utils.findRequiredViewAsType(source, R.id.rv_materials, "field 'rvMaterials'", RecyclerView.class);
    target.tvAddaMaterials = Utils.findRequiredViewAsType(source, R.id.tv_adda_materials, "field 'tvAddaMaterials'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleaseRecipesActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so this binding no longer references the activity.
    this.target = null;

    target.rvHashtags = null;
    target.tvAddaContent = null;
    target.rvBg = null;
    target.imgCloseLongHide = null;
    target.llLongclickHide = null;
    target.etTitle = null;
    target.tvTitleNumber = null;
    target.rvContent = null;
    target.rvMaterials = null;
    target.tvAddaMaterials = null;
  }
}
