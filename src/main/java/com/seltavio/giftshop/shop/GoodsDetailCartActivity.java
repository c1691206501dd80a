/*
 * Shows the signed-in user's cart in a pull-to-refresh list. Items can be checked, deleted or
 * changed in quantity, and the checked ones can be ordered. cartItems is the one list behind the
 * adapter, the total label and the select-all state. Each server reply edits it, notifies the
 * adapter, then recomputes the total and, where checks may have changed, the select-all state.
 * Server callbacks look up the affected item again with indexOf, because the list may have been
 * reloaded or shortened while the request was pending. The cart loads only when a token exists,
 * either at start or after login returns with request code 503.
 */
package com.seltavio.giftshop.shop;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.AddressBean;
import com.seltavio.giftshop.bean.CartItemBean;
import com.seltavio.giftshop.bean.CartListBean;
import com.seltavio.giftshop.mine.CollectActivity;
import com.seltavio.giftshop.shop.adapter.GoodsCartAdapter;
import com.seltavio.giftshop.start.LoginActivity;
import com.seltavio.giftshop.view.SwipeItemLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.h.app.ui.BaseActivity;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import com.shop.app.util.DensityUtil;
import app.ui.refresh.GrayRefreshHeader;
import app.dialog.GoodsNumDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailCartActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Created once in initViews and after that only cleared, refilled or shortened in place, never
     * reassigned.
     */
    private List<CartItemBean> cartItems;
    private GoodsCartAdapter cartAdapter;


    @BindView(R.id.iv_select_all)
    public ImageView ivSelectAll;
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(R.id.ll_heji)
    public LinearLayout llHeji;
    @BindView(R.id.tv_order)
    public TextView tvOrder;
    @BindView(R.id.tv_heji)
    public TextView tvHeji;
    @BindView(R.id.ll_no_login)
    public LinearLayout llNoLogin;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail_cart);
        // ButterKnife.bind must run before initViews, which uses the bound views immediately.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {

        cartItems = new ArrayList<>();
        cartAdapter = new GoodsCartAdapter(cartItems);
        // All item child clicks share one debounce check, then act on the item at adapterPosition.
        cartAdapter.setOnItemChildClickListener((adapter, view, adapterPosition) -> {

            if (ClickUtils.isFastClick()) {
                return;
            }

            CartItemBean item = cartItems.get(adapterPosition);
            switch (view.getId()) {
                case R.id.delete_btn:
                    // The row is removed only after the server confirms, in onDeleteSuccess.
                    String cartId = item.getId() + "";
                    deleteGoods(cartId, adapterPosition);
                    break;
                case R.id.check_iv:
                    // Checking is local only and sends no request. The total and the select-all
                    // icon are recomputed from the whole list.
                    item.setChecked(!item.isChecked());
                    cartAdapter.notifyItemChanged(adapterPosition);
                    updateSelectAllState();
                    updateTotal();
                    break;
                case R.id.goods_num_subtract_iv:

                    CartItemBean.LimitBean limitBean = item.getLimit();
                    int number2 = item.getNumber();

                    // When a step would go below the minimum count, no request is sent.
                    if (number2 - limitBean.getBuy_step() < limitBean.getMin_num()) {
                        showToast("商品数量最低为" + limitBean.getMin_num());
                        return;
                    }

                    // Example: number 5, step 2, min 2 requests 3. From 3, the check above stops
                    // because 1 is below 2. The stored count changes only after the server accepts
                    // it.
                    number2 = number2 - limitBean.getBuy_step();
                    updateGoodsNumber(item.getId() + "", adapterPosition, number2);

                    break;
                case R.id.goods_num_plus_iv:

                    CartItemBean.LimitBean limitBean1 = item.getLimit();
                    int number1 = item.getNumber();
                    // The new count is one step above the current one; for example, 3 with step 2
                    // requests 5.
                    number1 = number1 + limitBean1.getBuy_step();
                    updateGoodsNumber(item.getId() + "", adapterPosition, number1);

                    break;
                case R.id.goods_num_tv:

                    CartItemBean.LimitBean limitBean0 = item.getLimit();
                    // The dialog gets the current count, step and minimum. Its onUpdate sends the
                    // chosen count through the same modifyCart call as the plus and minus buttons,
                    // with its own handlers.
                    new GoodsNumDialog(this, item.getNumber(), limitBean0.getBuy_step(), limitBean0.getMin_num())
                            .setUpdateListener(new GoodsNumDialog.UpdateListener() {
                                @Override
                                public void onUpdate(int goodsNum) {
                                    ServiceProvider.getUserService().modifyCart(item.getId() + "", goodsNum + "", getToken())
                                            .compose(new LoginFailureTransformer<>())
                                            .subscribe(new ResultConsumer<>(GoodsDetailCartActivity.this, result -> {
                                                // Finding the item again by indexOf keeps the update
                                                // from landing on another row if the list changed
                                                // meanwhile. An item no longer in the list is
                                                // ignored.
                                                int current = cartItems.indexOf(item);
                                                if (current >= 0) {
                                                    onUpdateSuccess(current, goodsNum, result);
                                                }
                                            }), new ErrorConsumer(GoodsDetailCartActivity.this, throwable -> {
                                                // On failure only the row at the original
                                                // adapterPosition is redrawn, and the stored count
                                                // stays unchanged.
                                                onUpdateError(adapterPosition, goodsNum, throwable);
                                            }, "修改数量失败"));
                                }

                                // The AddressBean reply is not read; only the chosen count is
                                // stored before the row and total refresh.
                                private void onUpdateSuccess(int position, int number, AddressBean addressBean) throws IOException {
                                    cartItems.get(position).setNumber(number);
                                    cartAdapter.notifyItemChanged(position);
                                    updateTotal();
                                }

                                private void onUpdateError(int position, int number, Throwable throwable) {
                                    cartAdapter.notifyItemChanged(position);
                                }
                            })
                            .show();
                    break;

            }

        });

        // Inflated without a parent and set as the adapter's empty view. Its two buttons open
        // browsing and the collect screen.
        View noDataview = LayoutInflater.from(this).inflate(R.layout.layout_cart_no_data, null);
        noDataview.findViewById(R.id.tv_look).setOnClickListener(this::onLookClick);
        noDataview.findViewById(R.id.tv_collect).setOnClickListener(this::onCollectClick);
        cartAdapter.setEmptyView(noDataview);

        recyclerView.setAdapter(cartAdapter);

        recyclerView.addOnItemTouchListener(new SwipeItemLayout.SwipeItemDecoration(this));
        // top spacing above each cart item
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 10 dp is converted to pixels for the current density and used as the top offset
                // of every row, the first included.
                outRect.top = DensityUtil.dp2px(GoodsDetailCartActivity.this, 10.0F);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });

        smartRefreshLayout.setRefreshHeader(new GrayRefreshHeader(this));
        smartRefreshLayout.setOnRefreshListener(this);
        // loadCart takes no page parameter, so loading more is turned off and only pull-to-refresh
        // reloads the list.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);

        // With a token, the not-logged-in panel is hidden and the first load starts by calling
        // onRefresh directly.
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            llNoLogin.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            onRefresh(smartRefreshLayout);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Accumulates number × price over checked items in BigDecimal and rounds half-up to two places
     * once, at the end. For example, 2 × 19.90 + 1 × 5.00 gives a count of 2 and a total of 44.80.
     */
    private void updateTotal() {
        BigDecimal all = new BigDecimal("0");
        int selectNum = 0;
        for (CartItemBean item : cartItems) {
            if (item.isChecked()) {
                selectNum++;
                all = all.add(new BigDecimal("" + item.getNumber()).multiply(new BigDecimal(item.getPrice())));
            }
        }
        // The rounded value goes through doubleValue and %.2f, so the label always shows two
        // decimals; for example, 44.8 becomes 44.80.
        String allStr = "共(" + selectNum + ") 合计：¥" + String.format("%.2f", all.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        tvHeji.setText(allStr);
    }

    private void loadCart() {
        ServiceProvider.getUserService().getCart(getToken())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(this, this::onCartLoaded), new ErrorConsumer(this, this::onCartLoadError));
    }

    private void updateGoodsNumber(String cartId, int position, int number) {
        // The item is captured before the request so the reply can find its current position.
        CartItemBean item = cartItems.get(position);
        ServiceProvider.getUserService().modifyCart(cartId, number + "", getToken())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(this, result -> {
                    int current = cartItems.indexOf(item);
                    if (current >= 0) {
                        onNumberUpdated(current, number, result);
                    }
                }), new ErrorConsumer(this, "修改数量失败"));
    }

    private void onCartLoadError(Throwable throwable) {
        // On any failure the list is redrawn from cartItems as it stands and the refresh animation
        // is stopped.
        cartAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // A throwable whose first stack frame names the method LoginFailed is treated as a missing
        // login: the list is hidden and the not-logged-in panel is shown. Other errors leave the
        // list visible.
        if (stackTrace != null && stackTrace.length >= 1 && stackTrace[0].getMethodName().equals("LoginFailed")) {
            smartRefreshLayout.setVisibility(View.GONE);
            llNoLogin.setVisibility(View.VISIBLE);
        }
    }

    private void onCartLoaded(CartListBean result) throws IOException {
        smartRefreshLayout.finishRefresh();

        // A null list leaves the old contents and totals as they were; otherwise the list is
        // replaced in full.
        if (result.getList() != null) {
            cartItems.clear();
            for (CartItemBean item : result.getList()) {
                // Each item gets the response-wide is_vip flag from getVerify() before it is
                // added.
                item.setVip(result.getVerify().isIs_vip());
            }
            cartItems.addAll(result.getList());
            cartAdapter.notifyDataSetChanged();

            updateSelectAllState();

            updateTotal();
        }
    }

    /**
     * When every item is checked, or the list is empty, the tag becomes "1" and the selected icon
     * is shown. The select-all click reads that tag to decide which way to toggle.
     */
    private void updateSelectAllState() {
        boolean isAll = true;
        for (CartItemBean item : cartItems) {
            if (!item.isChecked()) {
                isAll = false;
                break;
            }
        }
        if (isAll) {
            tvSelectAll.setTag("1");
            ivSelectAll.setImageResource(R.mipmap.btn_selected);
        } else {
            tvSelectAll.setTag("0");
            ivSelectAll.setImageResource(R.drawable.ic_panorama_fish_eye_black);
        }
    }

    private void onNumberUpdated(int position, int number, AddressBean result) throws IOException {
        cartItems.get(position).setNumber(number);
        cartAdapter.notifyItemChanged(position);

        updateTotal();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadCart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 503 is the request code used when tv_login opens LoginActivity. The cart loads only if
        // login left a token, whatever the resultCode.
        if (requestCode == 503) {
            String token = getToken();
            if (!TextUtils.isEmpty(token)) {
                llNoLogin.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                onRefresh(smartRefreshLayout);
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same slide transition as the rl_pack_up close button.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    @OnClick({R.id.rl_pack_up, R.id.tv_order, R.id.tv_login, R.id.ll_select_all})
    public void onViewClicked(View view) {

        // Select-all is handled before the debounce check, so fast taps on it are never dropped.
        if (view.getId() == R.id.ll_select_all) {

            if (cartItems == null || cartItems.size() <= 0) {
                return;
            }

            // The tag set by updateSelectAllState decides the direction. "1" unchecks every item;
            // any other value checks every item.
            if ("1".equals(tvSelectAll.getTag())) {
                for (CartItemBean item : cartItems) {
                    item.setChecked(false);
                }
                tvSelectAll.setTag("0");
                ivSelectAll.setImageResource(R.drawable.ic_panorama_fish_eye_black);
            } else {
                for (CartItemBean item1 : cartItems) {
                    item1.setChecked(true);
                }

                tvSelectAll.setTag("1");
                ivSelectAll.setImageResource(R.mipmap.btn_selected);
            }
            cartAdapter.notifyDataSetChanged();
            updateTotal();
        } else {
            if (ClickUtils.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.rl_pack_up:
                    finish();
                    overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
                    break;
                case R.id.tv_order:
                    if (cartItems == null || cartItems.size() <= 0) {
                        return;
                    }

                    StringBuffer stringBuffer = new StringBuffer();

                    for (CartItemBean item : cartItems) {
                        if (item.isChecked()) {
                            // Each checked item adds "id,number|". For example, items 12 ×2 and 15
                            // ×1 give "12,2|15,1|".
                            stringBuffer.append(item.getId()).append(",").append(item.getNumber()).append("|");
                        }
                    }

                    // An empty buffer means no item is checked, so no order screen opens.
                    if (stringBuffer.length() <= 0) {
                        showToast("请选择下单商品");
                        return;
                    }

                    // Removes the trailing "|" after the last pair; for example, "12,2|15,1|"
                    // becomes "12,2|15,1".
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);

                    Intent intent = new Intent(this, GoodsNaviActivity.class);
                    intent.putExtra("startDestination", "GoodsOrder");
                    intent.putExtra("goodsParams", stringBuffer.toString());
                    intent.putExtra("fromTag", "goods");

                    // Opens the GoodsOrder destination with the pairs as goodsParams and "goods"
                    // as fromTag, using request code 302.
                    startActivityForResult(intent, 302);


                    break;
                case R.id.tv_login:

                    Intent intent1 = new Intent(this, LoginActivity.class);
                    intent1.putExtra("fromTag", "Goods");
                    startActivityForResult(intent1, 503);

                    break;

            }
        }
    }

    private void onLookClick(View view) {
        // Opened without extras, unlike the order path, which passes a startDestination.
        Intent intent = new Intent(this, GoodsNaviActivity.class
        );
        startActivity(intent
        );
    }

    private void onCollectClick(View view) {
        Intent intent = new Intent(this, CollectActivity.class
        );
        startActivity(intent
        );
    }


    private void deleteGoods(String cartId, int position) {
        // The item is captured so its position can be found again when the delete reply arrives.
        CartItemBean item = cartItems.get(position);

        ServiceProvider.getUserService().deleteFromCart(cartId, getToken())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(this, result -> {
                    int current = cartItems.indexOf(item);
                    if (current >= 0) {
                        onDeleteSuccess(current, result);
                    }
                }), new ErrorConsumer(this, "删除失败"));
    }

    private void onDeleteSuccess(int position, AddressBean addressBean) throws IOException {
        // Removes by index, then rebinds the rows from position onward so their stored positions
        // match the shorter list.
        cartItems.remove(position);
        cartAdapter.notifyItemRemoved(position);
        cartAdapter.notifyItemRangeChanged(position, cartItems.size());

        updateSelectAllState();
        updateTotal();

        // When the last item has been deleted, the cart is reloaded from the server.
        if (cartItems.size() <= 0) {
            onRefresh(smartRefreshLayout);
        }
    }
}
