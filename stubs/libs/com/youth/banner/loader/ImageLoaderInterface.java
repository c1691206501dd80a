// Stand-in for youth Banner 1.x (not served by any registry here): makes the view of each Banner page
// and draws one image list entry into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
