/*
 * Binds PhotoLookActivity's banner field to the R.id.banner_bg view and clears it again on unbind.
 * The one-argument constructor searches the window's decor view.
 */
package com.gy.wiselist.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;
import com.youth.banner.Banner;

public class PhotoLookActivity_ViewBinding implements Unbinder {
  private PhotoLookActivity target;

  @UiThread
  public PhotoLookActivity_ViewBinding(PhotoLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoLookActivity_ViewBinding(PhotoLookActivity target, View source) {
    this.target = target;

    // Looks up the view by id and casts it to Banner; the "required" lookup fails with a message
    // naming the field if the view is absent.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_bg, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoLookActivity target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
