/*
 * Binds layout_help_question_item, a LinearLayout root holding an ImageView, two TextViews and a
 * plain View. bind checks them in the order iv_expand, tv_content, tv_title, v_line and throws on
 * the first absent one. Each inflate overload inflates the layout and delegates to bind.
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
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class HelpQuestionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;

    private HelpQuestionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivExpand = ivExpand;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @NonNull
    public static HelpQuestionItemBinding bind(@NonNull View view) {
        // Declared early because it is assigned inside the last condition.
        View vLine;
        // i holds the id being looked up, for the error message
        int i = R.id.iv_expand;
        ImageView ivExpand = (ImageView) view.findViewById(i);
        if (ivExpand != null) {
            i = R.id.tv_content;
            TextView tvContent = (TextView) view.findViewById(i);
            if (tvContent != null) {
                i = R.id.tv_title;
                TextView tvTitle = (TextView) view.findViewById(i);
                // && short-circuits, so i becomes R.id.v_line only after tv_title is found, and a
                // missing tv_title is therefore the id reported. v_line is kept as a plain View
                // with no cast.
                if (tvTitle != null && (vLine = view.findViewById((i = R.id.v_line))) != null) {
                    return new HelpQuestionItemBinding((LinearLayout) view, ivExpand, tvContent, tvTitle, vLine);
                }
            }
        }
        // For example, if only tv_content is absent, the chain stops at the second check with i on
        // R.id.tv_content, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HelpQuestionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HelpQuestionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes the inflater return the item's own LinearLayout, which bind's
        // cast requires.
        View inflate = layoutInflater.inflate(R.layout.layout_help_question_item, viewGroup, false);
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
