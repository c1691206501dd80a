/*
 * Binds the layout_classify_item layout: a LinearLayout root holding a RecyclerView and a text
 * view. Either inflate overload inflates the layout and passes it to bind. bind looks both
 * children up by ID under the root and returns a binding only when both are present. Otherwise it
 * throws, naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class ClassifyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final TextView tagText;

    private ClassifyItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView contentList, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.contentList = contentList;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here for layout parameters only. A true attachToParent then adds the
        // view, so the parent must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_classify_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassifyItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception below names exactly the view that
        // returned null.
        int id;
        missingId: {
            // rl_content is checked before tv_tag. If both are missing, only rl_content appears in
            // the message.
            id = R.id.rl_content;
            RecyclerView contentList = rootView.findViewById(R.id.rl_content);
            if (contentList != null) {
                id = R.id.tv_tag;
                TextView tagText = rootView.findViewById(R.id.tv_tag);
                if (tagText != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException even
                    // though both children were found.
                    return new ClassifyItemBinding((LinearLayout) rootView, contentList, tagText);
                }
            }
            break missingId;
        }
        // The numeric ID is turned into its full resource name, so the message reads like "Missing
        // required view with ID: <package>:id/tv_tag".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
