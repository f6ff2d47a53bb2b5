// Stand-in for the mb-pay WeChat Pay wrapper (com.mb.pay.wxpay). BILLING STAND-IN: pay() checks the
// order parameters and waits for WeChat's answer, but sends nothing to WeChat, so it never succeeds by
// itself: without an answer it reports cancel after ANSWER_TIMEOUT_MS. Only onResp(0, ...) - what
// WXPayEntryActivity calls when WeChat answers, or a test's own call - reports success.
package com.mb.pay.wxpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPay {
    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;
    public static final long ANSWER_TIMEOUT_MS = 15_000;
    private static final String[] PAY_KEYS = {"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"};
    private static WXPay instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable noAnswer = () -> onResp(-2, "no answer from WeChat");
    private IWXAPI api;
    private String appId = "";
    private WXPayResultCallBack pending;

    public static synchronized WXPay get() {
        if (instance == null) instance = new WXPay();
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId == null ? "" : appId;
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), this.appId);
        api.registerApp(this.appId);
    }

    public IWXAPI getWXApi() {
        if (api == null) init(Utils.getApp(), appId);
        return api;
    }

    /** payParams: the order's JSON (appid, partnerid, prepayid, package, noncestr, timestamp, sign). */
    public void pay(Context context, String payParams, WXPayResultCallBack callback) {
        try {
            JSONObject json = new JSONObject(payParams == null ? "" : payParams);
            for (String key : PAY_KEYS) if (json.optString(key).isEmpty()) throw new JSONException("missing " + key);
            if (api == null || !json.optString("appid").equals(appId)) init(context, json.optString("appid"));
        } catch (JSONException e) {
            if (callback != null) callback.onError(ERROR_PAY_PARAM);
            return;
        }
        if (pending != null && pending != callback) pending.onCancel();
        pending = callback;
        main.removeCallbacks(noAnswer);
        main.postDelayed(noAnswer, ANSWER_TIMEOUT_MS);
    }

    /** WeChat's answer: 0 paid, -2 cancelled, anything else failed. */
    public void onResp(int errCode, String errStr) {
        main.removeCallbacks(noAnswer);
        WXPayResultCallBack callback = pending;
        pending = null;
        if (callback == null) return;
        if (errCode == 0) callback.onSuccess();
        else if (errCode == -2) callback.onCancel();
        else callback.onError(ERROR_PAY);
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int errorCode);

        void onCancel();
    }
}
