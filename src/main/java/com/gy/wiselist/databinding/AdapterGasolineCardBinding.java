/*
 * Binds a card item layout: a LinearLayout root holding three ImageViews, three LinearLayouts, two
 * TextViews and a plain View, each kept in a public final field. Both inflate overloads delegate
 * to bind, which resolves every child by id in a fixed order and builds the instance only once all
 * nine are found. Fields are set once in the private constructor, so a binding stays tied to the
 * view tree it was built from.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterGasolineCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private AdapterGasolineCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCard, @NonNull ImageView imgIcon, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llTop, @NonNull TextView tvCard,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgCard = imgCard;
    this.imgIcon = imgIcon;
    this.llCard = llCard;
    this.llDelete = llDelete;
    this.llTop = llTop;
    this.tvCard = tvCard;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGasolineCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container; use the
    // three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGasolineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens on the next line only if
    // attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.adapter_gasoline_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGasolineCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If img_icon is absent, img_arrow and
    // img_card were already found, id still equals R.id.img_icon when the break leaves the block,
    // and the message names that resource.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterGasolineCardBinding((LinearLayout) rootView, imgArrow, imgCard, imgIcon,
          llCard, llDelete, llTop, tvCard, tvTime, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
