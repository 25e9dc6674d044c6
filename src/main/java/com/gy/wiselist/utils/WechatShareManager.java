/*
 * Wraps WeChat sharing: it registers the app ID with the WeChat API, then turns a ShareContent
 * into a SendMessageToWX request for a chosen scene. Callers get one shared manager from
 * getInstance, get a content object from a getShareContent method, and pass it to shareByWebchat.
 * That method dispatches on the content's share way to the text, picture or web-page builder. Each
 * builder fills a WXMediaMessage, tags the request with a timestamped transaction and sends it.
 */
package com.gy.wiselist.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Description：<a href="http://www.wechat.com/">微信</a>分享封装类
 */
public class WechatShareManager {
    /**
     * This is the Context given on first creation; it is later used to load drawable resources and
     * show toasts.
     */
    private Context mContext;
    private IWXAPI mWXApi;
    /**
     * Created lazily by getInstance without locking, so the manager is only shared if every caller
     * goes through getInstance; the public constructor can still create other instances.
     */
    private static WechatShareManager mInstance;



    /**
     * 微信朋友圈
     */
    public static final int WECHAT_SHARE_TYPE_FRENDS = 1;
    /**
     * 微信聊天界面
     */
    public static final int WECHAT_SHARE_TYPE_TALK = 0;

    /**
     * 微信开放平台应用对应的AppID
     */
    public static final String WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";

    /**
     * 微信文本分享方式
     */
    public static final int WECHAT_SHARE_WAY_TEXT = 1;
    /**
     * 微信图片分享方式
     */
    public static final int WECHAT_SHARE_WAY_PICTURE = 2;
    /**
     * 微信网页分享方式
     */
    public static final int WECHAT_SHARE_WAY_WEBPAGE = 3;

    /** 微信视频分享方式  */
    public static final int WECHAT_SHARE_WAY_VIDEO = 4;

    /**
     * Each content field caches the first object built by its getter. Later getter calls return
     * that same object and ignore their new arguments.
     */
    private ShareContent mShareContentText;
    private ShareContent mShareContentPicture;
    private ShareContent mShareContentWebpag;
    private ShareContent mShareContentVideo;


    public WechatShareManager(Context context) {
        mContext = context;
        initWechatShare(context);
    }

    /**
     * The context from the first call is the one kept; contexts passed on later calls are not
     * used.
     */
    public static WechatShareManager getInstance(Context context){
        if (mInstance == null) {
            mInstance = new WechatShareManager(context);
        }
        return mInstance;
    }

    /**
     * registerApp runs on each call, even when mWXApi already exists.
     */
    private void initWechatShare(Context context) {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
        }
        mWXApi.registerApp(WECHAT_APP_ID);
    }

    /**
     * 分享内容
     */
    public void shareByWebchat(ShareContent shareContent, int shareType) {
        switch (shareContent.getShareWay()) {
            // 文本方式
            case WECHAT_SHARE_WAY_TEXT:
                shareText(shareContent, shareType);
                break;

            // 图片方式
            case WECHAT_SHARE_WAY_PICTURE:
                sharePicture(shareContent, shareType);
                break;

            // 网页方式
            case WECHAT_SHARE_WAY_WEBPAGE:
                shareWebPage(shareContent, shareType);
                break;
            // WECHAT_SHARE_WAY_VIDEO (4) and any other share way match no case, so no request is
            // sent for them.
            default:
                break;
        }
    }

    /**
     * Builds the content object on the first call only. A later call such as
     * getShareContentText("b") after getShareContentText("a") still returns content "a".
     */
    public ShareContent getShareContentText(String content) {
        if (mShareContentText == null) {
            mShareContentText = new ShareContentText(content);
        }
        return (ShareContentText) mShareContentText;
    }
    public ShareContent getShareContentPicture(int pictureResource) {
        if (mShareContentPicture == null) {
            mShareContentPicture = new ShareContentPicture(pictureResource);
        }
        return (ShareContentPicture) mShareContentPicture;
    }
    public ShareContent getShareContentWebpag(String title, String content,
                                              String url, Bitmap thumbBitmap, int pictureResource) {
        if (mShareContentWebpag == null) {
            mShareContentWebpag = new ShareContentWebpage(title, content, url,
                    thumbBitmap, pictureResource);
        }
        return (ShareContentWebpage) mShareContentWebpag;
    }
    public ShareContent getShareContentVideo( String url) {
        if (mShareContentVideo == null) {
            mShareContentVideo = new ShareContentVideo(url);
        }
        return (ShareContentVideo) mShareContentVideo;
    }

    /**
     * 分享文本
     */
    private void shareText(ShareContent shareContent, int shareType) {
        String text = shareContent.getContent();
        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // 发送文本类型的消息时，也可以不给WXMediaMessage设置title和description,此处将mediaObj的text再赋给description
        msg.description = text;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // 构造一个唯一的标识transaction，用于回调时识别返回结果是由哪次发送请求引起的
        req.transaction = buildTransaction("textshare");
        req.message = msg;

        // 设置标志位为分享到 微信朋友圈或者微信好友
        req.scene = shareType;
        // 调用api接口发送数据到微信
        mWXApi.sendReq(req);
    }

    private void sharePicture(ShareContent shareContent, int shareType) {
        // The image comes from the content's drawable resource ID and is decoded at full size.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), shareContent.getPictureResource());
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // Scales the image to a 150 by 150 pixel thumbnail. createScaledBitmap can return the same
        // object when the size already matches, so the source is recycled only when a separate
        // bitmap was made.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        if (thumbBmp != bitmap) {
            bitmap.recycle();
        }
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = shareType;

        mWXApi.sendReq(req);
    }

    private void shareWebPage(ShareContent shareContent, int shareType) {
        // 初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.getURL();

        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.getTitle();
        msg.description = shareContent.getContent();

        // A thumbnail bitmap passed in takes priority. Otherwise the drawable resource is decoded
        // instead.
        if (shareContent.getThumbBitmap() == null) {
            // 没有传入图片时使用本地图片资源作为缩略图
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), shareContent.getPictureResource());
            if (bmp == null) {
                // If the resource cannot be decoded, a toast is shown but the request is still
                // sent, with no thumbnail.
                Toast.makeText(mContext, "Empty picture shared!", Toast.LENGTH_SHORT).show();
            } else {
                msg.thumbData = BitmapUtils.bmpToByteArray(bmp, true);
            }
        } else {
            msg.thumbData = BitmapUtils.bmpToByteArray(shareContent.getThumbBitmap(), false);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage"); // transaction字段用来唯一标识一个请求
        req.message = msg;
        req.scene = shareType;

        mWXApi.sendReq(req);

    }

    /**
     * Adds the current millisecond time to the type label, for example "webpage" followed by the
     * milliseconds. A null type gives the milliseconds alone. WeChat returns this value in its
     * callback so a response can be matched to its request.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * 分享的内容Desc.
     */
    public abstract class ShareContent {
        /**
         * The private constructor means only the nested classes of this manager can extend
         * ShareContent. Those classes are inner classes, so each needs a manager instance to be
         * created.
         */
        private ShareContent() {
        }
        protected abstract String getTitle();
        protected abstract String getURL();
        protected abstract String getContent();
        protected abstract int getPictureResource();
        /**
         * shareByWebchat uses this value to choose the builder that reads the other getters.
         */
        protected abstract int getShareWay();
        protected abstract Bitmap getThumbBitmap();
    }
    // 分享文本
    public class ShareContentText extends ShareContent {

        private String content;

        public ShareContentText(String content) {
            super();
            this.content = content;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected int getPictureResource() {
            // -1 marks that there is no drawable resource. The text builder never reads this
            // value.
            return -1;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_TEXT;
        }

        @Override
        protected Bitmap getThumbBitmap() {
            return null;
        }
    }
    // 分享图片
    public class ShareContentPicture extends ShareContent {

        private int pictureResource;

        /**
         * pictureResource is a drawable resource ID that sharePicture decodes.
         */
        public ShareContentPicture(int pictureResource) {
            super();
            this.pictureResource = pictureResource;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected int getPictureResource() {
            return pictureResource;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_PICTURE;
        }

        @Override
        protected Bitmap getThumbBitmap() {
            return null;
        }
    }
    // 分享网页
    public class ShareContentWebpage extends ShareContent {

        private String title;
        private String url;
        private String content;
        /**
         * Used only when thumbBitmap is null; it is the fallback source for the thumbnail.
         */
        private int pictureResource;
        private Bitmap thumbBitmap;

        public ShareContentWebpage(String title, String content, String url,
                                   Bitmap thumbBitmap, int pictureResource) {
            super();
            this.title = title;
            this.content = content;
            this.url = url;
            this.thumbBitmap = thumbBitmap;
            this.pictureResource = pictureResource;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected String getTitle() {
            return title;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected int getPictureResource() {
            return pictureResource;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_WEBPAGE;
        }

        @Override
        protected Bitmap getThumbBitmap() {
            return thumbBitmap;
        }
    }

    //分享视频
    public class ShareContentVideo extends ShareContent {

        /**
         * Holds only a URL. Its share way has no builder in shareByWebchat.
         */
        private String url;
        public ShareContentVideo(String url) {
            super();
            this.url = url;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected int getPictureResource() {
            return -1;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_VIDEO;
        }

        @Override
        protected Bitmap getThumbBitmap() {
            return null;
        }
    }

    /**
     * Width and height, in pixels, of the thumbnail built in sharePicture.
     */
    private static final int THUMB_SIZE = 150;
}
