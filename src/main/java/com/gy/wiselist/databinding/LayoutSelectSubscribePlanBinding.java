/*
 * Gives typed access to the two selection images and five price or savings text views in the
 * layout_select_subscribe_plan layout. Callers inflate it, or bind an already inflated tree. bind
 * resolves all seven children by ID in a fixed order before building the instance, so a returned
 * binding never has a null field. If any lookup fails, no instance is created and a
 * NullPointerException names the first ID not found.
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

public final class LayoutSelectSubscribePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectMonth;

  @NonNull
  public final ImageView imgSelectYear;

  @NonNull
  public final TextView tvPaySave;

  @NonNull
  public final TextView tvPriceFirstMonth;

  @NonNull
  public final TextView tvPriceMonthAnnual;

  @NonNull
  public final TextView tvPricePerMonth;

  @NonNull
  public final TextView tvPriceYearAnnual;

  private LayoutSelectSubscribePlanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectMonth, @NonNull ImageView imgSelectYear,
      @NonNull TextView tvPaySave, @NonNull TextView tvPriceFirstMonth,
      @NonNull TextView tvPriceMonthAnnual, @NonNull TextView tvPricePerMonth,
      @NonNull TextView tvPriceYearAnnual) {
    this.rootView = rootView;
    this.imgSelectMonth = imgSelectMonth;
    this.imgSelectYear = imgSelectYear;
    this.tvPaySave = tvPaySave;
    this.tvPriceFirstMonth = tvPriceFirstMonth;
    this.tvPriceMonthAnnual = tvPriceMonthAnnual;
    this.tvPricePerMonth = tvPricePerMonth;
    this.tvPriceYearAnnual = tvPriceYearAnnual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectSubscribePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, giving a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectSubscribePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent's layout params apply, and attachment is done
    // explicitly afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_subscribe_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectSubscribePlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and id is set before each one, so the exception always names the
    // earliest missing view; if only tv_price_per_month is absent, the five views before it are
    // found and the message names tv_price_per_month.
    missingId: {
      id = R.id.img_select_month;
      ImageView imgSelectMonth = rootView.findViewById(id);
      if (imgSelectMonth == null) {
        break missingId;
      }

      id = R.id.img_select_year;
      ImageView imgSelectYear = rootView.findViewById(id);
      if (imgSelectYear == null) {
        break missingId;
      }

      id = R.id.tv_pay_save;
      TextView tvPaySave = rootView.findViewById(id);
      if (tvPaySave == null) {
        break missingId;
      }

      id = R.id.tv_price_first_month;
      TextView tvPriceFirstMonth = rootView.findViewById(id);
      if (tvPriceFirstMonth == null) {
        break missingId;
      }

      id = R.id.tv_price_month_annual;
      TextView tvPriceMonthAnnual = rootView.findViewById(id);
      if (tvPriceMonthAnnual == null) {
        break missingId;
      }

      id = R.id.tv_price_per_month;
      TextView tvPricePerMonth = rootView.findViewById(id);
      if (tvPricePerMonth == null) {
        break missingId;
      }

      id = R.id.tv_price_year_annual;
      TextView tvPriceYearAnnual = rootView.findViewById(id);
      if (tvPriceYearAnnual == null) {
        break missingId;
      }

      // The root is cast only once all seven views are found, so a non-LinearLayout root surfaces
      // as ClassCastException after the ID checks pass.
      return new LayoutSelectSubscribePlanBinding((LinearLayout) rootView, imgSelectMonth,
          imgSelectYear, tvPaySave, tvPriceFirstMonth, tvPriceMonthAnnual, tvPricePerMonth,
          tvPriceYearAnnual);
    }
    // Converts the failing numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
