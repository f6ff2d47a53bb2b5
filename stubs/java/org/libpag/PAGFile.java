// Stand-in for libpag (org.libpag): a .pag file read from the assets (its bytes are kept, not decoded).
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private final String path;
    private final byte[] data;

    private PAGFile(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    /** null when the asset cannot be read, as in libpag. */
    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new PAGFile("assets://" + fileName, out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }

    public String path() { return path; }

    public byte[] data() { return data; }
}
