/*
 * Shows two full-size ImageViews stacked in one frame, the new image below and the old one above,
 * and reveals the old image only through a clip running from the left edge to the divider. The
 * split fraction is the shared state: touch moves it, updateClip turns it into the old view's clip
 * bounds, and dispatchDraw paints the divider at the same x after the children. Visibility changes
 * and size changes both re-run updateClip, so the clip always matches the current width.
 */
package com.up.wnktw.weiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Before/after view (the {@code ovb} of the effect screens): the new image fills the view; with
 * comparison on, the old image covers the part left of a divider, which starts in the middle and
 * follows a drag. With comparison off only the new image shows.
 */
public class CompareView extends FrameLayout {

    private final ImageView oldImageView;
    private final ImageView newImageView;
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect oldClip = new Rect();
    private boolean showComparison;
    /** Divider position as a fraction of the width. */
    private float split = 0.5f;

    public CompareView(Context context) {
        this(context, null);
    }

    public CompareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        newImageView = new ImageView(context);
        newImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        oldImageView = new ImageView(context);
        oldImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(newImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added second, so it draws over the new image.
        addView(oldImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        oldImageView.setVisibility(View.GONE);
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public ImageView getOldImageView() {
        return oldImageView;
    }

    public ImageView getNewImageView() {
        return newImageView;
    }

    public boolean isShowComparison() {
        return showComparison;
    }

    public void setShowComparison(boolean show) {
        showComparison = show;
        oldImageView.setVisibility(show ? View.VISIBLE : View.GONE);
        updateClip();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClip();
    }

    private void updateClip() {
        // The right edge is width times split, rounded: at width 1080 and split 0.5 the old image
        // shows x 0 to 540. Before layout the width is 0, so the clip stays empty until
        // onSizeChanged runs.
        oldClip.set(0, 0, Math.round(getWidth() * split), getHeight());
        oldImageView.setClipBounds(oldClip);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showComparison && getWidth() > 0) {
            float x = getWidth() * split;
            canvas.drawLine(x, 0, x, getHeight(), dividerPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout the width is 0 and the division below would give no usable fraction, so
        // touches go to the normal handling.
        if (!showComparison || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Clamped to 0..1: on a 1080-wide view, x=-20 gives 0 and x=1200 gives 1.
                split = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
                updateClip();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
