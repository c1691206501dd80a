// Stand-in for DToast (not served by any registry here): a toast with a custom view, shown through an
// android.widget.Toast.
package com.dovar.dtoast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dovar.dtoast.inner.IToast;

/**
 * make always wraps a platform Toast here, unlike DToast, which can also show through its own
 * window.
 */
public class DToast {
    public static IToast make(Context context) {
        return new SystemToast(context);
    }

    @SuppressWarnings("deprecation")
    private static class SystemToast implements IToast {
        private final Toast toast;

        SystemToast(Context context) {
            toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
        }

        @Override
        public IToast setView(View view) {
            toast.setView(view);
            return this;
        }

        @Override
        public IToast setGravity(int gravity, int xOffset, int yOffset) {
            toast.setGravity(gravity, xOffset, yOffset);
            return this;
        }

        @Override
        public void show() {
            toast.show();
        }
    }
}
