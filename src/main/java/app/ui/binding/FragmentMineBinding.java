/*
 * Binds the fragment_mine layout, whose LinearLayout root contains fifteen required children: an
 * image view, ten LinearLayouts, a NestedScrollView and three text views. Both inflate overloads
 * inflate the layout and then hand it to bind. bind casts the root first, then runs fifteen nested
 * ID lookups in a fixed order. It returns a binding only when every lookup succeeds; the first
 * null stops the chain and is reported by resource name in a NullPointerException. The root is
 * stored twice, as rootView and as contentRoot, so both fields refer to the same view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * All fields are final and set once in the private constructor. Instances come only from bind,
 * directly or through inflate.
 */
public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * contentRoot is not looked up by ID. bind fills it with the root view itself, so it always
     * equals getRoot().
     */
    @NonNull
    public final LinearLayout contentRoot;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final LinearLayout pendingDeliveryLayout;

    @NonNull
    public final LinearLayout pendingPaymentLayout;

    @NonNull
    public final LinearLayout helpLayout;

    @NonNull
    public final LinearLayout inviteLayout;

    @NonNull
    public final LinearLayout settingsLayout;

    @NonNull
    public final LinearLayout favoritesLayout;

    @NonNull
    public final LinearLayout receivedLayout;

    @NonNull
    public final LinearLayout completedLayout;

    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final LinearLayout promoterLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView goVipText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView signText;

    /**
     * The ten LinearLayout parameters are passed by position. Swapping two of them in bind's call
     * would still compile but would bind the wrong views, so the argument order in bind must match
     * this parameter list exactly.
     */
    private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentRoot, @NonNull ImageView headImage,
                                @NonNull LinearLayout pendingDeliveryLayout, @NonNull LinearLayout pendingPaymentLayout,
                                @NonNull LinearLayout helpLayout, @NonNull LinearLayout inviteLayout, @NonNull LinearLayout settingsLayout,
                                @NonNull LinearLayout favoritesLayout, @NonNull LinearLayout receivedLayout, @NonNull LinearLayout completedLayout,
                                @NonNull LinearLayout balanceLayout, @NonNull LinearLayout promoterLayout, @NonNull NestedScrollView scrollView,
                                @NonNull TextView goVipText, @NonNull TextView nameText, @NonNull TextView signText) {
        this.rootView = rootView;
        this.contentRoot = contentRoot;
        this.headImage = headImage;
        this.pendingDeliveryLayout = pendingDeliveryLayout;
        this.pendingPaymentLayout = pendingPaymentLayout;
        this.helpLayout = helpLayout;
        this.inviteLayout = inviteLayout;
        this.settingsLayout = settingsLayout;
        this.favoritesLayout = favoritesLayout;
        this.receivedLayout = receivedLayout;
        this.completedLayout = completedLayout;
        this.balanceLayout = balanceLayout;
        this.promoterLayout = promoterLayout;
        this.scrollView = scrollView;
        this.goVipText = goVipText;
        this.nameText = nameText;
        this.signText = signText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself; the parent only provides layout parameters.
        // attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. When a lookup returns null, id names that view for the
        // exception after the labelled block.
        int id;
        missingId: {
            // The cast runs before any lookup. A root that is not a LinearLayout therefore throws
            // ClassCastException before any ID is checked and never produces the missing-ID
            // message.
            LinearLayout contentRoot = (LinearLayout) rootView;

            // Lookups search the whole subtree under the root, at any depth, and run in the order
            // written here. For example, if ll_help and tv_name are both absent, the chain stops
            // at ll_help and only that ID is reported.
            id = R.id.iv_head;
            ImageView headImage = rootView.findViewById(R.id.iv_head);
            if (headImage != null) {
                // ll_daifh and the other ll_ IDs below are layout resource names. The field names
                // beside them are how this class exposes those views.
                id = R.id.ll_daifh;
                LinearLayout pendingDeliveryLayout = rootView.findViewById(R.id.ll_daifh);
                if (pendingDeliveryLayout != null) {
                    id = R.id.ll_daifk;
                    LinearLayout pendingPaymentLayout = rootView.findViewById(R.id.ll_daifk);
                    if (pendingPaymentLayout != null) {
                        id = R.id.ll_help;
                        LinearLayout helpLayout = rootView.findViewById(R.id.ll_help);
                        if (helpLayout != null) {
                            id = R.id.ll_invite;
                            LinearLayout inviteLayout = rootView.findViewById(R.id.ll_invite);
                            if (inviteLayout != null) {
                                id = R.id.ll_set;
                                LinearLayout settingsLayout = rootView.findViewById(R.id.ll_set);
                                if (settingsLayout != null) {
                                    id = R.id.ll_shouc;
                                    LinearLayout favoritesLayout = rootView.findViewById(R.id.ll_shouc);
                                    if (favoritesLayout != null) {
                                        id = R.id.ll_yifh;
                                        LinearLayout receivedLayout = rootView.findViewById(R.id.ll_yifh);
                                        if (receivedLayout != null) {
                                            id = R.id.ll_yiwc;
                                            LinearLayout completedLayout = rootView.findViewById(R.id.ll_yiwc);
                                            if (completedLayout != null) {
                                                id = R.id.ll_yue;
                                                LinearLayout balanceLayout = rootView.findViewById(R.id.ll_yue);
                                                if (balanceLayout != null) {
                                                    id = R.id.ll_zhuj;
                                                    LinearLayout promoterLayout = rootView.findViewById(R.id.ll_zhuj);
                                                    if (promoterLayout != null) {
                                                        // Each assignment performs a generic cast, so a view
                                                        // found under this ID that is not a NestedScrollView
                                                        // throws ClassCastException rather than counting as
                                                        // missing. The same holds for every lookup in this
                                                        // chain.
                                                        id = R.id.nsv_scroll;
                                                        NestedScrollView scrollView = rootView.findViewById(R.id.nsv_scroll);
                                                        if (scrollView != null) {
                                                            id = R.id.tv_go_vip;
                                                            TextView goVipText = rootView.findViewById(R.id.tv_go_vip);
                                                            if (goVipText != null) {
                                                                id = R.id.tv_name;
                                                                TextView nameText = rootView.findViewById(R.id.tv_name);
                                                                if (nameText != null) {
                                                                    id = R.id.tv_sign;
                                                                    TextView signText = rootView.findViewById(R.id.tv_sign);
                                                                    if (signText != null) {
                                                                        // Reached only after all fifteen lookups succeed.
                                                                        // contentRoot is passed twice because it fills both
                                                                        // the rootView and contentRoot parameters.
                                                                        return new FragmentMineBinding(contentRoot, contentRoot, headImage, pendingDeliveryLayout,
                                                                                pendingPaymentLayout, helpLayout, inviteLayout, settingsLayout, favoritesLayout,
                                                                                receivedLayout, completedLayout, balanceLayout, promoterLayout, scrollView, goVipText,
                                                                                nameText, signText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null result in the nested chain falls through to this break, which leaves the
            // block with id still naming the failed lookup.
            break missingId;
        }
        // The numeric ID becomes a full resource name, e.g. "<package>:id/ll_help", and is
        // appended to the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
