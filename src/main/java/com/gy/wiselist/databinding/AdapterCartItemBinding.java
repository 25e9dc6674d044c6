/*
 * Builds a typed holder for the views of the adapter_cart_item layout, whose root is a
 * LinearLayout, so callers reach its twenty-one child views through public fields instead of
 * repeated findViewById calls. Either inflate overload creates the view tree and hands it to bind,
 * and bind can also wrap a tree that was inflated elsewhere. bind checks every required ID before
 * construction, so an instance exists only when all its views were found. The fields are final and
 * set once by the private constructor, so a binding always refers to the one tree it was built
 * from.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.DeleteTextView;

public final class AdapterCartItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInstructions;

  @NonNull
  public final ImageView imgColes;

  @NonNull
  public final ImageView imgColesMore;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgWoolworths;

  @NonNull
  public final ImageView imgWoolworthsMore;

  @NonNull
  public final LinearLayout llColes;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llWoolworths;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvColes;

  @NonNull
  public final TextView tvColesMore;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * tvName is typed as DeleteTextView rather than TextView, so the view at tv_name must be that
   * class or a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DeleteTextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvWoolworths;

  @NonNull
  public final TextView tvWoolworthsMore;

  /**
   * The constructor only stores references and checks nothing; being private, it leaves bind as
   * the one route to an instance, and bind does all the validation.
   */
  private AdapterCartItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etInstructions,
      @NonNull ImageView imgColes, @NonNull ImageView imgColesMore, @NonNull ImageView imgSelect,
      @NonNull ImageView imgShop, @NonNull ImageView imgWoolworths,
      @NonNull ImageView imgWoolworthsMore, @NonNull LinearLayout llColes,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llWoolworths, @NonNull TextView tvAdd,
      @NonNull TextView tvColes, @NonNull TextView tvColesMore, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull DeleteTextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvReduce, @NonNull TextView tvSpec, @NonNull TextView tvWoolworths,
      @NonNull TextView tvWoolworthsMore) {
    this.rootView = rootView;
    this.etInstructions = etInstructions;
    this.imgColes = imgColes;
    this.imgColesMore = imgColesMore;
    this.imgSelect = imgSelect;
    this.imgShop = imgShop;
    this.imgWoolworths = imgWoolworths;
    this.imgWoolworthsMore = imgWoolworthsMore;
    this.llColes = llColes;
    this.llMore = llMore;
    this.llWoolworths = llWoolworths;
    this.tvAdd = tvAdd;
    this.tvColes = tvColes;
    this.tvColesMore = tvColesMore;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReduce = tvReduce;
    this.tvSpec = tvSpec;
    this.tvWoolworths = tvWoolworths;
    this.tvWoolworthsMore = tvWoolworthsMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build the root's LayoutParams from, so the
   * root's layout attributes apply only once some container adds the view.
   */
  @NonNull
  public static AdapterCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to the
    // parent's type while the attach step stays under the flag below.
    View root = inflater.inflate(R.layout.adapter_cart_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout; each lookup searches the
   * whole subtree below rootView, so the first match for an ID anywhere under the root is the one
   * taken.
   */
  @NonNull
  public static AdapterCartItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw after it with id still
    // set, while the success path returns from inside the block.
    missingId: {
      // The fixed lookup order decides which ID is reported when several views are missing: e.g.
      // if both et_instructions and tv_spec are absent, only et_instructions is named.
      id = R.id.et_instructions;
      EditText etInstructions = rootView.findViewById(id);
      if (etInstructions == null) {
        break missingId;
      }

      id = R.id.img_coles;
      ImageView imgColes = rootView.findViewById(id);
      if (imgColes == null) {
        break missingId;
      }

      id = R.id.img_coles_more;
      ImageView imgColesMore = rootView.findViewById(id);
      if (imgColesMore == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.img_woolworths;
      ImageView imgWoolworths = rootView.findViewById(id);
      if (imgWoolworths == null) {
        break missingId;
      }

      id = R.id.img_woolworths_more;
      ImageView imgWoolworthsMore = rootView.findViewById(id);
      if (imgWoolworthsMore == null) {
        break missingId;
      }

      id = R.id.ll_coles;
      LinearLayout llColes = rootView.findViewById(id);
      if (llColes == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_woolworths;
      LinearLayout llWoolworths = rootView.findViewById(id);
      if (llWoolworths == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_coles;
      TextView tvColes = rootView.findViewById(id);
      if (tvColes == null) {
        break missingId;
      }

      id = R.id.tv_coles_more;
      TextView tvColesMore = rootView.findViewById(id);
      if (tvColesMore == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DeleteTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_woolworths;
      TextView tvWoolworths = rootView.findViewById(id);
      if (tvWoolworths == null) {
        break missingId;
      }

      id = R.id.tv_woolworths_more;
      TextView tvWoolworthsMore = rootView.findViewById(id);
      if (tvWoolworthsMore == null) {
        break missingId;
      }

      // The cast runs only after all twenty-one lookups succeed, so a root of another type with
      // every ID present fails with ClassCastException rather than the missing-view message.
      return new AdapterCartItemBinding((LinearLayout) rootView, etInstructions, imgColes,
          imgColesMore, imgSelect, imgShop, imgWoolworths, imgWoolworthsMore, llColes, llMore,
          llWoolworths, tvAdd, tvColes, tvColesMore, tvDelete, tvEdit, tvName, tvNumber, tvReduce,
          tvSpec, tvWoolworths, tvWoolworthsMore);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view instead of giving an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views;
    // the exception also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
