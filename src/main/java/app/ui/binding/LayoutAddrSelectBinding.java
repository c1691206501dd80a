/*
 * Binds layout_addr_select: three TextViews and three WheelViews under a RelativeLayout root. bind
 * resolves tv_cancel, tv_sure, tv_title, wv_a, wv_c and wv_p in that order and throws on the first
 * absent id, so a returned binding has all six fields set. The inflate overloads inflate the
 * layout and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.seltavio.giftshop.R;

public final class LayoutAddrSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WheelView wvA;
    @NonNull
    public final WheelView wvC;
    @NonNull
    public final WheelView wvP;

    private LayoutAddrSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull WheelView wvA, @NonNull WheelView wvC, @NonNull WheelView wvP) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.wvA = wvA;
        this.wvC = wvC;
        this.wvP = wvP;
    }

    @NonNull
    public static LayoutAddrSelectBinding bind(@NonNull View view) {
        // i holds the id being looked up, for the error message
        int i = R.id.tv_cancel;
        // Each lookup is null-checked before the next, so nesting depth follows lookup order.
        // Adding a view means adding its lookup at the matching depth and extending the
        // constructor.
        TextView tvCancel = (TextView) view.findViewById(i);
        if (tvCancel != null) {
            i = R.id.tv_sure;
            TextView tvSure = (TextView) view.findViewById(i);
            if (tvSure != null) {
                i = R.id.tv_title;
                TextView tvTitle = (TextView) view.findViewById(i);
                if (tvTitle != null) {
                    i = R.id.wv_a;
                    // The WheelView cast needs the id to point at that class; another widget type
                    // fails with ClassCastException.
                    WheelView wvA = (WheelView) view.findViewById(i);
                    if (wvA != null) {
                        i = R.id.wv_c;
                        WheelView wvC = (WheelView) view.findViewById(i);
                        if (wvC != null) {
                            i = R.id.wv_p;
                            WheelView wvP = (WheelView) view.findViewById(i);
                            if (wvP != null) {
                                // Reached only after all six checks pass; the root cast assumes a
                                // RelativeLayout.
                                return new LayoutAddrSelectBinding((RelativeLayout) view, tvCancel, tvSure, tvTitle, wvA, wvC, wvP);
                            }
                        }
                    }
                }
            }
        }
        // For example, if wv_c and wv_p are both absent, the chain stops at wv_c, so the message
        // names wv_c only.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutAddrSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutAddrSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the layout root that bind casts, with viewGroup used only for
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.layout_addr_select, viewGroup, false);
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
