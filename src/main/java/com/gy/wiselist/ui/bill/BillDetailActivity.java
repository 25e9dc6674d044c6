/*
 * Edits one bill. The screen reads a category, an optional file path, a mode and any prefilled
 * bill data from the launching Intent, then fills the form. The user picks a category from a
 * server-loaded list and a due date from a wheel picker. Saving checks amount, due date and
 * biller, then creates a new bill or updates an existing one through the Retrofit API, with a
 * loading dialog shown during each request. On success it posts an update event on EventBus and
 * closes; the mode in type decides both the prefill source and which request is sent.
 */
package com.gy.wiselist.ui.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.bill.BillAddBean;
import com.gy.wiselist.bean.bill.BillHomeBean;
import com.gy.wiselist.bean.bill.BillListBean;
import com.gy.wiselist.bean.bill.UploadBillBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.TimeUtil;
import com.gy.wiselist.view.BillSelectTypePopupWindow;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillDetailActivity extends BaseActivity {
    private EditText etAmount, etBiller, etNotes;
    private TextView tvSortname, tvDate, tvSave;
    /**
     * strDate holds the date in the form produced by TimeUtil.getTimeByDate and sent to the
     * server, not the dd/MM/yyyy text shown in tvDate; it is set only by the prefill in setView or
     * by the picker.
     */
    private String sortname, strMoney, strBiller, strDate, strNotes, filePath;
    /**
     * type selects the mode: 1 prefills from uploadBillBean, 2 prefills from itemBean and saves by
     * update, and 0 or 1 save by add; sortid is the category id sent with either request.
     */
    private int sortid, type;
    private UploadBillBean uploadBillBean;
    private BillListBean.BillItemBean itemBean;
    private LinearLayout llDate, llSortname;
    private TimePickerView pvTime;
    private Calendar startDate, endDate;//设置时间段
    /**
     * Category choices for the popup, filled by requestType with the server's list plus a final
     * entry whose sortid is -1 and name is Cancel.
     */
    private List<BillHomeBean.BillSortBean> mTypeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(sortname);
        // Starts loading the category list as soon as the screen is created, so mTypeData can be
        // filled before the category row is tapped.
        requestType();
    }

    @Override
    public void initData() {
        super.initData();
        mTypeData = new ArrayList<>();
        sortname = getIntent().getStringExtra(IntentConfig.INTENT_TITLE);
        filePath = getIntent().getStringExtra(IntentConfig.INTENT_FILE);
        sortid = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
        type = getIntent().getIntExtra(IntentConfig.INTENT_TYPE, 0);
        itemBean = (BillListBean.BillItemBean) getIntent().getSerializableExtra(IntentConfig.INTENT_DATA);
        uploadBillBean = (UploadBillBean) getIntent().getSerializableExtra(IntentConfig.INTENT_DETAIL);
        // The picker range runs from January 1 of the current year, keeping the current time of
        // day, to the same moment one year from now.
        startDate = Calendar.getInstance();
        startDate.set(Calendar.MONTH, Calendar.JANUARY);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 1);
        LogUtil.e(filePath);
    }

    @Override
    public void initView() {
        super.initView();
        tvSortname = findViewById(R.id.tv_sortname);
        tvDate = findViewById(R.id.tv_date);
        tvSave = findViewById(R.id.tv_save);
        etAmount = findViewById(R.id.et_amount);
        etBiller = findViewById(R.id.et_biller);
        etNotes = findViewById(R.id.et_notes);
        llDate = findViewById(R.id.ll_date);
        llSortname = findViewById(R.id.ll_sortname);
    }

    @Override
    public void setListener() {
        super.setListener();
        llSortname.setOnClickListener(this);
        llDate.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        tvSortname.setText(sortname);
        // Each branch needs its bean to be non-null; otherwise the fields keep their layout
        // defaults and strDate stays null, so save will ask for a due date.
        if (type == 1 && uploadBillBean != null) {
            etAmount.setText(uploadBillBean.amount);
            etBiller.setText(uploadBillBean.companyname);
            if (!TextUtils.isEmpty(uploadBillBean.bydate)) {
                tvDate.setText(TimeUtil.changeShowData(uploadBillBean.bydate));
            }
            strDate = uploadBillBean.bydate;
        } else if (type == 2 && itemBean != null) {
            etAmount.setText(itemBean.billmoney);
            etBiller.setText(itemBean.companyname);
            etNotes.setText(itemBean.remark);
            if (!TextUtils.isEmpty(itemBean.bydate)) {
                tvDate.setText(TimeUtil.changeShowData(itemBean.bydate));
            }
            strDate = itemBean.bydate;
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.tv_save:
                // Input is trimmed so whitespace-only text counts as empty. Checks run amount,
                // then date, then biller; the first empty one shows its toast and break skips the
                // request.
                strMoney = etAmount.getText().toString().trim();
                strBiller = etBiller.getText().toString().trim();
                strNotes = etNotes.getText().toString().trim();
                if (TextUtils.isEmpty(strMoney)) {
                    showToast("please enter amount");
                    break;
                }
                if (TextUtils.isEmpty(strDate)) {
                    showToast("please select due date");
                    break;
                }
                if (TextUtils.isEmpty(strBiller)) {
                    showToast("please enter biller");
                    break;
                }
                // Any type other than 0 or 1 goes to requestChange, which reads itemBean.id.
                if (type == 0 || type == 1) {
                    requestAdd();
                } else {
                    requestChange();
                }
                break;
            case R.id.ll_sortname:
                KeyBoard.dismissKeyBoard(etAmount);
                // The popup gets the same list object that requestType fills; the callback copies
                // the chosen entry's name and id into sortname and sortid, including the appended
                // entry with sortid -1 if that one is picked.
                new BillSelectTypePopupWindow(this, mTypeData, new ListViewItemListener() {
                    @Override
                    public void doPassActionListener(Object item, int position, int childPosition, String name) {
                        sortname = mTypeData.get(position).sortname;
                        sortid = mTypeData.get(position).sortid;
                        tvSortname.setText(sortname);
                    }
                }).showPop(getWindow().getDecorView());
                break;
            case R.id.ll_date:
                KeyBoard.dismissKeyBoard(etAmount);
                // The picker is built once and reused, so later taps reopen the same instance;
                // setDate gives it the current moment as its initial selection.
                if (pvTime == null) {
                    pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Two formats are kept: the field strDate gets the request format,
                            // while the local variable of the same name shadows it and only holds
                            // the dd/MM/yyyy display text, so day 5 of month 3 shows as 05/03/
                            // followed by the four-digit year.
                            strDate = TimeUtil.getTimeByDate(date, 0);
                            String strDate = new SimpleDateFormat("dd/MM/yyyy").format(date);
                            tvDate.setText(strDate);
                        }
                    }).setSubmitText("OK")
                            .setCancelText("Cancel")
                            .setLabel("", "", "", "", "", "")
                            .setSubmitColor(ContextCompat.getColor(this, R.color.color_333333))//确定按钮文字颜色
                            .setCancelColor(ContextCompat.getColor(this, R.color.color_333333))//取消按钮文字颜色
                            .setDate(Calendar.getInstance())// 如果不设置的话，默认是系统时间
                            .setRangDate(startDate, endDate)//起始终止年月日设定
                            .build();
                }
                pvTime.show();
                break;
        }
    }

    /**
     * Creates a new bill from the form values; sortid, strBiller, strMoney, strNotes and strDate
     * must already be set, which doClick does before calling this.
     */
    private void requestAdd() {

        showLoadDialog();
        RetrofitUtil.
                hull(RetrofitUtil.createService(API.class).requestAddBill(sortid, strBiller, strMoney, strNotes, strDate)).
                subscribe(new DefaultObservers<BaseResponse<BillAddBean>>() {
                    @Override
                    public void onResponse(BaseResponse<BillAddBean> data) {
                        hideLoadDialog();
                        showToast("Your bill is added");
                        if (!TextUtils.isEmpty(filePath)) {
                            // Stores the file path in Hawk under the billid returned by the
                            // server, tying the local file to the new bill; skipped when no path
                            // came with the Intent.
                            Hawk.put(data.data.billid, filePath);
                        }
                        // Announces the change on the default EventBus before finish closes the
                        // screen.
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_BILL));
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        // Hides the dialog first, then leaves error handling and the returned
                        // value to DefaultObservers.
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Updates the existing bill identified by itemBean.id with the form values; unlike requestAdd
     * it shows no toast and stores no file path.
     */
    private void requestChange() {
        showLoadDialog();
        RetrofitUtil.
                hull(RetrofitUtil.createService(API.class).requestUpdateBill(itemBean.id, sortid, strBiller, strMoney, strNotes, strDate)).
                subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_BILL));
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void requestType() {
        showLoadDialog();
        RetrofitUtil.
                hull(RetrofitUtil.createService(API.class).requestBillHome()).
                subscribe(new DefaultObservers<BaseResponse<BillHomeBean>>() {
                    @Override
                    public void onResponse(BaseResponse<BillHomeBean> data) {
                        hideLoadDialog();
                        // On a null payload the list is left unchanged. Clearing before addAll
                        // keeps entries from piling up if the request runs again.
                        if (data.data != null) {
                            mTypeData.clear();
                            mTypeData.addAll(data.data.billsort);
                            BillHomeBean.BillSortBean bean = new BillHomeBean.BillSortBean();
                            bean.sortid = -1;
                            bean.sortname = "Cancel";
                            mTypeData.add(bean);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_bill_detail;
    }
}
