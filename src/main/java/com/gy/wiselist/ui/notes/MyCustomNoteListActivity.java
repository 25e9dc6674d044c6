/*
 * Shows a user's notes as a list, with a row of tag chips above it that filters the list. Tapping
 * a note opens CreateNoteActivity with that note, the add button opens it with null, and a long
 * press asks to confirm, then deletes the note on the server. getNoteList loads notes for the
 * current comma-joined tag selection; when a non-empty list comes back with no tag selected, it
 * also calls getNoteTags to rebuild the chips. A delete posts a TYPE_UPDATE_NOTE event, and
 * onEvent handles it by clearing the selection and reloading. The adapter holds mNoteList itself,
 * so that list is changed in place and never replaced.
 */
package com.gy.wiselist.ui.notes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.NoteBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.image.GlideUtil;
import com.luck.picture.lib.tools.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCustomNoteListActivity extends BaseActivity {

    @BindView(R.id.ll_data)
    LinearLayout mLayListData;

    @BindView(R.id.tag_flow)
    TagFlowLayout mFlowLayout;

    @BindView(R.id.view_recycler)
    RecyclerView mRecListView;

    @BindView(R.id.ll_empty)
    LinearLayout mLayEmpty;

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    /**
     * Holds the tags last returned by the server, in the same order as the chips, so chip
     * positions from the select listener index straight into it.
     */
    private List<String> mResponseTags; //tag标签list

    private List<NoteBean> mNoteList;
    private NoteListAdapter mAdapter;

    /**
     * Comma-joined filter sent with each list request; it starts as null, and TextUtils.isEmpty
     * treats null like "", so the first load also fetches tags.
     */
    private String mTagSelect;  //选中的tag标签

    @Override
    public int getRootLayoutId() {
        return R.layout.act_note_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Notes");

        // The name comes only from the launching intent's "User_Name" extra and is shown as is.
        final String userName = getIntent().getStringExtra("User_Name");
        mTvUserName.setText(userName);

        getNoteList();
    }

    @Subscribe
    public void onEvent(EventBean bean) {
        if (bean.type == EventBean.TYPE_UPDATE_NOTE) {
            //置空所选中的标签
            mTagSelect = "";
            getNoteList(); //刷新数据
        }
    }

    /**
     * Both mNoteList and mAdapter are created here, and setView and setListener both use mAdapter,
     * so this must run before them.
     */
    @Override
    public void initData() {
        super.initData();
        mNoteList = new ArrayList<>();

        mAdapter = new NoteListAdapter(mNoteList);
    }

    @Override
    public void setListener() {
        super.setListener();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            operateNote(mNoteList.get(position));
        });

        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Reads the note when the delete is confirmed, not when pressed, so it fetches
            // whatever sits at that position in mNoteList at that time; returning true consumes
            // the long press.
            DialogUtil.showDeleteItemDialog(this, "Remove this from note list?", deleteListener -> deleteNoteById(mNoteList.get(position).getId()));
            return true;
        });

        // Maps the chosen chip positions to tag text: with tags ["work","home","gym"] and {0,2}
        // selected, mTagSelect becomes "work,gym". An empty selection gives "", which reloads the
        // unfiltered list and refetches the tags.
        mFlowLayout.setOnSelectListener(selectPosSet -> {
            List<String> tagsList = new ArrayList<>();
            for (int pos : selectPosSet) {
                tagsList.add(mResponseTags.get(pos));
            }
            mTagSelect = StringUtils.join(tagsList.toArray(), ",");
            getNoteList(); //根据所选中的标签来筛选数据
        });
    }

    @Override
    public void setView() {
        super.setView();
        mRecListView.setLayoutManager(new LinearLayoutManager(this));
        mRecListView.setAdapter(mAdapter);

        // A null note tells CreateNoteActivity that a new note is being made rather than an
        // existing one opened.
        mRootView.showRightImg(R.drawable.ic_green_add, view -> {
            operateNote(null);
        });
    }

    private void operateNote(NoteBean note) {
        Intent intent = new Intent(MyCustomNoteListActivity.this, CreateNoteActivity.class);
        intent.putExtra(IntentConfig.INTENT_DATA, note);
        startActivity(intent);
    }

    /**
     * Binds one note row: its first image, title, content and its own tag chips.
     */
    public static class NoteListAdapter extends BaseQuickAdapter<NoteBean, BaseViewHolder> {
        public NoteListAdapter(List<NoteBean> list) {
            super(R.layout.item_note, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NoteBean item) {
            ImageView ivImage = helper.getView(R.id.iv_note);
            // Only the first image is shown; with none, an empty URL is still passed, because the
            // row may be a reused holder that showed another note's image.
            if (item.getImgList() != null && !item.getImgList().isEmpty()) {
                GlideUtil.loadUrl(mContext, ivImage, item.getImgList().get(0));
            } else {
                GlideUtil.loadUrl(mContext, ivImage, "");
            }

            helper.setText(R.id.tv_note_name, item.getTitle());
            helper.setText(R.id.tv_note_content, item.getContent());

            TagFlowLayout noteLabel = helper.getView(R.id.flow_note_label);
            if (!TextUtils.isEmpty(item.getTags())) {
                // Splits the stored tag string on commas, so "a,b" gives two chips; commons-lang
                // split also drops empty pieces, so "a,,b" gives the same two.
                List<String> tagList = Arrays.asList(StringUtils.split(item.getTags(), ","));
                noteLabel.setAdapter(new TagAdapter<String>(tagList) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView labelView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_note_label,
                                noteLabel, false);
                        labelView.setText(s);
                        return labelView;
                    }

                });
            } else {
                // Clears chips that a reused holder may still show from an earlier note.
                noteLabel.removeAllViews();
            }

        }

    }


    /**
     * 获取已有的tag标签
     */
    private void getNoteTags() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getNoteFilterTags())
                .subscribe(new DefaultObservers<BaseResponse<List<String>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<String>> data) {
                        hideLoadDialog();
                        mResponseTags = data.data;
                        // Rebuilt from the fresh tag list, so chip positions again match
                        // mResponseTags.
                        mFlowLayout.setAdapter(new TagAdapter<String>(mResponseTags) {

                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                TextView filterTag = (TextView) LayoutInflater.from(MyCustomNoteListActivity.this).inflate(R.layout.item_note_flow_tag,
                                        mFlowLayout, false);
                                filterTag.setText(s);
                                return filterTag;
                            }

                        });
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }


    /**
     * 获取note数据列表
     */
    private void getNoteList() {
        showLoadDialog();
        // Sends the current filter; after each success the view switches between the list and the
        // empty layout.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getNoteListData("", mTagSelect))
                .subscribe(new DefaultObservers<BaseResponse<List<NoteBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<NoteBean>> data) {
                        hideLoadDialog();
                        // Cleared and refilled in place, because the adapter keeps a reference to
                        // this same list; a null payload leaves it empty.
                        mNoteList.clear();
                        if (data.data != null) {
                            mNoteList.addAll(data.data);
                        }

                        if (mNoteList.size() > 0) {
                            // Tags are refetched only for an unfiltered load, so chips aren't
                            // rebuilt, and the user's selection lost, while filtering.
                            if (TextUtils.isEmpty(mTagSelect)) {  //没有选中标签时，才需要重新请求标签列表
                                getNoteTags();
                            }
                            mLayListData.setVisibility(View.VISIBLE);
                            mLayEmpty.setVisibility(View.GONE);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mLayListData.setVisibility(View.GONE);
                            mLayEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * 删除note
     */
    private void deleteNoteById(int id) {
        // The list isn't reloaded here; after a success, the posted event makes onEvent clear the
        // filter and call getNoteList.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).deleteNote(id))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> data) {
                        hideLoadDialog();
                        // Shows the server's own message text.
                        ToastUtils.s(MyCustomNoteListActivity.this, data.msg);
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_NOTE)); //刷新列表数据
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

}
