/*
 * Binds the layout_invite_share layout, whose root is a RelativeLayout rather than a LinearLayout.
 * The root holds five LinearLayouts and a text view. Both inflate overloads inflate the layout and
 * then call bind. bind checks the six IDs in a fixed order and stops at the first absent one,
 * throwing with its resource name. Only when all six exist does it cast the root and build the
 * binding, whose public final fields callers then use directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class InviteShareBinding implements ViewBinding {
    /**
     * getRoot returns this RelativeLayout. Code that places the root must treat it as a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dingdingShareLayout;

    @NonNull
    public final LinearLayout koukouShareLayout;

    @NonNull
    public final LinearLayout moreShareLayout;

    @NonNull
    public final LinearLayout weixinShareLayout;

    @NonNull
    public final LinearLayout weixinMomentsLayout;

    @NonNull
    public final TextView cancelText;

    /**
     * The five LinearLayout parameters are positional and must stay in the order bind passes them.
     * A swap compiles but binds the wrong views to the fields.
     */
    private InviteShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dingdingShareLayout, @NonNull LinearLayout koukouShareLayout,
                               @NonNull LinearLayout moreShareLayout, @NonNull LinearLayout weixinShareLayout,
                               @NonNull LinearLayout weixinMomentsLayout, @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.dingdingShareLayout = dingdingShareLayout;
        this.koukouShareLayout = koukouShareLayout;
        this.moreShareLayout = moreShareLayout;
        this.weixinShareLayout = weixinShareLayout;
        this.weixinMomentsLayout = weixinMomentsLayout;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout parameters. attachToParent true adds the view
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_invite_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteShareBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress. After a null result it carries that ID to the
        // exception below.
        int id;
        missingId: {
            // Lookups run ll_dingding_haoy, ll_koukou_haoy, ll_more_share, ll_weixin_haoy,
            // ll_weixin_pengyq, tv_cancel. If ll_more_share and tv_cancel are both absent, for
            // example, only ll_more_share is reported.
            id = R.id.ll_dingding_haoy;
            LinearLayout dingdingShareLayout = rootView.findViewById(R.id.ll_dingding_haoy);
            if (dingdingShareLayout != null) {
                id = R.id.ll_koukou_haoy;
                LinearLayout koukouShareLayout = rootView.findViewById(R.id.ll_koukou_haoy);
                if (koukouShareLayout != null) {
                    id = R.id.ll_more_share;
                    LinearLayout moreShareLayout = rootView.findViewById(R.id.ll_more_share);
                    if (moreShareLayout != null) {
                        id = R.id.ll_weixin_haoy;
                        // A view under this ID that is not a LinearLayout throws
                        // ClassCastException on assignment instead of being reported as missing.
                        // The same applies to each lookup.
                        LinearLayout weixinShareLayout = rootView.findViewById(R.id.ll_weixin_haoy);
                        if (weixinShareLayout != null) {
                            id = R.id.ll_weixin_pengyq;
                            LinearLayout weixinMomentsLayout = rootView.findViewById(R.id.ll_weixin_pengyq);
                            if (weixinMomentsLayout != null) {
                                id = R.id.tv_cancel;
                                TextView cancelText = rootView.findViewById(R.id.tv_cancel);
                                if (cancelText != null) {
                                    // The cast requires a RelativeLayout root. A layout whose root
                                    // is another type throws ClassCastException here, even with
                                    // all six children present.
                                    return new InviteShareBinding((RelativeLayout) rootView, dingdingShareLayout, koukouShareLayout, moreShareLayout,
                                            weixinShareLayout, weixinMomentsLayout, cancelText);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The failing ID is expanded to package:type/entry form, e.g. ending in id/ll_more_share,
        // and appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
