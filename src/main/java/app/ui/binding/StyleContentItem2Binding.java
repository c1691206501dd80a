/*
 * Binds layout_style_content_item2, a layout whose root is a single TextView. bind checks rootView
 * for null and uses that same view as both the root and contentTv, with no id lookups.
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
 * Binding class for <code>@layout/layout_style_content_item2</code>.
 * <p>
 * Holds references to the views in the layout file.
 */
public final class StyleContentItem2Binding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView contentTv;

    private StyleContentItem2Binding(@NonNull TextView rootView, @NonNull TextView contentTv) {
        this.root = rootView;
        this.contentTv = contentTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static StyleContentItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach false so the root's layout params match it; the
     * view is added only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static StyleContentItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_style_content_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StyleContentItem2Binding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message rootView before the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // contentTv is the root itself; a root of any type other than TextView throws
        // ClassCastException here.
        TextView contentTv = (TextView)rootView;

        return new StyleContentItem2Binding((TextView) rootView, contentTv);
    }
}
