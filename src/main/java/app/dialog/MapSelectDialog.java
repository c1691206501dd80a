/*
 * Shows a bottom dialog listing only the map entries whose isShow() is true, and reports the
 * user's pick. The constructor filters the list and builds the dialog once. show() resets the pick
 * and the result code, then opens the dialog, or closes it if it is already open. Every exit
 * (close label, tap above the panel, item tap, outside tap) ends in dismiss, and the one dismiss
 * listener hands state and selectedMap to the listener only when an item was picked.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.taoyouzhan.bean.MapBean;

import java.util.ArrayList;
import java.util.List;

public class MapSelectDialog {
    private Context context;
    private Dialog dialog;
    /**
     * show() resets this to 1, and only an item tap sets 2.
     */
    private int state;//状态 1-关闭；2-选择
    private OnMapSelectListener listener;
    private List<MapBean> mapList;
    private RecyclerView recyclerView;
    private MapBean selectedMap;
    private MapAdapter adapter;

    /**
     * mapBeanList must be non-null. Only beans with isShow() true are copied, so click positions
     * index this filtered copy, not the caller's list.
     */
    public MapSelectDialog(Context mContext, List<MapBean> mapBeanList) {
        context = mContext;
        mapList = new ArrayList<>();
        for (MapBean bean : mapBeanList) {
            if (bean.isShow()) {
                mapList.add(bean);
            }
        }
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_map_select, null);
        dialog = new Dialog(context, R.style.PopupWindow_anim_bottom5);
        // The back key cannot cancel the dialog, but the next line lets outside taps cancel it,
        // which still runs the dismiss listener.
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
                if (listener != null && selectedMap != null) {
                    listener.onSelect(state, selectedMap);
                }
            }
        });
        view.findViewById(R.id.tv_close).setOnClickListener(v -> onCloseClick(v));
        initRecyclerView(view);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch whose y lies above the top of ll_parent counts as a close. With
                // ll_parent at top 600px, a tap at y 200 sets state 1 and dismisses, while a tap
                // at y 700 returns false and is left to the views below.
                if (view.findViewById(R.id.ll_parent).getTop() > event.getY()) {
                    state = 1;
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rl_map);
        adapter = new MapAdapter(mapList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The pick and code are stored before dismiss so the dismiss listener reads them.
                selectedMap = mapList.get(position);
                state = 2;
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void onCloseClick(View view) {
        state = 1;
        dialog.dismiss();
    }

    public MapSelectDialog setListener(OnMapSelectListener operateListener) {
        listener = operateListener;
        return this;
    }

    public void show() {
        // Clearing the previous pick first means the toggle-close below reports nothing to the
        // listener.
        selectedMap = null;
        state = 1;
        if (dialog == null) {
            initDialog();
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    public class MapAdapter extends BaseQuickAdapter<MapBean, BaseViewHolder> {
        public MapAdapter(@Nullable List<MapBean> data) {
            super(R.layout.layout_map_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MapBean item) {
            // Only the final row gets false for v_line. With three maps, position 2 gets false and
            // positions 0 and 1 get true.
            if (helper.getAdapterPosition() == mData.size() - 1) {
                helper.setGone(R.id.v_line, false);
            } else {
                helper.setGone(R.id.v_line, true);
            }
            helper.setText(R.id.tv_map, item.getName());
        }
    }

    public interface OnMapSelectListener {
        void onSelect(int state, MapBean mapBean);
    }
}
