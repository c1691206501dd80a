// Stand-in for Umeng share (not served by any registry here): an image to share, either a local file
// or an image url.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage extends BaseMediaObject {
    private final File file;
    private final String url;

    public UMImage(Context context, File file) {
        this.file = file;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.file = null;
        this.url = url;
    }

    public File getFile() {
        return file;
    }

    public String getUrl() {
        return url;
    }
}
