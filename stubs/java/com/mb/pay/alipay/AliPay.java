// Stand-in for the mb-pay Alipay wrapper (com.mb.pay.alipay). BILLING STAND-IN: there is no Alipay SDK, so
// pay() never takes money and always answers unpaid: onError(ERROR_PAY) for an empty order, otherwise
// onCancel(), on the main looper.
package com.mb.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AliPay {
    public static final int ERROR_PAY = 2;
    private final Handler main = new Handler(Looper.getMainLooper());

    public AliPay(Context context) {
    }

    public void pay(String orderInfo, AliPayResultCallBack callback) {
        if (callback == null) return;
        if (TextUtils.isEmpty(orderInfo)) main.post(() -> callback.onError(ERROR_PAY));
        else main.post(callback::onCancel);
    }

    public interface AliPayResultCallBack {
        void onSuccess();

        void onError(int errorCode);

        void onCancel();
    }
}
