// Stand-in for DToast (not served by any registry here): the toast DToast.make hands back.
package com.dovar.dtoast.inner;

import android.view.View;

public interface IToast {
    IToast setView(View view);

    IToast setGravity(int gravity, int xOffset, int yOffset);

    void show();
}
