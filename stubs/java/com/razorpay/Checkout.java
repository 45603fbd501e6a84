// Stand-in for Razorpay's checkout SDK, a billing service that is not rebuilt here. It never
// takes a payment: open() always answers unpaid through the activity's onPaymentError.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    private String keyId;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPaymentError(PAYMENT_CANCELED, "No payment service on this machine"));
    }
}
