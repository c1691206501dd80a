// Stand-in for Umeng share (not served by any registry here): a web link to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    /**
     * The system share sheet carries no link card, so the thumbnail is not sent.
     */
    public void setThumb(UMImage thumb) {
    }
}
