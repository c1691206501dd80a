/*
 * Binds the activity_li_gou layout, exposing a LinearLayout root and eleven views found by id,
 * among them a ScrollView and several protocol and VIP text views. The inflate overloads create
 * the tree and pass it to bind. bind checks each id in a fixed order and either builds the binding
 * through the private constructor or throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * Binding class for <code>@layout/activity_li_gou</code>.
 * <p>
 * Holds references to the views in the layout file.
 */
public final class LiGouBinding implements ViewBinding {
    /**
     * Private so it is read through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * ib_back, rl_title, tv_right and tv_title are the same R.id constants used by
     * HelpCenterBinding. findViewById limits each lookup to this rootView, so the shared ids still
     * resolve to this layout's views.
     */
    @NonNull
    public final ImageButton backButton;

    /**
     * Bound from R.id.iv_ligou_protocal, so searches for this view in the layout must use that
     * spelling.
     */
    @NonNull
    public final ImageView ligouProtocolIv;

    @NonNull
    public final LinearLayout upgradeVipLayout;

    @NonNull
    public final LinearLayout vipLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Bound from R.id.tv_ligou_protocal.
     */
    @NonNull
    public final TextView ligouProtocolTv;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView upgradeVipTv;

    /**
     * Bound from R.id.tv_vip_protocal.
     */
    @NonNull
    public final TextView vipProtocolTv;

    /**
     * Called only from bind after all eleven lookups have returned non-null, with the arguments in
     * lookup order.
     */
    private LiGouBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
            @NonNull ImageView ligouProtocolIv, @NonNull LinearLayout upgradeVipLayout,
            @NonNull LinearLayout vipLayout, @NonNull RelativeLayout titleLayout,
            @NonNull ScrollView scrollView, @NonNull TextView ligouProtocolTv,
            @NonNull TextView rightTv, @NonNull TextView titleTv, @NonNull TextView upgradeVipTv,
            @NonNull TextView vipProtocolTv) {
        this.root = rootView;
        this.backButton = backButton;
        this.ligouProtocolIv = ligouProtocolIv;
        this.upgradeVipLayout = upgradeVipLayout;
        this.vipLayout = vipLayout;
        this.titleLayout = titleLayout;
        this.scrollView = scrollView;
        this.ligouProtocolTv = ligouProtocolTv;
        this.rightTv = rightTv;
        this.titleTv = titleTv;
        this.upgradeVipTv = upgradeVipTv;
        this.vipProtocolTv = vipProtocolTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Without a parent, the root's layout_* attributes yield no layout params until the view is
     * placed in a container.
     */
    @NonNull
    public static LiGouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater with attach false so layout params suit it. Attaching
     * happens afterwards only when attachToParent is true, and parent must then be non-null
     * because addView is called on it.
     */
    @NonNull
    public static LiGouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_li_gou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is searched with findViewById across rootView and its descendants; the first null
     * result ends the search.
     */
    @NonNull
    public static LiGouBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in "id".
        int id;
        // id is set before each lookup, so after a break it names the absent view. For example, if
        // tv_upgrade_vip is missing, the nine lookups from ib_back through tv_title pass, and id
        // equals R.id.tv_upgrade_vip.
        missingId: {
            id = R.id.ib_back;
            ImageButton backButton = (ImageButton) rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.iv_ligou_protocal;
            ImageView ligouProtocolIv = (ImageView) rootView.findViewById(id);
            if (ligouProtocolIv == null) {
                break missingId;
            }

            id = R.id.ll_upgrade_vip;
            LinearLayout upgradeVipLayout = (LinearLayout) rootView.findViewById(id);
            if (upgradeVipLayout == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            LinearLayout vipLayout = (LinearLayout) rootView.findViewById(id);
            if (vipLayout == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_ligou_protocal;
            TextView ligouProtocolTv = (TextView) rootView.findViewById(id);
            if (ligouProtocolTv == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView rightTv = (TextView) rootView.findViewById(id);
            if (rightTv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleTv = (TextView) rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_vip;
            TextView upgradeVipTv = (TextView) rootView.findViewById(id);
            if (upgradeVipTv == null) {
                break missingId;
            }

            id = R.id.tv_vip_protocal;
            TextView vipProtocolTv = (TextView) rootView.findViewById(id);
            if (vipProtocolTv == null) {
                break missingId;
            }

            // The cast to LinearLayout is the only check on the root's type; a different root
            // throws ClassCastException here.
            return new LiGouBinding((LinearLayout) rootView, backButton, ligouProtocolIv,
                    upgradeVipLayout, vipLayout, titleLayout, scrollView, ligouProtocolTv,
                    rightTv, titleTv, upgradeVipTv, vipProtocolTv);
        }
        // Reached only through a break; getResourceName turns the saved id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
