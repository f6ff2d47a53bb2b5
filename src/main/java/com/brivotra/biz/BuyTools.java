package com.brivotra.biz;

import android.content.Context;

import com.mb.pay.alipay.AliPay;
import com.mb.pay.wxpay.WXPay;

import java.lang.ref.WeakReference;

import unnamed.BuyVipBean;

/**
 * Pays a VIP order created by buy_vip: Alipay with the order's payForm as the order string, or
 * WeChat with the order's payForm as the pay-parameter JSON. Results come back through
 * {@link IBuyCallback}: success carries the pay channel (2 Alipay, 1 WeChat) and the order.
 */
public class BuyTools {
    public static final int PAY_WX = 1;
    public static final int PAY_ALI = 2;
    private static final BuyTools INSTANCE = new BuyTools();
    private WeakReference<Context> context = new WeakReference<>(null);

    private BuyTools() {
    }

    public static BuyTools get() {
        return INSTANCE;
    }

    /** The screen that starts the payment. */
    public BuyTools context(Context context) {
        this.context = new WeakReference<>(context);
        return this;
    }

    public void aliPay(BuyVipBean bean, IBuyCallback<BuyVipBean> callback) {
        Context ctx = context.get();
        if (ctx == null) {
            callback.failed("支付失败");
            return;
        }
        new AliPay(ctx).pay(bean.getPayForm(), new AliPay.AliPayResultCallBack() {
            @Override
            public void onSuccess() {
                callback.success(PAY_ALI, bean);
            }

            @Override
            public void onError(int errorCode) {
                callback.failed("支付失败(" + errorCode + ")");
            }

            @Override
            public void onCancel() {
                callback.cancel();
            }
        });
    }

    public void wxPay(BuyVipBean bean, IBuyCallback<BuyVipBean> callback) {
        Context ctx = context.get();
        if (ctx == null) {
            callback.failed("支付失败");
            return;
        }
        WXPay.get().pay(ctx, bean.getPayForm(), new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                callback.success(PAY_WX, bean);
            }

            @Override
            public void onError(int errorCode) {
                callback.failed(errorCode == WXPay.NO_OR_LOW_WX ? "未安装微信或版本过低" : "支付失败(" + errorCode + ")");
            }

            @Override
            public void onCancel() {
                callback.cancel();
            }
        });
    }

    public interface IBuyCallback<T> {
        void success(int appPay, T data);

        void failed(String message);

        void cancel();
    }
}
