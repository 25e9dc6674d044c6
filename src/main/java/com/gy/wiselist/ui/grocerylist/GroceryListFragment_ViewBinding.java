/*
 * Binds five views from the fragment's inflated root to the fragment's single OnClick handler, and
 * detaches them again in unbind. The constructor looks up each view by id and attaches a
 * debouncing listener that forwards the clicked view. The view references are kept in fields only
 * so that unbind can remove those listeners. unbind can run only once; a second call throws.
 */
package com.gy.wiselist.ui.grocerylist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class GroceryListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a null value marks bindings that have
   * already been cleared.
   */
  private GroceryListFragment target;

  /**
   * This field and the four below exist only so unbind can reach the same views and remove their
   * listeners.
   */
  private View viewMarginTop;

  private View ivSelectImg;

  private View ivDoAsk;

  private View tvCloseBillCompare;

  private View tvCloseBillDeals;

  public GroceryListFragment_ViewBinding(final GroceryListFragment target, View source) {
    this.target = target;

    (viewMarginTop = Utils.findRequiredView(source, R.id.view_margin_top, "method 'OnClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          // ButterKnife's debouncing listener drops rapid repeat clicks before they reach doClick.
          @Override
          public void doClick(View p0) {
            // Uses the captured constructor parameter, not the field, so the handler still works
            // after unbind nulls the field; unbind removes the listeners for this reason.
            target.OnClick(p0);
          }
        });
    (ivSelectImg = Utils.findRequiredView(source, R.id.iv_select_img, "method 'OnClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.OnClick(p0);
          }
        });
    (ivDoAsk = Utils.findRequiredView(source, R.id.iv_do_ask, "method 'OnClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.OnClick(p0);
          }
        });
    (tvCloseBillCompare = Utils.findRequiredView(source, R.id.tv_close_bill_compare, "method 'OnClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.OnClick(p0);
          }
        });
    (tvCloseBillDeals = Utils.findRequiredView(source, R.id.tv_close_bill_deals, "method 'OnClick'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.OnClick(p0);
          }
        });
  }

  @Override
  public void unbind() {
    // Guards against a double unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener before dropping the reference stops the views from keeping the
    // fragment reachable through the anonymous listeners.
    viewMarginTop.setOnClickListener(null);
    viewMarginTop = null;
    ivSelectImg.setOnClickListener(null);
    ivSelectImg = null;
    ivDoAsk.setOnClickListener(null);
    ivDoAsk = null;
    tvCloseBillCompare.setOnClickListener(null);
    tvCloseBillCompare = null;
    tvCloseBillDeals.setOnClickListener(null);
    tvCloseBillDeals = null;
  }
}
