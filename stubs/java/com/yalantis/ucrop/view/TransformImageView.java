// Stand-in for uCrop (com.yalantis.ucrop): an ImageView that decodes the input Uri (file or content,
// sampled down to the max bitmap size), shows it and reports onLoadComplete/onLoadFailure at once.
// No gestures: the image is never rotated or scaled by the user.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;

public class TransformImageView extends ImageView {
    protected TransformImageListener mTransformImageListener;
    protected Bitmap mBitmap;
    private int mMaxBitmapSize;
    private Uri mImageOutputUri;

    public TransformImageView(Context context) { this(context, null); }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER here, whereas uCrop fixes the scale type at MATRIX and places the image
        // through its own matrix.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setTransformImageListener(TransformImageListener listener) { mTransformImageListener = listener; }

    /** 0 or less: the display's diagonal. */
    public void setMaxBitmapSize(int maxBitmapSize) { mMaxBitmapSize = maxBitmapSize; }

    public int getMaxBitmapSize() {
        // uCrop also caps the diagonal at the canvas's maximum bitmap size and the GL maximum
        // texture size; this stub uses the diagonal alone.
        if (mMaxBitmapSize > 0) return mMaxBitmapSize;
        DisplayMetrics m = getResources().getDisplayMetrics();
        return Math.max(1, (int) Math.sqrt((double) m.widthPixels * m.widthPixels + (double) m.heightPixels * m.heightPixels));
    }

    /** isUseCustomLoaderBitmap (the fork's flag for its image engine) is ignored: this view always decodes. */
    public void setImageUri(Uri imageUri, Uri outputUri, boolean isUseCustomLoaderBitmap) {
        mImageOutputUri = outputUri;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(imageUri)) { BitmapFactory.decodeStream(in, null, options); }
            int sample = 1, max = getMaxBitmapSize();
            while (options.outWidth / sample > max || options.outHeight / sample > max) sample *= 2;
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            // EXIF orientation is not applied, whereas uCrop rotates or mirrors the decoded bitmap
            // to match it.
            try (InputStream in = open(imageUri)) { bitmap = BitmapFactory.decodeStream(in, null, options); }
            if (bitmap == null) throw new IOException("cannot decode " + imageUri);
            mBitmap = bitmap;
            setImageBitmap(bitmap);
            if (mTransformImageListener != null) mTransformImageListener.onLoadComplete();
        } catch (Exception e) {
            if (mTransformImageListener != null) mTransformImageListener.onLoadFailure(e);
        }
    }

    public Uri getImageOutputUri() { return mImageOutputUri; }

    protected InputStream open(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        return in;
    }

    protected OutputStream openOutput(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return new FileOutputStream(uri.getPath());
        OutputStream out = getContext().getContentResolver().openOutputStream(uri);
        if (out == null) throw new IOException("cannot open " + uri);
        return out;
    }

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }
}
