// Stand-in for uCrop (com.yalantis.ucrop): the crop image view. cropAndSaveImage really crops the loaded
// bitmap - the largest centred rectangle of the target aspect ratio (0 = the image's own), shrunk to
// the max result size if one is set - writes it to the output Uri and reports to the callback at once.
// No gestures or animations, so the max scale and the wrap animation's duration change nothing.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.IOException;
import java.io.OutputStream;

public class GestureCropImageView extends TransformImageView {
    private float mTargetAspectRatio;
    private int mMaxResultImageSizeX, mMaxResultImageSizeY;

    public GestureCropImageView(Context context) { super(context); }

    public GestureCropImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setTargetAspectRatio(float targetAspectRatio) { mTargetAspectRatio = targetAspectRatio; }

    /**
     * Keeps returning 0 when 0 was set, whereas uCrop swaps 0 for the image's own width-to-height
     * ratio once the image is laid out.
     */
    public float getTargetAspectRatio() { return mTargetAspectRatio; }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {}

    /**
     * A duration of zero or less is accepted and ignored here; uCrop throws
     * IllegalArgumentException for it.
     */
    public void setImageToWrapCropBoundsAnimDuration(long duration) {}

    public void setMaxResultImageSizeX(int maxResultImageSizeX) { mMaxResultImageSizeX = maxResultImageSizeX; }

    public void setMaxResultImageSizeY(int maxResultImageSizeY) { mMaxResultImageSizeY = maxResultImageSizeY; }

    public void cancelAllAnimations() {
        animate().cancel();
        clearAnimation();
    }

    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        Bitmap source = mBitmap;
        if (source == null || getImageOutputUri() == null) {
            callback.onCropFailure(new IllegalStateException("no image loaded"));
            return;
        }
        try {
            int w = source.getWidth(), h = source.getHeight();
            float ratio = mTargetAspectRatio > 0 ? mTargetAspectRatio : (float) w / h;
            int cropW = w, cropH = Math.max(1, Math.round(w / ratio));
            if (cropH > h) {
                cropH = h;
                cropW = Math.max(1, Math.min(w, Math.round(h * ratio)));
            }
            int left = (w - cropW) / 2, top = (h - cropH) / 2;
            Bitmap cropped = Bitmap.createBitmap(source, left, top, cropW, cropH);
            if (mMaxResultImageSizeX > 0 && mMaxResultImageSizeY > 0
                    && (cropW > mMaxResultImageSizeX || cropH > mMaxResultImageSizeY)) {
                float scale = Math.min((float) mMaxResultImageSizeX / cropW, (float) mMaxResultImageSizeY / cropH);
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropW * scale)),
                        Math.max(1, Math.round(cropH * scale)), true);
            }
            try (OutputStream out = openOutput(getImageOutputUri())) {
                if (!cropped.compress(format, quality, out)) throw new IOException("cannot write " + getImageOutputUri());
            }
            callback.onBitmapCropped(getImageOutputUri(), left, top, cropped.getWidth(), cropped.getHeight());
        } catch (Exception e) {
            callback.onCropFailure(e);
        }
    }
}
