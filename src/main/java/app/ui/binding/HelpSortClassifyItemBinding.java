/*
 * Binds layout_help_sort_classify_item, a LinearLayout root with an ImageView iv_img and a
 * TextView tv_content. bind looks up iv_img and then tv_content, and throws naming the first one
 * missing. The inflate overloads inflate the layout and pass its root to bind.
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

public final class HelpSortClassifyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvContent;

    private HelpSortClassifyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvContent = tvContent;
    }

    @NonNull
    public static HelpSortClassifyItemBinding bind(@NonNull View view) {
        // i holds the id being looked up, for the error message
        int i = R.id.iv_img;
        ImageView ivImg = (ImageView) view.findViewById(i);
        // If iv_img is null, tv_content is never looked up and i still names iv_img.
        if (ivImg != null) {
            i = R.id.tv_content;
            TextView tvContent = (TextView) view.findViewById(i);
            if (tvContent != null) {
                // The root cast assumes a LinearLayout; another root type throws
                // ClassCastException.
                return new HelpSortClassifyItemBinding((LinearLayout) view, ivImg, tvContent);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HelpSortClassifyItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HelpSortClassifyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the returned view the layout root. When attachToParent is true, the root is
        // added afterwards by addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_help_sort_classify_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind was given.
        return this.rootView;
    }
}
