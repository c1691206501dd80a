/*
 * Wraps the layout_goods_list_filter_item layout, whose whole tree is a single TextView, so the
 * root and attrName are one object. bind does no id lookup; it checks for null, casts, and builds
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * Wrapper for {@code R.layout.layout_goods_list_filter_item}.
 */
public final class GoodsListFilterItemBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView attrName;

    /**
     * Both arguments receive the same view from bind.
     */
    private GoodsListFilterItemBinding(@NonNull TextView rootView, @NonNull TextView tvAttrName) {
        root = rootView;
        attrName = tvAttrName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static GoodsListFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_goods_list_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsListFilterItemBinding bind(@NonNull View rootView) {
        // With no lookup on rootView, a null root would otherwise pass the casts and yield a
        // binding whose fields are null. This check stops that with a NullPointerException naming
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView. There is no
        // resource-name message here, because no id is looked up.
        TextView tvAttrName = (TextView) rootView;

        return new GoodsListFilterItemBinding((TextView) rootView, tvAttrName);
    }
}
