/*
 * Binds the fragment_login layout, whose LinearLayout root holds five required child views: a
 * button, an edit text, an image button, an image view and a text view. Both inflate overloads
 * inflate the layout and then call bind. bind looks up each child by ID in a fixed order. If every
 * child exists it builds the binding; otherwise it throws, naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button sendCodeButton;

    @NonNull
    public final EditText phoneEditText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageView weixinLoginImage;

    @NonNull
    public final TextView protocolTextView;

    /**
     * Arguments are positional and match the order bind passes them. Each one is stored once in a
     * public final field and never reassigned.
     */
    private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button sendCodeButton, @NonNull EditText phoneEditText, @NonNull ImageButton backButton,
                          @NonNull ImageView weixinLoginImage, @NonNull TextView protocolTextView) {
        this.rootView = rootView;
        this.sendCodeButton = sendCodeButton;
        this.phoneEditText = phoneEditText;
        this.backButton = backButton;
        this.weixinLoginImage = weixinLoginImage;
        this.protocolTextView = protocolTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only shapes layout parameters. Adding
        // is a separate step that needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up at each step. After a failed lookup it is the value
        // reported below.
        int id;
        missingId: {
            // Lookups run btn_send_code, et_phone, ib_back, img_weixin_login, tv_protocal and stop
            // at the first null. If only ib_back and tv_protocal are absent, the message names
            // ib_back.
            id = R.id.btn_send_code;
            Button sendCodeButton = rootView.findViewById(R.id.btn_send_code);
            if (sendCodeButton != null) {
                id = R.id.et_phone;
                EditText phoneEditText = rootView.findViewById(R.id.et_phone);
                if (phoneEditText != null) {
                    id = R.id.ib_back;
                    ImageButton backButton = rootView.findViewById(R.id.ib_back);
                    if (backButton != null) {
                        // findViewById is generic, so a view with this ID but an unrelated type
                        // throws ClassCastException on assignment instead of returning null.
                        id = R.id.img_weixin_login;
                        ImageView weixinLoginImage = rootView.findViewById(R.id.img_weixin_login);
                        if (weixinLoginImage != null) {
                            // The ID is spelled tv_protocal in the layout resources, and the
                            // lookup must use that exact name.
                            id = R.id.tv_protocal;
                            TextView protocolTextView = rootView.findViewById(R.id.tv_protocal);
                            if (protocolTextView != null) {
                                // The root cast requires a LinearLayout and otherwise throws
                                // ClassCastException after all five lookups have succeeded.
                                return new FragmentLoginBinding((LinearLayout) rootView, sendCodeButton, phoneEditText, backButton, weixinLoginImage, protocolTextView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName expands the failing ID to its full package:type/entry form for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
