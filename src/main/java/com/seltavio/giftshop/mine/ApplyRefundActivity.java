/*
 * Shows the refund request form: one ordered item's picture and details, a single-choice list of
 * five refund reasons, and a free-text explanation with a live character count. The reasons live
 * in the reasons list shared with RefundReasonAdapter. A tap edits their check flags in place and
 * then redraws the whole list. The back button finishes the activity.
 */
package com.seltavio.giftshop.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.RefundReasonBean;
import com.seltavio.giftshop.mine.adapter.RefundReasonAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import e.h.app.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */
public class ApplyRefundActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_goods)
    public QMUIRadiusImageView ivGoods;
    @BindView(R.id.tv_goods_title)
    public TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_attr)
    public TextView tvGoodsAttr;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.ll_goods_info)
    public LinearLayout llGoodsInfo;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.et_explain)
    public EditText etExplain;
    @BindView(R.id.tv_words_num)
    public TextView tvWordsNum;

    /**
     * Backing list for reasonAdapter; the adapter renders these same objects, so flag changes made
     * here show after notifyDataSetChanged.
     */
    private List<RefundReasonBean> reasons;
    private RefundReasonAdapter reasonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        ButterKnife.bind(this);
        tvTitle.setText("申请退款");
        initData();
    }

    private void initData() {
        etExplain.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Uses String.length of the whole current text; typing "abc" shows 3/100.
                    tvWordsNum.setText(s.toString().length()+"/100");
                }
            });
        reasons = new ArrayList<>();
        // All five reasons start with the false flag passed here, which onReasonClick later
        // changes through setCheck.
        reasons.add(new RefundReasonBean("1","拍错/多拍/不想要",false));
        reasons.add(new RefundReasonBean("2","规格选错/地址有误",false));
        reasons.add(new RefundReasonBean("3","协商一致退款",false));
        reasons.add(new RefundReasonBean("4","未按约定时间发货",false));
        reasons.add(new RefundReasonBean("5","其他",false));
        reasonAdapter = new RefundReasonAdapter(reasons);
        reasonAdapter.setOnItemClickListener((adapter, view, i) -> {
            onReasonClick(adapter,view,i);
        });
        recyclerView.setAdapter(reasonAdapter);
        Glide.with(this).load("https://w.wallhaven.cc/full/13/wallhaven-13op8v.jpg").into(ivGoods);
        tvGoodsTitle.setText("Coach  寇驰白色皮革迷你双肩包");
        tvGoodsAttr.setText("已选 I VIP尊享款 I 42mx42m ");
        tvPrice.setText("¥668");
        tvNum.setText("数量x20");
    }

    /**
     * Keeps at most one reason checked: every other reason is cleared and the tapped one is
     * toggled. For example, with reason 2 checked, tapping reason 4 leaves only 4 checked; tapping
     * 4 again leaves none checked.
     */
    private void onReasonClick(BaseQuickAdapter adapter, View view, int i) {
        for (RefundReasonBean bean : reasons) {
            // Compares by reference against the tapped element, so only that exact object toggles,
            // even if two beans hold equal data.
            if(bean != reasons.get(i)){
                bean.setCheck(false);
            }else {
                bean.setCheck(!bean.isCheck());
            }
        }
        // Rebinds every row, since the previously checked row may be anywhere in the list.
        reasonAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ib_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            finish();
        }
    }
}
