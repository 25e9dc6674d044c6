/*
 * Binds the act_todo_list layout to typed fields: a NestedScrollView root holding sixteen
 * children. Fifteen of them form three parallel sets sharing the suffixes Someday, Today and
 * Tomorrow, with one EditText, two ImageViews, one RecyclerView and one LinearLayout in each set.
 * The sixteenth is llListData. The inflate overloads create the tree and pass it to bind. bind
 * looks up all sixteen ids in a fixed order and builds the object only if none is missing. Code
 * that changes the layout must keep every id present, or bind throws before any field is usable.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActTodoListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, so callers can use its scrolling methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three EditText fields share one naming pattern with the ImageView, RecyclerView and
   * LinearLayout fields below; each suffix picks out one of the three sets.
   */
  @NonNull
  public final EditText etAddSomeday;

  @NonNull
  public final EditText etAddToday;

  @NonNull
  public final EditText etAddTomorrow;

  @NonNull
  public final ImageView ivAddSomeday;

  @NonNull
  public final ImageView ivAddToday;

  @NonNull
  public final ImageView ivAddTomorrow;

  @NonNull
  public final ImageView ivDoAddSomeday;

  @NonNull
  public final ImageView ivDoAddToday;

  @NonNull
  public final ImageView ivDoAddTomorrow;

  /**
   * Three separate RecyclerViews, one per suffix; each is found independently in bind and can fail
   * on its own.
   */
  @NonNull
  public final RecyclerView listSomeday;

  @NonNull
  public final RecyclerView listToday;

  @NonNull
  public final RecyclerView listTomorrow;

  @NonNull
  public final LinearLayout llAddSomeday;

  @NonNull
  public final LinearLayout llAddToday;

  @NonNull
  public final LinearLayout llAddTomorrow;

  /**
   * The only child outside the three suffixed sets, and the last one bind checks.
   */
  @NonNull
  public final LinearLayout llListData;

  /**
   * The order of the sixteen child parameters matches the return statement in bind, so swapping
   * two of the same type would compile but bind each field to the wrong view.
   */
  private ActTodoListBinding(@NonNull NestedScrollView rootView, @NonNull EditText etAddSomeday,
      @NonNull EditText etAddToday, @NonNull EditText etAddTomorrow,
      @NonNull ImageView ivAddSomeday, @NonNull ImageView ivAddToday,
      @NonNull ImageView ivAddTomorrow, @NonNull ImageView ivDoAddSomeday,
      @NonNull ImageView ivDoAddToday, @NonNull ImageView ivDoAddTomorrow,
      @NonNull RecyclerView listSomeday, @NonNull RecyclerView listToday,
      @NonNull RecyclerView listTomorrow, @NonNull LinearLayout llAddSomeday,
      @NonNull LinearLayout llAddToday, @NonNull LinearLayout llAddTomorrow,
      @NonNull LinearLayout llListData) {
    this.rootView = rootView;
    this.etAddSomeday = etAddSomeday;
    this.etAddToday = etAddToday;
    this.etAddTomorrow = etAddTomorrow;
    this.ivAddSomeday = ivAddSomeday;
    this.ivAddToday = ivAddToday;
    this.ivAddTomorrow = ivAddTomorrow;
    this.ivDoAddSomeday = ivDoAddSomeday;
    this.ivDoAddToday = ivDoAddToday;
    this.ivDoAddTomorrow = ivDoAddTomorrow;
    this.listSomeday = listSomeday;
    this.listToday = listToday;
    this.listTomorrow = listTomorrow;
    this.llAddSomeday = llAddSomeday;
    this.llAddToday = llAddToday;
    this.llAddTomorrow = llAddTomorrow;
    this.llListData = llListData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand keeps the layout root as the returned view
    // while still letting the parent shape its layout params.
    View root = inflater.inflate(R.layout.act_todo_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTodoListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so after any break id names the failed view. For
      // example, if ll_add_today is missing, the first thirteen checks pass and id stays at
      // R.id.ll_add_today.
      id = R.id.et_add_someday;
      // findViewById searches the whole subtree under rootView, and the typed local casts the
      // result, so a view with this id but a different class throws ClassCastException.
      EditText etAddSomeday = rootView.findViewById(id);
      if (etAddSomeday == null) {
        break missingId;
      }

      id = R.id.et_add_today;
      EditText etAddToday = rootView.findViewById(id);
      if (etAddToday == null) {
        break missingId;
      }

      id = R.id.et_add_tomorrow;
      EditText etAddTomorrow = rootView.findViewById(id);
      if (etAddTomorrow == null) {
        break missingId;
      }

      id = R.id.iv_add_someday;
      ImageView ivAddSomeday = rootView.findViewById(id);
      if (ivAddSomeday == null) {
        break missingId;
      }

      id = R.id.iv_add_today;
      ImageView ivAddToday = rootView.findViewById(id);
      if (ivAddToday == null) {
        break missingId;
      }

      id = R.id.iv_add_tomorrow;
      ImageView ivAddTomorrow = rootView.findViewById(id);
      if (ivAddTomorrow == null) {
        break missingId;
      }

      id = R.id.iv_do_add_someday;
      ImageView ivDoAddSomeday = rootView.findViewById(id);
      if (ivDoAddSomeday == null) {
        break missingId;
      }

      id = R.id.iv_do_add_today;
      ImageView ivDoAddToday = rootView.findViewById(id);
      if (ivDoAddToday == null) {
        break missingId;
      }

      id = R.id.iv_do_add_tomorrow;
      ImageView ivDoAddTomorrow = rootView.findViewById(id);
      if (ivDoAddTomorrow == null) {
        break missingId;
      }

      id = R.id.list_someday;
      RecyclerView listSomeday = rootView.findViewById(id);
      if (listSomeday == null) {
        break missingId;
      }

      id = R.id.list_today;
      RecyclerView listToday = rootView.findViewById(id);
      if (listToday == null) {
        break missingId;
      }

      id = R.id.list_tomorrow;
      RecyclerView listTomorrow = rootView.findViewById(id);
      if (listTomorrow == null) {
        break missingId;
      }

      id = R.id.ll_add_someday;
      LinearLayout llAddSomeday = rootView.findViewById(id);
      if (llAddSomeday == null) {
        break missingId;
      }

      id = R.id.ll_add_today;
      LinearLayout llAddToday = rootView.findViewById(id);
      if (llAddToday == null) {
        break missingId;
      }

      id = R.id.ll_add_tomorrow;
      LinearLayout llAddTomorrow = rootView.findViewById(id);
      if (llAddTomorrow == null) {
        break missingId;
      }

      id = R.id.ll_list_data;
      LinearLayout llListData = rootView.findViewById(id);
      if (llListData == null) {
        break missingId;
      }

      // Constructed only once all sixteen lookups succeed; the root must be a NestedScrollView or
      // the cast throws ClassCastException.
      return new ActTodoListBinding((NestedScrollView) rootView, etAddSomeday, etAddToday,
          etAddTomorrow, ivAddSomeday, ivAddToday, ivAddTomorrow, ivDoAddSomeday, ivDoAddToday,
          ivDoAddTomorrow, listSomeday, listToday, listTomorrow, llAddSomeday, llAddToday,
          llAddTomorrow, llListData);
    }
    // The resource name includes package and type, which makes the exception text point to the
    // exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
