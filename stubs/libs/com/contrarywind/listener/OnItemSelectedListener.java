// Stand-in for contrarywind WheelView (not served by any registry here): reports the item a WheelView
// settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
