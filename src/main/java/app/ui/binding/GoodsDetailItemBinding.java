/*
 * Binds layout_goods_detal_content_item, whose root is a lone ImageView. getRoot and ivContent
 * return the same object. bind does no child lookup, so it fails only on a null root or a root of
 * the wrong type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class GoodsDetailItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivContent;

    private GoodsDetailItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivContent) {
        this.rootView = rootView;
        this.ivContent = ivContent;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to resolve the root's layout attributes. Attaching happens below
        // when requested, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_goods_detal_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not an ImageView throws ClassCastException here. The single cast value
        // fills both constructor arguments.
        ImageView ivContent = (ImageView) rootView;

        return new GoodsDetailItemBinding(ivContent, ivContent);
    }
}
