/*
 * Wraps the goods-list activity layout, whose top-level view is a FrameLayout, in a ViewBinding.
 * Either inflate overload builds the view tree from the layout resource and passes it to bind.
 * bind casts the root and stores it in both fields, so getRoot and frameRoot return the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class ActivityGoodsListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout frameRoot;

    private ActivityGoodsListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flRoot) {
        this.rootView = rootView;
        this.frameRoot = flRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; attaching is done separately below, so a true
        // attachToParent needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsListBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so this check makes a null root fail
        // with a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the fl_root frame
        FrameLayout flRoot = (FrameLayout) rootView;

        // The same view goes in twice; a root that is not a FrameLayout has already failed at the
        // cast with ClassCastException.
        return new ActivityGoodsListBinding(flRoot, flRoot);
    }
}
