/*
 * Binds the layout_classify_child_item layout, whose LinearLayout root holds one image view and
 * two text views. Both inflate overloads end in bind, which looks each child up by ID under the
 * root. It returns a binding whose fields are all non-null, or it throws naming the first view it
 * could not find. Callers then read the public final fields directly.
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

public final class ClassifyChildItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    private ClassifyChildItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImage, @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassifyChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassifyChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Adding happens in a separate step, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_classify_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassifyChildItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after any null result it still holds the ID that
        // failed, and the labelled block is left with that value.
        int id;
        missingId: {
            // Lookups run in the order iv_left, tv_content, tv_title and stop at the first null.
            // If tv_content and tv_title are both absent, for example, only tv_content is
            // reported.
            id = R.id.iv_left;
            ImageView leftImage = rootView.findViewById(R.id.iv_left);
            if (leftImage != null) {
                id = R.id.tv_content;
                TextView contentText = rootView.findViewById(R.id.tv_content);
                if (contentText != null) {
                    id = R.id.tv_title;
                    TextView titleText = rootView.findViewById(R.id.tv_title);
                    if (titleText != null) {
                        // Reached only when all three views exist. The cast requires a
                        // LinearLayout root and otherwise throws ClassCastException.
                        return new ClassifyChildItemBinding((LinearLayout) rootView, leftImage, contentText, titleText);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
