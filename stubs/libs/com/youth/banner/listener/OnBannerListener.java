// Stand-in for youth Banner 1.x (not served by any registry here): the tap callback of a Banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * position: index of the tapped image in the list given to setImages.
     */
    void OnBannerClick(int position);
}
