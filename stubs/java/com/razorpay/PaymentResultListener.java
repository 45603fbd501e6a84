// Stand-in for Razorpay's checkout SDK, a billing service that is not rebuilt here: the result
// callback that the paying activity implements.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
