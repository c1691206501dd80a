/*
 * Binds the empty-item layout, whose root is a ShadowLayout, to its oil-type row and the text
 * inside it. inflate builds the view tree without attaching it during inflation and passes it to
 * bind. bind checks each required child in turn and either builds the binding or throws, naming
 * the first view it could not find. The shadowLayout field and getRoot refer to the same root
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.lihang.ShadowLayout;

public final class AddOilContentEmptyItemBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;
    @NonNull
    public final LinearLayout choseOilTypeLayout;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView choseOilTypeText;

    private AddOilContentEmptyItemBinding(@NonNull ShadowLayout rootView,
            @NonNull LinearLayout llChoseOilType, @NonNull ShadowLayout shadowLayout,
            @NonNull TextView tvChoseOilType) {
        this.rootView = rootView;
        this.choseOilTypeLayout = llChoseOilType;
        this.shadowLayout = shadowLayout;
        this.choseOilTypeText = tvChoseOilType;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddOilContentEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddOilContentEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation, so when attachToParent is true the parent must not be
        // null.
        View root = inflater.inflate(R.layout.layout_add_oil_content_empty_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddOilContentEmptyItemBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.ll_chose_oil_type;
            LinearLayout llChoseOilType = rootView.findViewById(id);
            if (llChoseOilType == null) {
                break missingId;
            }
            // The root view itself is the shadow layout
            ShadowLayout shadowLayout = (ShadowLayout) rootView;

            id = R.id.tv_chose_oil_type;
            TextView tvChoseOilType = rootView.findViewById(id);
            if (tvChoseOilType == null) {
                break missingId;
            }

            // The root was already cast into shadowLayout, so this second cast yields the same
            // object. A root that is not a ShadowLayout throws ClassCastException only after the
            // first lookup has succeeded.
            return new AddOilContentEmptyItemBinding((ShadowLayout) rootView, llChoseOilType,
                    shadowLayout, tvChoseOilType);
        }
        // Example: if ll_chose_oil_type is found but tv_chose_oil_type is not, id still equals
        // R.id.tv_chose_oil_type, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
