package com.gy.wiselist.ui.inventory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.TodoListAdapter;
import com.gy.wiselist.bean.home.TodoInventoryBean;
import com.gy.wiselist.bean.home.TodoListData;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * To-do list in three parts: today (listType 1), tomorrow (2) and someday (3). Tapping a box
 * ticks or unticks a task, a long press removes it.
 */
public class TodoListActivity extends BaseActivity {
    @BindView(R.id.ll_list_data)
    LinearLayout mLayListData;
    @BindView(R.id.list_today)
    RecyclerView mRecListToday;
    @BindView(R.id.ll_add_today)
    LinearLayout mLayAddToday;
    @BindView(R.id.et_add_today)
    EditText mEditAddToday;
    @BindView(R.id.list_tomorrow)
    RecyclerView mRecListTomorrow;
    @BindView(R.id.ll_add_tomorrow)
    LinearLayout mLayAddTomorrow;
    @BindView(R.id.et_add_tomorrow)
    EditText mEditAddTomorrow;
    @BindView(R.id.list_someday)
    RecyclerView mRecListSomeDay;
    @BindView(R.id.ll_add_someday)
    LinearLayout mLayAddSomeday;
    @BindView(R.id.et_add_someday)
    EditText mEditAddSomeday;

    /**
     * Final because each adapter is built over this exact instance; setList clears and refills it
     * instead of assigning a new list.
     */
    private final List<TodoInventoryBean> mTodayList = new ArrayList<>();
    private final List<TodoInventoryBean> mTomorrowList = new ArrayList<>();
    private final List<TodoInventoryBean> mSomedayList = new ArrayList<>();
    /**
     * Set in setView and used by setList to redraw a section after its list is refilled.
     */
    private TodoListAdapter mTodayAdapter;
    private TodoListAdapter mTomorrowAdapter;
    private TodoListAdapter mSomedayAdapter;

    @Override
    public int getRootLayoutId() {
        return R.layout.act_todo_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("To-do list");
        // Loads all three sections at creation; every later load comes only after a successful
        // change.
        getTodoList();
    }

    @Override
    public void setView() {
        super.setView();
        // Each adapter is paired with its own list, so a tapped position indexes the right
        // section.
        mTodayAdapter = initList(mRecListToday, mTodayList);
        mTomorrowAdapter = initList(mRecListTomorrow, mTomorrowList);
        mSomedayAdapter = initList(mRecListSomeDay, mSomedayList);
    }

    /**
     * Builds an adapter over one section's list and wires its gestures. The done-box click flips
     * the finish state: an item with isFinish 1 sends 0 and any other value sends 1, so 0 becomes
     * 1 and 1 becomes 0. Both callbacks read from the captured list, so the position refers to
     * that section only.
     */
    private TodoListAdapter initList(RecyclerView recyclerView, List<TodoInventoryBean> list) {
        TodoListAdapter adapter = new TodoListAdapter(list);
        // The only child click is the done box.
        adapter.setOnItemChildClickListener((a, view, position) ->
                changeList(RetrofitUtil.createService(API.class)
                        .markTodoState(list.get(position).getId(), list.get(position).getIsFinish() == 1 ? 0 : 1)));
        adapter.setOnItemLongClickListener((a, view, position) -> {
            // The id is read at press time, before the dialog opens, because a reload finishing
            // while the dialog is shown could clear and refill the list and shift positions.
            int id = list.get(position).getId();
            DialogUtil.showDeleteItemDialog(this, "Remove this from to-do list?", v -> changeList(RetrofitUtil.createService(API.class).delTodo(id)));
            return false;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Two groups of buttons share this handler. The iv_add_ ones only reveal a section's input
     * row, while the iv_do_add_ ones submit that row's text with the section's listType, 1, 2 or 3
     * as in the class comment.
     */
    @OnClick({R.id.iv_add_today, R.id.iv_add_tomorrow, R.id.iv_add_someday,
            R.id.iv_do_add_today, R.id.iv_do_add_tomorrow, R.id.iv_do_add_someday})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_add_today:
                showAddLayout(mLayAddToday, mEditAddToday);
                break;
            case R.id.iv_add_tomorrow:
                showAddLayout(mLayAddTomorrow, mEditAddTomorrow);
                break;
            case R.id.iv_add_someday:
                showAddLayout(mLayAddSomeday, mEditAddSomeday);
                break;
            case R.id.iv_do_add_today:
                createTodo(1, mLayAddToday, mEditAddToday);
                break;
            case R.id.iv_do_add_tomorrow:
                createTodo(2, mLayAddTomorrow, mEditAddTomorrow);
                break;
            case R.id.iv_do_add_someday:
                createTodo(3, mLayAddSomeday, mEditAddSomeday);
                break;
            default:
                break;
        }
    }

    /**
     * The row stays visible until a successful createTodo hides it again.
     */
    private void showAddLayout(LinearLayout layAdd, EditText editAdd) {
        layAdd.setVisibility(View.VISIBLE);
        KeyBoard.showKeyBoard(editAdd);
    }

    /**
     * Requests all sections in one call with argument 0; the response carries the today, tomorrow
     * and someday lists, each copied into its field through setList. On failure the loader is
     * hidden, further handling is left to DefaultObservers, and the lists keep their previous
     * contents.
     */
    private void getTodoList() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getTodoListData(0))
                .subscribe(new DefaultObservers<BaseResponse<TodoListData>>() {
                    @Override
                    public void onResponse(BaseResponse<TodoListData> data) {
                        hideLoadDialog();
                        // The list container is revealed only once a load succeeds.
                        mLayListData.setVisibility(View.VISIBLE);
                        setList(mTodayList, mTodayAdapter, data.data.getToday());
                        setList(mTomorrowList, mTomorrowAdapter, data.data.getTomorrow());
                        setList(mSomedayList, mSomedayAdapter, data.data.getSomeday());
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Replaces a section's contents in place. A null section from the server empties it rather
     * than leaving stale items, and the whole list is redrawn because every row may have changed.
     */
    private void setList(List<TodoInventoryBean> list, TodoListAdapter adapter, List<TodoInventoryBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    private void createTodo(int listType, LinearLayout layAdd, EditText editAdd) {
        // Text is trimmed first, so "  milk " is sent as "milk". An empty or whitespace-only entry
        // stops here with a toast and no request.
        String content = editAdd.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("Please enter a task");
            return;
        }
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).createTodo(listType, content))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // Clearing the field, hiding the row and closing the keyboard happen only
                        // on success, so after a failure the typed text and the row remain for
                        // another try.
                        editAdd.setText("");
                        layAdd.setVisibility(View.GONE);
                        KeyBoard.dismissKeyBoard(editAdd);
                        getTodoList();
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
        // Used for both ticking and deleting. Instead of patching the local list, a success
        // reloads everything so the sections match the server, while a failure changes nothing on
        // screen.
        showLoadDialog();
        RetrofitUtil.hull(observable).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                getTodoList();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }
}
