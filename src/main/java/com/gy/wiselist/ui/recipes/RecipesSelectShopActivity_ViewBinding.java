/*
 * Binds the shop selection screen's list, refresh layout, goods image, name and number inputs with
 * their length labels, a delete label and the number row, then nulls them on unbind.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecipesSelectShopActivity_ViewBinding implements Unbinder {
  private RecipesSelectShopActivity target;

  public RecipesSelectShopActivity_ViewBinding(RecipesSelectShopActivity target) {
    // The decor-view form needs the content view already set; otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public RecipesSelectShopActivity_ViewBinding(RecipesSelectShopActivity target, View source) {
    this.target = target;

    // Each lookup checks both presence and class: et_name and et_number must be EditText, and
    // tv_name_length and tv_number_length must be TextView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNameLength = Utils.findRequiredViewAsType(source, R.id.tv_name_length, "field 'tvNameLength'", TextView.class);
    target.tvNumberLength = Utils.findRequiredViewAsType(source, R.id.tv_number_length, "field 'tvNumberLength'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    // The sign-up screen also uses the id et_name, so this lookup relies on source being this
    // activity's own tree.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    RecipesSelectShopActivity target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the ten fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here.
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvNameLength = null;
    target.tvNumberLength = null;
    target.imgGoods = null;
    target.tvLabel = null;
    target.etName = null;
    target.tvDelete = null;
    target.llNumber = null;
    target.etNumber = null;
  }
}
