// Stand-in for uCrop's fork (com.yalantis.ucrop): file helpers the crop screen calls.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Locale;

public class FileUtils {
    public static void copyFile(String pathFrom, String pathTo) throws IOException {
        if (pathFrom.equalsIgnoreCase(pathTo)) return;
        try (FileChannel in = new FileInputStream(pathFrom).getChannel();
             FileChannel out = new FileOutputStream(pathTo).getChannel()) {
            in.transferTo(0, in.size(), out);
        }
    }

    /**
     * A GIF or WebP input keeps its format: unless isForbidGifWebp, a file output Uri gets the input's
     * extension. Any other input keeps outputUri.
     */
    public static Uri replaceOutputUri(Context context, boolean isForbidGifWebp, Uri inputUri, Uri outputUri) {
        if (isForbidGifWebp || inputUri == null || outputUri.getPath() == null || !"file".equals(outputUri.getScheme())) return outputUri;
        String type = "content".equals(inputUri.getScheme())
                ? String.valueOf(context.getContentResolver().getType(inputUri)) : String.valueOf(inputUri.getPath());
        type = type.toLowerCase(Locale.ROOT);
        String suffix = type.endsWith("gif") ? "gif" : type.endsWith("webp") ? "webp" : null;
        if (suffix == null) return outputUri;
        String path = outputUri.getPath();
        int dot = path.lastIndexOf('.');
        String base = dot > path.lastIndexOf('/') ? path.substring(0, dot) : path;
        return Uri.fromFile(new File(base + "." + suffix));
    }
}
