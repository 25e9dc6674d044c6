/*
 * Binds the act_scan_code layout, whose root is a RelativeLayout, to two TextViews and a ZXingView
 * scanner view from the bingoogolapple qrcode library. Both inflate overloads create the view and
 * hand it to bind. bind looks up the three children in order and returns a binding only when all
 * of them exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.gy.wiselist.R;

public final class ActScanCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvManualInput;

  @NonNull
  public final TextView tvScanTips;

  @NonNull
  public final ZXingView zxingview;

  /**
   * Private; instances come only from bind, after every view has been checked for null.
   */
  private ActScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvManualInput,
      @NonNull TextView tvScanTips, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.tvManualInput = tvManualInput;
    this.tvScanTips = tvScanTips;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens solely through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanCodeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves "id" set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_manual_input;
      TextView tvManualInput = rootView.findViewById(id);
      if (tvManualInput == null) {
        break missingId;
      }

      id = R.id.tv_scan_tips;
      TextView tvScanTips = rootView.findViewById(id);
      if (tvScanTips == null) {
        break missingId;
      }

      id = R.id.zxingview;
      // findViewById is generic, so the cast to ZXingView happens at this assignment; a view with
      // this id but of another class throws ClassCastException rather than being reported as
      // missing.
      ZXingView zxingview = rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which fails with ClassCastException if the view passed
      // to bind has a different root type.
      return new ActScanCodeBinding((RelativeLayout) rootView, tvManualInput, tvScanTips, zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
