/*
 * Bottom dialog for picking one of four fixed fuel grades (92#, 95#, 98#, 0#), built once in the
 * constructor. The adapter shows a list owned by this object whose beans carry a selected flag. An
 * item tap moves that flag to the tapped row, stores the bean and result code 2, then dismisses,
 * and the dismiss listener forwards result and bean to the listener. show() clears the pick and
 * toggles the dialog. The list is never rebuilt, so the flag set by the last tap persists into
 * later showings.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.taoyouzhan.adapter.OilTypeListAdapter;
import com.seltavio.giftshop.taoyouzhan.bean.OilTypePriceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 油号选择
 */

public class OilTypeSelectDialog {
    private Context context;
    private Dialog dialog;
    /**
     * show() resets this to 1, and only an item tap sets 2.
     */
    private int result;//1-关闭 2-选择
    private OnOilTypeSelectListener listener;
    private RecyclerView recyclerView;
    private OilTypePriceBean selectedOilType;
    private List<OilTypePriceBean> oilTypes;
    private OilTypeListAdapter adapter;

    public OilTypeSelectDialog(Context mContext) {
        context = mContext;
        // initRecyclerView replaces this with a fresh list before handing that list to the
        // adapter.
        oilTypes = new ArrayList<>();
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_oil_type_select, null);
        dialog = new Dialog(context, R.style.PopupWindow_anim_bottom5);
        // The back key cannot cancel the dialog, while outside taps can, and they still pass
        // through the dismiss listener.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.windowAnimations = R.style.PopupWindow_anim_bottom5;
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //关闭之后的回调
                if (listener != null && selectedOilType != null) {
                    listener.onSelect(result, selectedOilType);
                }
            }
        });
        view.findViewById(R.id.tv_close).setOnClickListener(v -> onCloseClick(v));
        initRecyclerView(view);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches whose y is above the top of ll_parent close the dialog with result 1.
                // Touches at or below it return false and are not consumed here.
                if (view.findViewById(R.id.ll_parent).getTop() > event.getY()) {
                    result = 1;
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rl_oil_type);
        // The adapter and the click handler share this one list, so the entries added below appear
        // once notifyDataSetChanged runs.
        oilTypes = new ArrayList<>();
        adapter = new OilTypeListAdapter(oilTypes);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag except the tapped one. Tapping position 2 leaves only the 98#
                // bean selected.
                if (oilTypes != null && oilTypes.size() > 0) {
                    OilTypePriceBean oilTypePriceBean;
                    for (int i = 0; i < oilTypes.size(); i++) {
                        oilTypePriceBean = oilTypes.get(i);
                        if (i != position) {
                            oilTypePriceBean.setSelected(false);
                        } else {
                            oilTypePriceBean.setSelected(true);
                        }
                    }
                }
                // Rebinds the rows with the new flags before the pick is stored and the dialog
                // closes.
                OilTypeSelectDialog.this.adapter.notifyDataSetChanged();
                selectedOilType = oilTypes.get(position);
                result = 2;
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10dp above every item, including the first.
                outRect.top = SizeUtils.dp2px(10);
            }
        });
        // Four fixed entries, with 92# selected at the start. oilType is 1 for the first three and
        // 2 for 0#.
        OilTypePriceBean bean;
        bean = new OilTypePriceBean();
        bean.setSelected(true);
        bean.setOilNo(92);
        bean.setOilName("92#");
        bean.setOilType(1);
        oilTypes.add(bean);

        bean = new OilTypePriceBean();
        bean.setSelected(false);
        bean.setOilNo(95);
        bean.setOilName("95#");
        bean.setOilType(1);
        oilTypes.add(bean);

        bean = new OilTypePriceBean();
        bean.setSelected(false);
        bean.setOilNo(98);
        bean.setOilName("98#");
        bean.setOilType(1);
        oilTypes.add(bean);

        bean = new OilTypePriceBean();
        bean.setSelected(false);
        bean.setOilNo(0);
        bean.setOilName("0#");
        bean.setOilType(2);
        oilTypes.add(bean);

        adapter.notifyDataSetChanged();
    }

    private void onCloseClick(View view) {
        result = 1;
        dialog.dismiss();
    }

    public OilTypeSelectDialog setListener(OnOilTypeSelectListener operateListener) {
        listener = operateListener;
        return this;
    }

    public void show() {
        // Clears the last pick and result so the toggle-close below reports nothing. The selected
        // flags on the beans are kept.
        selectedOilType = null;
        result = 1;
        if (dialog == null) {
            initDialog();
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    public interface OnOilTypeSelectListener {
        void onSelect(int state, OilTypePriceBean oilTypePriceBean);
    }
}
