/*
 * Binds the activity_login layout, whose root is a FrameLayout with no children looked up by id.
 * bind only checks rootView for null and casts it, and that one object fills both root and
 * rootFrame.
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

/**
 * Binding class for <code>@layout/activity_login</code>.
 * <p>
 * Holds references to the views in the layout file.
 */
public final class LoginBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout rootFrame;

    private LoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame) {
        this.root = rootView;
        this.rootFrame = rootFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attach false so layout params match it; the view is added only
     * when attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message rootView before any cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootFrame is the root itself; a root that is not a FrameLayout throws ClassCastException
        // here.
        FrameLayout rootFrame = (FrameLayout)rootView;

        return new LoginBinding((FrameLayout) rootView, rootFrame);
    }
}
