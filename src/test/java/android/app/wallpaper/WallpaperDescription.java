// Test stand-in for android.jar 36's WallpaperDescription: Robolectric's ShadowWallpaperManager names it, android-all 35 lacks it.
package android.app.wallpaper;

public class WallpaperDescription {
    /**
     * Returns a new, empty SparseArray on every call, so callers find no crop hints.
     */
    public android.util.SparseArray<android.graphics.Rect> getCropHints() { return new android.util.SparseArray<>(); }
}
