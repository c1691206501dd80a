/*
 * Exposes eight child views of the fragment_help_classify layout under a LinearLayout root. bind
 * resolves them in a fixed order, ib_back first and tv_title last, and returns a binding only when
 * all are present; the inflate overloads produce the root and hand it to bind. A returned binding
 * therefore never has a null field, and its references do not change for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentHelpClassifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llLeaveMsg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, and only after every lookup has passed.
     */
    private FragmentHelpClassifyBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack, @NonNull ImageView ivHead, @NonNull LinearLayout llLeaveMsg, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.ivHead = ivHead;
        this.llLeaveMsg = llLeaveMsg;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentHelpClassifyBinding bind(@NonNull View view) {
        // i holds the id being looked up, for the error message
        int i = R.id.ib_back;
        // The casts assume each id maps to the listed widget type; a mismatch raises
        // ClassCastException here rather than the missing-view message.
        ImageButton ibBack = (ImageButton) view.findViewById(i);
        if (ibBack != null) {
            i = R.id.iv_head;
            ImageView ivHead = (ImageView) view.findViewById(i);
            if (ivHead != null) {
                i = R.id.ll_leave_msg;
                LinearLayout llLeaveMsg = (LinearLayout) view.findViewById(i);
                if (llLeaveMsg != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                    if (recyclerView != null) {
                        i = R.id.rl_title;
                        RelativeLayout rlTitle = (RelativeLayout) view.findViewById(i);
                        if (rlTitle != null) {
                            i = R.id.smartRefreshLayout;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(i);
                            if (smartRefreshLayout != null) {
                                i = R.id.tv_right;
                                TextView tvRight = (TextView) view.findViewById(i);
                                if (tvRight != null) {
                                    i = R.id.tv_title;
                                    TextView tvTitle = (TextView) view.findViewById(i);
                                    if (tvTitle != null) {
                                        // Every earlier check passed, so all eight references are
                                        // non-null; the root cast assumes a LinearLayout.
                                        return new FragmentHelpClassifyBinding((LinearLayout) view, ibBack, ivHead, llLeaveMsg, recyclerView, rlTitle, smartRefreshLayout, tvRight, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names only the first missing view in lookup order. For example, with both
        // smartRefreshLayout and tv_title absent, i stops at R.id.smartRefreshLayout and only that
        // name appears.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentHelpClassifyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHelpClassifyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root even when viewGroup is
        // given, which bind needs; viewGroup then only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_help_classify, viewGroup, false);
        if (attachToParent) {
            // Attaching manually after inflation keeps the return value the layout root; this path
            // requires viewGroup to be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same object that bind received as view.
        return this.rootView;
    }
}
