/*
 * Binds the fragment_help_center layout: a LinearLayout root plus nine views found by id, among
 * them two RecyclerViews and a ShadowLayout. inflate builds the view tree and passes it to bind.
 * bind checks the ids in a fixed order and either constructs the binding or throws with the name
 * of the first id it could not find. All fields are final, so a binding reflects only the tree it
 * was built from.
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
import com.lihang.ShadowLayout;

/**
 * Binding class for <code>@layout/fragment_help_center</code>.
 * <p>
 * Holds references to the views in the layout file.
 */
public final class HelpCenterBinding implements ViewBinding {
    /**
     * Private so it is read through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageView headIv;

    /**
     * Bound from R.id.rl_classify; the view under that id must be a RecyclerView or the cast in
     * bind fails.
     */
    @NonNull
    public final RecyclerView classifyList;

    /**
     * Bound from R.id.rl_question and, like classifyList, cast to RecyclerView.
     */
    @NonNull
    public final RecyclerView questionList;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Bound from R.id.sc_leave_message and typed as ShadowLayout.
     */
    @NonNull
    public final ShadowLayout leaveMessageLayout;

    @NonNull
    public final TextView hintTv;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Called only from bind once every lookup has returned non-null, with the arguments in lookup
     * order.
     */
    private HelpCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
            @NonNull ImageView headIv, @NonNull RecyclerView classifyList,
            @NonNull RecyclerView questionList, @NonNull RelativeLayout titleLayout,
            @NonNull ShadowLayout leaveMessageLayout, @NonNull TextView hintTv,
            @NonNull TextView rightTv, @NonNull TextView titleTv) {
        this.root = rootView;
        this.backButton = backButton;
        this.headIv = headIv;
        this.classifyList = classifyList;
        this.questionList = questionList;
        this.titleLayout = titleLayout;
        this.leaveMessageLayout = leaveMessageLayout;
        this.hintTv = hintTv;
        this.rightTv = rightTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root's layout_* attributes create no layout params until it is
     * added to a container.
     */
    @NonNull
    public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach false, so layout params fit that parent. The
     * view is added by hand only when attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its children for each id in turn; the first null result
     * stops the search and decides the exception message.
     */
    @NonNull
    public static HelpCenterBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in "id".
        int id;
        // Every step assigns id before its lookup, so a break leaves it naming the view that was
        // not found. For example, if tv_hint is missing, the six lookups from ib_back through
        // sc_leave_message pass, and id holds R.id.tv_hint.
        missingId: {
            id = R.id.ib_back;
            ImageButton backButton = (ImageButton) rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView headIv = (ImageView) rootView.findViewById(id);
            if (headIv == null) {
                break missingId;
            }

            id = R.id.rl_classify;
            RecyclerView classifyList = (RecyclerView) rootView.findViewById(id);
            if (classifyList == null) {
                break missingId;
            }

            id = R.id.rl_question;
            RecyclerView questionList = (RecyclerView) rootView.findViewById(id);
            if (questionList == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.sc_leave_message;
            ShadowLayout leaveMessageLayout = (ShadowLayout) rootView.findViewById(id);
            if (leaveMessageLayout == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView hintTv = (TextView) rootView.findViewById(id);
            if (hintTv == null) {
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

            // Reached only when all nine lookups succeed; the cast requires the layout's root to
            // be a LinearLayout.
            return new HelpCenterBinding((LinearLayout) rootView, backButton, headIv, classifyList,
                    questionList, titleLayout, leaveMessageLayout, hintTv, rightTv, titleTv);
        }
        // Reached only through a break; the numeric id is turned into its full resource name so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
