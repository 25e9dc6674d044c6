// Stand-in for the Stripe SDK payment sheet. Payment can't be taken here: presenting the sheet
// reports Canceled to the callback, so nothing is ever paid. The one exception is the static hook
// nextResult, for tests only: a test may set it (e.g. to new PaymentSheetResult.Completed()) and
// the next presentation reports that result instead, once. No other code sets it. A Completed
// payment is told to provider (the payment provider's side, which would tell the app's server).
package com.stripe.android.paymentsheet;

import android.app.Activity;

public class PaymentSheet {
    /** Test hook only: the result the next presentation reports instead of Canceled. */
    public static PaymentSheetResult nextResult;
    /** Told the client secret of each payment intent the sheet completed; set by the API stand-in. */
    public static java.util.function.Consumer<String> provider;

    private final PaymentSheetResultCallback callback;

    public PaymentSheet(Activity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        PaymentSheetResult result = nextResult != null ? nextResult : new PaymentSheetResult.Canceled();
        nextResult = null;
        if (result instanceof PaymentSheetResult.Completed && provider != null) {
            provider.accept(paymentIntentClientSecret);
        }
        callback.onPaymentSheetResult(result);
    }

    /** Sheet settings; kept nowhere, as no sheet is shown. */
    public static final class Configuration {
        public Configuration(String merchantDisplayName, CustomerConfiguration customer) {
        }

        public static final class Builder {
            private final String merchantDisplayName;
            private CustomerConfiguration customer;

            public Builder(String merchantDisplayName) {
                this.merchantDisplayName = merchantDisplayName;
            }

            public Builder customer(CustomerConfiguration customer) {
                this.customer = customer;
                return this;
            }

            public Builder allowsDelayedPaymentMethods(boolean allowsDelayedPaymentMethods) {
                return this;
            }

            public Configuration build() {
                return new Configuration(merchantDisplayName, customer);
            }
        }
    }

    public static final class CustomerConfiguration {
        public CustomerConfiguration(String id, String ephemeralKeySecret) {
        }
    }
}
