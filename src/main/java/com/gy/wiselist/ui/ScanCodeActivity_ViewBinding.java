/*
 * Binds three ScanCodeActivity fields (the ZXing scanner view, the scan tips text and the manual
 * input text) to views by id and clears them in unbind. The single-argument constructor uses the
 * activity window's decor view as the search root. Unbind works only once.
 */
package com.gy.wiselist.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.gy.wiselist.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  @UiThread
  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodeActivity_ViewBinding(ScanCodeActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a wrong view type stops binding with
    // an error that names the field.
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    target.mScanTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_tips, "field 'mScanTips'", TextView.class);
    target.mTvManualInput = Utils.findRequiredViewAsType(source, R.id.tv_manual_input, "field 'mTvManualInput'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeActivity target = this.target;
    // Once target is nulled, any later unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to these views after unbinding.
    target.mZXingView = null;
    target.mScanTips = null;
    target.mTvManualInput = null;
  }
}
