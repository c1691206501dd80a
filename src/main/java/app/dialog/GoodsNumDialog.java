/*
 * Asks the user for a new goods quantity and passes a valid value to an UpdateListener. show
 * builds the Dialog lazily on its first call. Later calls either reset the input to the starting
 * quantity or close the dialog if it is already showing. The confirm handler checks the entry
 * against a minimum and a step size and shows a toast for each kind of bad input. Only a valid
 * value reaches the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.seltavio.giftshop.R;

import app.ui.base.common.ToastUtils;

public class GoodsNumDialog {

    private Context context;
    private Dialog dialog;
    private EditText numInput;
    private Button confirmButton;
    private Button cancelButton;

    /**
     * Never changed by the dialog, so each reuse of the dialog shows this starting value again,
     * not the last value confirmed.
     */
    private int goodsNum; // 商品总数
    private int buyStep;
    private int minNum;
    private UpdateListener listener;

    public GoodsNumDialog(Context context, int goodsNum, int buyStep, int minNum) {
        this.context = context;
        this.goodsNum = goodsNum;
        this.buyStep = buyStep;
        this.minNum = minNum;
    }

    private void buildView() {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_modify_goods_num_dialog, null);
        dialog.setContentView(contentView);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        numInput = contentView.findViewById(R.id.goods_num_et);
        numInput.setText(goodsNum + "");

        //按钮事件 ok
        confirmButton = contentView.findViewById(R.id.btn_ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(numInput.getText().toString())) {
                    ToastUtils.show(context, "请输入商品数量");
                    return;
                }

                try {
                    // Text that is not a number, or is too large for an int, throws
                    // NumberFormatException. The catch below turns that into the "invalid
                    // quantity" toast.
                    int newGoodsNum = Integer.parseInt(numInput.getText().toString());
                    if (newGoodsNum < minNum) {
                        ToastUtils.show(context, "商品数量最低为" + minNum);
                        return;
                    }
                    // The value must be the minimum plus a whole number of steps. With minNum 10
                    // and buyStep 5, 25 passes because 15 % 5 == 0, while 22 fails because 12 % 5
                    // == 2. A buyStep of 0 throws ArithmeticException, which the catch reports as
                    // invalid.
                    if ((newGoodsNum - minNum) % buyStep != 0) {
                        ToastUtils.show(context, "商品递增数量为" + buyStep);
                        return;
                    }
                    // The call is inside the try, so an unset (null) listener or an exception
                    // thrown by it also ends at the invalid toast. In that case the dialog stays
                    // open.
                    listener.onUpdate(newGoodsNum);
                } catch (Exception e) {
                    ToastUtils.show(context, "商品数量不合法");
                    return;
                }

                dialog.cancel();
                dialog.dismiss();
                // Dropping the dialog makes the next show() call buildView again, which creates a
                // new Dialog.
                dialog = null;
            }
        });

        //按钮事件no
        cancelButton = contentView.findViewById(R.id.btn_no);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel keeps the Dialog instance. The next show() reuses it and puts goodsNum
                // back into the input.
                dialog.dismiss();
            }
        });

    }

    public GoodsNumDialog setUpdateListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (dialog == null) {
            buildView();
        } else {
            numInput.setText(goodsNum + "");
        }
        // Calling show while the dialog is visible closes it, so show also works as a toggle.
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }

        // The window exists only after the Dialog is built, so its background is made transparent
        // here, letting the layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    public interface UpdateListener {
        void onUpdate(int goodsNum);
    }
}
