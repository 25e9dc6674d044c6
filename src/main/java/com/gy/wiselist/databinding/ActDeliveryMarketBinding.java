/*
 * Gives code typed, non-null handles on the eleven child views of the act_delivery_market layout,
 * whose root is a RelativeLayout. They are an ImageView, three RelativeLayouts, three TextViews,
 * three plain Views and a ViewPager. inflate hands the inflated tree to bind, which resolves each
 * id in turn. bind either returns a filled holder or throws, naming the first id that is absent.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gy.wiselist.R;

/**
 * All eleven public fields are final and assigned only by the private constructor, so a holder
 * never changes which views it points to.
 */
public final class ActDeliveryMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseH5;

  @NonNull
  public final RelativeLayout rlNetColes;

  @NonNull
  public final RelativeLayout rlNetWoolworths;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final TextView tvNetColes;

  @NonNull
  public final TextView tvNetWoolworths;

  @NonNull
  public final TextView tvSupport;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this id, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewNetColes;

  @NonNull
  public final View viewNetWoolworths;

  @NonNull
  public final View viewSupport;

  /**
   * The view under R.id.viewpager must be an androidx ViewPager or a subclass; otherwise assigning
   * the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActDeliveryMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseH5, @NonNull RelativeLayout rlNetColes,
      @NonNull RelativeLayout rlNetWoolworths, @NonNull RelativeLayout rlSupport,
      @NonNull TextView tvNetColes, @NonNull TextView tvNetWoolworths,
      @NonNull TextView tvSupport, @NonNull View viewNetColes, @NonNull View viewNetWoolworths,
      @NonNull View viewSupport, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivCloseH5 = ivCloseH5;
    this.rlNetColes = rlNetColes;
    this.rlNetWoolworths = rlNetWoolworths;
    this.rlSupport = rlSupport;
    this.tvNetColes = tvNetColes;
    this.tvNetWoolworths = tvNetWoolworths;
    this.tvSupport = tvSupport;
    this.viewNetColes = viewNetColes;
    this.viewNetWoolworths = viewNetWoolworths;
    this.viewSupport = viewSupport;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeliveryMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliveryMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. The real attach is the addView below, done only when
    // attachToParent is true, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.act_delivery_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliveryMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A missing view breaks to the throw with id still set to its lookup. For example, a layout
    // lacking only view_support passes nine checks, reports view_support, and is never searched
    // for viewpager.
    missingId: {
      id = R.id.iv_close_h5;
      ImageView ivCloseH5 = rootView.findViewById(id);
      if (ivCloseH5 == null) {
        break missingId;
      }

      id = R.id.rl_net_coles;
      RelativeLayout rlNetColes = rootView.findViewById(id);
      if (rlNetColes == null) {
        break missingId;
      }

      id = R.id.rl_net_woolworths;
      RelativeLayout rlNetWoolworths = rootView.findViewById(id);
      if (rlNetWoolworths == null) {
        break missingId;
      }

      id = R.id.rl_support;
      RelativeLayout rlSupport = rootView.findViewById(id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.tv_net_coles;
      TextView tvNetColes = rootView.findViewById(id);
      if (tvNetColes == null) {
        break missingId;
      }

      id = R.id.tv_net_woolworths;
      TextView tvNetWoolworths = rootView.findViewById(id);
      if (tvNetWoolworths == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.view_net_coles;
      View viewNetColes = rootView.findViewById(id);
      if (viewNetColes == null) {
        break missingId;
      }

      id = R.id.view_net_woolworths;
      View viewNetWoolworths = rootView.findViewById(id);
      if (viewNetWoolworths == null) {
        break missingId;
      }

      id = R.id.view_support;
      View viewSupport = rootView.findViewById(id);
      if (viewSupport == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all eleven lookups have succeeded.
      return new ActDeliveryMarketBinding((RelativeLayout) rootView, ivCloseH5, rlNetColes,
          rlNetWoolworths, rlSupport, tvNetColes, tvNetWoolworths, tvSupport, viewNetColes,
          viewNetWoolworths, viewSupport, viewpager);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
