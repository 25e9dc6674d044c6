/*
 * Holds typed references to the 27 views of the adapter_price_reduction layout under a
 * LinearLayout root: five ImageViews, five LinearLayouts, sixteen text views of which two are
 * typed DeleteTextView, and one plain View. Callers obtain an instance from inflate, which
 * inflates the resource and hands its root to bind, or from bind on an existing view. bind
 * resolves the ids one by one in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. A returned binding therefore never holds a null field.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.DeleteTextView;

public final class AdapterPriceReductionBinding implements ViewBinding {
    /**
     * Several fields form two groups whose names differ only in their prefix. Each group has an
     * image, a LinearLayout and base, More, MoreNew, New and Spec text views.
     */
    public final ImageView imgColes;
    public final ImageView imgOnly;
    public final ImageView imgShop;
    public final ImageView imgWeekly;
    public final ImageView imgWoolworths;
    public final LinearLayout llAdd;
    public final LinearLayout llColes;
    public final LinearLayout llOnly;
    public final LinearLayout llWeekly;
    public final LinearLayout llWoolworths;
    private final LinearLayout rootView;
    public final TextView tvAdd;
    public final TextView tvAddto;
    /**
     * Declared as DeleteTextView rather than TextView, so bind's cast throws ClassCastException if
     * the layout uses another class for this id. The same holds for the second DeleteTextView
     * field further down.
     */
    public final DeleteTextView tvColes;
    public final TextView tvColesMore;
    public final TextView tvColesMoreNew;
    public final TextView tvColesNew;
    public final TextView tvColesSpec;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvReduce;
    public final TextView tvSpec;
    public final DeleteTextView tvWoolworths;
    public final TextView tvWoolworthsMore;
    public final TextView tvWoolworthsMoreNew;
    public final TextView tvWoolworthsNew;
    public final TextView tvWoolworthsSpec;
    /**
     * The only field kept at the plain View type.
     */
    public final View viewLine;

    /**
     * Takes the root first and then the 27 children in the order bind passes them. Every parameter
     * is positional, so swapping two arguments of the same type would still compile and put views
     * in the wrong fields.
     */
    private AdapterPriceReductionBinding(LinearLayout rootView, ImageView imgColes, ImageView imgOnly, ImageView imgShop, ImageView imgWeekly, ImageView imgWoolworths, LinearLayout llAdd, LinearLayout llColes, LinearLayout llOnly, LinearLayout llWeekly, LinearLayout llWoolworths, TextView tvAdd, TextView tvAddto, DeleteTextView tvColes, TextView tvColesMore, TextView tvColesMoreNew, TextView tvColesNew, TextView tvColesSpec, TextView tvName, TextView tvNumber, TextView tvReduce, TextView tvSpec, DeleteTextView tvWoolworths, TextView tvWoolworthsMore, TextView tvWoolworthsMoreNew, TextView tvWoolworthsNew, TextView tvWoolworthsSpec, View viewLine) {
        // Each reference is stored as given. The constructor is private, so values reach it only
        // through bind, which has already checked each one for null.
        this.rootView = rootView;
        this.imgColes = imgColes;
        this.imgOnly = imgOnly;
        this.imgShop = imgShop;
        this.imgWeekly = imgWeekly;
        this.imgWoolworths = imgWoolworths;
        this.llAdd = llAdd;
        this.llColes = llColes;
        this.llOnly = llOnly;
        this.llWeekly = llWeekly;
        this.llWoolworths = llWoolworths;
        this.tvAdd = tvAdd;
        this.tvAddto = tvAddto;
        this.tvColes = tvColes;
        this.tvColesMore = tvColesMore;
        this.tvColesMoreNew = tvColesMoreNew;
        this.tvColesNew = tvColesNew;
        this.tvColesSpec = tvColesSpec;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvReduce = tvReduce;
        this.tvSpec = tvSpec;
        this.tvWoolworths = tvWoolworths;
        this.tvWoolworthsMore = tvWoolworthsMore;
        this.tvWoolworthsMoreNew = tvWoolworthsMoreNew;
        this.tvWoolworthsNew = tvWoolworthsNew;
        this.tvWoolworthsSpec = tvWoolworthsSpec;
        this.viewLine = viewLine;
    }

    /**
     * Returns the stored root as a LinearLayout. It is the same object bind was given, so
     * getRoot() and the view passed to bind are identical.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attachment. Without a parent, the root's layout_
     * attributes produce no LayoutParams and are discarded.
     */
    public static AdapterPriceReductionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false here, so the return value is the inflated root rather than
     * parent. When attachToParent is true the root is appended as the last child of parent, which
     * must then be non-null.
     */
    public static AdapterPriceReductionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.adapter_price_reduction, parent, false);
        // Adding happens only after inflation is complete, so parent receives the finished view
        // tree in a single addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing child still throws after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Runs 27 null-checked lookups nested one inside the next. Each level is entered only when the
     * previous view exists, so only one missing id is ever reported, even if several are absent.
     */
    public static AdapterPriceReductionBinding bind(View view) {
        // missingId always names the lookup in progress. It starts at the first id and is
        // overwritten just before each later lookup.
        int missingId = R.id.img_coles;
        // findViewById matches the given view or any descendant. A hit of the wrong class throws
        // ClassCastException at the cast instead of reaching the message at the end.
        ImageView imgColes = (ImageView) view.findViewById(R.id.img_coles);
        if (imgColes != null) {
            missingId = R.id.img_only;
            ImageView imgOnly = (ImageView) view.findViewById(R.id.img_only);
            if (imgOnly != null) {
                missingId = R.id.img_shop;
                ImageView imgShop = (ImageView) view.findViewById(R.id.img_shop);
                if (imgShop != null) {
                    missingId = R.id.img_weekly;
                    ImageView imgWeekly = (ImageView) view.findViewById(R.id.img_weekly);
                    if (imgWeekly != null) {
                        missingId = R.id.img_woolworths;
                        ImageView imgWoolworths = (ImageView) view.findViewById(R.id.img_woolworths);
                        if (imgWoolworths != null) {
                            missingId = R.id.ll_add;
                            LinearLayout llAdd = (LinearLayout) view.findViewById(R.id.ll_add);
                            if (llAdd != null) {
                                missingId = R.id.ll_coles;
                                LinearLayout llColes = (LinearLayout) view.findViewById(R.id.ll_coles);
                                if (llColes != null) {
                                    missingId = R.id.ll_only;
                                    LinearLayout llOnly = (LinearLayout) view.findViewById(R.id.ll_only);
                                    if (llOnly != null) {
                                        missingId = R.id.ll_weekly;
                                        LinearLayout llWeekly = (LinearLayout) view.findViewById(R.id.ll_weekly);
                                        if (llWeekly != null) {
                                            missingId = R.id.ll_woolworths;
                                            LinearLayout llWoolworths = (LinearLayout) view.findViewById(R.id.ll_woolworths);
                                            if (llWoolworths != null) {
                                                missingId = R.id.tv_add;
                                                TextView tvAdd = (TextView) view.findViewById(R.id.tv_add);
                                                if (tvAdd != null) {
                                                    missingId = R.id.tv_addto;
                                                    TextView tvAddto = (TextView) view.findViewById(R.id.tv_addto);
                                                    if (tvAddto != null) {
                                                        missingId = R.id.tv_coles;
                                                        // The cast narrows to DeleteTextView, so this id
                                                        // must map to that class in the layout.
                                                        DeleteTextView tvColes = (DeleteTextView) view.findViewById(R.id.tv_coles);
                                                        if (tvColes != null) {
                                                            missingId = R.id.tv_coles_more;
                                                            TextView tvColesMore = (TextView) view.findViewById(R.id.tv_coles_more);
                                                            if (tvColesMore != null) {
                                                                missingId = R.id.tv_coles_more_new;
                                                                TextView tvColesMoreNew = (TextView) view.findViewById(R.id.tv_coles_more_new);
                                                                if (tvColesMoreNew != null) {
                                                                    missingId = R.id.tv_coles_new;
                                                                    TextView tvColesNew = (TextView) view.findViewById(R.id.tv_coles_new);
                                                                    if (tvColesNew != null) {
                                                                        missingId = R.id.tv_coles_spec;
                                                                        TextView tvColesSpec = (TextView) view.findViewById(R.id.tv_coles_spec);
                                                                        if (tvColesSpec != null) {
                                                                            missingId = R.id.tv_name;
                                                                            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                                                                            if (tvName != null) {
                                                                                missingId = R.id.tv_number;
                                                                                TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
                                                                                // tv_number, tv_reduce and tv_spec come after
                                                                                // tv_name in the chain, so a missing tv_name hides
                                                                                // whether these later ids exist.
                                                                                if (tvNumber != null) {
                                                                                    missingId = R.id.tv_reduce;
                                                                                    TextView tvReduce = (TextView) view.findViewById(R.id.tv_reduce);
                                                                                    if (tvReduce != null) {
                                                                                        missingId = R.id.tv_spec;
                                                                                        TextView tvSpec = (TextView) view.findViewById(R.id.tv_spec);
                                                                                        if (tvSpec != null) {
                                                                                            missingId = R.id.tv_woolworths;
                                                                                            DeleteTextView tvWoolworths = (DeleteTextView) view.findViewById(R.id.tv_woolworths);
                                                                                            if (tvWoolworths != null) {
                                                                                                missingId = R.id.tv_woolworths_more;
                                                                                                TextView tvWoolworthsMore = (TextView) view.findViewById(R.id.tv_woolworths_more);
                                                                                                if (tvWoolworthsMore != null) {
                                                                                                    missingId = R.id.tv_woolworths_more_new;
                                                                                                    TextView tvWoolworthsMoreNew = (TextView) view.findViewById(R.id.tv_woolworths_more_new);
                                                                                                    if (tvWoolworthsMoreNew != null) {
                                                                                                        missingId = R.id.tv_woolworths_new;
                                                                                                        TextView tvWoolworthsNew = (TextView) view.findViewById(R.id.tv_woolworths_new);
                                                                                                        if (tvWoolworthsNew != null) {
                                                                                                            missingId = R.id.tv_woolworths_spec;
                                                                                                            TextView tvWoolworthsSpec = (TextView) view.findViewById(R.id.tv_woolworths_spec);
                                                                                                            if (tvWoolworthsSpec != null) {
                                                                                                                missingId = R.id.view_line;
                                                                                                                // This last lookup needs no cast because its field
                                                                                                                // is typed View.
                                                                                                                View viewLine = view.findViewById(R.id.view_line);
                                                                                                                if (viewLine != null) {
                                                                                                                    // Reached only after every lookup succeeded. The
                                                                                                                    // root cast means a view whose own class is not
                                                                                                                    // LinearLayout fails here even when all 27 children
                                                                                                                    // exist.
                                                                                                                    return new AdapterPriceReductionBinding((LinearLayout) view, imgColes, imgOnly, imgShop, imgWeekly, imgWoolworths, llAdd, llColes, llOnly, llWeekly, llWoolworths, tvAdd, tvAddto, tvColes, tvColesMore, tvColesMoreNew, tvColesNew, tvColesSpec, tvName, tvNumber, tvReduce, tvSpec, tvWoolworths, tvWoolworthsMore, tvWoolworthsMoreNew, tvWoolworthsNew, tvWoolworthsSpec, viewLine);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup up to tv_number succeeds and tv_reduce returns null, missingId
        // holds R.id.tv_reduce. The message is then the fixed prefix followed by that id's
        // package:type/entry name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
