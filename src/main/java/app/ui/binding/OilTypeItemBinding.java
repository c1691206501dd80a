/*
 * Binds layout_oil_type_item and exposes four views from its FrameLayout root: two ShadowLayout
 * views and two MediumBoldTextView views. The inflate overloads create the tree and pass the root
 * to bind. bind resolves each id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first absent view. It uses the same ids, types and order as
 * OilMuzzleItemBinding and differs only in the layout resource inflated.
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
import com.seltavio.giftshop.view.MediumBoldTextView;
import com.lihang.ShadowLayout;

public final class OilTypeItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the root to FrameLayout, so a layout with any other
     * top element fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShadowLayout shadowLayoutChoose;

    @NonNull
    public final ShadowLayout shadowLayoutNotChoose;

    @NonNull
    public final MediumBoldTextView tvChooseContent;

    @NonNull
    public final MediumBoldTextView tvNotChooseContent;

    /**
     * Private, so every instance comes from bind, which passes only views it has confirmed
     * non-null.
     */
    private OilTypeItemBinding(@NonNull FrameLayout rootView,
                               @NonNull ShadowLayout shadowLayoutChoose,
                               @NonNull ShadowLayout shadowLayoutNotChoose,
                               @NonNull MediumBoldTextView tvChooseContent,
                               @NonNull MediumBoldTextView tvNotChooseContent) {
        this.rootView = rootView;
        this.shadowLayoutChoose = shadowLayoutChoose;
        this.shadowLayoutNotChoose = shadowLayoutNotChoose;
        this.tvChooseContent = tvChooseContent;
        this.tvNotChooseContent = tvNotChooseContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OilTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and its layout attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OilTypeItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater here. It is added to the parent below only
        // when attachToParent is true, and a null parent in that case throws at addView.
        View root = inflater.inflate(R.layout.layout_oil_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OilTypeItemBinding bind(@NonNull View rootView) {
        // The first view not found breaks out with its id, which is reported below.
        int id;
        // Each failed lookup breaks to the throw below and skips the return, so id always names
        // the view that was missing.
        missingId:
        {
            id = R.id.shadow_layout_choose;
            ShadowLayout shadowLayoutChoose = rootView.findViewById(id);
            if (shadowLayoutChoose == null) {
                break missingId;
            }

            id = R.id.shadow_layout_not_choose;
            ShadowLayout shadowLayoutNotChoose = rootView.findViewById(id);
            if (shadowLayoutNotChoose == null) {
                break missingId;
            }

            id = R.id.tv_choose_content;
            MediumBoldTextView tvChooseContent = rootView.findViewById(id);
            if (tvChooseContent == null) {
                break missingId;
            }

            id = R.id.tv_not_choose_content;
            MediumBoldTextView tvNotChooseContent = rootView.findViewById(id);
            if (tvNotChooseContent == null) {
                break missingId;
            }

            return new OilTypeItemBinding((FrameLayout) rootView, shadowLayoutChoose,
                    shadowLayoutNotChoose, tvChooseContent, tvNotChooseContent);
        }
        // For example, if shadow_layout_choose is found but shadow_layout_not_choose is not, the
        // message reads Missing required view with ID: followed by
        // package:id/shadow_layout_not_choose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
