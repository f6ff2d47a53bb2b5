// Stand-in for uCrop (com.yalantis.ucrop): the crop overlay; draws the frame, the grid and (optionally)
// a dimmed layer outside a circle over its whole area. It takes no touch input, so freestyle
// cropping and drag smoothing change nothing.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG), dim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean mCircleDimmedLayer, mShowCropFrame = true, mShowCropGrid = true;
    private int mCropGridRowCount = 2, mCropGridColumnCount = 2;

    public OverlayView(Context context) { this(context, null); }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        line.setColor(0xCCFFFFFF);
        dim.setColor(0x8C000000);
    }

    public void setFreestyleCropEnabled(boolean enabled) {}

    public void setDragSmoothToCenter(boolean dragSmoothToCenter) {}

    public void setCircleDimmedLayer(boolean circleDimmedLayer) { mCircleDimmedLayer = circleDimmedLayer; invalidate(); }

    public void setShowCropFrame(boolean showCropFrame) { mShowCropFrame = showCropFrame; invalidate(); }

    public void setShowCropGrid(boolean showCropGrid) { mShowCropGrid = showCropGrid; invalidate(); }

    public void setCropGridRowCount(int count) { mCropGridRowCount = count; invalidate(); }

    public void setCropGridColumnCount(int count) { mCropGridColumnCount = count; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        // With the circle flag off nothing is dimmed here, whereas uCrop dims everything outside
        // its crop rectangle.
        if (mCircleDimmedLayer) {
            path.reset();
            path.addCircle(w / 2, h / 2, Math.min(w, h) / 2, Path.Direction.CW);
            path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
            canvas.drawPath(path, dim);
        }
        if (mShowCropGrid) {
            for (int i = 1; i <= mCropGridRowCount; i++) canvas.drawLine(0, h * i / (mCropGridRowCount + 1), w, h * i / (mCropGridRowCount + 1), line);
            for (int i = 1; i <= mCropGridColumnCount; i++) canvas.drawLine(w * i / (mCropGridColumnCount + 1), 0, w * i / (mCropGridColumnCount + 1), h, line);
        }
        // Frame and grid span the whole view; uCrop draws them inside its crop rectangle.
        if (mShowCropFrame) canvas.drawRect(0, 0, w, h, line);
    }
}
