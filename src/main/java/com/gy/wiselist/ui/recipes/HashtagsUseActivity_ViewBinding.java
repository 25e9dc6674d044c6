/*
 * Looks up a HashtagsUseActivity's title and number texts, ViewPager, release image and
 * MagicIndicator under a root view and stores them in its fields; unbind sets them back to null.
 * The one-argument constructor uses the window's decor view as that root.
 */
package com.gy.wiselist.ui.recipes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HashtagsUseActivity_ViewBinding implements Unbinder {
  private HashtagsUseActivity target;

  public HashtagsUseActivity_ViewBinding(HashtagsUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HashtagsUseActivity_ViewBinding(HashtagsUseActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Field and id names differ here and below: viewPager comes from viewpager and magicIndicator
    // from indicator_view.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.imgRelease = Utils.findRequiredViewAsType(source, R.id.img_release, "field 'imgRelease'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    HashtagsUseActivity target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNumber = null;
    target.viewPager = null;
    target.imgRelease = null;
    target.magicIndicator = null;
  }
}
