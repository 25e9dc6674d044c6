// Stand-in for BGAQRCode's scanner view. There is no camera here, so the view shows nothing and
// scans nothing by itself; a run or test plays the camera by calling onScanned(result), which, while
// spotting is on, hands the text to the delegate as a real scan would.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    private Delegate delegate;
    private boolean spotting;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
    }

    public void startSpotAndShowRect() {
        spotting = true;
    }

    public void stopCamera() {
        spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** Plays the camera: a code holding result was seen. */
    public void onScanned(String result) {
        if (spotting && delegate != null) delegate.onScanQRCodeSuccess(result);
    }
}
