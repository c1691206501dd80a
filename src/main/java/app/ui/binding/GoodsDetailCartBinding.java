/*
 * Gives typed access to thirteen views of the activity_goods_detail_cart layout under its
 * FrameLayout root: one ImageView, three LinearLayouts, a RecyclerView, a RelativeLayout, a
 * SmartRefreshLayout and six TextViews. inflate builds the tree without letting the inflater
 * attach it, adds it to the parent when asked, and calls bind. bind looks up each id in a fixed
 * order and either returns a complete instance or throws naming the first absent id, so a partly
 * filled binding is never built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Wrapper for {@code R.layout.activity_goods_detail_cart}.
 */
public final class GoodsDetailCartBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageView selectAllIcon;

    @NonNull
    public final LinearLayout totalLayout;

    @NonNull
    public final LinearLayout noLoginLayout;

    @NonNull
    public final LinearLayout selectAllLayout;

    @NonNull
    public final RecyclerView goodsList;

    @NonNull
    public final RelativeLayout packUpLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView orderText;

    @NonNull
    public final TextView packUpText;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow the order of the lookups in bind, and each is stored in the matching
     * field. Swapping two arguments of the same type, such as any of the six TextViews, would
     * still compile but would wire a field to the wrong view.
     */
    private GoodsDetailCartBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivSelectAll, @NonNull LinearLayout llHeji,
            @NonNull LinearLayout llNoLogin, @NonNull LinearLayout llSelectAll,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPackUp,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvHeji,
            @NonNull TextView tvLogin, @NonNull TextView tvOrder, @NonNull TextView tvPackUp,
            @NonNull TextView tvSelectAll, @NonNull TextView tvTitle) {
        root = rootView;
        selectAllIcon = ivSelectAll;
        totalLayout = llHeji;
        noLoginLayout = llNoLogin;
        selectAllLayout = llSelectAll;
        goodsList = recyclerView;
        packUpLayout = rlPackUp;
        refreshLayout = smartRefreshLayout;
        totalText = tvHeji;
        loginText = tvLogin;
        orderText = tvOrder;
        packUpText = tvPackUp;
        selectAllText = tvSelectAll;
        titleText = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoodsDetailCartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout root that
        // bind expects to cast to FrameLayout.
        View root = inflater.inflate(R.layout.activity_goods_detail_cart, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailCartBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of the thirteen checks runs from iv_select_all to tv_title. If only
            // tv_login and tv_title are absent, eight lookups succeed, the ninth fails, and the
            // message names tv_login.
            id = R.id.iv_select_all;
            ImageView selectAllIcon = (ImageView) rootView.findViewById(id);
            if (selectAllIcon == null) {
                break missingId;
            }

            id = R.id.ll_heji;
            LinearLayout totalLayout = (LinearLayout) rootView.findViewById(id);
            if (totalLayout == null) {
                break missingId;
            }

            id = R.id.ll_no_login;
            LinearLayout noLoginLayout = (LinearLayout) rootView.findViewById(id);
            if (noLoginLayout == null) {
                break missingId;
            }

            id = R.id.ll_select_all;
            LinearLayout selectAllLayout = (LinearLayout) rootView.findViewById(id);
            if (selectAllLayout == null) {
                break missingId;
            }

            // Field names differ from ids (goodsList for recyclerView, totalLayout for ll_heji).
            // The exception reports the id name, so that is the name to search for in the layout
            // XML.
            id = R.id.recyclerView;
            RecyclerView goodsList = (RecyclerView) rootView.findViewById(id);
            if (goodsList == null) {
                break missingId;
            }

            id = R.id.rl_pack_up;
            RelativeLayout packUpLayout = (RelativeLayout) rootView.findViewById(id);
            if (packUpLayout == null) {
                break missingId;
            }

            // findViewById searches the root and all its descendants, so this view may sit at any
            // depth. If an id repeats, the first match found in traversal is the one bound.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_heji;
            TextView totalText = (TextView) rootView.findViewById(id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView loginText = (TextView) rootView.findViewById(id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView orderText = (TextView) rootView.findViewById(id);
            if (orderText == null) {
                break missingId;
            }

            id = R.id.tv_pack_up;
            TextView packUpText = (TextView) rootView.findViewById(id);
            if (packUpText == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView selectAllText = (TextView) rootView.findViewById(id);
            if (selectAllText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout. Arguments must
            // stay in the constructor's order.
            return new GoodsDetailCartBinding((FrameLayout) rootView, selectAllIcon, totalLayout,
                    noLoginLayout, selectAllLayout, goodsList, packUpLayout, refreshLayout,
                    totalText, loginText, orderText, packUpText, selectAllText, titleText);
        }
        // Only a break reaches this line, so id is the constant whose lookup returned null.
        // getResourceName turns it into its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
