/*
 * Connects four views in HomeFragment's layout (a top margin view, the question input, the image
 * picker and the ask button) to the fragment's single OnClick method through debounced listeners.
 * No fragment fields are assigned. The binder keeps each view so that unbind can detach its
 * listener, and a second unbind throws.
 */
package com.gy.wiselist.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewMarginTop;

  private View editInputQuestion;

  private View ivSelectImg;

  private View ivDoAsk;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; each result is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws if the id is missing, and the message names the 'OnClick' method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.view_margin_top, "method 'OnClick'");
    viewMarginTop = view;
    // A debouncing listener suppresses rapid repeat taps, so one quick double tap calls OnClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_input_question, "method 'OnClick'");
    editInputQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_img, "method 'OnClick'");
    ivSelectImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_do_ask, "method 'OnClick'");
    ivDoAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only listeners need clearing here, because this binder sets no fields on the fragment.
    target = null;

    // Removing each listener drops the anonymous class that captured the fragment, so the views
    // stop referencing it.
    viewMarginTop.setOnClickListener(null);
    viewMarginTop = null;
    editInputQuestion.setOnClickListener(null);
    editInputQuestion = null;
    ivSelectImg.setOnClickListener(null);
    ivSelectImg = null;
    ivDoAsk.setOnClickListener(null);
    ivDoAsk = null;
  }
}
