// Stand-in for the Stripe SDK: receives the outcome of a presented payment sheet.
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
