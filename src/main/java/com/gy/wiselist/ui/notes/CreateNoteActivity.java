/*
 * Screen for creating a note or, when a note is passed in the intent, editing it. It checks that
 * title and content are filled, uploads up to three images one at a time, and sends the title, the
 * content and the comma-joined image links to the server. Three lists are kept in step: the
 * uploaded server links, the displayed entries (local paths or links, plus an empty string that
 * acts as the add slot), and a queue of picked local files waiting for upload. Images are picked
 * with the system photo picker on Android 13 and later, or through a permission request and a
 * gallery library below that. After a successful save an update event is posted on EventBus and
 * the screen closes.
 */
package com.gy.wiselist.ui.notes;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.MyApplication;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.ReleaseBgAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.NoteBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.image.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class CreateNoteActivity extends BaseActivity {

    @BindView(R.id.et_note_title)   EditText mEditName;
    @BindView(R.id.et_note_content) EditText mEditContent;
    @BindView(R.id.list_note_imgs)  RecyclerView mNoteImgList;

    /**
     * Request code for the image picker; onActivityResult sends results with this code to
     * onSelectImg.
     */
    private int TYPE_IMG_BG = 101;
    private ReleaseBgAdapter mAdapter;
    private ArrayList<String> mBgDatas;  // 上传图片链接集合
    private ArrayList<String> mBgShowDatas; // 显示图片集合
    private ArrayList<String> mBgSelectDatas; // 本地选择图片集合
    private ArrayList<String> mDragLinks; // 拖拽时与显示列表同序的上传链接
    private NoteBean mNoteBean;
    private boolean mIsUpdateNote;
    private String mNoteImages; // 笔记图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("New note");
    }

    @Override
    public void initData() {
        super.initData();
        mNoteBean  = (NoteBean) getIntent().getSerializableExtra(IntentConfig.INTENT_DATA);
        // Edit mode is chosen only by whether a NoteBean came in the intent; Save then calls
        // updateNote instead of createNote.
        mIsUpdateNote = mNoteBean != null;
        mBgDatas = new ArrayList<>();
        mBgShowDatas = new ArrayList<>();
        mBgSelectDatas = new ArrayList<>();
        // The empty string is the add-image slot; tapping an empty entry opens the gallery, so the
        // list must start with one.
        mBgShowDatas.add("");
        mAdapter = new ReleaseBgAdapter(mBgShowDatas);
    }

    @Override
    public void setView() {
        super.setView();
        mRootView.showRightDrawableTxt("Save", view -> {
            if (!emptyInput()) {
                mNoteImages = null;
                // Links are joined in list order, e.g. [u1, u2] gives "u1,u2"; with no images
                // mNoteImages stays null and the request methods send an empty string.
                if (mBgDatas != null && !mBgDatas.isEmpty()) {
                    mNoteImages = StringUtils.join(mBgDatas.toArray(),",");
                    LogUtil.d("===@@@ Note images: "+ mNoteImages);
                }
                if(mIsUpdateNote) {
                    updateNote();
                } else {
                    createNote();
                }
            }
        });

        // 显示笔记信息
        if(mNoteBean != null) {
            mEditName.setText(mNoteBean.getTitle());
            mEditContent.setText(mNoteBean.getContent());
            // Puts the cursor after the loaded content.
            mEditContent.setSelection(mEditContent.getText().length());
            setNoteImg();
        }

        // 图片列表
        mNoteImgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        mNoteImgList.setAdapter(mAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called for any result code on this request, so a cancelled pick reaches onSelectImg with
        // an intent that may be null.
        if(requestCode == TYPE_IMG_BG) {
            onSelectImg(data);
        }else if(resultCode == 105) {
            finish();
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the empty add slot reacts to taps.
                if(TextUtils.isEmpty(mBgShowDatas.get(position))) {
                    // This is the remaining capacity out of three images. The show list holds the
                    // images plus the slot, so with one image ([a, ""], size 2) the user may pick
                    // 3 - 2 + 1 = 2 more.
                    goPhoneGallery(3 - mBgShowDatas.size() + 1, TYPE_IMG_BG);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Relies on both lists sharing positions; the server delete must read the link
                // before it is removed from mBgDatas.
                if(mIsUpdateNote) deleteNoteImg(mBgDatas.get(position));  //更新笔记时，删除图片
                mBgDatas.remove(position);
                mBgShowDatas.remove(position);
                // When three images filled the list there is no add slot, so removing one brings
                // the slot back at the end.
                if(!mBgShowDatas.contains("")) mBgShowDatas.add("");
                mAdapter.notifyDataSetChanged();
            }
        });

        // 线性拖拽和侧滑
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mNoteImgList);

        //开启拖拽
        mAdapter.enableDragItem(itemTouchHelper);

        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Copies the links and pads them with empty strings to the show list's length, so
                // drag positions, which index the show list including the add slot, also index
                // this copy.
                mDragLinks = new ArrayList<>(mBgDatas);
                while (mDragLinks.size() < mBgShowDatas.size()) mDragLinks.add("");

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                if (mDragLinks != null && from >= 0 && to >= 0
                        && from < mDragLinks.size() && to < mDragLinks.size()) {
                    // Repeats each step of the adapter's move so the links follow the displayed
                    // order; positions out of range are ignored.
                    mDragLinks.add(to, mDragLinks.remove(from));
                }

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                if (mDragLinks != null) {
                    // Rebuilds the links in the new order and drops the padding, e.g. [u2, "", u1]
                    // gives [u2, u1].
                    mBgDatas.clear();
                    for (String link : mDragLinks) {
                        if (!TextUtils.isEmpty(link)) mBgDatas.add(link);
                    }
                    mDragLinks = null;
                }
                // Nothing more to do when there is no add slot or it is already last.
                if(!mBgShowDatas.contains("") ||
                        TextUtils.isEmpty(mBgShowDatas.get(mBgShowDatas.size()-1))) return;
                // Otherwise the slot was dragged in among the images and is moved back to the end,
                // e.g. [a, "", b] becomes [a, b, ""].
                for(int i=0; i < mBgShowDatas.size(); i++) {
                    if(TextUtils.isEmpty(mBgShowDatas.get(i))) {
                        mBgShowDatas.remove(i);break;
                    }
                }
                mBgShowDatas.add("");
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    private void setNoteImg() {
        // Notes without images keep the single add slot set up in initData.
        if(mNoteBean.getImgList() !=null && !mNoteBean.getImgList().isEmpty()) {
            mBgDatas.clear();
            mBgShowDatas.clear();
            for(String imgPath: mNoteBean.getImgList()) {
                mBgDatas.add(imgPath);
                mBgShowDatas.add(imgPath);
            }
            // The add slot is appended only while fewer than three images are shown.
            if(mBgShowDatas.size() < 3) mBgShowDatas.add("");
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 创建笔记
     */
    private void createNote() {
        // Title and content are trimmed the same way as in emptyInput. On success an update-note
        // event is posted and the screen closes.
        showLoadDialog();
        API api = RetrofitUtil.createService(API.class);
        String noteName = mEditName.getText().toString().trim();
        String noteText = mEditContent.getText().toString().trim();
        String imgs = mNoteImages == null ? "" : mNoteImages;
        RetrofitUtil.hull(api.createNote(noteName, noteText, imgs)).subscribe(new DefaultObservers<BaseResponse<String>>() {
            @Override
            public void onResponse(BaseResponse<String> data) {
                hideLoadDialog();
                ToastUtils.s(CreateNoteActivity.this, data.msg);
                EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_NOTE));
                finish();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * 删除笔记图片
     * @param imgFileUrl 图片链接
     */
    private void deleteNoteImg(String imgFileUrl) {
        // Only the loading dialog reacts to the result; the caller changes the local lists whether
        // or not the server delete succeeds.
        showLoadDialog();
        API api = RetrofitUtil.createService(API.class);
        RetrofitUtil.hull(api.deleteNoteImg(imgFileUrl)).subscribe(new DefaultObservers<BaseResponse<String>>() {
            @Override
            public void onResponse(BaseResponse<String> data) {
                hideLoadDialog();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * 更新笔记
     */
    private void updateNote() {

        showLoadDialog();
        API api = RetrofitUtil.createService(API.class);
        // Reached only in edit mode, where mNoteBean is non-null.
        int noteId = mNoteBean.getId();
        String noteName = mEditName.getText().toString().trim();
        String noteText = mEditContent.getText().toString().trim();
        String imgs = mNoteImages == null ? "" : mNoteImages;
        // Success and failure are handled the same way as in createNote.
        RetrofitUtil.hull(api.updateNote(noteId, noteName, noteText, imgs)).subscribe(new DefaultObservers<BaseResponse<String>>() {
            @Override
            public void onResponse(BaseResponse<String> data) {
                hideLoadDialog();
                ToastUtils.s(CreateNoteActivity.this, data.msg);
                EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_NOTE));
                finish();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });

    }


    /**
     * Returns true and shows a toast for the first empty field, checking the title before the
     * content; text made only of whitespace counts as empty.
     */
    private boolean emptyInput() {
        String name = mEditName.getText().toString().trim();
        if(name.isEmpty()) {
            ToastUtils.s(this, "Please input Note name");
            return true;
        }
        String content = mEditContent.getText().toString().trim();
        if(content.isEmpty()) {
            ToastUtils.s(this, "Please input Note content");
            return true;
        }
        return false;
    }

    /**
     * 选择本地图片
     * @param selectNum 选择图片数量
     * @param typeCode 请求码
     */
    private void goPhoneGallery(int selectNum, int typeCode) {
        // Android 13 and later use the system photo picker, which needs no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            // The maximum is set only when more than one image may be chosen; without it the
            // picker returns a single image through getData.
            if(selectNum > 1) intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", selectNum);
            intent.setType("image/*");
            startActivityForResult(intent, typeCode);
        } else {
            // Older versions ask for the storage permissions first, and nothing opens if they are
            // refused.
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                             Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                PictureSelector.create(CreateNoteActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(selectNum)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureStyle(getImageStyle())
                                        .forResult(typeCode);
                            }
                        }
                    });
        }
    }

    private void onSelectImg(Intent intent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Multiple picks arrive as ClipData and a single pick through getData; each content
            // Uri is turned into a file path for upload.
            if(intent!=null && intent.getClipData()!=null) {
                mBgSelectDatas  = new ArrayList<>();
                for(int i = 0; i< intent.getClipData().getItemCount(); i++) {
                    Uri uri = intent.getClipData().getItemAt(i).getUri();
                    if(uri!=null) {
                        String imgPath = PictureFileUtils.getPath(MyApplication.getContext(), uri);
                        mBgSelectDatas.add(imgPath);
                    }
                }
            } else if (intent != null && intent.getData() != null) {
                mBgSelectDatas = new ArrayList<>();
                mBgSelectDatas.add(PictureFileUtils.getPath(MyApplication.getContext(), intent.getData()));
            }
        } else {
            // Below Android 13 the picker library's result list already holds real file paths.
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(intent);
            if(mediaList.size() >0) {
                mBgSelectDatas  = new ArrayList<>();
                for (LocalMedia media: mediaList) {
                    mBgSelectDatas.add(media.getRealPath());
                }
            }
        }

        // 上传图片
        if(mBgSelectDatas != null && mBgSelectDatas.size() > 0) {
            uploadFile(mBgSelectDatas.get(0));
        }

    }

    /**
     * Uploads one local file as the multipart field "file".
     */
    private void uploadFile(String filePath) {
        showLoadDialog();
        API api = RetrofitUtil.createService(API.class);
        File file = new File(filePath);
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part
                .createFormData("file", file.getName(), imgBody);
        RetrofitUtil.hull(api.uploadNoteImg(body)).subscribe(new DefaultObservers<BaseResponse<String>>() {
            @Override
            public void onResponse(BaseResponse<String> data) {
                // The returned link goes to mBgDatas, and the local path is inserted just before
                // the last entry (the add slot), so both lists keep the same image order.
                mBgDatas.add(data.data);
                mBgShowDatas.add(mBgShowDatas.size() - 1, filePath);
                // Each success removes the file from the queue and starts the next upload. Uploads
                // therefore run one after another, and the dialog stays up until the queue is
                // empty.
                mBgSelectDatas.remove(filePath);
                if(mBgSelectDatas.size() > 0) {
                    uploadFile(mBgSelectDatas.get(0));
                }else {
                    hideLoadDialog();
                    // After the last upload a full list has four entries, e.g. [a, b, c, ""]; the
                    // trailing add slot is dropped to cap the list at three images.
                    if(mBgShowDatas.size() > 3) {
                        mBgShowDatas.remove(mBgShowDatas.size() - 1);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                // A failure drops the rest of the queue; images uploaded before it stay in both
                // lists.
                mBgSelectDatas.clear();
                mAdapter.notifyDataSetChanged();
                return super.onFailure(code, msg);
            }
        });

    }

    // 主题颜色
    private PictureParameterStyle getImageStyle() {
        // Sets the same color for the status bar, title bar and bottom bar of the gallery
        // library's default style.
        PictureParameterStyle style = PictureParameterStyle.ofDefaultStyle();
        style.pictureStatusBarColor = Color.parseColor("#2CC885");
        style.pictureTitleBarBackgroundColor = Color.parseColor("#2CC885");
        style.pictureBottomBgColor = Color.parseColor("#2CC885");
        return style;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_create_note;
    }
}
