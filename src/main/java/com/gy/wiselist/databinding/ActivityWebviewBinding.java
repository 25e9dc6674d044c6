/*
 * Exposes the root LinearLayout of the activity_webview layout and ten named child views, among
 * them a WebView, a WebViewProgressBar, a RelativeLayout and several image and text views. Callers
 * get a binding from inflate, which inflates the layout and calls bind, or from bind on a tree
 * they already hold. bind searches the root and its descendants for each id in turn and throws a
 * NullPointerException naming the first id it cannot find. Every field is final and non-null once
 * the constructor has run.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.WebViewProgressBar;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView actWebView;

  @NonNull
  public final WebViewProgressBar activityWebviewProgressbar;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layTipsRewards;

  @NonNull
  public final RelativeLayout rlWebContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTipsRewards;

  @NonNull
  public final ImageView wvBack;

  @NonNull
  public final TextView wvTitle;

  /**
   * Only bind calls this constructor, and only after all ten lookups succeed; the arguments are
   * stored as given.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView actWebView,
      @NonNull WebViewProgressBar activityWebviewProgressbar, @NonNull ImageView iconRight,
      @NonNull ImageView imgIcon, @NonNull LinearLayout layTipsRewards,
      @NonNull RelativeLayout rlWebContainer, @NonNull TextView tvEmpty,
      @NonNull TextView tvTipsRewards, @NonNull ImageView wvBack, @NonNull TextView wvTitle) {
    this.rootView = rootView;
    this.actWebView = actWebView;
    this.activityWebviewProgressbar = activityWebviewProgressbar;
    this.iconRight = iconRight;
    this.imgIcon = imgIcon;
    this.layTipsRewards = layTipsRewards;
    this.rlWebContainer = rlWebContainer;
    this.tvEmpty = tvEmpty;
    this.tvTipsRewards = tvTipsRewards;
    this.wvBack = wvBack;
    this.wvTitle = wvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout's root, which bind needs;
    // attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets each null check jump straight to the error path without nested ifs;
    // the block can never end normally because its last statement is a return.
    missingId: {
      id = R.id.act_webView;
      // findViewById checks rootView itself and then its descendants, so an id placed on the root
      // would match too.
      WebView actWebView = rootView.findViewById(id);
      if (actWebView == null) {
        break missingId;
      }

      id = R.id.activity_webview_progressbar;
      // The found view is cast to the declared local type on assignment; a view of a different
      // class under this id throws ClassCastException rather than reaching the null check.
      WebViewProgressBar activityWebviewProgressbar = rootView.findViewById(id);
      if (activityWebviewProgressbar == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lay_tips_rewards;
      LinearLayout layTipsRewards = rootView.findViewById(id);
      if (layTipsRewards == null) {
        break missingId;
      }

      id = R.id.rl_web_container;
      RelativeLayout rlWebContainer = rootView.findViewById(id);
      if (rlWebContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tips_rewards;
      TextView tvTipsRewards = rootView.findViewById(id);
      if (tvTipsRewards == null) {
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

      // rootView is cast to LinearLayout, so bind accepts only trees whose root is that class.
      return new ActivityWebviewBinding((LinearLayout) rootView, actWebView, activityWebviewProgressbar,
          iconRight, imgIcon, layTipsRewards, rlWebContainer, tvEmpty, tvTipsRewards, wvBack,
          wvTitle);
    }
    // With ten lookups the order decides the message: if tv_empty and wv_title are both absent, id
    // is R.id.tv_empty here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
