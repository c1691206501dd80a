/*
 * Shows a one-button confirmation dialog and reports the result to an OperateListener when it
 * closes. show() sets result to 1, the OK button sets it to 2, and the dismiss listener passes
 * that value on for every way the dialog can close. withDrawable builds the view with a custom
 * hint and icon. If nothing has built it yet, show() builds a default one. setConfirmText only
 * takes effect after the view exists, so call it after withDrawable.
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

public class OneButtonDialog {

    private Context context;
    private Dialog dialog;
    private TextView hintText;
    private Button confirmButton;
    /**
     * Holds 1 from show() until OK sets it to 2. The dismiss listener reads it, so closing with
     * Back or by touching outside reports 1.
     */
    private int result;
    private OperateListener listener;

    public OneButtonDialog(Context context) {
        this.context = context;
    }

    public OneButtonDialog setConfirmText(String text) {
        // confirmButton is null until buildView runs, so text set before withDrawable or show is
        // ignored.
        if (confirmButton != null) {
            confirmButton.setText(text);
        }
        return this;
    }

    public OneButtonDialog withDrawable(int resId, int position, String hint) {
        // position：0在左，其他在上
        buildView(resId, position, hint);
        return this;
    }

    private void buildView(int resId, int position, String hint) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_1btn_dialog, null);
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.setContentView(contentView);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (OneButtonDialog.this.listener != null) {
                    // Called on every dismissal, always with type "" and flag "exit". Only result
                    // tells OK apart from other ways of closing.
                    OneButtonDialog.this.listener.onOperate(OneButtonDialog.this.result, "", "exit");
                }
            }
        });

        hintText = contentView.findViewById(R.id.txt_hint);
        String hintStr;
        // A null or empty hint falls back to the default question text.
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
                // After OK the dialog is dropped, so the next show() builds a fresh default one
                // with no icon and the default hint.
                dialog = null;
            }
        });

        Drawable drawable = null;
        if (resId != 0) {
            drawable = context.getResources().getDrawable(resId);
            // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to
            // its own minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        // Position 0 puts the icon left of the hint text, and any other value puts it above. A
        // null drawable clears that spot.
        if (position == 0) {
            hintText.setCompoundDrawables(drawable, null, null, null);
        } else {
            hintText.setCompoundDrawables(null, drawable, null, null);
        }

    }

    public OneButtonDialog setOperateListener(OperateListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // result is reset before each showing, so a reused dialog does not report an earlier OK.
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
