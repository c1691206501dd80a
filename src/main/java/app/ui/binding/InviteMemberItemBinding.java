/*
 * Binds the layout_invite_member_item layout: a LinearLayout root holding a QMUIRadiusImageView2
 * and three text views. Both inflate overloads inflate the layout and then pass it to bind. bind
 * looks up the four children by ID in a fixed order. It either returns a binding with every field
 * set or throws, naming the first ID that returned null.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class InviteMemberItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRadiusImageView2 headImage;

    @NonNull
    public final TextView inviteDateText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView registerStatusText;

    /**
     * Parameter order matches the call in bind. The three TextView parameters share a type, so
     * exchanging them would compile but attach the wrong views.
     */
    private InviteMemberItemBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView2 headImage, @NonNull TextView inviteDateText,
                                    @NonNull TextView nameText, @NonNull TextView registerStatusText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.inviteDateText = inviteDateText;
        this.nameText = nameText;
        this.registerStatusText = registerStatusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. A separate addView follows when
        // attachToParent is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_invite_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteMemberItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it identifies the lookup that failed when
        // control leaves the labelled block.
        int id;
        missingId: {
            // iv_head is also looked up by FragmentMineBinding, as an ImageView. Lookups are
            // scoped to the given root, so each binding finds the view in its own tree. Here a
            // view of another type under this ID throws ClassCastException on assignment.
            id = R.id.iv_head;
            QMUIRadiusImageView2 headImage = rootView.findViewById(R.id.iv_head);
            if (headImage != null) {
                // Order is iv_head, tv_invite_date, tv_name, tv_register_status. If tv_invite_date
                // and tv_register_status are both absent, for example, the message names
                // tv_invite_date.
                id = R.id.tv_invite_date;
                TextView inviteDateText = rootView.findViewById(R.id.tv_invite_date);
                if (inviteDateText != null) {
                    id = R.id.tv_name;
                    TextView nameText = rootView.findViewById(R.id.tv_name);
                    if (nameText != null) {
                        id = R.id.tv_register_status;
                        TextView registerStatusText = rootView.findViewById(R.id.tv_register_status);
                        if (registerStatusText != null) {
                            // The root must be a LinearLayout; otherwise this cast throws
                            // ClassCastException after all four lookups have succeeded.
                            return new InviteMemberItemBinding((LinearLayout) rootView, headImage, inviteDateText, nameText, registerStatusText);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the package:type/entry form of the failing ID, and that text is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
