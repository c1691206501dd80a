/*
 * Gives typed access to the activity_goods_img_view layout: a FrameLayout root with two
 * ImageViews, a TextView and a HackyViewPager. inflate builds the tree unattached, adds it to the
 * parent on request, and calls bind. bind checks iv_save, iv_share, tv_num and view_pager in that
 * order. It returns an instance only when all four are found, and otherwise throws naming the
 * first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.HackyViewPager;

/**
 * Wrapper for {@code R.layout.activity_goods_img_view}.
 */
public final class GoodsImageViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageView saveIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final HackyViewPager imagePager;

    /**
     * Private; bind is the only caller, and it passes views that have already been checked as
     * non-null.
     */
    private GoodsImageViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSave,
            @NonNull ImageView ivShare, @NonNull TextView tvNum,
            @NonNull HackyViewPager viewPager) {
        root = rootView;
        saveIcon = ivSave;
        shareIcon = ivShare;
        numberText = tvNum;
        imagePager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoodsImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root rather than the parent; a given parent
        // only contributes layout parameters.
        View root = inflater.inflate(R.layout.activity_goods_img_view, parent, false);
        if (attachToParent) {
            // A non-null parent is required here when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsImageViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Example: if only view_pager is absent, the first three lookups succeed, their
            // results are discarded, and the exception names view_pager.
            id = R.id.iv_save;
            ImageView ivSave = (ImageView) rootView.findViewById(id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = (ImageView) rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The cast throws ClassCastException if the view with this id is not a HackyViewPager.
            // That failure bypasses the missing-id message.
            HackyViewPager viewPager = (HackyViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new GoodsImageViewBinding((FrameLayout) rootView, ivSave, ivShare, tvNum,
                    viewPager);
        }
        // The message carries the resource name of the id whose lookup failed, not the field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
