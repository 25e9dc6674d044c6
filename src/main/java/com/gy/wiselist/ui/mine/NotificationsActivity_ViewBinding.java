/*
 * Binds the four switch icons of NotificationsActivity by view id and clears them again on unbind,
 * which may be called only once per instance.
 */
package com.gy.wiselist.ui.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class NotificationsActivity_ViewBinding implements Unbinder {
  private NotificationsActivity target;

  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    // For an activity, the lookup root is the window's decor view, so the content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    this.target = target;

    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.imgFollowers = Utils.findRequiredViewAsType(source, R.id.img_followers, "field 'imgFollowers'", ImageView.class);
    target.imgComments = Utils.findRequiredViewAsType(source, R.id.img_comments, "field 'imgComments'", ImageView.class);
    target.imgOnly = Utils.findRequiredViewAsType(source, R.id.img_only, "field 'imgOnly'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    // target is nulled by the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLike = null;
    target.imgFollowers = null;
    target.imgComments = null;
    target.imgOnly = null;
  }
}
