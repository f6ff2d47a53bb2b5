// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): a loaded feed ad (the stand-in
// loader never delivers one).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTFeedAd {
    void setExpressRenderListener(ExpressRenderListener listener);

    View getAdView();

    void render();

    MediationManager getMediationManager();

    interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    interface MediationManager {
        boolean isExpress();
    }
}
