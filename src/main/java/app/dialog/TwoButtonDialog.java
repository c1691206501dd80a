/*
 * Shows a two-button confirmation dialog and sends the user's choice to an OperateListener when it
 * closes. show() sets result to 1, OK sets it to 2, and Cancel sets it back to 1. The dismiss
 * listener then sends that result on every way the dialog can close. withDrawable builds the view
 * with a chosen hint and icon, and show() builds a default one if none exists. The two text
 * setters work only once the view has been built.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.seltavio.giftshop.R;

public class TwoButtonDialog {

    private Context context;
    private Dialog dialog;
    private TextView hintText;
    private Button confirmButton;
    private Button cancelButton;
    /**
     * Meaning 1 for cancel or any other close and 2 for OK. The dismiss listener reads it, so it
     * must be set before dismiss is triggered.
     */
    private int result;
    private OperateListener listener;

    public TwoButtonDialog(Context context) {
        this.context = context;
    }

    public TwoButtonDialog setConfirmText(String text) {
        // confirmButton exists only after buildView, so calling this before withDrawable or show
        // changes nothing.
        if (confirmButton != null) {
            confirmButton.setText(text);
        }
        return this;
    }

    public TwoButtonDialog withDrawable(int resId, int position, String hint) {
        // position：0在左，其他在上
        buildView(resId, position, hint);
        return this;
    }

    private void buildView(int resId, int position, String hint) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_2btn_dialog, null);
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.setContentView(contentView);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (TwoButtonDialog.this.listener != null) {
                    // Runs for OK, Cancel, Back and outside touches alike. It always sends type ""
                    // and flag "exit", so callers must check result to tell the cases apart.
                    TwoButtonDialog.this.listener.onOperate(TwoButtonDialog.this.result, "", "exit");
                }
            }
        });

        hintText = contentView.findViewById(R.id.txt_hint);
        String hintStr;
        // A null or empty hint is replaced by the default question text.
        if (TextUtils.isEmpty(hint)) {
            hintStr = "确认吗？";
        } else {
            hintStr = hint;
        }
        hintText.setText(hintStr);

        //按钮事件 ok
        confirmButton = contentView.findViewById(R.id.btn_ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = 2;
                dialog.cancel();
                dialog.dismiss();
                // The dialog is discarded after OK, so the next show() rebuilds a default version.
                // Any custom hint, icon or button text does not carry over.
                dialog = null;
            }
        });

        //按钮事件no
        cancelButton = contentView.findViewById(R.id.btn_no);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses and keeps the Dialog, so a later show() reuses it with the
                // same hint and button texts.
                result = 1; //  取消
                dialog.dismiss();
            }
        });

        Drawable drawable = null;
        if (resId != 0) {
            drawable = context.getResources().getDrawable(resId);
            // Bounds are required for setCompoundDrawables to draw anything, so they are set to
            // the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        // 0 places the icon left of the text, and any other value places it above. With resId 0
        // the drawable is null and no icon appears.
        if (position == 0) {
            hintText.setCompoundDrawables(drawable, null, null, null);
        } else {
            hintText.setCompoundDrawables(null, drawable, null, null);
        }

    }

    public TwoButtonDialog setCancelText(String text) {
        // Like setConfirmText, this does nothing until the view has been built.
        if (cancelButton != null) {
            cancelButton.setText(text);
        }
        return this;
    }

    public TwoButtonDialog setOperateListener(OperateListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // Starts each showing as "cancel", so an OK from an earlier showing is not reported again.
        this.result = 1;
        if (dialog == null) {
            buildView(0, 1, "");
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    public interface OperateListener {
        void onOperate(int result, String type, String flag);
    }
}
