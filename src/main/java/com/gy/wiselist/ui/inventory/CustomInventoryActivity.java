/*
 * Shows one custom checklist, picked by the Custom_Id extra, and edits it through the server. Each
 * change (tick, in-place edit, delete, add) is sent as a request, and on success the whole list is
 * fetched again with getCustomList. The title is edited by swapping the title TextView for an
 * EditText and is saved on the keyboard action. Each request shows the loading dialog and hides it
 * on success or failure, and failures go on to the default handling of DefaultObservers.
 */
package com.gy.wiselist.ui.inventory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.CustomInventoryListAdapter;
import com.gy.wiselist.bean.home.CustomInventoryBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom checklist from a dashboard tile. The title can be renamed, items can be added, ticked,
 * edited in place and removed with a long press.
 */
public class CustomInventoryActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView mRecListContent;
    @BindView(R.id.ll_empty)
    LinearLayout mLayEmpty;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edit_title)
    EditText mEditTitle;
    @BindView(R.id.ll_add_item)
    LinearLayout mLayAddContent;
    @BindView(R.id.et_item_content)
    EditText mEditContent;

    /**
     * Filled only by getCustomList, which clears and refills this same list; listener positions
     * index into it.
     */
    private final List<CustomInventoryBean> mDatas = new ArrayList<>();
    private CustomInventoryListAdapter mAdapter;
    /**
     * From the Custom_Id extra, default 0. The list load, rename and add requests send it.
     */
    private int mCustomId;

    @Override
    public int getRootLayoutId() {
        return R.layout.act_custom_inventory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs mCustomId from initData, so it must come after the point where initData has run.
        getCustomList();
    }

    @Override
    public void initData() {
        super.initData();
        mCustomId = getIntent().getIntExtra("Custom_Id", 0);
        mTvTitle.setText(getIntent().getStringExtra("Custom_Title"));
        mTvUserName.setText(getIntent().getStringExtra("User_Name"));
        // The adapter must exist before setListener and setView use it.
        mAdapter = new CustomInventoryListAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Flips the tapped item's isFinish: 1 becomes 0 and any other value becomes 1, so 0
        // becomes 1.
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                changeList(RetrofitUtil.createService(API.class)
                        .markCustomItemState(mDatas.get(position).getId(), mDatas.get(position).getIsFinish() == 1 ? 0 : 1)));
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // The id is read now, so the delete confirmed later targets the item that was pressed,
            // even if the list has reloaded since.
            int id = mDatas.get(position).getId();
            DialogUtil.showDeleteItemDialog(this, "Remove this from the list?", v -> changeList(RetrofitUtil.createService(API.class).delCustomItem(id)));
            // Returning true consumes the long press.
            return true;
        });
        mAdapter.setOnItemContentChangeListener(new CustomInventoryListAdapter.ItemContentActionListener() {
            @Override
            public void onContentChangeListener(int position, String content) {
                // An empty edit is not sent, so an item's text cannot be cleared this way, and the
                // item keeps its old text on the server.
                if (!TextUtils.isEmpty(content)) {
                    changeList(RetrofitUtil.createService(API.class).updateCustomItem(mDatas.get(position).getId(), content));
                }
            }

            @Override
            public void onContentClickListener() {
                // Hides the add row so in-place editing and adding are not open at once.
                mLayAddContent.setVisibility(View.GONE);
            }
        });
        // The new title is saved from the keyboard action.
        mEditTitle.setOnEditorActionListener((textView, actionId, event) -> {
            // Trimmed; a blank title is not sent and the edit field stays open.
            String title = mEditTitle.getText().toString().trim();
            if (!TextUtils.isEmpty(title)) {
                updateTitle(title);
            }
            // Returning false leaves the keyboard action's default behaviour in place.
            return false;
        });
    }

    @Override
    public void setView() {
        super.setView();
        mRecListContent.setLayoutManager(new LinearLayoutManager(this));
        mRecListContent.setAdapter(mAdapter);
    }

    @OnClick({R.id.tv_title, R.id.iv_add_content, R.id.iv_do_add})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                // Swaps the title text for an edit field filled with the current title, and opens
                // the keyboard.
                mTvTitle.setVisibility(View.GONE);
                mEditTitle.setVisibility(View.VISIBLE);
                mEditTitle.setText(mTvTitle.getText());
                KeyBoard.showKeyBoard(mEditTitle);
                break;
            case R.id.iv_add_content:
                // Ends any in-place item edit before the add row opens, the reverse of
                // onContentClickListener.
                mAdapter.setUnEditable();
                mLayAddContent.setVisibility(View.VISIBLE);
                KeyBoard.showKeyBoard(mEditContent);
                break;
            case R.id.iv_do_add:
                String content = mEditContent.getText().toString().trim();
                // Content that is empty after trimming, such as only spaces, shows a toast and
                // sends nothing.
                if (TextUtils.isEmpty(content)) {
                    showToast("Please enter an item");
                    return;
                }
                addItem(content);
                break;
            default:
                break;
        }
    }

    private void getCustomList() {
        showLoadDialog();
        // The first argument is always 0 here; the second selects the list.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCustomListData(0, mCustomId))
                .subscribe(new DefaultObservers<BaseResponse<List<CustomInventoryBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<CustomInventoryBean>> data) {
                        hideLoadDialog();
                        mDatas.clear();
                        // A null data field is treated as an empty list, which shows the empty
                        // view.
                        if (data.data != null) {
                            mDatas.addAll(data.data);
                        }
                        mLayEmpty.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
                        // Called after each reload, so any in-place edit is closed when the list
                        // changes.
                        mAdapter.setUnEditable();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // The default handling shows the message or, for code "100", posts the
                        // logout event. Network errors arrive here as code "-1".
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void updateTitle(String title) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).updateHomeCustomItem(mCustomId, title))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // The view shows the new title only after the server accepts it. On
                        // failure the edit field stays open with the typed text.
                        mTvTitle.setText(title);
                        mTvTitle.setVisibility(View.VISIBLE);
                        mEditTitle.setVisibility(View.GONE);
                        KeyBoard.dismissKeyBoard(mEditTitle);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void addItem(String content) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).addCustomItem(content, mCustomId))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // The input is cleared only on success, so a failed add keeps the typed
                        // text for a retry.
                        mEditContent.setText("");
                        mLayAddContent.setVisibility(View.GONE);
                        KeyBoard.dismissKeyBoard(mEditContent);
                        // Reloads rather than inserting locally, so the new item appears as the
                        // server stores it.
                        getCustomList();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Sends one change to the list and reloads it.
     */
    private void changeList(Observable<BaseResponse> observable) {
        showLoadDialog();
        // Used for tick, in-place edit and delete. A failure leaves the shown list unchanged,
        // since only a success reloads it.
        RetrofitUtil.hull(observable).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                getCustomList();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }
}
