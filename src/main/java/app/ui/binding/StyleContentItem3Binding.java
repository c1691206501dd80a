/*
 * Binds layout_style_content_item3, a LinearLayout root with a single TextView, tv_content. bind
 * returns the binding if tv_content exists under the given view and throws otherwise. The inflate
 * overloads inflate the layout and delegate to bind.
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

public final class StyleContentItem3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;

    private StyleContentItem3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @NonNull
    public static StyleContentItem3Binding bind(@NonNull View view) {
        // There is only one lookup, so the error path names R.id.tv_content directly instead of
        // tracking an id variable.
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        if (tvContent != null) {
            // The cast assumes the root is a LinearLayout.
            return new StyleContentItem3Binding((LinearLayout) view, tvContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_content)));
    }

    @NonNull
    public static StyleContentItem3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StyleContentItem3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the inflater's result the layout root. addView attaches it afterwards when
        // asked, which needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_style_content_item3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
