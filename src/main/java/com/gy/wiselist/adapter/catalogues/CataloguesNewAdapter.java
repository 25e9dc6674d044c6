/*
 * Binds a list of products into catalogue cards, each showing the product image, the first
 * discount's date and prices, a spec line, a display name and the shopping-list controls. The
 * caller passes the product list to the constructor and must call setSearchSelect, and normally
 * setType and setListener, before rows are bound, because onBindViewHolder reads all three. Each
 * tap on a row's controls goes to the single ListViewItemListener as an action code from 0 to 5
 * plus the row position. The adapter itself changes none of the data it shows.
 */
package com.gy.wiselist.adapter.catalogues;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.home.ProductDiscountBean;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.view.DeleteTextView;

import java.util.List;

public class CataloguesNewAdapter extends RecyclerView.Adapter<CataloguesNewAdapter.ViewHolder> {
    private Context mContext;
    private List<ProductBean> mDatas;
    private ListViewItemListener listener;
    /**
     * Chooses which spec fields fill the spec line: 10 reads the _10 fields, 20 reads the _20
     * fields, and any other value, including the default 0, leaves the line empty.
     */
    private int type;
    /**
     * Holds one entry per product position. A value of 0 hides that row's add-controls block and
     * any other value shows it, so this list must be at least as long as mDatas.
     */
    private List<Integer> searchSelect;

    public void setSearchSelect(List<Integer> searchSelect) {
        this.searchSelect = searchSelect;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CataloguesNewAdapter(Context context, List<ProductBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setListener(ListViewItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The view is inflated with attachToRoot false, so RecyclerView attaches the item view
        // itself while the parent still supplies its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_catalogues_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        ProductBean productBean = mDatas.get(position);
        // The same default drawable is used while loading and when loading fails, so a recycled
        // row never keeps the previous product's image.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_goods).error(R.drawable.default_goods);
        Glide.with(mContext).load(productBean.productDetail.mainImage).apply(options).into(viewHolder.imgShop);
        // Only the first discount supplies the date text. A null or empty discount list clears the
        // text, so a recycled row shows no stale date.
        if (productBean.productDiscountList != null && productBean.productDiscountList.size() > 0)
            viewHolder.tvDate.setText(productBean.productDiscountList.get(0).sx);
        else
            viewHolder.tvDate.setText("");
        String spce = "";
        // For example, with type 10, specOne_10 "500g" and specTwo_10 "x2" give "500g    x2",
        // while an empty specTwo_10 gives just "500g".
        if (type == 10) {
            if (TextUtils.isEmpty(productBean.productDetail.specTwo_10)) {
                spce = productBean.productDetail.specOne_10;
            } else {
                spce = productBean.productDetail.specOne_10 + "    " + productBean.productDetail.specTwo_10;
            }
        } else if (type == 20) {
            if (TextUtils.isEmpty(productBean.productDetail.specTwo_20)) {
                spce = productBean.productDetail.specOne_20;
            } else {
                spce = productBean.productDetail.specOne_20 + "    " + productBean.productDetail.specTwo_20;
            }
        } else {
            spce = "";
        }
        // The was and save texts also come from the first discount only, and both are blanked when
        // there is no discount.
        if (productBean.productDiscountList == null || productBean.productDiscountList.size() == 0) {
            viewHolder.tvWas.setText("");
            viewHolder.tvSave.setText("");
        } else {
            viewHolder.tvWas.setText(productBean.productDiscountList.get(0).specialPrice);
            viewHolder.tvSave.setText(productBean.productDiscountList.get(0).discount);
        }
        viewHolder.tvSpec.setText(spce);
        // When there are no discounts, the name comes from the product detail.
        if (productBean.productDiscountList == null || productBean.productDiscountList.size() == 0) {
            viewHolder.tvName.setText("" + productBean.productDetail.name);
        } else {
            String skuname = "";
            // The last discount with a non-empty skuname wins, so skunames "A", "" and "B" give
            // "B". If none is set, the product detail name is used instead.
            for (ProductDiscountBean productDiscountBean : productBean.productDiscountList) {
                if (!TextUtils.isEmpty(productDiscountBean.skuname)) {
                    skuname = productDiscountBean.skuname;
                }
            }
            if (TextUtils.isEmpty(skuname)) {
                viewHolder.tvName.setText("" + productBean.productDetail.name);
            } else {
                viewHolder.tvName.setText("" + skuname);
            }
        }


        // A shoppingCar entry sets the quantity and the once/weekly checkboxes. A changeType of
        // "once" ticks the once box, and any other value, null included, ticks the weekly box.
        if (productBean.shoppingCar != null) {
            viewHolder.tvNumber.setText("" + productBean.shoppingCar.changeNum);
            if ("once".equals(productBean.shoppingCar.changeType)) {
                viewHolder.imgOnly.setImageResource(R.drawable.checkbox_active_o);
                viewHolder.imgWeekly.setImageResource(R.drawable.checkbox_o);
            } else {
                viewHolder.imgOnly.setImageResource(R.drawable.checkbox_o);
                viewHolder.imgWeekly.setImageResource(R.drawable.checkbox_active_o);
            }

            // An id of 0 shows "Add to list" whatever the quantity. Otherwise the button compares
            // the saved values with the pending ones.
            if (productBean.shoppingCar.id == 0) {
                viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_list);
                viewHolder.tvAddto.setText("Add to list");
            } else {
                // "Already in list" appears only when num equals changeNum and type equals
                // changeType. For example, num 2 with changeNum 3 shows "Update quantity".
                if (productBean.shoppingCar.num == productBean.shoppingCar.changeNum && productBean.shoppingCar.type.equals(productBean.shoppingCar.changeType)) {
                    viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_already);
                    viewHolder.tvAddto.setText("Already in list");
                } else {
                    viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_list);
                    viewHolder.tvAddto.setText("Update quantity");
                }
            }
        } else {
            // With no shoppingCar, the row defaults to quantity 1, the once box ticked and the
            // "Add to list" button.
            viewHolder.tvNumber.setText("1");
            viewHolder.imgOnly.setImageResource(R.drawable.checkbox_active_o);
            viewHolder.imgWeekly.setImageResource(R.drawable.checkbox_o);
            viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_list);
            viewHolder.tvAddto.setText("Add to list");
        }
        // This list is indexed by the same position as mDatas, so the two lists must stay aligned.
        if (searchSelect.get(position) == 0) {
            viewHolder.llAdd.setVisibility(View.GONE);
        } else {
            viewHolder.llAdd.setVisibility(View.VISIBLE);
        }
        // Each handler captures the position from bind time and sends code 0 for the main row, 1
        // for add, 2 for reduce, 3 for the add-to button, 4 for once and 5 for weekly. The
        // listener must be set before any tap, and rows must be rebound whenever positions shift.
        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 0, position, null);
            }
        });
        viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 1, position, null);
            }
        });
        viewHolder.tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 2, position, null);
            }
        });
        viewHolder.tvAddto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 3, position, null);
            }
        });
        viewHolder.llOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 4, position, null);
            }
        });
        viewHolder.llWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 5, position, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the sixteen child views once per inflated item, so binding does not repeat the
     * findViewById lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        DeleteTextView tvWas;
        TextView tvSave;
        TextView tvDate;
        TextView tvName;
        TextView tvSpec;
        TextView tvNumber;
        TextView tvAddto;
        TextView tvAdd;
        TextView tvReduce;
        LinearLayout llWeekly;
        LinearLayout llAdd;
        LinearLayout llMain;
        LinearLayout llOnly;
        ImageView imgShop;
        ImageView imgOnly;
        ImageView imgWeekly;

        public ViewHolder(View itemView) {
            super(itemView);
            tvWas = itemView.findViewById(R.id.tv_was);
            tvSave = itemView.findViewById(R.id.tv_save);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSpec = itemView.findViewById(R.id.tv_spec);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvAddto = itemView.findViewById(R.id.tv_addto);
            tvAdd = itemView.findViewById(R.id.tv_add);
            tvReduce = itemView.findViewById(R.id.tv_reduce);
            llWeekly = itemView.findViewById(R.id.ll_weekly);
            llAdd = itemView.findViewById(R.id.ll_add);
            llMain = itemView.findViewById(R.id.ll_main);
            llOnly = itemView.findViewById(R.id.ll_only);
            imgShop = itemView.findViewById(R.id.img_shop);
            imgOnly = itemView.findViewById(R.id.img_only);
            imgWeekly = itemView.findViewById(R.id.img_weekly);
        }
    }
}
