/*
 * Binds RecipesFragment's four view fields to the views found by id in the given source view, and
 * clears them again on unbind. findRequiredViewAsType looks each view up and casts it to the
 * field's type, naming the field in its error.
 */
package com.gy.wiselist.ui.recipes;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecipesFragment_ViewBinding implements Unbinder {
    private RecipesFragment target;

    public RecipesFragment_ViewBinding(RecipesFragment target, View source) {
        this.target = target;

        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RecipesFragment target = this.target;
        // A second unbind finds target already null and throws. Clearing this.target first makes
        // the instance usable for one unbind only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSearch = null;
        target.tvLabel = null;
        target.magicIndicator = null;
        target.viewPager = null;
    }
}
