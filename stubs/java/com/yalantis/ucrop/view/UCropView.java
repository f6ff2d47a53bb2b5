// Stand-in for uCrop (com.yalantis.ucrop): the crop view, built in code: the image view with the overlay
// on top.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {
    private final GestureCropImageView mGestureCropImageView;
    private final OverlayView mViewOverlay;

    public UCropView(Context context) { this(context, null); }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes in attrs never reach these children, whereas uCrop applies its styled
        // attributes to both views.
        mGestureCropImageView = new GestureCropImageView(context);
        mViewOverlay = new OverlayView(context);
        addView(mGestureCropImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mViewOverlay, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public GestureCropImageView getCropImageView() { return mGestureCropImageView; }

    public OverlayView getOverlayView() { return mViewOverlay; }
}
