// Stand-in for libpag (org.libpag): a .pag file from the assets (checked to be readable, not decoded).
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private PAGFile() {}

    /** null when the asset cannot be read, as in libpag. */
    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            // Never parsed; libpag returns null for invalid data too.
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }
}
