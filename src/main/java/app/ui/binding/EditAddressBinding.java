/*
 * Gives typed access to nine views of the fragment_edit_addr layout under its LinearLayout root: a
 * button, three EditTexts, an ImageView, three nested LinearLayouts and a TextView. inflate
 * creates the tree unattached, attaches it only when asked, and passes it to bind. bind resolves
 * ids one at a time in a fixed order and stops at the first absent one, so a layout lacking
 * several views reports only the earliest in that order. The fields are public and final, so
 * callers read them directly and none changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * Wrapper for {@code R.layout.fragment_edit_addr}.
 */
public final class EditAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final EditText addressDetailInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final LinearLayout defaultLayout;

    @NonNull
    public final LinearLayout inputInfoLayout;

    @NonNull
    public final TextView addressText;

    /**
     * Private: only bind calls this, and only after all nine lookups returned non-null views,
     * which is what backs the NonNull markers on the fields.
     */
    private EditAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
            @NonNull EditText etAddrDetail, @NonNull EditText etName, @NonNull EditText etPhone,
            @NonNull ImageView ivCheck, @NonNull LinearLayout llAddress,
            @NonNull LinearLayout llDefault, @NonNull LinearLayout llInputInfo,
            @NonNull TextView tvAddr) {
        root = rootView;
        saveButton = btnSave;
        addressDetailInput = etAddrDetail;
        nameInput = etName;
        phoneInput = etPhone;
        checkIcon = ivCheck;
        addressLayout = llAddress;
        defaultLayout = llDefault;
        inputInfoLayout = llInputInfo;
        addressText = tvAddr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater never attaches and returns the layout root. Passing true would
        // return the parent instead, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_edit_addr, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run from btn_save to tv_addr. For example, a layout lacking both et_name and
            // tv_addr throws naming et_name, because the block is left at the first failure and
            // later ids are never checked.
            id = R.id.btn_save;
            Button btnSave = (Button) rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_addr_detail;
            EditText etAddrDetail = (EditText) rootView.findViewById(id);
            if (etAddrDetail == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = (EditText) rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = (EditText) rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = (ImageView) rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_default;
            LinearLayout llDefault = (LinearLayout) rootView.findViewById(id);
            if (llDefault == null) {
                break missingId;
            }

            id = R.id.ll_input_info;
            LinearLayout llInputInfo = (LinearLayout) rootView.findViewById(id);
            if (llInputInfo == null) {
                break missingId;
            }

            id = R.id.tv_addr;
            TextView tvAddr = (TextView) rootView.findViewById(id);
            if (tvAddr == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout, even
            // when all nine ids were found.
            return new EditAddressBinding((LinearLayout) rootView, btnSave, etAddrDetail, etName,
                    etPhone, ivCheck, llAddress, llDefault, llInputInfo, tvAddr);
        }
        // id holds whichever constant was assigned just before the failing lookup; getResourceName
        // maps it to the resource name shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
