/*
 * Receives WeChat SDK callbacks. On creation and on each new intent it hands the intent to the API
 * held by WXPay; a pay response is forwarded to WXPay and closes the activity.
 */
package com.symevik.guangyicamera.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mb.pay.wxpay.WXPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信客户端回调activity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXPay.get().getWXApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the latest intent when the running activity is reused.
        setIntent(intent);
        WXPay.get().getWXApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are forwarded and finish the activity; other response types leave it
        // open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXPay.get().onResp(resp.errCode, resp.errStr);
            finish();
        }
    }
}
