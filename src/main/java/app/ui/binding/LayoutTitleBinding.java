/*
 * Binds layout_title, whose RelativeLayout root doubles as rl_title. bind looks up ib_back,
 * tv_right and tv_title below it and throws on the first one missing. The inflate overloads
 * inflate the layout and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class LayoutTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.rlTitle = rlTitle;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutTitleBinding bind(@NonNull View view) {
        // i holds the id being looked up, for the error message
        int i = R.id.ib_back;
        ImageButton ibBack = (ImageButton) view.findViewById(i);
        if (ibBack != null) {
            // the root layout is itself the title bar
            RelativeLayout rlTitle = (RelativeLayout) view;
            i = R.id.tv_right;
            TextView tvRight = (TextView) view.findViewById(i);
            if (tvRight != null) {
                i = R.id.tv_title;
                TextView tvTitle = (TextView) view.findViewById(i);
                if (tvTitle != null) {
                    // The same object fills both rootView and rlTitle, so getRoot() and rlTitle
                    // always refer to one view.
                    return new LayoutTitleBinding(rlTitle, ibBack, rlTitle, tvRight, tvTitle);
                }
            }
        }
        // i is on R.id.ib_back, tv_right or tv_title, whichever was first found missing; rl_title
        // can never appear here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the RelativeLayout root itself, which bind needs as both root
        // and rlTitle.
        View inflate = layoutInflater.inflate(R.layout.layout_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
