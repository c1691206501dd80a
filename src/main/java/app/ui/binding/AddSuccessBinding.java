/*
 * Wraps the layout_add_success layout, a LinearLayout root with one TextView, tv_info. The inflate
 * overloads inflate the layout and pass its root to bind, which returns a binding only if tv_info
 * exists beneath it and throws otherwise.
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

public final class AddSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvInfo;

    private AddSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static AddSuccessBinding bind(@NonNull View view) {
        // With a single lookup no id variable is tracked, so the error path below repeats
        // R.id.tv_info directly.
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
        if (tvInfo != null) {
            return new AddSuccessBinding((LinearLayout) view, tvInfo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_info)));
    }

    @NonNull
    public static AddSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AddSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root itself, which bind casts to
        // LinearLayout; attaching is done separately by addView.
        View inflate = layoutInflater.inflate(R.layout.layout_add_success, viewGroup, false);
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
