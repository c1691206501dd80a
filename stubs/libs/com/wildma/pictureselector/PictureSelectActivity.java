// Stand-in for wildma PictureSelector (not served by any registry here): opens the system picker
// (ACTION_GET_CONTENT image/*), crops the picked image when asked, and finishes with a PictureBean in
// the extra PictureSelector.PICTURE_RESULT (no result data when nothing was picked).
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectActivity extends Activity {
    static final String EXTRA_CUT = "cut";
    static final String EXTRA_CROP_WIDTH = "cropWidth";
    static final String EXTRA_CROP_HEIGHT = "cropHeight";
    static final String EXTRA_RATIO_WIDTH = "ratioWidth";
    static final String EXTRA_RATIO_HEIGHT = "ratioHeight";
    private static final int PICK_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // This stub goes straight to the system picker; the real PictureSelector first offers a
        // choice between camera and album.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        try {
            startActivityForResult(pick, PICK_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST_CODE) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (resultCode == RESULT_OK && uri != null) {
            Intent intent = getIntent();
            PictureBean bean = null;
            if (intent.getBooleanExtra(EXTRA_CUT, false)) {
                try {
                    bean = new PictureBean(crop(uri, intent), uri, true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                bean = new PictureBean(null, uri, false);
            }
            if (bean != null) {
                setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT, bean));
            }
        }
        finish();
    }

    /**
     * Cuts the centre of the picture to the asked ratio, scales it to the asked size and writes it
     * as a JPEG in the cache; returns that file's path.
     */
    private String crop(Uri uri, Intent intent) throws IOException {
        int cropWidth = intent.getIntExtra(EXTRA_CROP_WIDTH, 200);
        int cropHeight = intent.getIntExtra(EXTRA_CROP_HEIGHT, 200);
        int ratioWidth = intent.getIntExtra(EXTRA_RATIO_WIDTH, 1);
        int ratioHeight = intent.getIntExtra(EXTRA_RATIO_HEIGHT, 1);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // 大图按 2 的幂缩小解码, 仍不小于目标尺寸
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= cropWidth
                && options.outHeight / (options.inSampleSize * 2) >= cropHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in, null, options);
        }
        if (source == null) {
            throw new IOException("not an image: " + uri);
        }
        int width = source.getWidth();
        int height = width * ratioHeight / ratioWidth;
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = height * ratioWidth / ratioHeight;
        }
        // The cut is always the centred area, with no screen to move or resize it, while the real
        // library opens a crop screen where the user picks the area.
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        Bitmap scaled = Bitmap.createScaledBitmap(cut, cropWidth, cropHeight, true);
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
