/*
 * Presents Stripe's PaymentSheet for a PaymentIntent whose client secret arrives in the launching
 * intent. initData reads the secret and builds the sheet. Tapping the pay button builds a sheet
 * configuration and presents the sheet with that secret.
 */
package com.gy.wiselist.ui.order;

import android.os.Bundle;
import android.view.View;

import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.databinding.ActPayBinding;
import com.gy.wiselist.utils.IntentConfig;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

public class PayActivity extends BaseActivity {

    ActPayBinding mBinding;
    PaymentSheet paymentSheet;
    /**
     * PaymentIntent client secret taken from INTENT_DATA and passed unchanged to
     * presentWithPaymentIntent.
     */
    private String secret;
    PaymentSheet.CustomerConfiguration customerConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Pay");
    }

    @Override
    public View getRootLayout() {
        super.getRootLayout();
        mBinding = ActPayBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        secret = getIntent().getStringExtra(IntentConfig.INTENT_DATA);
        // The PaymentSheet constructor registers an activity-result launcher, which Android only
        // allows before the activity is started. That is why it is built during setup rather than
        // in the click handler.
        paymentSheet = new PaymentSheet(this, new PaymentSheetResultCallback() {
            @Override
            public void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {

            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvPay.setOnClickListener(v -> {
            startPay();
        });
    }

    /**
     * Tells apart the three PaymentSheetResult outcomes: canceled, failed and completed.
     */
    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {

        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {

        } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {

        }
    }

    private void startPay() {
        // customerConfig is passed as the field currently holds it.
        // allowsDelayedPaymentMethods(true) lets the sheet offer methods whose payment settles
        // after checkout.
        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder("Example, Inc.")
                .customer(customerConfig)
                .allowsDelayedPaymentMethods(true)
                .build();
        paymentSheet.presentWithPaymentIntent(secret, configuration);
    }
}
