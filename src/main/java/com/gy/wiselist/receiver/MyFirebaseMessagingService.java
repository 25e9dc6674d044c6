/*
 * Handles Firebase Cloud Messaging callbacks for the app. A refreshed token is only written to
 * shared preferences under firebase_token. Each incoming message is logged, and the current token
 * is fetched asynchronously just to be logged. The message is then posted as a notification whose
 * tap target getIntent picks from the data map's code entry. NOTIFY_ID is shared by
 * sendNotification as both PendingIntent request code and notification id, and is incremented
 * after every post.
 */
package com.gy.wiselist.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.gy.library.util.LogUtil;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.bill.BillListActivity;
import com.gy.wiselist.ui.home.MyStockActivity;
import com.gy.wiselist.ui.home.PriceReductionActivity;
import com.gy.wiselist.ui.inventory.TodoListActivity;
import com.gy.wiselist.ui.recipes.RecipesDetailActivity;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.SchemeUtils;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Starts at 0 for each service instance and rises by one per notification. A distinct request
     * code keeps the PendingIntents of separate notifications, with their different extras, from
     * being merged.
     */
    private int NOTIFY_ID = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e("消息服务已开启");
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        LogUtil.e("@@@Firebase, Refreshed pushToken ==> " + token);
        // Despite the method name, the token is stored locally and nothing is sent over the
        // network here.
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        SharedPrefUtil.put("firebase_token", token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        if (message.getNotification() != null) {
            LogUtil.e("APP处于前台消息标题" + message.getNotification().getTitle());
            LogUtil.e("APP处于前台消息内容" + message.getNotification().getBody());
        }
        LogUtil.e("Data消息（为空）" + message.getData());
        LogUtil.e("服务器" + message.getFrom());
        // The listener runs later and only logs the token or the failure. The notification below
        // does not wait for it or use its result.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    LogUtil.e("Fetching FCM registration token failed " + task.getException());
                    return;
                }
                String msg = task.getResult();
                LogUtil.e(msg);
            }
        });
        // Title and body come from the notification payload when it has a body, and otherwise from
        // the data map. For a data-only message, getNotification() is null, so data keys title and
        // body are used, and each is null if its key is absent.
        if (message.getNotification() == null || message.getNotification().getBody() == null) {
            sendNotification(getApplicationContext(), message.getData().get("title"), message.getData().get("body"), message.getData());
        } else {
            sendNotification(getApplicationContext(), message.getNotification().getTitle(), message.getNotification().getBody(), message.getData());
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(@NonNull String s) {
        super.onMessageSent(s);
    }

    @Override
    public void onSendError(@NonNull String s, @NonNull Exception e) {
        super.onSendError(s, e);
    }

    private void sendNotification(Context context, String title, String body, Map<String, String> linkMap) {
        Intent intent = getIntent(linkMap);
        PendingIntent pendingIntent;
        // From API 31, Android requires a PendingIntent to declare mutability, so FLAG_IMMUTABLE
        // is used. On older versions FLAG_ONE_SHOT lets the intent fire once.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(this, NOTIFY_ID, intent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, NOTIFY_ID, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        //构建通知消息
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setTicker(title)
                .setSmallIcon(R.mipmap.ic_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setLargeIcon(bitmap);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the existing channel, so calling
            // this for every message is harmless. Below Android O, channels do not exist and the
            // builder's channel id is ignored.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "notification",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // Post-increment: the first notification gets id 0 and the next gets 1, so later
        // notifications do not replace earlier ones while this instance lives.
        notificationManager.notify(NOTIFY_ID++, builder.build());

    }

    /**
     * Maps the data payload's code to the activity to open. Some codes also read extra keys:
     * recipes, noteId, link or bills.
     */
    private Intent getIntent(Map<String, String> linkMap) {
        Intent intent;
        // String.valueOf turns a missing code into the string "null", which reaches default
        // instead of making the switch throw on null.
        switch (String.valueOf(linkMap.get("code"))) {
            case "601":
                intent = new Intent(this, MainActivity.class);
                break;
            case "602":
                intent = new Intent(this, PriceReductionActivity.class);
                break;
            case "604":// 菜谱
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("index", 1);
                break;
            case "605":// 单个菜谱详情
            case "606":// 单个菜谱详情
            case "607":// 单个菜谱详情
                String json = linkMap.get("recipes");
                intent = new Intent(this, RecipesDetailActivity.class);
                // Keeps the text after the last underscore. For example, a recipes value of abc_42
                // passes "42" as the id.
                intent.putExtra(IntentConfig.INTENT_ID, json.substring(json.lastIndexOf("_")+1));
                break;
            case "608":// 个人发布的菜谱详情
                String id= linkMap.get("noteId");
                intent = new Intent(this, RecipesDetailActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, id);
                break;
            case "610":// H5链接详情
                // The intent is whatever SchemeUtils builds from the link value.
                intent = SchemeUtils.getInstance().handleIntent(this, linkMap.get("link"));
                break;
            case "611":// "我的"页面
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("index", 3);
                break;
            case "612":// "待办"
                intent = new Intent(this, TodoListActivity.class);
                break;
            case "613":// 跳转现货提醒
                intent = new Intent(this, MyStockActivity.class);
                intent.putExtra("Stock_Type","1");
                break;
            case "614":// 跳转预售提醒
                intent = new Intent(this, MyStockActivity.class);
                intent.putExtra("Stock_Type","2");
                break;
            case "603":
                String json2 = linkMap.get("bills");
                // Example with bills = x_12_sorts_3: the first underscore is at 1 and "_sorts"
                // starts at 4, so the bill id is "12". The last underscore is at 10, so the tail
                // is "3". Integer.valueOf then throws NumberFormatException if the tail is not
                // numeric.
                String substring = json2.substring(json2.indexOf("_")+1, json2.indexOf("_sorts"));
                String substring2 = json2.substring(json2.lastIndexOf("_")+1 );
                intent = new Intent(this, BillListActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, Integer.valueOf(substring2));
                intent.putExtra("billid", substring);
                break;
            // Any unlisted code, including a missing one, opens MainActivity with no extras.
            default:// 其他
                intent = new Intent(this, MainActivity.class);
                break;
        }

        return intent;
    }
}
