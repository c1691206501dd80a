/*
 * Wraps an inflated activity_yue_navi layout as a ViewBinding and exposes only its root, which
 * must be a ConstraintLayout. No child views are looked up, so binding cannot fail on a missing
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class ActivityYueNaviBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityYueNaviBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYueNaviBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYueNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent only for layout parameters (attachToRoot false), and
        // the view is added afterwards only when attachToParent is true; passing true with a null
        // parent throws in addView.
        View root = inflater.inflate(R.layout.activity_yue_navi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYueNaviBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only guard against a null root; the cast below
        // throws ClassCastException for a root of any other type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityYueNaviBinding((ConstraintLayout) rootView);
    }
}
