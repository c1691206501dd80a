// Stand-in for Umeng share (not served by any registry here): there is no share SDK, so share() hands the
// content to the system share sheet (ACTION_SEND through a chooser titled with the platform) and
// reports onStart, then onResult once the sheet is open or onError when it cannot be.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform = SHARE_MEDIA.MORE;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        try {
            // This stub opens the system chooser, not the chosen platform's app, which the real
            // Umeng ShareAction reaches through that platform's SDK.
            activity.startActivity(Intent.createChooser(buildIntent(), "分享到" + platform));
        } catch (RuntimeException e) {
            // 没有可接收的应用, 或图片文件不在 FileProvider 的路径中
            if (callback != null) {
                callback.onError(platform, e);
            }
            return;
        }
        if (callback != null) {
            // Here onResult means only that the chooser opened, and onCancel is never called; in
            // Umeng they report a finished or abandoned share.
            callback.onResult(platform);
        }
    }

    private Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        StringBuilder text = new StringBuilder();
        if (media != null) {
            append(text, media.getTitle());
            append(text, media.getDescription());
            if (!TextUtils.isEmpty(media.getTitle())) {
                intent.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
            }
        }
        if (media instanceof UMWeb) {
            append(text, ((UMWeb) media).toUrl());
        }
        if (media instanceof UMImage && ((UMImage) media).getFile() != null) {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", ((UMImage) media).getFile());
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            if (media instanceof UMImage) {
                append(text, ((UMImage) media).getUrl());
            }
            intent.setType("text/plain");
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        return intent;
    }

    private static void append(StringBuilder text, String part) {
        if (!TextUtils.isEmpty(part)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(part);
        }
    }
}
