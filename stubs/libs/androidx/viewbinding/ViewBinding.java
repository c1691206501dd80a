// Stand-in for androidx.viewbinding (not served by any registry here): the interface every generated
// binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /**
     * The root view of the bound layout.
     */
    @NonNull
    View getRoot();
}
