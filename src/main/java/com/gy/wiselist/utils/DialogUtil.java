/*
 * Static helpers that build and show the app's dialogs. The showDialog overloads fill in an empty
 * title or cancel text and a flag, 2 without a cancel text and 3 with one, and all of them end in
 * the library DialogUtil. Custom dialogs inflate a view binding and go through show(), which puts
 * that layout into an AlertDialog window; their buttons usually dismiss first and then report to a
 * ListViewItemListener, whose position argument tells the caller which action happened. Several
 * dialogs submit through RetrofitUtil and API themselves, then dismiss and notify by EventBus or
 * the activity on success, or show the server message inside the dialog on failure.
 */
package com.gy.wiselist.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.BillServiceProviderAdapter;
import com.gy.wiselist.adapter.order.CartSaveAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.ImportantBean;
import com.gy.wiselist.bean.coordination.CoordinationBean;
import com.gy.wiselist.bean.home.ServiceProviderBean;
import com.gy.wiselist.bean.order.CartCalculationBean;
import com.gy.wiselist.bean.order.OrderCommentBean;
import com.gy.wiselist.bean.recipes.HashtagsItemBean;
import com.gy.wiselist.databinding.DialogAddBillLayoutBinding;
import com.gy.wiselist.databinding.DialogAddCustomListBinding;
import com.gy.wiselist.databinding.DialogCancelSubscribeBinding;
import com.gy.wiselist.databinding.DialogCartSaveBinding;
import com.gy.wiselist.databinding.DialogCommentBinding;
import com.gy.wiselist.databinding.DialogCoordinatTipsBinding;
import com.gy.wiselist.databinding.DialogCreateHashstagsBinding;
import com.gy.wiselist.databinding.DialogDeleteCoordinationBinding;
import com.gy.wiselist.databinding.DialogDeleteLayoutBinding;
import com.gy.wiselist.databinding.DialogOrderCommentBinding;
import com.gy.wiselist.databinding.DialogRegisterTipsBinding;
import com.gy.wiselist.databinding.DialogSelectMarketForOrderBinding;
import com.gy.wiselist.databinding.DialogServiceProviderSelectBinding;
import com.gy.wiselist.databinding.DialogServiceProviderStep2Binding;
import com.gy.wiselist.databinding.DialogServiceProviderSuccessBinding;
import com.gy.wiselist.databinding.DialogShareEmailLayoutBinding;
import com.gy.wiselist.databinding.PopGuideBinding;
import com.gy.wiselist.databinding.ViewImportantH5Binding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.mine.FeedbackActivity;
import com.gy.wiselist.ui.order.OrderListActivity;
import com.gy.wiselist.utils.image.GlideUtil;
import com.gy.wiselist.view.BillServiceSelectPopWindow;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's dialogs. Generic ones use the library dialog_layout (see com.gy.library.util.DialogUtil
 * for the flag values); the others are built on their own layouts and report back through the
 * caller's listener.
 */
public class DialogUtil {

    /**
     * Callback carrying dialog, button and request code; its only producer here,
     * showDeleteItemDialog, passes a null dialog, BUTTON_POSITIVE and 0.
     */
    public interface OnDialogItemClick {
        void onClick(DialogInterface dialog, int which, int requestCode);
    }

    /**
     * One button: empty title and cancel text, flag 2 and no listener.
     */
    public static void showDialog(Context context, String message, String sure) {
        showDialog(context, "", message, sure, "", 2, null);
    }

    /**
     * Same one-button form, with a listener for the click.
     */
    public static void showDialog(Context context, String message, String sure, View.OnClickListener listener) {
        showDialog(context, "", message, sure, "", 2, listener);
    }

    /**
     * Adding a cancel text switches the flag to 3 for the two-button form.
     */
    public static void showDialog(Context context, String message, String sure, String cancel, View.OnClickListener listener) {
        showDialog(context, "", message, sure, cancel, 3, listener);
    }

    /**
     * The caller chooses the flag; there is no cancel text or listener.
     */
    public static void showDialog(Context context, String title, String message, String sure, int flag) {
        showDialog(context, title, message, sure, "", flag, null);
    }

    /**
     * Every overload ends here, handing all arguments unchanged to the library DialogUtil of the
     * same name.
     */
    public static void showDialog(Context context, String title, String message, String sure, String cancel, int flag, View.OnClickListener listener) {
        com.gy.library.util.DialogUtil.showDialog(context, title, message, sure, cancel, flag, listener);
    }

    public static void showDeleteItemDialog(Context context, String message, final View.OnClickListener listener) {
        showDialog(context, message, "Remove", "Cancel", v -> {
            // The wrapper sees clicks on both buttons; only the confirm button, identified by
            // R.id.dialog_sure, reaches the caller, so Cancel clicks are dropped here.
            if (v.getId() == R.id.dialog_sure)
                listener.onClick(v);
        });
    }

    public static void showDeleteItemDialog(Context context, String message, final OnDialogItemClick listener) {
        // Adapts to the View-based overload above; since the dialog argument is null,
        // implementations must not use it.
        showDeleteItemDialog(context, message, v -> listener.onClick(null, DialogInterface.BUTTON_POSITIVE, 0));
    }

    public static void showDeleteUserDialog(Context context, final ListViewItemListener listener) {
        // Only the confirm button is forwarded, with null object and data and position 0.
        showDialog(context, "Delete your account? Your lists and data will be removed.", "Delete", "Cancel", v -> {
            if (v.getId() == R.id.dialog_sure)
                listener.doPassActionListener(null, 0, 0, null);
        });
    }

    /**
     * Asks for notifications while they are off: accepting opens the system settings and stops the
     * question, declining hides it until tomorrow.
     */
    public static void showNotificationDialog(final Activity activity) {
        // Returns before building anything while notifications are already enabled, so the
        // question only appears while they are off.
        if (NotifycationCheckUtil.checkNotifycation(activity))
            return;
        showDialog(activity, "Turn on notifications to hear about price drops and list updates?", "Allow", "Not now", v -> {
            if (v.getId() == R.id.dialog_sure) {
                // The permanent flag is written before leaving for the settings screen.
                SharedPrefUtil.put("isGuideMessage", true);
                NotifycationCheckUtil.goToNotificationSetting(activity);
            } else {
                // The key carries today's date from TimeUtil, so this flag is per day rather than
                // permanent.
                SharedPrefUtil.put("isGuideMessage-" + TimeUtil.getTodayData(), true);
            }
        });
    }

    /**
     * Shared base of the custom dialogs; it returns the dialog so the caller's buttons can dismiss
     * it.
     */
    private static AlertDialog show(Context context, ViewBinding binding) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // Shown first so AlertDialog has installed its own layout; content set before show() would
        // be replaced when the dialog builds that layout.
        alertDialog.show();
        alertDialog.getWindow().setContentView(binding.getRoot());
        // A transparent window background leaves only the custom layout's own background visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Lets the keyboard reach the inputs of the custom content.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return alertDialog;
    }

    /**
     * Shows a live "length/max" counter under a field; it only displays the count and does not
     * limit input.
     */
    private static void count(EditText editText, final TextView tvNumber, final int max) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "milk" with max 20 shows "4/20"; the count is taken from the
                // untrimmed text.
                tvNumber.setText(s.length() + "/" + max);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Writes the message into the dialog's error line and makes it visible; the dialog stays open
     * for another try.
     */
    private static void error(TextView tvError, String msg) {
        tvError.setText(msg);
        tvError.setVisibility(View.VISIBLE);
    }

    public static void showAddBillDialog(Context context, ListViewItemListener listener) {
        // Null name selects add mode, and 0 is the action the caller receives.
        showBillDialog(context, null, 0, listener);
    }

    public static void showEditBillDialog(Context context, String name, ListViewItemListener listener) {
        // The current name prefills the field, and 4 is the action the caller receives.
        showBillDialog(context, name, 4, listener);
    }

    // The name goes back as the object (BillFragment: 0 adds, 4 renames).
    private static void showBillDialog(Context context, String name, final int type, final ListViewItemListener listener) {
        final DialogAddBillLayoutBinding binding = DialogAddBillLayoutBinding.inflate(LayoutInflater.from(context));
        final AlertDialog alertDialog = show(context, binding);
        // A null name keeps the layout's default title and an empty field; otherwise the field is
        // prefilled with the cursor placed after the last character.
        if (name != null) {
            binding.tvTitle.setText("Rename bill");
            binding.etContent.setText(name);
            binding.etContent.setSelection(name.length());
        }
        binding.dialogCancel.setOnClickListener(v -> alertDialog.dismiss());
        binding.dialogSure.setOnClickListener(v -> {
            String text = binding.etContent.getText().toString().trim();
            // Blank or whitespace-only input leaves the dialog open and sends nothing.
            if (TextUtils.isEmpty(text))
                return;
            alertDialog.dismiss();
            // The trimmed name is sent as both object and data; for example "  Rent " in rename
            // mode arrives as ("Rent", 4, 0, "Rent").
            listener.doPassActionListener(text, type, 0, text);
        });
    }

    /**
     * The address goes back as position 1.
     */
    public static void showShareEmailDialog(Context context, final ListViewItemListener listener) {
        final DialogShareEmailLayoutBinding binding = DialogShareEmailLayoutBinding.inflate(LayoutInflater.from(context));
        final AlertDialog alertDialog = show(context, binding);
        binding.dialogCancel.setOnClickListener(v -> alertDialog.dismiss());
        binding.dialogSure.setOnClickListener(v -> {
            // Trimmed as typed and sent as both object and data, so the caller receives the text
            // exactly as entered minus surrounding spaces.
            String email = binding.etEmail.getText().toString().trim();
            alertDialog.dismiss();
            listener.doPassActionListener(email, 1, 0, email);
        });
    }

    /**
     * Asks a user without an email for one. The address goes back as position 7; the caller closes
     * the returned dialog once it is saved.
     */
    public static AlertDialog showEmail(Activity activity, String name, final ListViewItemListener listener) {
        final DialogAddBillLayoutBinding binding = DialogAddBillLayoutBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        // The user's name is concatenated into the title as given.
        binding.tvTitle.setText("Hi " + name + ", please add your email");
        binding.etContent.setHint("Email address");
        // Switches the keyboard to the email layout for this reused bill layout.
        binding.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.dialogCancel.setOnClickListener(v -> alertDialog.dismiss());
        // Unlike Cancel, confirming does not dismiss; the object is null and the trimmed text
        // travels as the data string.
        binding.dialogSure.setOnClickListener(v ->
                listener.doPassActionListener(null, 7, 0, binding.etContent.getText().toString().trim()));
        return alertDialog;
    }

    /**
     * Clear the grocery list: all items (position 2) or the purchased ones (position 3).
     */
    public static void showDeleteDialog(Context context, final ListViewItemListener listener) {
        DialogDeleteLayoutBinding binding = DialogDeleteLayoutBinding.inflate(LayoutInflater.from(context));
        final AlertDialog alertDialog = show(context, binding);
        binding.tvCancel.setOnClickListener(v -> alertDialog.dismiss());
        // Both choices dismiss before calling back, so the listener may open another dialog
        // without this one in the way.
        binding.tvYes.setOnClickListener(v -> {
            alertDialog.dismiss();
            listener.doPassActionListener(null, 2, 0, null);
        });
        binding.tvPurchased.setOnClickListener(v -> {
            alertDialog.dismiss();
            listener.doPassActionListener(null, 3, 0, null);
        });
    }

    public static void showCancelDialog(Activity activity, final View.OnClickListener listener) {
        DialogCancelSubscribeBinding binding = DialogCancelSubscribeBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        binding.tvCancel.setOnClickListener(v -> alertDialog.dismiss());
        // The dialog is closed before the caller's listener runs, and the listener receives the
        // clicked view.
        binding.tvConfirm.setOnClickListener(v -> {
            alertDialog.dismiss();
            listener.onClick(v);
        });
    }

    public static void showCartSaveDialog(Activity activity, List<CartCalculationBean.SavecaseBean> savecase) {
        DialogCartSaveBinding binding = DialogCartSaveBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        // The save cases are only displayed; both buttons simply dismiss.
        binding.recyclerview.setAdapter(new CartSaveAdapter(savecase));
        binding.imgClose.setOnClickListener(v -> alertDialog.dismiss());
        binding.tvOk.setOnClickListener(v -> alertDialog.dismiss());
    }

    /**
     * Rate-the-app prompt.
     */
    public static void showCommentDialog(final Activity activity) {
        DialogCommentBinding binding = DialogCommentBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        binding.tvClose.setOnClickListener(v -> alertDialog.dismiss());
        binding.tvFeedback.setOnClickListener(v -> {
            alertDialog.dismiss();
            // Feedback opens FeedbackActivity in the app after the prompt is closed.
            activity.startActivity(new Intent(activity, FeedbackActivity.class));
        });
        binding.tvRate.setOnClickListener(v -> {
            alertDialog.dismiss();
            try {
                // The market scheme opens an installed store app; if nothing can handle it,
                // startActivity throws ActivityNotFoundException and the store web page opens in
                // the browser instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        });
    }

    /**
     * Shopping together needs a membership; with isOwnerLapsed ("2") the list owner's has ended.
     * Upgrade goes back as position 564.
     */
    public static void showCoordinatTipsDialog(Activity activity, boolean isOwnerLapsed, final ListViewItemListener listener) {
        DialogCoordinatTipsBinding binding = DialogCoordinatTipsBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        // Without isOwnerLapsed the layout's default text stays.
        if (isOwnerLapsed)
            binding.tvContent.setText("The owner of your shared list is no longer a member. Upgrade to keep shopping together.");
        binding.imgClose.setOnClickListener(v -> alertDialog.dismiss());
        binding.tvMaybeNext.setOnClickListener(v -> alertDialog.dismiss());
        binding.tvUpgrade.setOnClickListener(v -> {
            alertDialog.dismiss();
            // Only Upgrade reaches the listener; the close icon and "maybe next" just dismiss.
            listener.doPassActionListener(null, 564, 0, null);
        });
    }

    public static void showDeleteCoordinatDialog(Activity activity, CoordinationBean.TeamsBean bean, final OnClickLimitListener listener) {
        DialogDeleteCoordinationBinding binding = DialogDeleteCoordinationBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        // Shows the member's avatar, cropped to a circle, and nickname so the user can see whom
        // they are removing.
        GlideUtil.loadUrlCircle(activity, binding.imgHeader, bean.headpath);
        binding.tvName.setText(bean.nikeName);
        binding.tvCancel.setOnClickListener(v -> alertDialog.dismiss());
        binding.tvRemove.setOnClickListener(v -> {
            alertDialog.dismiss();
            // Called after dismissing, with the Remove view as its argument.
            listener.onClick(v);
        });
    }

    public static void showRegisterTips(Activity activity) {
        DialogRegisterTipsBinding binding = DialogRegisterTipsBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        binding.imgClose.setOnClickListener(v -> alertDialog.dismiss());
        // Both buttons only dismiss; nothing is reported back.
        binding.tvSubmit.setOnClickListener(v -> alertDialog.dismiss());
    }

    public static void showGuideCreateDialog(Activity activity) {
        PopGuideBinding binding = PopGuideBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        // Set after show() so the guide fills the whole screen instead of the dialog's default
        // size.
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A tap anywhere on the guide closes it.
        binding.getRoot().setOnClickListener(v -> alertDialog.dismiss());
    }

    public static void showImageDialog(Context context, String url) {
        // Built without show(): the image view goes into AlertDialog's own layout through setView,
        // so it must be set before show().
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        ImageView imageView = new ImageView(context);
        // Keeps the image's aspect ratio when it is scaled to fit.
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.setView(imageView);
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The picture loads after the dialog is visible, and tapping it closes the dialog.
        GlideUtil.loadUrl(context, imageView, url);
    }

    /**
     * Ordering on the supermarket sites: the chosen market ("w", "c" or both "w_c") goes back as
     * position 6.
     */
    public static void showSelectMarketDialog(Activity activity, final ListViewItemListener listener) {
        DialogSelectMarketForOrderBinding binding = DialogSelectMarketForOrderBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        binding.imgClose.setOnClickListener(v -> alertDialog.dismiss());
        // One handler serves all three rows and tells them apart by view id.
        View.OnClickListener select = v -> {
            alertDialog.dismiss();
            // ll_from_w gives "w", ll_from_c gives "c", and any other view (the combined row)
            // gives "w_c".
            listener.doPassActionListener(null, 6, 0, v.getId() == R.id.ll_from_w ? "w" : v.getId() == R.id.ll_from_c ? "c" : "w_c");
        };
        binding.llFromW.setOnClickListener(select);
        binding.llFromC.setOnClickListener(select);
        binding.llFromCW.setOnClickListener(select);
    }

    /**
     * Announcement: its action goes back as position 8, "Close ads" as 291.
     */
    public static void showImportantMsgDialog(Activity activity, ImportantBean bean, final ListViewItemListener listener) {
        // Uses the standard buttons, which dismiss the dialog after their handler runs; Close has
        // no handler and only dismisses.
        new AlertDialog.Builder(activity)
                .setMessage(bean.importantMessage)
                .setPositiveButton("Learn more", (dialog, which) -> listener.doPassActionListener(null, 8, 0, null))
                .setNeutralButton("Close ads", (dialog, which) -> listener.doPassActionListener(null, 291, 0, null))
                .setNegativeButton("Close", null)
                .show();
    }

    /**
     * Announcement as a web page; it can be closed once the countdown ends.
     */
    public static void showImportantMsgH5(Activity activity, ImportantBean bean) {
        final ViewImportantH5Binding binding = ViewImportantH5Binding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when it
        // appears.
        binding.ivCloseH5.setVisibility(View.INVISIBLE);
        binding.ivCloseH5.setOnClickListener(v -> alertDialog.dismiss());
        // Five seconds, ticking once a second; the close icon only appears in onFinish.
        final CountDownTimer timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 4003 ms shows "5s" and 3998 ms shows "4s", so the
                // label never reads "0s" while the timer is still running.
                binding.tvCountTime.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvCountTime.setVisibility(View.GONE);
                binding.ivCloseH5.setVisibility(View.VISIBLE);
            }
        }.start();
        // Cancelling on dismiss keeps onFinish from touching the views of a closed dialog.
        alertDialog.setOnDismissListener(dialog -> timer.cancel());
        // JavaScript is enabled so the announcement page's scripts can run.
        binding.webH5.getSettings().setJavaScriptEnabled(true);
        binding.webH5.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The chrome client reports loading progress from 0 to 100 to the progress bar.
                binding.proWeb.setProgress(newProgress);
            }
        });
        binding.webH5.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar is hidden once the page has finished loading.
                binding.proWeb.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error shows the retry view over the page.
                binding.tvEmpty.setVisibility(View.VISIBLE);
            }
        });
        // Retry hides the error, shows the progress bar again and reloads the same URL.
        binding.tvEmpty.setOnClickListener(v -> {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.proWeb.setVisibility(View.VISIBLE);
            binding.webH5.reload();
        });
        // Loading starts last, after both clients are attached, so no progress or error callback
        // is missed.
        binding.webH5.loadUrl(bean.url);
    }

    /**
     * New custom list on the dashboard.
     */
    public static void createCustomTodoDialog(Context context) {
        final DialogAddCustomListBinding binding = DialogAddCustomListBinding.inflate(LayoutInflater.from(context));
        final AlertDialog alertDialog = show(context, binding);
        // The counter shows the length out of 20 characters.
        count(binding.etContent, binding.tvNumber, 20);
        binding.tvClose.setOnClickListener(v -> alertDialog.dismiss());
        binding.tvSubmit.setOnClickListener(v -> {
            String title = binding.etContent.getText().toString().trim();
            // An empty title is reported in the dialog and no request is sent.
            if (TextUtils.isEmpty(title)) {
                error(binding.tvError, "Please enter a list name");
                return;
            }
            // The dialog stays open while the request runs and is only dismissed once it succeeds.
            RetrofitUtil.hull(RetrofitUtil.createService(API.class).addHomeCustomItem(title, "custom")).subscribe(new DefaultObservers<BaseResponse>() {
                @Override
                public void onResponse(BaseResponse data) {
                    alertDialog.dismiss();
                    // Posts the update-home event so subscribers can refresh the dashboard with
                    // the new list.
                    EventBus.getDefault().post(EventBean.TYPE_UPDATE_HOME);
                }

                @Override
                public int onFailure(String code, String msg) {
                    error(binding.tvError, msg);
                    // The server message goes to the dialog's error line, and RESULT_SELF is
                    // returned to DefaultObservers.
                    return RESULT_SELF;
                }
            });
        });
    }

    /**
     * The created hashtag is posted on EventBus for the hashtag screen.
     */
    public static void showCreateHashtagsDialog(Activity activity) {
        final DialogCreateHashstagsBinding binding = DialogCreateHashstagsBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        // The counter shows the length out of 20 characters.
        count(binding.etContent, binding.tvNumber, 20);
        binding.tvClose.setOnClickListener(v -> alertDialog.dismiss());
        binding.tvSubmit.setOnClickListener(v -> {
            String name = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                error(binding.tvError, "Please enter a hashtag");
                return;
            }
            RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestAddTopic(name)).subscribe(new DefaultObservers<BaseResponse<HashtagsItemBean>>() {
                @Override
                public void onResponse(BaseResponse<HashtagsItemBean> data) {
                    alertDialog.dismiss();
                    // Posts the new hashtag bean itself, not the response wrapper, so EventBus
                    // delivers it to subscribers of HashtagsItemBean.
                    EventBus.getDefault().post(data.data);
                }

                @Override
                public int onFailure(String code, String msg) {
                    error(binding.tvError, msg);
                    return RESULT_SELF;
                }
            });
        });
    }

    /**
     * Type 0 rates the order; type 1 shows the given rating read-only.
     */
    public static void showOrderComment(final Activity activity, int type, final int orderId, OrderCommentBean bean) {
        final DialogOrderCommentBinding binding = DialogOrderCommentBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        // The counter shows the length out of 200 characters.
        count(binding.etComment, binding.tvNumber, 200);
        // The label shows whole stars: 3.5 shows "3/5". The listener is attached before setRating
        // below, so the read-only mode's label is updated too.
        binding.rbGrade.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> binding.tvStars.setText((int) rating + "/5"));
        binding.imgClose.setOnClickListener(v -> alertDialog.dismiss());
        binding.tvCancel.setOnClickListener(v -> alertDialog.dismiss());
        // Any type other than 1 is treated as rating mode; bean is only read in this branch.
        if (type == 1) {
            binding.rbGrade.setRating(bean.startnum);
            binding.etComment.setText(bean.content);
            binding.rbGrade.setIsIndicator(true);
            binding.etComment.setEnabled(false);
            binding.tvSubmit.setVisibility(View.GONE);
            // Returns before the submit handler is attached, so the hidden button has no action.
            return;
        }
        binding.tvSubmit.setOnClickListener(v -> {
            // Cast to int, so a rating of 4.5 is sent as 4, and anything below 1 counts as no
            // rating.
            int star = (int) binding.rbGrade.getRating();
            // With no stars the error is shown and nothing is sent; the comment text may be empty.
            if (star == 0) {
                error(binding.tvErrorMsg, "Please rate your order");
                return;
            }
            RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestSubmitOrderComment(orderId, star, binding.etComment.getText().toString().trim()))
                    .subscribe(new DefaultObservers<BaseResponse>() {
                        @Override
                        public void onResponse(BaseResponse data) {
                            // In rating mode the activity must be an OrderListActivity, because
                            // the next line casts it to call commentSuccess.
                            alertDialog.dismiss();
                            ((OrderListActivity) activity).commentSuccess();
                        }

                        @Override
                        public int onFailure(String code, String msg) {
                            error(binding.tvErrorMsg, msg);
                            return RESULT_SELF;
                        }
                    });
        });
    }

    /**
     * Bill reminder set-up: the user's providers per category, then the reminder channels, then
     * submitServiceProviderInfo. Loading is shown through positions 1656/1929. Closing it records
     * the time, finishing it marks it done, per user.
     */
    public static void showServiceProvidersSelectDialog(final Activity activity, final int userId, final List<ServiceProviderBean> list, final ListViewItemListener listener) {
        // One dialog runs all three steps by swapping its window content, so only one dialog is
        // ever open.
        final DialogServiceProviderSelectBinding binding = DialogServiceProviderSelectBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog alertDialog = show(activity, binding);
        // Shared by both steps' close icons; it stores the close time under a key that includes
        // the user id, so each user has their own entry.
        final View.OnClickListener close = v -> {
            SharedPrefUtil.put("time_close_bill_dialog_" + userId, System.currentTimeMillis());
            alertDialog.dismiss();
        };
        binding.imgClose.setOnClickListener(close);
        // Category name to chosen provider name; choosing again for a category overwrites the
        // earlier choice, and the insertion order is kept in the JSON.
        final Map<String, String> providers = new LinkedHashMap<>();
        BillServiceProviderAdapter adapter = new BillServiceProviderAdapter(list);
        adapter.setOnItemChildClickListener((a, view, position) ->
                new BillServiceSelectPopWindow(activity, list.get(position).getServiceProviders(), info -> {
                    // Stores the choice and writes the provider's name into the tapped view, which
                    // must therefore be a TextView.
                    providers.put(list.get(position).getCategoryName(), info.getServiceName());
                    ((TextView) view).setText(info.getServiceName());
                }).showAsDropDown(view));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerview.setAdapter(adapter);
        // Step 2 needs no selection; categories left unchosen are simply absent from the map.
        binding.tvNext.setOnClickListener(v -> {
            final DialogServiceProviderStep2Binding step2 = DialogServiceProviderStep2Binding.inflate(LayoutInflater.from(activity));
            // Replacing the content drops step 1's views, so the adapter's rows are gone from here
            // on.
            alertDialog.getWindow().setContentView(step2.getRoot());
            step2.imgClose.setOnClickListener(close);
            step2.tvNext.setOnClickListener(v2 -> {
                // The channels are added in a fixed order: email and notification checked gives
                // "email,notification", and none checked gives an empty string.
                List<String> notifyType = new ArrayList<>();
                if (step2.cbEmail.isChecked())
                    notifyType.add("email");
                if (step2.cbSms.isChecked())
                    notifyType.add("sms");
                if (step2.cbNotification.isChecked())
                    notifyType.add("notification");
                // Position 1656 signals the start of loading before the request goes out.
                listener.doPassActionListener(null, 1656, 0, null);
                // The map goes out as JSON, for example {"Internet":"Provider A"}.
                RetrofitUtil.hull(RetrofitUtil.createService(API.class).submitServiceProviderInfo(new Gson().toJson(providers), TextUtils.join(",", notifyType)))
                        .subscribe(new DefaultObservers<BaseResponse<String>>() {
                            @Override
                            public void onResponse(BaseResponse<String> data) {
                                // 1929 ends loading on success and also on failure, so the caller
                                // never stays in the loading state.
                                listener.doPassActionListener(null, 1929, 0, null);
                                // Marks the set-up as complete for this user before the success
                                // view is shown.
                                SharedPrefUtil.put("has_complete_bill_dialog_" + userId, true);
                                DialogServiceProviderSuccessBinding success = DialogServiceProviderSuccessBinding.inflate(LayoutInflater.from(activity));
                                alertDialog.getWindow().setContentView(success.getRoot());
                                // The success view's close only dismisses and does not record a
                                // close time.
                                success.imgClose.setOnClickListener(v3 -> alertDialog.dismiss());
                            }

                            @Override
                            public int onFailure(String code, String msg) {
                                // On failure the dialog stays on step 2 so Next can be pressed
                                // again; the code and message then go to DefaultObservers' own
                                // onFailure.
                                listener.doPassActionListener(null, 1929, 0, null);
                                return super.onFailure(code, msg);
                            }
                        });
            });
        });
    }
}
