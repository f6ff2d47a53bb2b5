// Stand-in for XPopup (com.lxj.xpopup): popup life-cycle callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * XPopup's interface also declares beforeShow and beforeDismiss.
 */
public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** @return true when the callback handled back itself (the popup then stays). */
    boolean onBackPressed(BasePopupView popupView);
}
