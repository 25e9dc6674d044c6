/*
 * Links the view fields of NoteHomeActivity to views in its layout and later clears them. The
 * one-argument constructor searches the activity window's decor view. The two-argument one looks
 * up each id under source; a view that is missing or has the wrong type raises an error naming the
 * field. unbind sets each field to null and may run once; a second call throws
 * IllegalStateException.
 */
package com.gy.wiselist.ui.recipes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NoteHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a later call knows the fields are already cleared.
   */
  private NoteHomeActivity target;

  public NoteHomeActivity_ViewBinding(NoteHomeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NoteHomeActivity_ViewBinding(NoteHomeActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to be present and of the given class.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", MagicIndicator.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.tvFollower = Utils.findRequiredViewAsType(source, R.id.tv_follower, "field 'tvFollower'", TextView.class);
    target.llFollower = Utils.findRequiredViewAsType(source, R.id.ll_follower, "field 'llFollower'", LinearLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    target.llMyPosts = Utils.findRequiredViewAsType(source, R.id.ll_my_posts, "field 'llMyPosts'", LinearLayout.class);
    target.tvBio = Utils.findRequiredViewAsType(source, R.id.tv_bio, "field 'tvBio'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteHomeActivity target = this.target;
    // Calling unbind a second time fails here instead of running over an activity that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer points to
    // the activity.
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvAttention = null;
    target.indicatorView = null;
    target.tvFollow = null;
    target.llFollow = null;
    target.tvFollower = null;
    target.llFollower = null;
    target.tvLike = null;
    target.llLike = null;
    target.recyclerview = null;
    target.refreshlayout = null;
    target.tvPublish = null;
    target.tvDraft = null;
    target.llMyPosts = null;
    target.tvBio = null;
  }
}
