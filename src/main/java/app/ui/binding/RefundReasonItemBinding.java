/*
 * Binds the refund reason row layout, a LinearLayout holding a check icon and a content text, to
 * typed fields. inflate builds the view tree without attaching it during inflation and passes it
 * to bind. bind looks up both children and either builds the binding or throws an exception naming
 * the one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class RefundReasonItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView contentText;

    private RefundReasonItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCheck, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.checkIcon = ivCheck;
        this.contentText = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefundReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefundReasonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens separately after inflation, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_refund_reson_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefundReasonItemBinding bind(@NonNull View rootView) {
        int id;
        // Example: if iv_check is present but tv_content is not, id ends as R.id.tv_content and
        // that name goes into the exception message.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here and not as a missing-view error.
            return new RefundReasonItemBinding((LinearLayout) rootView, ivCheck, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
