/*
 * Shows the bills of one category split into an unpaid and a paid tab, and lets the user mark
 * bills paid, delete them, open their detail or stored photo, or add a bill by hand or from a
 * photo. requestData fetches both lists in one response and caches it in billListBean. changeTitle
 * and the response handler copy one of those lists into mDatas, the adapter's backing list,
 * according to type. A successful pay or delete, and any TYPE_UPDATE_BILL event, call requestData
 * again. A gallery or camera photo returns through onActivityResult, is compressed by Luban and
 * sent by uploadBillPhoto, whose OCR result opens BillDetailActivity.
 */
package com.gy.wiselist.ui.bill;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.MyApplication;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.bill.BillListAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.bill.BillListBean;
import com.gy.wiselist.bean.bill.UploadBillBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.image.GlideEngine;
import com.gy.wiselist.view.BillAddPopupWindow;
import com.gy.wiselist.view.BillEditPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.luban.CompressionPredicate;
import com.luck.picture.lib.luban.Luban;
import com.luck.picture.lib.luban.OnCompressListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 账单列表
 */

public class BillListActivity extends BaseActivity {

    private static final int PHOTO_PICKER_REQUEST_CODE = 1383;
    private RelativeLayout rlUnpaid;
    private RelativeLayout rlPaid;
    private TextView tvUnpaid;
    private TextView tvPaid;
    private View lineUnpaid;
    private View linePaid;
    private RecyclerView recyclerView;
    /**
     * Backing list shared with mAdapter: it is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the same list and only needs notifyDataSetChanged.
     */
    private List<BillListBean.BillItemBean> mDatas;
    private BillListAdapter mAdapter;
    /**
     * Index of the row last long-pressed; itemListener cases 2 and 3 read it after the edit popup
     * closes, so it must be set before that popup is shown.
     */
    private int clickPos;
    private String sortname;
    private int sortid;
    /**
     * Last server response, holding both the unpaid and paid lists, so switching tabs in
     * changeTitle refills mDatas without a new request.
     */
    private BillListBean billListBean;
    /**
     * Current tab: 0 is unpaid, 1 is paid; it starts at 0 and picks which cached list is shown
     * after each refresh.
     */
    private int type;
    private String filePath;
    /**
     * Optional bill id from the intent, sent with sortid on every list request; it may be null
     * when the extra is absent.
     */
    private String billid;
    /**
     * Path of the picked or captured image before compression, forwarded to BillDetailActivity as
     * INTENT_FILE once the OCR upload succeeds.
     */
    private String intentPath;
    /**
     * Set to 0 when the album is chosen and to 1 when the camera dialog is confirmed.
     */
    private int photoType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a provisional title from sortname; the response in requestData later replaces both
        // the field and the title with the server's sortname.
        setActivityTitle(sortname);
        requestData();
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_bill_list;
    }

    @Override
    public void initData() {
        super.initData();
        sortname = getIntent().getStringExtra(IntentConfig.INTENT_TITLE);
        sortid = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
        // Read with a literal key rather than an IntentConfig constant, so callers must use
        // exactly "billid".
        billid = getIntent().getStringExtra("billid");
        mDatas = new ArrayList<>();
        mAdapter = new BillListAdapter(mDatas);
    }

    @Override
    public void initView() {
        super.initView();
        rlUnpaid = (RelativeLayout) findViewById(R.id.rl_unpaid);
        rlPaid = (RelativeLayout) findViewById(R.id.rl_paid);
        tvUnpaid = (TextView) findViewById(R.id.tv_unpaid);
        tvPaid = (TextView) findViewById(R.id.tv_paid);
        lineUnpaid = findViewById(R.id.view_unpaid);
        linePaid = findViewById(R.id.view_paid);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Shows the title-bar action; its clicks arrive in doClick under R.id.right_text.
        mRootView.showRightTxt("Add a bill", this);
        rlUnpaid.setOnClickListener(this);
        rlPaid.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Status taps act only on the unpaid tab (type 0); on the paid tab they do
                // nothing, so a paid bill cannot be paid again from here.
                if (view.getId() == R.id.tv_status) {
                    if (type == 0) {
                        DialogUtil.showDialog(BillListActivity.this, "Are you sure you have paid this bill?", "Yes", "No", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.dialog_sure) {
                                    // Uses the position captured when the row was tapped; the row
                                    // is moved to the paid list only by the refresh that follows a
                                    // successful request.
                                    requestPay(mDatas.get(position).id);
                                }
                            }
                        });
                    }
                } else if (view.getId() == R.id.tv_look) {
                    // INTENT_TYPE 2 opens the detail screen for an existing bill passed whole as a
                    // Serializable; itemListener case 2 builds the same intent.
                    Intent intent = new Intent(BillListActivity.this, BillDetailActivity.class);
                    intent.putExtra(IntentConfig.INTENT_TITLE, sortname);
                    intent.putExtra(IntentConfig.INTENT_ID, sortid);
                    intent.putExtra(IntentConfig.INTENT_TYPE, 2);
                    intent.putExtra(IntentConfig.INTENT_DATA, (Serializable) mDatas.get(position));
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_photo) {
                    // Photo paths are kept in Hawk under the bill id as a string, e.g. id 42 is
                    // looked up under key "42"; nothing opens if no path was stored for that bill.
                    String filePath = Hawk.get(mDatas.get(position).id + "");
                    if (!TextUtils.isEmpty(filePath)) {
                        Intent intent = new Intent(BillListActivity.this, BillPhotoActivity.class);
                        intent.putExtra(IntentConfig.INTENT_FILE, filePath);
                        startActivity(intent);
                    }

                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                clickPos = position;
                // Both popups report their chosen action to the same itemListener, which tells
                // them apart by the position code they pass.
                new BillEditPopupWindow(BillListActivity.this, itemListener).showPop(getWindow().getDecorView());
                return false;
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.right_text:
                // The add popup has no row context; its actions are the album, camera and
                // manual-entry codes handled in itemListener.
                new BillAddPopupWindow(BillListActivity.this, itemListener).showPop(getWindow().getDecorView());
                break;
            case R.id.rl_unpaid:
                changeTitle(0);
                break;
            case R.id.rl_paid:
                changeTitle(1);
                break;
        }
    }

    /**
     * Called for every EventBean posted on the default bus; only TYPE_UPDATE_BILL triggers a
     * refetch, and other types are ignored.
     */
    @Subscribe()
    public void onEvent(final EventBean eventBean) {
        if (eventBean.type == EventBean.TYPE_UPDATE_BILL) {
            requestData();
        }
    }

    /**
     * Switches the tab to i (0 unpaid, 1 paid): recolours the labels, moves the underline, refills
     * mDatas from the cache and tells the adapter which tab it renders; any other value changes
     * nothing.
     */
    private void changeTitle(int i) {
        type = i;
        if (i == 0) {
            tvUnpaid.setTextColor(Color.parseColor("#FF2CC885"));
            tvPaid.setTextColor(Color.parseColor("#FF666666"));
            lineUnpaid.setVisibility(View.VISIBLE);
            linePaid.setVisibility(View.INVISIBLE);
            mDatas.clear();
            // Before the first response arrives billListBean is null and the tab simply shows an
            // empty list.
            if (billListBean != null && billListBean.unpaid != null) {
                mDatas.addAll(billListBean.unpaid);
            }
            // The adapter type is set only here, so requestData relies on the adapter already
            // matching the current tab when it refreshes rows.
            mAdapter.setType(0);
            mAdapter.notifyDataSetChanged();
        } else if (i == 1) {
            tvPaid.setTextColor(Color.parseColor("#FF2CC885"));
            tvUnpaid.setTextColor(Color.parseColor("#FF666666"));
            lineUnpaid.setVisibility(View.INVISIBLE);
            linePaid.setVisibility(View.VISIBLE);
            mDatas.clear();
            if (billListBean != null && billListBean.paid != null) {
                mDatas.addAll(billListBean.paid);
            }
            mAdapter.setType(1);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void requestData() {
        // The loading dialog stays up until this response or failure arrives; requestPay and
        // requestDelete rely on this call to close their own dialog on success.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestBillList(sortid,billid))
                .subscribe(new DefaultObservers<BaseResponse<BillListBean>>() {
                    @Override
                    public void onResponse(BaseResponse<BillListBean> data) {
                        hideLoadDialog();
                        // A response without data leaves the cache, title and current rows
                        // unchanged.
                        if (data.data != null) {
                            billListBean = data.data;
                            // The server's category name overrides the one from the intent and is
                            // reused in every intent this screen builds afterwards.
                            sortname=billListBean.sortname;
                            setActivityTitle(sortname);
                            mDatas.clear();
                            // Refills only the list for the current tab; the other list stays in
                            // billListBean until changeTitle switches to it.
                            if (type == 0) {
                                if (billListBean.unpaid != null) {
                                    mDatas.addAll(billListBean.unpaid);
                                }
                            } else if (type == 1) {
                                if (billListBean.paid != null) {
                                    mDatas.addAll(billListBean.paid);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Returns whatever the base observer decides for the error, after the
                        // dialog is closed.
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void requestPay(int id) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestPayBill(id))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        // The dialog is not hidden here; requestData shows it again and hides it
                        // when the refreshed list arrives.
                        showToast("Bill is moved to paid tab successfully.");
                        requestData();
                    }
                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
    private void requestDelete(int id) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestDeleteBill(id))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        // Refetching replaces the removed row and lets requestData's response
                        // close the loading dialog.
                        requestData();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void uploadBillPhoto(File filePath) {
        // Sends the compressed file as a JPEG body; the media type is fixed whatever format the
        // picked image had.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), filePath);
        // The server reads the image from the multipart field "ocr", with the file's own name as
        // the file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("ocr", filePath.getName(), requestFile);
        RetrofitUtil.hull(RetrofitUtil
                .createService(API.class)
                .uploadBillPhoto(
                        body
                ))
                .subscribe(new DefaultObservers<BaseResponse<UploadBillBean>>() {
                    @Override
                    public void onResponse(BaseResponse<UploadBillBean> data) {
                        hideLoadDialog();
                        // The response can arrive after the user has left; starting a new screen
                        // from a finishing activity is skipped.
                        if (!isFinishing()) {
                            if (data.data != null) {
                                // If the OCR result lacks any of amount, company name or due date,
                                // the user is told to fill the details in by hand; the detail
                                // screen opens in both cases.
                                if (TextUtils.isEmpty(data.data.amount) || TextUtils.isEmpty(data.data.companyname)
                                        || TextUtils.isEmpty(data.data.bydate)) {
                                    showToast("We were unable to capture your bill details. Please enter your bill's detail here");
                                } else {
                                    showToast("Your bill details is here");
                                }
                                Intent intent = new Intent(BillListActivity.this, BillDetailActivity.class);
                                intent.putExtra(IntentConfig.INTENT_TITLE, sortname);
                                intent.putExtra(IntentConfig.INTENT_ID, sortid);
                                // INTENT_TYPE 1 marks a new bill prefilled from the OCR result in
                                // INTENT_DETAIL, with the source image path in INTENT_FILE.
                                intent.putExtra(IntentConfig.INTENT_TYPE, 1);
                                intent.putExtra(IntentConfig.INTENT_DETAIL, data.data);
                                intent.putExtra(IntentConfig.INTENT_FILE, intentPath);
                                startActivity(intent);
                            }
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
     * Receives actions from both popups; position carries an action code rather than a list index,
     * and the t, type and data arguments are ignored.
     */
    private ListViewItemListener itemListener = new ListViewItemListener() {
        @Override
        public <T> void doPassActionListener(T t, int position, int type, String data) {
            switch (position) {
                // Opens the long-pressed row, located by clickPos, on the existing-bill detail
                // screen.
                case 2:
                    Intent intent = new Intent(BillListActivity.this, BillDetailActivity.class);
                    intent.putExtra(IntentConfig.INTENT_TITLE, sortname);
                    intent.putExtra(IntentConfig.INTENT_ID, sortid);
                    intent.putExtra(IntentConfig.INTENT_TYPE, 2);
                    intent.putExtra(IntentConfig.INTENT_DATA, (Serializable) mDatas.get(clickPos));
                    startActivity(intent);
                    break;
                case 3://delete
                    DialogUtil.showDialog(BillListActivity.this, "Delete this bill?", "Yes", "No", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.dialog_sure) {
                                // Reads clickPos when the user confirms, so the deletion targets
                                // whichever row was last long-pressed.
                                requestDelete(mDatas.get(clickPos).id);
                            }
                        }
                    });
                    break;
                case 4://album
                    photoType = 0;
                    // API 33 and up use the system photo picker, which needs no storage
                    // permission; the result returns as a Uri under request code 188.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Intent intent1 = new Intent(MediaStore.ACTION_PICK_IMAGES);
                        intent1.setType("image/*");
                        startActivityForResult(intent1, 188);
                    } else {
                        RxPermissions permissions = new RxPermissions(BillListActivity.this);
                        // RxPermissions emits true only when both storage permissions are granted;
                        // if either is denied nothing opens and no message is shown.
                        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // Single-image gallery styled by getImageStyle; it
                                            // shares request code 188 with the system picker, and
                                            // onActivityResult uses the SDK level to tell which
                                            // result format arrived.
                                            PictureSelector.create(BillListActivity.this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .maxSelectNum(1)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .setPictureStyle(getImageStyle())
                                                    .forResult(188);
                                        }
                                    }
                                });
                    }

                    break;
                case 5://camera
                    // The camera opens only after the user accepts the shooting tips; its result
                    // returns under request code 909.
                    DialogUtil.showDialog(BillListActivity.this, "Put the bill on a flat, contrasting surface.\nInclude the entire page in your shot, then take a photo. ", "Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.dialog_sure) {
                                photoType = 1;
                                PictureSelector.create(BillListActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine()).forResult(909);
                            }
                        }
                    });
                    break;
                // Opens the detail screen with only the category title and id, without a type or
                // bill data, for manual entry.
                case 6:
                    Intent intent2 = new Intent(BillListActivity.this, BillDetailActivity.class);
                    intent2.putExtra(IntentConfig.INTENT_TITLE, sortname);
                    intent2.putExtra(IntentConfig.INTENT_ID, sortid);
                    startActivity(intent2);
                    break;
            }
        }

    };

    /**
     * Applies the same green used for the selected tab to the gallery's status bar, title bar and
     * bottom bar.
     */
    private PictureParameterStyle getImageStyle() {
        PictureParameterStyle selectorStyle = PictureParameterStyle.ofDefaultStyle();
        selectorStyle.pictureStatusBarColor = Color.parseColor("#2CC885");
        selectorStyle.pictureTitleBarBackgroundColor = Color.parseColor("#2CC885");
        selectorStyle.pictureBottomBgColor = Color.parseColor("#2CC885");
        return selectorStyle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 909 is the camera, 188 either gallery; cancelled results and other request codes are
            // ignored.
            if (requestCode == 909 ||requestCode == 188) {
                // This dialog stays open through compression and upload; it is closed by
                // uploadBillPhoto's handlers or by a compression error.
                showLoadDialog("Scanning bill...");
                String path = "";
                // On Android 13+ the gallery result comes from the system photo picker as a Uri
                if (Build.VERSION.SDK_INT >= 33 && requestCode == 188) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Tries to turn the picker's content Uri into a file path; when that
                        // returns null, the Uri string itself is kept as the path.
                        path = PictureFileUtils.getPath(MyApplication.getContext(), uri);
                        if (path == null) {
                            path = uri.toString();
                        }
                        intentPath = path;
                    }
                }else {
                    // PictureSelector results come as a list; with maxSelectNum(1) and the camera,
                    // the first entry is the only image.
                    List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                    intentPath=obtainMultipleResult.get(0).getRealPath();
                    LogUtil.e("pic：" + intentPath);
                    path=obtainMultipleResult.get(0).getRealPath();
                }

                Uri uri = (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path)) ? Uri.parse(path) : Uri.fromFile(new File(path));
                Luban.with(this)
                        .load(uri)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Empty paths and GIFs are not compressed, so animated images pass
                                // through unchanged.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Called on Luban's callback with the compressed file, or the
                                // original one when compression was skipped, and starts the OCR
                                // upload.
                                uploadBillPhoto(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Without this the "Scanning bill..." dialog would stay open,
                                // since no upload will follow.
                                hideLoadDialog();
                            }
                        }).launch();

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the bus stops holding and calling this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
