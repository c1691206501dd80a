/*
 * Binds the socialize_share_menu_item layout: a LinearLayout root holding a SocializeImageView and
 * a text view. Both inflate overloads inflate the layout and then pass it to bind. bind looks up
 * the two children by ID and returns a binding only when both are found. Otherwise it throws,
 * naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.umeng.socialize.shareboard.SocializeImageView;

public final class ShareMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field type comes from the imported share library. The view found under
     * socialize_image_view must be of that type, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SocializeImageView shareImage;

    @NonNull
    public final TextView shareText;

    private ShareMenuItemBinding(@NonNull LinearLayout rootView, @NonNull SocializeImageView shareImage, @NonNull TextView shareText) {
        this.rootView = rootView;
        this.shareImage = shareImage;
        this.shareText = shareText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout parameters. When attachToParent is true the
        // view is added afterwards, so the parent must be non-null.
        View root = inflater.inflate(R.layout.socialize_share_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareMenuItemBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so the exception below names the view that returned
        // null.
        int id;
        missingId: {
            // socialize_image_view is checked before socialize_text_view. If both are absent, only
            // socialize_image_view is reported.
            id = R.id.socialize_image_view;
            SocializeImageView shareImage = rootView.findViewById(R.id.socialize_image_view);
            if (shareImage != null) {
                id = R.id.socialize_text_view;
                TextView shareText = rootView.findViewById(R.id.socialize_text_view);
                if (shareText != null) {
                    // The root cast requires a LinearLayout and throws ClassCastException for any
                    // other root type.
                    return new ShareMenuItemBinding((LinearLayout) rootView, shareImage, shareText);
                }
            }
            break missingId;
        }
        // getResourceName turns the failing numeric ID into its full package:type/entry name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
