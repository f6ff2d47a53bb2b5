/*
 * Gson target for a wallpaper row, with public fields that Gson and the app set directly.
 * Serializable lets it travel whole in a Bundle.
 */
package com.data.app;

import java.io.Serializable;

/**
 * A wallpaper (Gson; Serializable for bundles). Java, so that Kotlin reads isVideo both as the
 * property and as isVideo(). id -100 marks an ad row in the list.
 */
public class WallpaperBean implements Serializable {
    public int id;
    public int type;
    public String wallpaper_img;
    public String cover_img;
    public float like_num;
    public int quality;
    /** Local file of a downloaded video wallpaper (set by the app, not the server). */
    public String videoFilePath;
    /**
     * Private with only a getter, so among the shown code only deserialization sets it.
     */
    private boolean isVideo;

    public boolean isVideo() {
        return isVideo;
    }
}
