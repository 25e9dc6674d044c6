/*
 * Wraps the fg_web_market_coles layout by inflating it, or by taking an already inflated tree, and
 * then finding ten child views by id and exposing them as final fields beside the LinearLayout
 * root. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance holds all ten views and none of them is null. bind needs a tree
 * whose root is a LinearLayout and that contains every required id; otherwise it throws before any
 * binding object exists.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.WebViewProgressBar;

public final class FgWebMarketColesBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is the accessor the ViewBinding
   * interface defines.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView activityWebView;

  @NonNull
  public final WebViewProgressBar activityWebviewProgressbar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ImageView wvBack;

  @NonNull
  public final TextView wvTitle;

  /**
   * Private, so an instance can only come from bind, after every view passed here has been checked
   * for null.
   */
  private FgWebMarketColesBinding(@NonNull LinearLayout rootView, @NonNull WebView activityWebView,
      @NonNull WebViewProgressBar activityWebviewProgressbar, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull TextView tvEmpty, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvIndex, @NonNull ImageView wvBack,
      @NonNull TextView wvTitle) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.activityWebviewProgressbar = activityWebviewProgressbar;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvEmpty = tvEmpty;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvIndex = tvIndex;
    this.wvBack = wvBack;
    this.wvTitle = wvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWebMarketColesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container; the caller
    // must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWebMarketColesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root and not the parent;
    // a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fg_web_market_coles, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWebMarketColesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path below it; a full pass returns from inside the block.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing id. For
      // example, if iv_next is absent, the first two lookups pass, id equals R.id.iv_next at the
      // break, and the message names iv_next.
      id = R.id.activity_webView;
      WebView activityWebView = rootView.findViewById(id);
      if (activityWebView == null) {
        break missingId;
      }

      id = R.id.activity_webview_progressbar;
      WebViewProgressBar activityWebviewProgressbar = rootView.findViewById(id);
      if (activityWebviewProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.wv_back;
      ImageView wvBack = rootView.findViewById(id);
      if (wvBack == null) {
        break missingId;
      }

      id = R.id.wv_title;
      TextView wvTitle = rootView.findViewById(id);
      if (wvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new FgWebMarketColesBinding((LinearLayout) rootView, activityWebView,
          activityWebviewProgressbar, ivNext, ivPrevious, tvEmpty, tvGoodsName, tvGoodsNum,
          tvIndex, wvBack, wvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable entry such as wv_title rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
