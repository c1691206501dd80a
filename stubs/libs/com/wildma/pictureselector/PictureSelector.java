// Stand-in for wildma PictureSelector (not served by any registry here): starts PictureSelectActivity,
// which lets the user pick an image and returns a PictureBean to the fragment's onActivityResult.
package com.wildma.pictureselector;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private final Fragment fragment;
    private final int requestCode;

    private PictureSelector(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    /**
     * The result reaches fragment.onActivityResult with this request code.
     */
    public static PictureSelector create(Fragment fragment, int requestCode) {
        return new PictureSelector(fragment, requestCode);
    }

    /**
     * cut: crop the centre of the picture to ratioWidth:ratioHeight and scale it to
     * cropWidth x cropHeight pixels.
     */
    public void selectPicture(boolean cut, int cropWidth, int cropHeight, int ratioWidth, int ratioHeight) {
        Intent intent = new Intent(fragment.getActivity(), PictureSelectActivity.class);
        intent.putExtra(PictureSelectActivity.EXTRA_CUT, cut);
        intent.putExtra(PictureSelectActivity.EXTRA_CROP_WIDTH, cropWidth);
        intent.putExtra(PictureSelectActivity.EXTRA_CROP_HEIGHT, cropHeight);
        intent.putExtra(PictureSelectActivity.EXTRA_RATIO_WIDTH, ratioWidth);
        intent.putExtra(PictureSelectActivity.EXTRA_RATIO_HEIGHT, ratioHeight);
        fragment.startActivityForResult(intent, requestCode);
    }
}
