/*
 * Binds product search results into rows, each showing two store prices side by side, cart
 * quantity and frequency, rating, a favourite icon and a grid of linked posts. Each bind compares
 * the _10 and _20 prices to pick which store is highlighted and which price sections stay visible.
 * The caller owns two pieces of shared state: the product list and a parallel searchSelect list of
 * per-row "add panel open" flags, which cart mode also writes back into. Every tap is forwarded to
 * the ListViewItemListener as an action code from 0 to 10 plus the bound position. setSearchSelect
 * must be called before rows bind, and setListener before any row is tapped.
 */
package com.gy.wiselist.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.wiselist.utils.NumberUtils;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.ui.recipes.RecipesDetailActivity;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.TvUtils;
import com.gy.wiselist.view.CenterAlignImageSpan;

import java.math.BigDecimal;
import java.util.List;

/**
 * 首页搜索商品列表适配器
 */

public class SearchShopAdapter extends RecyclerView.Adapter<SearchShopAdapter.ViewHolder> {


    /**
     * Used to inflate rows, load images, read drawables and start the recipe detail screen from
     * post taps.
     */
    private Context mContext;
    /**
     * Kept by reference, not copied, so changes the caller makes show up after a notify; position
     * i in every callback indexes this list.
     */
    private List<ProductBean> mDatas;
    /**
     * Parallel to mDatas: entry i is 0 when row i's add panel is collapsed and any other value
     * when it is expanded. It must hold at least as many entries as mDatas before rows bind.
     */
    private List<Integer> searchSelect;

    //是否是购车过来的搜索
    private String intoType;

    //列表监听
    private ListViewItemListener listener;


    /**
     * Only stores references; searchSelect, listener and intoType stay null until their setters
     * run.
     */
    public SearchShopAdapter(Context context, List<ProductBean> list) {
        this.mContext = context;
        this.mDatas = list;

    }

    //各条目添加栏是否展开
    public void setSearchSelect(List<Integer> searchSelect) {
        // The adapter keeps this exact list, so the caller opens or closes a row by changing its
        // entry and notifying. It must be mutable because cart mode calls set on it.
        this.searchSelect = searchSelect;
    }

    /**
     * Must be set before any row is tapped, because every click handler in onBindViewHolder calls
     * it directly.
     */
    public void setListener(ListViewItemListener listener) {
        this.listener = listener;
    }

    /**
     * Only the exact value "cart" changes binding: the weekly option is hidden and the row's add
     * panel is forced closed. Null or any other value leaves both alone.
     */
    public void setIntoType(String intoType) {
        this.intoType = intoType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve against it.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_result, viewGroup, false);

        return new ViewHolder(itemView);
    }

    /**
     * view被回收时清除图片，避免复用时显示之前的图片
     *
     * @param holder 条目
     */
    @Override
    public void onViewRecycled(@NonNull final ViewHolder holder) {
        // Looks the image up from itemView rather than the cached field. Clearing both the
        // drawable and the pending Glide request stops a late load from landing in a row that has
        // been rebound to another product.
        super.onViewRecycled(holder);
        //重置viewholder
        ImageView imgPic = holder.itemView.findViewById(R.id.img_shop);
        if (imgPic != null) {
            imgPic.setImageDrawable(null);
            Glide.with(imgPic.getContext()).clear(imgPic);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {

        //获取当前产品信息
        final ProductBean item = mDatas.get(i);

        //来自我的购车列表
        if (!TextUtils.isEmpty(intoType) && "cart".equals(intoType)) {
            // Cart mode also writes 0 into the shared flags, so this row's add panel is always
            // collapsed below, whatever the caller had stored.
            viewHolder.llWeekly.setVisibility(View.INVISIBLE);
            searchSelect.set(i, 0);
        }


        //图片
        //加载设置
        RequestOptions options = new RequestOptions().
                placeholder(R.drawable.default_goods).
                error(R.drawable.default_goods);


        // The placeholder shows while loading, and the error drawable replaces it if the load
        // fails.
        Glide.with(mContext).load(item.productDetail.mainImage).
                apply(options).into(viewHolder.imgShop);


        //名称
        TvUtils.setName(viewHolder.tvName, item);

        //有优惠时在名称前加特价图标
        if (!TextUtils.isEmpty(mDatas.get(i).productDetail.save) && Float.parseFloat(mDatas.get(i).productDetail.save) > 0) {

            // Must run after TvUtils.setName because it reads the name back from the view. The
            // leading "0" is a one-character slot that the image span over range 0..1 draws over,
            // so the badge shows instead of the digit. A save value that is not numeric makes
            // parseFloat throw.
            SpannableString ss = new SpannableString("0" + viewHolder.tvName.getText());
            Drawable d = mContext.getResources().getDrawable(R.drawable.img_special);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            CenterAlignImageSpan in = new CenterAlignImageSpan(d);
            ss.setSpan(in, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            viewHolder.tvName.setText(ss);

        } else {

            // No badge: the name text set by TvUtils.setName is set again as a plain
            // SpannableString.
            SpannableString ss = new SpannableString(viewHolder.tvName.getText());


            viewHolder.tvName.setText(ss);

        }


        //规格,有20 取20
        if (!TextUtils.isEmpty(item.productDetail.specOne_20)) {
            // The _20 spec wins when both are present; the final branch clears the text so a
            // reused row never keeps an old spec.
            viewHolder.tvSpec.setText(item.productDetail.specOne_20);
        } else if (!TextUtils.isEmpty(item.productDetail.specOne_10)) {
            viewHolder.tvSpec.setText(item.productDetail.specOne_10);
        } else {
            viewHolder.tvSpec.setText("");
        }

        //post数量
        if (item.mainimgs != null && item.mainimgs.size() > 0) {
            // For example, 3 posts gives "|    3 Posts".
            viewHolder.tvRecipesNum.setText("|    " + item.mainimgs.size() + " Posts");
            viewHolder.tvRecipesNum.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvRecipesNum.setVisibility(View.GONE);
        }


        //数量
        if (item.shoppingCar != null) {

            // changeNum is the pending quantity shown in the stepper. A changeType of "once" ticks
            // the once box; any other value, including null, ticks weekly.
            viewHolder.tvNumber.setText("" + item.shoppingCar.changeNum);

            if ("once".equals(item.shoppingCar.changeType)) {
                viewHolder.imgOnly.setImageResource(R.drawable.checkbox_active_o);
                viewHolder.imgWeekly.setImageResource(R.drawable.checkbox_o);
            } else {
                viewHolder.imgOnly.setImageResource(R.drawable.checkbox_o);
                viewHolder.imgWeekly.setImageResource(R.drawable.checkbox_active_o);
            }

            //如果id为0，则添加
            if (item.shoppingCar.id == 0) {
                // id 0 means no cart record exists yet. Otherwise the button reads "Already in
                // list" only when both the stored num and type match the pending changeNum and
                // changeType, e.g. num 2 and changeNum 3 gives "Update quantity".
                viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_list);
                viewHolder.tvAddto.setText("Add to list");
            } else {
                //当数量和类型一致时 则已在列表中
                if (item.shoppingCar.num == item.shoppingCar.changeNum
                        && item.shoppingCar.type.equals(item.shoppingCar.changeType)) {

                    viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_already);
                    viewHolder.tvAddto.setText("Already in list");
                } else {
                    //当数量不一致 则更新
                    viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_list);
                    viewHolder.tvAddto.setText("Update quantity");

                }
            }
        } else {
            // Without a cart record the row defaults to quantity 1, once, and "Add to list".
            viewHolder.tvNumber.setText("1");
            viewHolder.imgOnly.setImageResource(R.drawable.checkbox_active_o);
            viewHolder.imgWeekly.setImageResource(R.drawable.checkbox_o);
            viewHolder.tvAddto.setBackgroundResource(R.drawable.shape_add_list);
            viewHolder.tvAddto.setText("Add to list");

        }


        //coles_10
        BigDecimal colesb;
        if (!TextUtils.isEmpty(item.productDetail.onePrice_10)) {
            // An empty price becomes 0, which later marks that store as having no price; a
            // non-numeric string makes the BigDecimal constructor throw.
            colesb = new BigDecimal(item.productDetail.onePrice_10);
        } else {
            colesb = new BigDecimal("0");
        }
        viewHolder.tvColes.setText("$" + NumberUtils.formatBig(colesb));
        viewHolder.tvColesSpec.setText(item.productDetail.specTwo_10);


        if (!TextUtils.isEmpty(item.productDetail.moreNum_10)) {
            // For example, moreNum_10 "3" and morePrice_10 "5" shows "3 for $5"; the text is
            // hidden when moreNum_10 is empty.
            viewHolder.tvColesMore.setText(item.productDetail.moreNum_10 + " for $" + item.productDetail.morePrice_10);
            viewHolder.tvColesMore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvColesMore.setVisibility(View.GONE);
        }


        //woolworths_20
        BigDecimal woolWorthb;
        if (!TextUtils.isEmpty(item.productDetail.onePrice_20)) {
            woolWorthb = new BigDecimal(item.productDetail.onePrice_20);
        } else {
            woolWorthb = new BigDecimal("0");
        }
        viewHolder.tvWoolworths.setText("$" + NumberUtils.formatBig(woolWorthb));
        viewHolder.tvWoolworthsSpec.setText(item.productDetail.specTwo_20);
        if (!TextUtils.isEmpty(item.productDetail.moreNum_20)) {
            viewHolder.tvWoolworthsMore.setText(item.productDetail.moreNum_20 + " for $" + item.productDetail.morePrice_20);
            viewHolder.tvWoolworthsMore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvWoolworthsMore.setVisibility(View.GONE);
        }

        // This outer test is true when the _10 price is non-zero and the _20 price is zero,
        // negative or not lower. With 3.00 and 4.00 it is true and the inner test is false, so
        // only _10 is highlighted. With 4.00 and 3.00 it is false and the final else highlights
        // only _20.
        if (colesb.compareTo(new BigDecimal("0")) != 0 && (woolWorthb.compareTo(new BigDecimal("0")) <= 0 || woolWorthb.compareTo(colesb) >= 0)) {//coles有价格，且woolworth无价格或不比coles便宜
            // Within the outer branch, this inner test holds for two positive prices only when
            // they are equal, e.g. 3.50 and 3.50, so both stores get their active icons and
            // colours.
            if (woolWorthb.compareTo(new BigDecimal("0")) != 0 && (colesb.compareTo(new BigDecimal("0")) <= 0 || woolWorthb.compareTo(colesb) <= 0)) {//价格相同
                viewHolder.imgWoolworths.setImageResource(R.drawable.woolworth_active);
                viewHolder.tvWoolworths.setTextColor(Color.parseColor("#FF0FBD7D"));
                viewHolder.tvWoolworthsMore.setTextColor(Color.parseColor("#FF0FBD7D"));
                viewHolder.tvWoolworthsSpec.setTextColor(Color.parseColor("#FF0FBD7D"));
                viewHolder.imgColes.setImageResource(R.drawable.coles_active);
                viewHolder.tvColes.setTextColor(Color.parseColor("#FFFF6600"));
                viewHolder.tvColesMore.setTextColor(Color.parseColor("#FFFF6600"));
                viewHolder.tvColesSpec.setTextColor(Color.parseColor("#FFFF6600"));
            } else {
                // The _20 price is either zero or higher than _10, so _20 gets the gray icon and
                // #FF888888 text.
                viewHolder.imgWoolworths.setImageResource(R.drawable.woolworth_gray);
                viewHolder.imgColes.setImageResource(R.drawable.coles_active);
                viewHolder.tvWoolworths.setTextColor(Color.parseColor("#FF888888"));
                viewHolder.tvWoolworthsMore.setTextColor(Color.parseColor("#FF888888"));
                viewHolder.tvWoolworthsSpec.setTextColor(Color.parseColor("#FF888888"));
                viewHolder.tvColes.setTextColor(Color.parseColor("#FFFF6600"));
                viewHolder.tvColesMore.setTextColor(Color.parseColor("#FFFF6600"));
                viewHolder.tvColesSpec.setTextColor(Color.parseColor("#FFFF6600"));
            }
        } else {
            // Reached when the _10 price is zero or the _20 price is strictly lower; when both are
            // zero, the visibility block below hides both sections anyway.
            viewHolder.imgWoolworths.setImageResource(R.drawable.woolworth_active);
            viewHolder.imgColes.setImageResource(R.drawable.coles_gray);
            viewHolder.tvWoolworths.setTextColor(Color.parseColor("#FF0FBD7D"));
            viewHolder.tvWoolworthsMore.setTextColor(Color.parseColor("#FF0FBD7D"));
            viewHolder.tvWoolworthsSpec.setTextColor(Color.parseColor("#FF0FBD7D"));
            viewHolder.tvColes.setTextColor(Color.parseColor("#FF888888"));
            viewHolder.tvColesMore.setTextColor(Color.parseColor("#FF888888"));
            viewHolder.tvColesSpec.setTextColor(Color.parseColor("#FF888888"));
        }


        //coles 原价，如果为“”或者为0，则不显示
        if (TextUtils.isEmpty(item.productDetail.originalPrice_10) || "0".equals(item.productDetail.originalPrice_10)) {
            // Only an empty value or the exact string "0" hides it, so a value such as "0.00"
            // would still be shown struck through.
            viewHolder.tvColesOriginal.setVisibility(View.GONE);
        } else {
            viewHolder.tvColesOriginal.setVisibility(View.VISIBLE);
            viewHolder.tvColesOriginal.setText("$" + NumberUtils.formatBig(item.productDetail.originalPrice_10));
            viewHolder.tvColesOriginal.getPaint().setFlags(viewHolder.tvColesOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }

        //woolworth 划线原价
        if (TextUtils.isEmpty(item.productDetail.originalPrice_20) || "0".equals(item.productDetail.originalPrice_20)) {
            viewHolder.tvWoolworthsOriginal.setVisibility(View.GONE);
        } else {
            viewHolder.tvWoolworthsOriginal.setVisibility(View.VISIBLE);
            viewHolder.tvWoolworthsOriginal.setText("$" +NumberUtils.formatBig( item.productDetail.originalPrice_20));
            viewHolder.tvWoolworthsOriginal.getPaint().setFlags(viewHolder.tvWoolworthsOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }


        // With exactly one positive price only that store's section shows. With both zero, both
        // sections and the divider are hidden. Any other pair, including negative values, shows
        // both with the divider.
        if (colesb.compareTo(new BigDecimal("0")) == 0 && woolWorthb.compareTo(new BigDecimal("0")) > 0) {
            viewHolder.llColes.setVisibility(View.GONE);
            viewHolder.viewLine.setVisibility(View.GONE);
            viewHolder.llWoolworths.setVisibility(View.VISIBLE);

        } else if (colesb.compareTo(new BigDecimal("0")) > 0 && woolWorthb.compareTo(new BigDecimal("0")) == 0) {
            viewHolder.llWoolworths.setVisibility(View.GONE);
            viewHolder.viewLine.setVisibility(View.GONE);
            viewHolder.llColes.setVisibility(View.VISIBLE);
        } else if (colesb.compareTo(new BigDecimal("0")) == 0 && woolWorthb.compareTo(new BigDecimal("0")) == 0) {
            viewHolder.llColes.setVisibility(View.GONE);
            viewHolder.llWoolworths.setVisibility(View.GONE);
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.llColes.setVisibility(View.VISIBLE);
            viewHolder.llWoolworths.setVisibility(View.VISIBLE);
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }


        //评分
        if (item.goodsstar == 0) {
            // A goodsstar of 0 shows the no-rating text in place of the bar and the rater count.
            viewHolder.tvNoPlan.setVisibility(View.VISIBLE);
            viewHolder.rgPlan.setVisibility(View.GONE);
            viewHolder.tvPlanNum.setVisibility(View.GONE);
        } else {
            viewHolder.tvNoPlan.setVisibility(View.GONE);
            viewHolder.rgPlan.setVisibility(View.VISIBLE);
            viewHolder.tvPlanNum.setVisibility(View.VISIBLE);
            viewHolder.rgPlan.setRating(item.goodsstar);
            viewHolder.tvPlanNum.setText("" + item.starusersnum);

        }

        //收藏
        if (item.isfollow == 1) {
            // The text is cleared so that only the left compound icon shows; isfollow 1 selects
            // the filled icon, and any other value the normal one.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_search_save_select);
            viewHolder.tvSave.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            viewHolder.tvSave.setText("");
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_search_save_normal);
            viewHolder.tvSave.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            viewHolder.tvSave.setText("");

        }


        //是否展开添加栏
        if (searchSelect.get(i) == 0) {
            // Reads the shared flag list, so setSearchSelect must have been called; in cart mode
            // this is always 0 here.
            viewHolder.llAdd.setVisibility(View.GONE);
        } else {
            viewHolder.llAdd.setVisibility(View.VISIBLE);
        }


        //post
        if (item.mainimgs != null && item.mainimgs.size() > 0) {
            // A new grid adapter with five columns is built on every bind, so the post grid always
            // matches this item's mainimgs.
            SearchMenuAdapter adapterMenu = new SearchMenuAdapter(item.mainimgs);
            viewHolder.rvMenu.setLayoutManager(new GridLayoutManager(mContext, 5));
            viewHolder.rvMenu.setAdapter(adapterMenu);
            viewHolder.llMenu.setVisibility(View.VISIBLE);

            adapterMenu.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, RecipesDetailActivity.class);
                    // The tapped grid position indexes item.mainimgs, whose notesid is passed to
                    // the detail screen under IntentConfig.INTENT_ID.
                    intent.putExtra(IntentConfig.INTENT_ID, item.mainimgs.get(position).notesid);
                    mContext.startActivity(intent);
                }
            });


            // The expand arrow appears only with more than three posts; tapping it sends action 7
            // so the caller decides what expanding does.
            if (item.mainimgs.size() > 3) {
                viewHolder.imgMenu.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgMenu.setVisibility(View.GONE);
            }
        } else {

            viewHolder.llMenu.setVisibility(View.GONE);
        }


        //增加数量
        viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every handler sends a fixed action code with the position captured at bind time:
                // 0 add, 1 reduce, 2 add or update, 3 once, 4 weekly, 5 row, 6 favourite, 7 expand
                // posts, 8 image. Because i is fixed at bind time, the caller must notify after
                // changing the list so that rows rebind with current positions.
                listener.doPassActionListener(null, 0, i, "");
            }
        });

        //减少数量
        viewHolder.tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 1, i, "");
            }
        });


        //添加到购物车
        viewHolder.tvAddto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 2, i, "");
            }
        });


        //一次性
        viewHolder.llOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 3, i, "");
            }
        });


        //每周
        viewHolder.llWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 4, i, "");
            }
        });


        //点击条目
        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 5, i, "");
            }
        });


        //收藏
        viewHolder.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 6, i, "");
            }
        });

        //post 展开
        viewHolder.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 7, i, "");
            }
        });

        //点击商品图片
        viewHolder.imgShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null, 8, i, "");
            }
        });
        // imgMatch sends action 9 and ivAskWiseList sends action 10, using the same position as
        // the handlers above.
        viewHolder.imgMatch.setOnClickListener(view -> listener.doPassActionListener(null, 9, i, ""));
        viewHolder.ivAskWiseList.setOnClickListener(view -> listener.doPassActionListener(null, 10, i, ""));

    }

    @Override
    public int getItemCount() {
        // The row count follows mDatas alone, so searchSelect needs at least this many entries or
        // binding fails.
        return mDatas.size();
    }


    /**
     * Looks up every row view once when the holder is created, so binding only sets values; rows
     * are reused, so every bind must reset each view it changes.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        //名称
        TextView tvName;
        //规格
        TextView tvSpec;
        //post数量
        TextView tvRecipesNum;
        //+
        TextView tvAdd;
        //-
        TextView tvReduce;
        //商品图片
        ImageView imgShop;
        //woolworth 图标
        ImageView imgWoolworths;
        //coles 图标
        ImageView imgColes;
        ImageView imgMatch;

        ImageView ivAskWiseList;

        //收藏
        TextView tvSave;
        //woolworth 价格
        TextView tvWoolworths;
        //woolworth 划线原价
        TextView tvWoolworthsOriginal;
        //woolworth more
        TextView tvWoolworthsMore;
        //woolworth 规格
        TextView tvWoolworthsSpec;
        //coles 价格
        TextView tvColes;
        //coles 原价
        TextView tvColesOriginal;
        //coles more
        TextView tvColesMore;
        //coles 规格
        TextView tvColesSpec;
        //无评分
        TextView tvNoPlan;
        //评价总数
        TextView tvPlanNum;
        //woolworth 价格区
        LinearLayout llWoolworths;
        //coles 价格区
        LinearLayout llColes;
        //一次性
        LinearLayout llOnly;
        //每周
        LinearLayout llWeekly;
        //总item
        LinearLayout llMain;
        //线
        View viewLine;
        //添加购车列表
        LinearLayout llAdd;
        //数量
        TextView tvNumber;
        //添加或更新
        TextView tvAddto;
        //一次性按钮
        ImageView imgOnly;
        //每周按钮
        ImageView imgWeekly;
        //post 展开
        LinearLayout llMenu;
        //post
        RecyclerView rvMenu;
        //  展开按钮
        ImageView imgMenu;
        //评分
        RatingBar rgPlan;


        /**
         * Each id must exist in adapter_search_result; a missing id leaves its field null and its
         * first use in onBindViewHolder throws.
         */
        public ViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.tv_name);
            tvSpec = view.findViewById(R.id.tv_spec);
            tvRecipesNum = view.findViewById(R.id.tv_recipes_num);
            tvAdd = view.findViewById(R.id.tv_add);
            tvReduce = view.findViewById(R.id.tv_reduce);
            imgShop = view.findViewById(R.id.img_shop);
            imgWoolworths = view.findViewById(R.id.img_woolworths);
            imgColes = view.findViewById(R.id.img_coles);
            imgMatch = view.findViewById(R.id.img_match);
            ivAskWiseList = view.findViewById(R.id.iv_ask_wise_list);
            tvSave = view.findViewById(R.id.tv_save);
            tvWoolworths = view.findViewById(R.id.tv_woolworths);
            tvWoolworthsOriginal = view.findViewById(R.id.tv_woolworths_original);
            tvWoolworthsMore = view.findViewById(R.id.tv_woolworths_more);
            tvWoolworthsSpec = view.findViewById(R.id.tv_woolworths_spec);
            tvColes = view.findViewById(R.id.tv_coles);
            tvColesOriginal = view.findViewById(R.id.tv_coles_original);
            tvColesMore = view.findViewById(R.id.tv_coles_more);
            tvColesSpec = view.findViewById(R.id.tv_coles_spec);
            tvNoPlan = view.findViewById(R.id.tv_no_plan);
            tvPlanNum = view.findViewById(R.id.tv_plan_num);
            llWoolworths = view.findViewById(R.id.ll_woolworths);
            llColes = view.findViewById(R.id.ll_coles);
            llOnly = view.findViewById(R.id.ll_only);
            llWeekly = view.findViewById(R.id.ll_weekly);
            llMain = view.findViewById(R.id.ll_main);
            viewLine = view.findViewById(R.id.view_line);
            llAdd = view.findViewById(R.id.ll_add);
            tvNumber = view.findViewById(R.id.tv_number);
            tvAddto = view.findViewById(R.id.tv_addto);
            imgOnly = view.findViewById(R.id.img_only);
            imgWeekly = view.findViewById(R.id.img_weekly);
            llMenu = view.findViewById(R.id.ll_menu);
            rvMenu = view.findViewById(R.id.rv_menu);
            imgMenu = view.findViewById(R.id.img_menu);
            rgPlan = view.findViewById(R.id.rb_plan);
        }
    }

}
