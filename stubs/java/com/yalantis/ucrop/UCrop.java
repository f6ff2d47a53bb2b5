// Stand-in for uCrop as this app's fork has it (com.yalantis.ucrop; extras prefix "com.airbnb.lottie"):
// start() opens the app's own crop screen, the route /app/AiRepairActivity, through ARouter with the
// source as resultUri, the output Uri, the aspect ratio and the options (fromType, pageType, subValue).
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class UCrop {
    public static final String EXTRA_PREFIX = "com.airbnb.lottie";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
    public static final String CROP_ROUTE = "/app/AiRepairActivity";
    private final Bundle bundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        bundle.putParcelable(EXTRA_INPUT_URI, source);
        bundle.putParcelable(EXTRA_OUTPUT_URI, destination);
        bundle.putParcelable("resultUri", source);
    }

    public static UCrop of(Uri source, Uri destination) { return new UCrop(source, destination); }

    /** Ratio 0:0, which the crop screen reads as "the source image's own ratio". */
    public UCrop useSourceImageAspectRatio() {
        bundle.putFloat(EXTRA_ASPECT_RATIO_X, 0);
        bundle.putFloat(EXTRA_ASPECT_RATIO_Y, 0);
        return this;
    }

    public UCrop withOptions(Options options) {
        bundle.putAll(options.getOptionBundle());
        return this;
    }

    public void start(Activity activity) {
        ARouter.getInstance().build(CROP_ROUTE).with(bundle).navigation(activity);
    }

    public static class Options {
        public static final String EXTRA_COMPRESSION_FORMAT_NAME = EXTRA_PREFIX + ".CompressionFormatName";
        public static final String EXTRA_FREE_STYLE_CROP = EXTRA_PREFIX + ".FreeStyleCrop";
        private final Bundle options = new Bundle();

        public Bundle getOptionBundle() { return options; }

        public void setCompressionFormat(Bitmap.CompressFormat format) { options.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name()); }

        public void setFreeStyleCropEnabled(boolean enabled) { options.putBoolean(EXTRA_FREE_STYLE_CROP, enabled); }

        /** The fork's: which repair is preselected, passed on as the extra "fromType". */
        public void setSelectType(int selectType) { options.putInt("fromType", selectType); }

        public void setPageType(int pageType) { options.putInt("pageType", pageType); }

        public void setSubValue(int subValue) { options.putInt("subValue", subValue); }
    }
}
