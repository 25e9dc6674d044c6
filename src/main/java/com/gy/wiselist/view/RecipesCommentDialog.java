/*
 * Bottom-anchored comment input dialog that opens the soft keyboard and passes the trimmed text to
 * an OnTextSendListener. The constructor runs init, which builds all the listeners, and then
 * setLayout, which sizes the window, so setHint, setBtnText and setMaxNumber work any time after
 * construction. Every send goes through the confirm button's click handler, whether the button is
 * tapped or triggered by a keyboard action. The dialog closes on send, on back, on taps on the
 * outer or input area, and when a layout change shows the keyboard has gone. mLastDiff carries the
 * last keyboard height between layout passes and is reset on every dismiss.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.gy.wiselist.R;

public class RecipesCommentDialog extends AppCompatDialog {

    private Context mContext;
    //文字监听的接口
    private OnTextSendListener mOnTextSendListener;
    //输入框
    private EditText messageTextView;
    //确认按钮
    private TextView confirmBtn;
    //软键盘管理类
    private InputMethodManager imm;
    //外侧布局
    private RelativeLayout rlDlg;
    private int mLastDiff = 0;
    /**
     * Upper limit on comment length in characters. The confirm button checks the trimmed text,
     * while the keyboard actions check the untrimmed text.
     */
    private int maxNumber = 300;

    //初始化布局
    public RecipesCommentDialog(Context context) {
        super(context, R.style.dialog_center);
        this.mContext = context;
        init();
        setLayout();
    }



    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setHint(String hint) {
        messageTextView.setHint(hint);
    }

    public void setBtnText(String btnText) {
        confirmBtn.setText(btnText);
    }

    private void init() {
        setContentView(R.layout.dialog_recipes_comment);
        messageTextView = findViewById(R.id.et_input_message);

        final LinearLayout rl_message_dialog_view = findViewById(R.id.rl_inputdlg_view);
        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        confirmBtn = findViewById(R.id.confrim_btn);

        //软键盘管理类
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = messageTextView.getText().toString().trim();
                // Text that is too long returns with no message and no clearing, so the user can
                // shorten it.
                if (content.length() > maxNumber)
                    return;


                //点击发送按钮后，回调此方法，content为输入框内的值
                if (!TextUtils.isEmpty(content)) {
                    // There is no null check here, so setmOnTextSendListener must be called before
                    // a non-empty send.
                    mOnTextSendListener.onTextSend(content);
                    //隐藏软键盘
                    imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                    messageTextView.setText("");
                    dismiss();
                } else {
                    Toast.makeText(mContext, "Please add a comment.", Toast.LENGTH_LONG).show();
                }


                // Reached after an empty-text toast as well as after a send, so both paths leave
                // the field empty.
                messageTextView.setText(null);
            }
        });

        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        // This path checks the untrimmed length, then submits through the confirm
                        // button. Returning true consumes the action.
                        if (messageTextView.getText().length() > maxNumber) {
                            return true;
                        }
                        if (messageTextView.getText().length() > 0) {
                            confirmBtn.performClick();
                        }else{
                            Toast.makeText(mContext, "Please add a comment.", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    // Send also submits through the button but returns false, so the action is not
                    // reported as consumed.
                    case EditorInfo.IME_ACTION_SEND:
                        confirmBtn.performClick();
                        return false;
                }

                return false;
            }
        });
        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        rlDlg = findViewById(R.id.rl_outside_view);
        rlDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the outer area around the input closes the dialog.
                if (v.getId() != R.id.rl_inputdlg_view) {
                    dismiss();
                }
            }
        });

        //输入布局的布局变化监听，软键盘收起时关闭对话框
        rl_message_dialog_view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                Rect r = new Rect();
                //获取当前界面可视部分
                RecipesCommentDialog.this.getWindow().getDecorView()
                        .getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = RecipesCommentDialog.this.getWindow().getDecorView()
                        .getRootView().getHeight();

                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数

                int heightDifference = screenHeight - r.bottom;


                // The difference is the root height minus the visible bottom. With a 2000 px root
                // and a visible bottom of 1200 while the keyboard is up, it is 800. When the
                // keyboard closes, the bottom returns to 2000 and the difference drops to 0 while
                // mLastDiff is still 800, so the dialog dismisses. A pass with no keyboard ever
                // shown has mLastDiff 0 and does nothing.
                if (heightDifference <= 0 && mLastDiff > 0) {
                    //软件盘取消了
                    dismiss();
                }
                mLastDiff = heightDifference;
            }
        });
        //输入布局的点击事件，隐藏软键盘并关闭对话框
        rl_message_dialog_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                dismiss();
            }
        });
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Only the first back event closes the dialog, not its repeats. Returning false
                // still lets the default back handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }

                return false;
            }
        });
    }

    /**
     * 设置dialog显示的位置以及宽高
     */
    private void setLayout() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        this.setCancelable(true);
        // Requests the soft keyboard when the dialog window gains input focus, so typing can start
        // at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset so the next showing starts from "no keyboard" and does not dismiss on its first
        // layout change.
        mLastDiff = 0;

    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
