/*
 * Shows the signed-in user's avatar, name and ID, sends taps on its menu rows to other screens,
 * and handles avatar change, subscription status, link sharing, logout and account deletion.
 * initData reads the cached user and subscription data from Hawk, setView draws them, and doClick
 * dispatches every tap by view id. An avatar change runs showDialog, then the camera, gallery or
 * system picker, then onActivityResult, then uploadHeader. A share runs requestShopList, then
 * getShareBitmap, then the handler, then shareFacebook. EventBus is registered when the view is
 * created and unregistered in onDestroy; while registered, updateUser and updateSubscribeStatus
 * receive user and status events.
 */
package com.gy.wiselist.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.LogUtil;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.MyApplication;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.home.TimeBean;
import com.gy.wiselist.bean.mine.IntegralBean;
import com.gy.wiselist.bean.mine.UploadHeadBean;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.recipes.NoteHomeActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.ui.subscribe.SubscribeManageActivity;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.TimeUtil;
import com.gy.wiselist.utils.image.GlideEngine;
import com.gy.wiselist.view.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment {
    /**
     * Request code for the system photo picker. It differs from 909 (camera) and 188 (gallery),
     * the codes passed to PictureSelector, so onActivityResult can tell the three results apart.
     */
    private static final int PHOTO_PICKER_REQUEST_CODE = 1383;

    @BindView(R.id.tv_join_or_manage)
    TextView tvJoinOrManage;

    @BindView(R.id.img_header)
    CircleImageView imgHead;
    @BindView(R.id.tv_id)
    TextView tvID;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll_name)
    LinearLayout llEdit;

    @BindView(R.id.ll_profile)
    LinearLayout llProfile;
    @BindView(R.id.ll_flybuys)
    LinearLayout llFlybuys;
    @BindView(R.id.ll_fast_delivery)
    LinearLayout llFastDelivery;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.ll_gasoline_card)
    LinearLayout llGasoline;
    @BindView(R.id.ll_note)
    LinearLayout llNote;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_service)
    LinearLayout llConnect;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.ll_delete_user)
    LinearLayout llDeleteUser;

    /**
     * Inflated once and reused when the view is created again, so the same view tree and its bound
     * views are kept.
     */
    protected ViewGroup mRootViewGroup;
    /**
     * Holds the product list from the last requestShopList call; only the first item's main image
     * is used, as the share image.
     */
    private List<ProductBean> mDatas;
    /**
     * Week range from TimeUtil.getWeekData(0). The same start and end times feed both the list
     * request and the share URL.
     */
    private TimeBean timeBean;
    /**
     * Cached user read from Hawk key "user". uploadHeader changes its headpath and writes it back
     * under the same key.
     */
    private UserBean userBean;

    /**
     * The most recently built avatar-source sheet; the camera, photo and cancel branches of
     * doClick dismiss it.
     */
    private BottomSheetDialog sheetDialog;
    /**
     * Receives every activity result in onActivityResult so the Facebook share dialog can report
     * to shareCallback.
     */
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private Bitmap shareBitmap;
    private String picturefile;
    /**
     * Subscription status. An isRealTimeSubscribe value of "1" means subscribed: the button shows
     * the manage label and opens the manage screen. Any other value shows the join label and opens
     * the description screen.
     */
    private AuthBean mAuthBean;

    /**
     * Only logs the outcome of a share; no UI changes on cancel, error or success.
     */
    private FacebookCallback<Sharer.Result> shareCallback =
            new FacebookCallback<Sharer.Result>() {
                @Override
                public void onCancel() {
                    Log.d("Facebook", "Canceled");
                }

                @Override
                public void onError(FacebookException error) {
                    Log.d("Facebook", String.format("Error: %s", error.toString()));
                }

                @Override
                public void onSuccess(Sharer.Result result) {
                    Log.d("HelloFacebook", "Success!");
                }
            };

    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that builds
     * the fragment. getShareBitmap sends it an empty message once the image is ready, and
     * handleMessage then opens the share dialog.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            shareFacebook();
        }
    };

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is reused on later view creations; only the first call inflates fg_mine.
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_mine, null);
        }
        mRootView.hideTitleBar();
        // This runs on each view creation, and EventBus throws if the same subscriber registers
        // twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();

        // With cached auth data, the button label comes from the cache and no request is made.
        // Without it, refreshSubscribeStatus fetches the data, sets the label and caches the
        // result.
        mAuthBean = Hawk.get("auth_data");
        if (mAuthBean != null) {
           tvJoinOrManage.setText(getString( mAuthBean.isRealTimeSubscribe.equals("1") ? R.string.str_manage: R.string.str_join));
        } else {
            refreshSubscribeStatus();
        }

        mDatas = new ArrayList<>();
        userBean = Hawk.get("user");
        // Offset 0 is passed to TimeUtil.getWeekData; the resulting start and end times are used
        // later by requestShopList and shareFacebook.
        timeBean = TimeUtil.getWeekData(0);
        callbackManager = CallbackManager.Factory.create();
        // Registering on callbackManager ties share results to shareCallback, and that works only
        // because onActivityResult forwards results to callbackManager.
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, shareCallback);
    }

    @Override
    public void setListener() {
        super.setListener();
        // All these views share the fragment as their listener; doClick tells them apart by view
        // id.
        imgHead.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        llEdit.setOnClickListener(this);
        llProfile.setOnClickListener(this);
        tvJoinOrManage.setOnClickListener(this);
        llFlybuys.setOnClickListener(this);
        llFastDelivery.setOnClickListener(this);
        llAttention.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llSetting.setOnClickListener(this);
        llLogout.setOnClickListener(this);
        llGasoline.setOnClickListener(this);
        llNote.setOnClickListener(this);
        llConnect.setOnClickListener(this);
        llDeleteUser.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        // With no cached user, the header, name and ID keep whatever the layout shows.
        if (userBean != null) {
            // The default head image shows while loading and on error, and the loaded image is
            // cropped to a circle.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .circleCrop();
            Glide.with(this)
                    .load(userBean.headpath)
                    .apply(options)
                    .into(imgHead);
            tvName.setText(userBean.nikeName + "");
            tvID.setText("ID:" + userBean.userNo);
        }
    }

    /**
     * Builds a new bottom sheet on each avatar tap. Its camera, photo and cancel buttons also use
     * this fragment as listener, so their taps reach doClick as tvCamera, tvPhoto and tvCancel.
     */
    private void showDialog() {
        sheetDialog = new BottomSheetDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_take_photo, null);
        TextView tvCamera = view.findViewById(R.id.tvCamera);
        tvCamera.setOnClickListener(this);
        TextView tvPhoto = view.findViewById(R.id.tvPhoto);
        tvPhoto.setOnClickListener(this);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);
        sheetDialog.setContentView(view);
        sheetDialog.show();
    }

    /**
     * 用户信息修改通知
     */
    @Subscribe
    public void updateUser(UserBean user) {
        // A null event is ignored. An empty headpath keeps the current avatar, while name and ID
        // are always rewritten. This reload applies no placeholder or circle-crop options, unlike
        // setView.
        if (user != null) {
            if (!TextUtils.isEmpty(user.headpath)) {
                Glide.with(this)
                        .load(user.headpath)
                        .into(imgHead);
            }
            tvName.setText(user.nikeName + "");
            tvID.setText("ID:" + user.userNo);
        }
    }

    /**
     * Shows the loading dialog and calls doAuth with null. Success and failure both hide the
     * dialog. On success with data, the field, the button label and the Hawk "auth_data" entry are
     * all updated. A response with null data leaves all three unchanged.
     */
    private void refreshSubscribeStatus() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).doAuth(null))
                .subscribe(new DefaultObservers<BaseResponse<AuthBean>>() {
                    @Override
                    public void onResponse(BaseResponse<AuthBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            mAuthBean = data.data;
                            tvJoinOrManage.setText(getString(mAuthBean.isRealTimeSubscribe.equals("1") ? R.string.str_manage: R.string.str_join));
                            Hawk.put("auth_data", mAuthBean);
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    @Subscribe
    public void updateSubscribeStatus(Integer code) {
        // The boxed Integer is unboxed for the compare, so only the TYPE_REFRESH_SUBSCRIBE_STATUS
        // code triggers anything.
        if (code == EventBean.TYPE_REFRESH_SUBSCRIBE_STATUS) {
            // The refresh runs 800 ms later on a new Handler bound to the posting thread's looper.
            new Handler().postDelayed(() -> refreshSubscribeStatus(), 800);
        }
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        Intent intent;
        switch (view.getId()) {
            // The name row and the profile row both open the profile screen.
            case R.id.ll_name:
            case R.id.ll_profile:
                startActivity(new Intent(getContext(), MineProfileActivity.class));
                break;
            case R.id.ll_flybuys: // 电子卡
                startActivity(new Intent(getContext(), MineCardNewActivity.class));
                break;
            case R.id.ll_fast_delivery:
                startActivity(FastDeliveryActivity.class);
                break;
            case R.id.ll_gasoline_card: // Gasoline Card
                startActivity(new Intent(getContext(), GasolineCardActivity.class));
                break;
            case R.id.ll_note: // Notes
                startActivity(new Intent(getContext(), NoteHomeActivity.class));
                break;
            case R.id.ll_feedback: // 意见反馈
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.ll_setting: // 设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.ll_logout: // 登出
                // The confirm dialog reports back to this fragment, and its OK button has id
                // dialog_sure. That is why the next case calls logout only after the user
                // confirms.
                DialogUtil.showDialog(getContext(), "Logout?", "OK", "Cancel", this);
                break;
            case R.id.dialog_sure:
                logout();
                break;
            case R.id.img_header:
                showDialog();
                break;
            case R.id.tvCamera:
                // The camera result returns through onActivityResult with request code 909, then
                // goes to uploadHeader.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }
                break;
            case R.id.tvPhoto:
                // On API 33 and above, the system photo picker is used with no storage permission
                // request. Its result arrives under PHOTO_PICKER_REQUEST_CODE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent intent1 = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent1.setType("image/*");
                    startActivityForResult(intent1, PHOTO_PICKER_REQUEST_CODE);
                } else {
                    // On older versions both storage permissions are requested. The gallery opens
                    // only if they are granted, limited to one image and using the green style
                    // from getImageStyle, with result code 188. If they are denied, nothing
                    // happens.
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        PictureSelector.create(MineFragment.this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .maxSelectNum(1)
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .setPictureStyle(getImageStyle())
                                                .forResult(188);
                                    }
                                }
                            });
                }
                // The sheet is dismissed at once, without waiting for the permission answer or the
                // picker.
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }
                break;
            case R.id.tvCancel:
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }
                break;
            case R.id.ll_attention: // 我的关注
                startActivity(new Intent(getContext(), MyAttentionActivity.class));
                break;
            case R.id.ll_share:
                requestShopList();
                break;
            case R.id.ll_service:
                startActivity(ConnectUsActivity.class);
                break;
            case R.id.tv_copy:
                // The user number is both the clip label and the copied text.
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(userBean.userNo, userBean.userNo);
                clipboardManager.setPrimaryClip(clipData);
                showToast("WiseList ID copied");
                break;
            case R.id.tv_join_or_manage:
                // With no status loaded yet, the tap only starts a fetch and no screen opens; a
                // later tap uses the fetched status.
                if (mAuthBean == null) {
                    refreshSubscribeStatus();
                    break;
                }
                if (mAuthBean.isRealTimeSubscribe.equals("1")) {
                     intent = new Intent(getContext(), SubscribeManageActivity.class);
                } else {
                     intent = new Intent(getContext(), SubscribeDescActivity.class);
                }
                // Both target screens get the current auth data as an extra under
                // IntentConfig.INTENT_AUTH_BEAN.
                intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                startActivity(intent);
                break;
            case R.id.ll_delete_user: // 删除用户
                // requestDelete runs only when the delete dialog calls back through
                // doPassActionListener; its arguments are ignored.
                DialogUtil.showDeleteUserDialog(getActivity(), new ListViewItemListener() {
                    @Override
                    public void doPassActionListener(Object t, int position, int buttonID, String str) {
                        requestDelete();
                    }
                });
                break;
        }
    }

    /**
     * Starts from the library's default picker style and sets the status bar, title bar and bottom
     * bar to the same green.
     */
    private PictureParameterStyle getImageStyle() {
        PictureParameterStyle pictureParameterStyle = PictureParameterStyle.ofDefaultStyle();
        pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#2CC885");
        pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#2CC885");
        pictureParameterStyle.pictureBottomBgColor = Color.parseColor("#2CC885");
        return pictureParameterStyle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before any request-code check, so Facebook share results are handled whatever
        // code they use.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        String path = null;
        if (resultCode == Activity.RESULT_OK) {
            // Both PictureSelector flows return a LocalMedia list. Only the first entry's real
            // path is uploaded, which fits the gallery's one-image limit.
            if (requestCode == 909 || requestCode == 188) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                path = localMedia.get(0).getRealPath();
                uploadHeader(new File(path));
            } else if (requestCode == PHOTO_PICKER_REQUEST_CODE) {
                //取得返回的Uri，可能为空
                final Uri uri = data.getData();
                // PHOTO_PICKER_REQUEST_CODE is the system photo picker's. It returns
                // a content Uri that is turned into a file path before upload. A null Uri uploads
                // nothing.
                if (uri != null) {
                    // PictureFileUtils turns the content Uri into a file path, using the
                    // application context, so uploadHeader can build a File from it.
                    path = PictureFileUtils.getPath(MyApplication.getContext(), uri);
                    uploadHeader(new File(path));
                }
            }
        }
    }

    // ================ API ======================== //
    private void requestShopList() {
        // Shows the loading dialog and requests the home list with the "all" argument, the week
        // range, the fixed arguments 1 and 5, and the saved Firebase token. The token defaults to
        // an empty string when none is saved.
        showLoadDialog();
        String token = SharedPrefUtil.get("firebase_token", "");
        // Logs only whether a push token is saved, not the token itself.
        LogUtil.e("@@@Firebase, Mine-requestShopList(), local pushToken present ==> " + !TextUtils.isEmpty(token));

        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getHomeList("all", timeBean.startTime, timeBean.endTime, false, null, 1, 5, token))
                .subscribe(new DefaultObservers<BaseResponse<List<ProductBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<ProductBean>> data) {
                        hideLoadDialog();
                        // A null or empty list hides the loading dialog and starts no share.
                        // Otherwise the list is copied into mDatas, and the first product's main
                        // image starts getShareBitmap.
                        if (data.data != null && data.data.size() > 0) {
                            mDatas.clear();
                            for (ProductBean bean : data.data) {
                                mDatas.add(bean);
                            }
                            getShareBitmap(mDatas.get(0).productDetail.mainImage);
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * Glide decodes the image as a Bitmap. onResourceReady stores it and sends the handler message
     * that opens the share dialog. No failure callback is overridden here, so a failed load opens
     * no dialog.
     */
    private void getShareBitmap(String image) {
        Glide.with(this)
                .asBitmap()
                .load(image)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        shareBitmap = resource;
                        handler.sendEmptyMessage(0);
                    }
                });
    }

    public void shareFacebook() {
        // The share_url format string is filled with "all", the week start and end, false and the
        // user's id. These match the arguments requestShopList sent, with the user id in place of
        // the token.
        String url = String.format(getString(R.string.share_url), "all", timeBean.startTime, timeBean.endTime, false, userBean.id);
        LogUtil.e(""+url);
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .setContentTitle("facebook share")
                .setContentDescription("good description")
                .build();
        // The dialog shares a link with a fixed title and description; the result reaches
        // shareCallback through callbackManager.
        shareDialog.show(linkContent);
    }

    private void requestIntegral() {
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestIntegral())
                .subscribe(new DefaultObservers<BaseResponse<IntegralBean>>() {
                    @Override
                    public void onResponse(BaseResponse<IntegralBean> data) {

                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * Sends the picked file as a multipart part named "head" with content type image/jpg, showing
     * the loading dialog until a response arrives.
     */
    private void uploadHeader(final File file) {
        showLoadDialog();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("head", file.getName(), requestFile);
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).uploadHeader(body))
                .subscribe(new DefaultObservers<BaseResponse<UploadHeadBean>>() {
                    @Override
                    public void onResponse(BaseResponse<UploadHeadBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            // The server's returned headpath goes into the cached user, which is
                            // saved back to Hawk so later setView calls load the new URL.
                            userBean.headpath = data.data.headpath;
                            Hawk.put("user", userBean);

                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.default_head)
                                    .error(R.drawable.default_head)
                                    .circleCrop();
                            // The header shows the local file just uploaded, with the same
                            // placeholder and circle crop as setView, instead of loading the
                            // returned URL.
                            Glide.with(MineFragment.this)
                                    .load(file.getAbsoluteFile())
                                    .apply(options)
                                    .into(imgHead);
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * On success it signs the user out locally the same way logout does: it clears the login flag
     * and token, logs out of Facebook when a Facebook token exists, and opens LoginActivity. On
     * failure it only hides the loading dialog, so the local login state is kept.
     */
    private void requestDelete() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestDeleteUser())
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        SharedPrefUtil.put("isLogin", false);
                        SharedPrefUtil.put("token", "");
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * Called only from the dialog_sure confirm tap. Local login state is cleared only after the
     * server's logout call succeeds.
     */
    private void logout() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).logout()).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                SharedPrefUtil.put("isLogin", false);
                SharedPrefUtil.put("token", "");
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                startActivity(new Intent(getContext(), LoginActivity.class));
            }

            @Override
            public int onFailure(String errorCode, String errorMsg) {
                hideLoadDialog();
                return super.onFailure(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that inflaterContentView registered, so EventBus stops
        // delivering events to this fragment.
        EventBus.getDefault().unregister(this);
    }
}
