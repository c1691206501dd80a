/*
 * Gives typed access to the layout_2btn_dialog layout: a FrameLayout root with two Buttons and a
 * TextView. inflate builds the tree without letting the inflater attach it, adds it to the parent
 * on request, and calls bind. bind maps btn_no to cancelButton, btn_ok to confirmButton and
 * txt_hint to hintText, or throws naming the first of these ids that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * Wrapper for {@code R.layout.layout_2btn_dialog}.
 */
public final class TwoButtonDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView hintText;

    /**
     * Private. btnNo comes before btnOk, and since both are Buttons, swapping them would compile
     * yet swap the meaning of cancelButton and confirmButton.
     */
    private TwoButtonDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnNo,
            @NonNull Button btnOk, @NonNull TextView txtHint) {
        root = rootView;
        cancelButton = btnNo;
        confirmButton = btnOk;
        hintText = txtHint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout root itself, which bind then casts to FrameLayout; a given
        // parent only lends layout parameters.
        View root = inflater.inflate(R.layout.layout_2btn_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoButtonDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checks run in the order btn_no, btn_ok, txt_hint. If both buttons are absent, the
            // message names btn_no.
            id = R.id.btn_no;
            Button btnNo = (Button) rootView.findViewById(id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = (Button) rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.txt_hint;
            TextView txtHint = (TextView) rootView.findViewById(id);
            if (txtHint == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new TwoButtonDialogBinding((FrameLayout) rootView, btnNo, btnOk, txtHint);
        }
        // id holds the constant of the lookup that returned null; its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
