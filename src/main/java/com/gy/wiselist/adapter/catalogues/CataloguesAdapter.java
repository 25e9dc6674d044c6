/*
 * Binds CataloguesBean discount items to adapter_catalogues_layout rows and turns taps on parts of
 * a row into ListViewItemListener calls. Each bind fills the image, price, spec and name from the
 * bean's discount. It then sets the quantity, the once or weekly tick and the add button state
 * from its shoppingCart. The caller must set the listener, the type and searchSelect before rows
 * are bound or tapped, because binding reads searchSelect by position and every tap calls the
 * listener. The adapter only reports an action code and the row position, and the listener does
 * the rest.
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
import com.gy.wiselist.bean.home.CataloguesBean;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.view.DeleteTextView;

import java.util.List;

public class CataloguesAdapter extends RecyclerView.Adapter<CataloguesAdapter.ViewHolder> {
    private Context mContext;
    private List<CataloguesBean> mDatas;
    private ListViewItemListener listener;
    /**
     * Read on every bind to pick the name source. Values other than 20 and 10 write no name.
     */
    private int type;
    /**
     * Holds one flag per position, read as searchSelect.get(i). A 0 hides the add controls for
     * that row and any other value shows them. It needs an entry for every index of mDatas.
     */
    private List<Integer> searchSelect;

    public CataloguesAdapter(Context mContext, List<CataloguesBean> mDatas) {
        this.mContext = mContext;
    this.mDatas = mDatas;
    }

    public void setSearchSelect(List<Integer> searchSelect) {
        this.searchSelect = searchSelect;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setListener(ListViewItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_catalogues_layout, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * Every item must have a non-null discount, since most fields below are read from it.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final CataloguesBean mData = mDatas.get(i);

        //图片
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_goods)
                .error(R.drawable.default_goods);
        // Glide shows default_goods while the image loads and when the load fails.
        Glide.with(mContext).load(mData.discount.imageUrl).apply(options).into(viewHolder.imgShop);

        viewHolder.tvDate.setText(mData.discount.sx);
        //现价
        String discount = TextUtils.isEmpty(mData.discount.discount) ? "" : mData.discount.discount;

        // A null or empty discount becomes "". For example, specialPrice "3.00" with no discount
        // shows "3.00  " rather than "3.00  null".
        viewHolder.tvWas.setText(mData.discount.specialPrice+ "  " + discount);

        // Cleared on every bind so a recycled row shows no leftover text.
        viewHolder.tvSave.setText("");
        //规格
        viewHolder.tvSpec.setText(mData.discount.uprice);
        //名称：20 显示 title，10 显示 skuname
        if (type == 20) {
            viewHolder.tvName.setText("" + mData.discount.title);
        } else if (type == 10) {
            viewHolder.tvName.setText("" + mData.discount.skuname);
        }

        // With no cart entry the row shows defaults: quantity 1, once ticked, and Add to list.
        // With a cart entry, the shown quantity and tick come from the pending changeNum and
        // changeType.
        if (mData.shoppingCart != null) {
            viewHolder.tvNumber.setText("" + mData.shoppingCart.changeNum);
            //类型
            if ("once".equals(mData.shoppingCart.changeType)) {
                viewHolder.imgOnly.setImageResource(R.drawable.checkbox_active_o);
                viewHolder.imgWeekly.setImageResource(R.drawable.checkbox_o);
            } else {
                // Any changeType other than "once", null included, ticks weekly.
                viewHolder.imgOnly.setImageResource(R.drawable.checkbox_o);
                viewHolder.imgWeekly.setImageResource(R.drawable.checkbox_active_o);
            }
            // An id of 0 counts as not saved yet, so the button offers Add to list whatever the
            // pending values are.
            if (mData.shoppingCart.id == 0) {
                viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_list);
                viewHolder.tvAddto.setText("Add to list");
            } else {
                // The button reads Already in list only when the saved num and type both match the
                // pending changeNum and changeType. For example, num 2 with changeNum 3 gives
                // Update quantity.
                if (mData.shoppingCart.num == mData.shoppingCart.changeNum && mData.shoppingCart.type.equals(mData.shoppingCart.changeType)) {
                    viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_already);
                    viewHolder.tvAddto.setText("Already in list");
                } else {
                    viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_list);
                    viewHolder.tvAddto.setText("Update quantity");
                }
            }
        } else {
            viewHolder.tvNumber.setText("1");
            viewHolder.imgOnly.setImageResource(R.drawable.checkbox_active_o);
            viewHolder.imgWeekly.setImageResource(R.drawable.checkbox_o);
            viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_list);
            viewHolder.tvAddto.setText("Add to list");
        }

        // Visibility is set in both branches, so a recycled row never keeps the previous row's
        // state.
        if (searchSelect.get(i) == 0) {
            viewHolder.llAdd.setVisibility(View.GONE);
        } else {
            viewHolder.llAdd.setVisibility(View.VISIBLE);
        }

        //详情
        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action codes passed as the second argument are 0 for the row body, 1 plus, 2
                // minus, 3 the add button, 4 once, 5 weekly and 6 the image. Each listener keeps
                // the bind-time position i, so the adapter must be notified after the data changes
                // for taps to report current positions.
                listener.doPassActionListener(null, 0, i, null);
            }
        });
        //加
        viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.doPassActionListener(null, 1, i, null);
            }
        });
        //减
        viewHolder.tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.doPassActionListener(null, 2, i, null);
            }
        });
        //添加到list
        viewHolder.tvAddto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.doPassActionListener(null, 3, i, null);
            }
        });
        //once
        viewHolder.llOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.doPassActionListener(null, 4, i, null);
            }
        });
        //weekly
        viewHolder.llWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.doPassActionListener(null, 5, i, null);
            }
        });
        //跳转商品详情
        viewHolder.imgShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.doPassActionListener(null, 6, i, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows mDatas alone, so searchSelect must be at least as long.
        return mDatas.size();
    }

    /**
     * Looks up every row view once when the row is inflated, so later binds reuse the references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        DeleteTextView tvWas;
        TextView tvSave;
        //list活动时间
        TextView tvDate;
        //list名称
        TextView tvName;
        //list规格
        TextView tvSpec;
        //list数量
        TextView tvNumber;
        //list添加数量
        TextView tvAddto;
        //list加
        TextView tvAdd;
        //list减
        TextView tvReduce;

        //weekly
        LinearLayout llWeekly;
        //add
        LinearLayout llAdd;
        //按钮
        LinearLayout llMain;
        //once
        LinearLayout llOnly;
        //list 图片
        ImageView imgShop;
        //once add
        ImageView imgOnly;
        //weekly add
        ImageView imgWeekly;

        public ViewHolder(View view) {
            super(view);

            // The layout must declare tv_was as a DeleteTextView, or this cast throws
            // ClassCastException.
            tvWas = (DeleteTextView) view.findViewById(R.id.tv_was);

            tvSave = (TextView) view.findViewById(R.id.tv_save);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvSpec = (TextView) view.findViewById(R.id.tv_spec);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            tvAddto = (TextView) view.findViewById(R.id.tv_addto);
            tvAdd = (TextView) view.findViewById(R.id.tv_add);
            tvReduce = (TextView) view.findViewById(R.id.tv_reduce);

            llWeekly = (LinearLayout) view.findViewById(R.id.ll_weekly);
            llAdd = (LinearLayout) view.findViewById(R.id.ll_add);
            llMain = (LinearLayout) view.findViewById(R.id.ll_main);
            llOnly = (LinearLayout) view.findViewById(R.id.ll_only);
            imgShop = (ImageView) view.findViewById(R.id.img_shop);
            imgOnly = (ImageView) view.findViewById(R.id.img_only);
            imgWeekly = (ImageView) view.findViewById(R.id.img_weekly);
        }
    }
}
