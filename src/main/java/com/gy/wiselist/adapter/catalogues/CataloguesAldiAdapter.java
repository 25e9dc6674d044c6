/*
 * Binds CataloguesAldiBean products to the same adapter_catalogues_layout rows as
 * CataloguesAdapter and reports taps with the same action codes through ListViewItemListener.
 * Fields come straight from the bean (mainImage, price, specOne, name) rather than from a nested
 * discount. The date view is hidden, and cart state comes from shoppingCartEntity. The price is
 * turned into text by string concatenation. As with CataloguesAdapter, searchSelect and the
 * listener must be set before rows are bound or tapped.
 */
package com.gy.wiselist.adapter.catalogues;

import android.content.Context;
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
import com.gy.wiselist.bean.home.CataloguesAldiBean;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.view.DeleteTextView;

import java.util.List;

public class CataloguesAldiAdapter extends RecyclerView.Adapter<CataloguesAldiAdapter.ViewHolder> {
    private Context mContext;
    private List<CataloguesAldiBean> mDatas;
    private ListViewItemListener listener;
    private int type;
    /**
     * Holds one flag per position: 0 hides the add controls and any other value shows them. It
     * needs an entry for every index of mDatas.
     */
    private List<Integer> searchSelect;

    public CataloguesAldiAdapter(Context mContext, List<CataloguesAldiBean> mDatas) {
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
        // Reuses the catalogue row layout, so every id looked up in ViewHolder must exist there
        // just as for CataloguesAdapter.
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_catalogues_layout, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final CataloguesAldiBean mData = mDatas.get(i);


        //图片
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_goods)
                .error(R.drawable.default_goods);
        // Glide shows default_goods while the main image loads and when the load fails.
        Glide.with(mContext).load(mData.mainImage).apply(options).into(viewHolder.imgShop);

        // The date view is hidden on every bind, and nothing in this adapter shows it again.
        viewHolder.tvDate.setVisibility(View.GONE);
        //现价
        viewHolder.tvWas.setText(mData.price + "");

        // Cleared on every bind so a recycled row shows no leftover text.
        viewHolder.tvSave.setText("");
        //规格
        viewHolder.tvSpec.setText(mData.specOne);
        //名称

        viewHolder.tvName.setText("" + mData.name);


        // Defaults for a row with no cart entry: quantity 1, once ticked, and Add to list.
        viewHolder.tvNumber.setText("1");
        viewHolder.imgOnly.setImageResource(R.drawable.checkbox_active_o);
        viewHolder.imgWeekly.setImageResource(R.drawable.checkbox_o);
        viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_list);
        viewHolder.tvAddto.setText("Add to list");

        // With a cart entry, the shown quantity and tick follow the pending changeNum and
        // changeType. Any changeType other than "once", null included, ticks weekly.
        if (mData.shoppingCartEntity != null) {
            viewHolder.tvNumber.setText("" + mData.shoppingCartEntity.changeNum);
            //类型
            if ("once".equals(mData.shoppingCartEntity.changeType)) {
                viewHolder.imgOnly.setImageResource(R.drawable.checkbox_active_o);
                viewHolder.imgWeekly.setImageResource(R.drawable.checkbox_o);
            } else {
                viewHolder.imgOnly.setImageResource(R.drawable.checkbox_o);
                viewHolder.imgWeekly.setImageResource(R.drawable.checkbox_active_o);
            }
            // An id of 0 means no saved entry, so the button offers Add to list.
            if (mData.shoppingCartEntity.id == 0) {
                viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_list);
                viewHolder.tvAddto.setText("Add to list");
            } else {
                // Already in list needs num equal to changeNum and type equal to changeType. For
                // example, num 1, changeNum 1, type "once" and changeType "weekly" gives Update
                // quantity.
                if (mData.shoppingCartEntity.num == mData.shoppingCartEntity.changeNum && mData.shoppingCartEntity.type.equals(mData.shoppingCartEntity.changeType)) {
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

        // Visibility is set in both branches, so a recycled row never keeps the previous row's add
        // controls.
        if (searchSelect.get(i) == 0) {
            viewHolder.llAdd.setVisibility(View.GONE);
        } else {
            viewHolder.llAdd.setVisibility(View.VISIBLE);
        }

        //详情
        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 0 reports a tap on the row body. The handlers below send 1 for plus, 2
                // minus, 3 the add button, 4 once, 5 weekly and 6 the image, each with the
                // bind-time position i.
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

            // The shared layout must declare tv_was as a DeleteTextView, or this cast throws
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
