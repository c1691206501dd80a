/*
 * Shows the user's shopping cart in a pull-to-refresh list where items can be checked, re-counted,
 * deleted, summed up in a fee popup and sent to the order screen. cartItems is the one list shared
 * by the adapter and every calculation. Each server call changes it only in its success callback,
 * after which updateSelectAllState and updateTotal recompute the select-all icon and the total.
 * Login state is rechecked from the stored token on resume, on being shown and on return from
 * login, and a login failure during load swaps the cart for the login prompt.
 */
package com.seltavio.giftshop.main.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.AddressBean;
import com.seltavio.giftshop.bean.CartItemBean;
import com.seltavio.giftshop.bean.CartListBean;
import com.seltavio.giftshop.mine.CollectActivity;
import com.seltavio.giftshop.shop.GoodsNaviActivity;
import com.seltavio.giftshop.shop.adapter.GoodsCartAdapter;
import com.seltavio.giftshop.start.LoginActivity;
import com.seltavio.giftshop.view.SwipeItemLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ResultConsumer;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import com.shop.app.util.DensityUtil;
import app.ui.refresh.GrayRefreshHeader;
import app.dialog.FeeListPopup;
import app.dialog.GoodsNumDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车界面
 */
public class CartFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.ll_select_all)
    public LinearLayout llSelectAll;
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.ll_no_login)
    public LinearLayout llNoLogin;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_expand_fee)
    public TextView tvExpandFee;
    @BindView(R.id.iv_expand_fee)
    public ImageView ivExpandFee;
    @BindView(R.id.ll_expand_fee)
    public LinearLayout llExpandFee;
    @BindView(R.id.tv_caculate)
    public TextView tvCalculate;
    @BindView(R.id.tv_order)
    public TextView tvOrder;
    @BindView(R.id.iv_select_all)
    public ImageView ivSelectAll;
    @BindView(R.id.ll_caculate)
    public LinearLayout llCaculate;

    private GoodsCartAdapter cartAdapter;
    /**
     * Handed to the adapter in initView and afterwards cleared and refilled in place, never
     * reassigned, so the adapter always reads the same list.
     */
    private List<CartItemBean> cartItems;
    /**
     * Created on the first detail request and reused after that, with only its items replaced.
     */
    private FeeListPopup detailPopup;

    /**
     * Sums number times price over checked items with BigDecimal, then rounds half-up to two
     * places; for example 3 × 19.90 plus 2 × 4.50 gives 68.70. Unchecked items add nothing, so an
     * empty or fully unchecked cart shows 0.00.
     */
    private void updateTotal() {
        BigDecimal total = new BigDecimal("0");
        for (CartItemBean cartItemBean : cartItems) {
            if (cartItemBean.isChecked()) {
                BigDecimal num = new BigDecimal(cartItemBean.getNumber() + "");
                total = total.add(num.multiply(new BigDecimal(cartItemBean.getPrice())));
            }
        }
        double amount = total.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvCalculate.setText("合计：" + String.format("%.2f", amount));
    }

    /**
     * Captures the item before the request and looks up its index again on success, because a
     * refresh may rebuild cartItems while the call is pending; if the item is gone, indexOf gives
     * -1 and the response is ignored. Failures go to ErrorConsumer with a delete-failed message.
     */
    private void deleteGoods(String id, int position) {
        CartItemBean item = cartItems.get(position);
        ServiceProvider.getUserService()
                .deleteFromCart(id, getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(
                        new ResultConsumer<AddressBean>((BaseActivity) getActivity(), bean -> {
                            int current = cartItems.indexOf(item);
                            if (current >= 0) {
                                onGoodsDeleted(current, bean);
                            }
                        }),
                        new ErrorConsumer((BaseActivity) getActivity(), "删除失败")
                );
    }

    /**
     * Shows select-all as on only when no item is unchecked, storing the state as tag "1" or "0",
     * which onViewClicked reads to decide which way to toggle. An empty list leaves all_selected
     * true, so it shows as selected.
     */
    private void updateSelectAllState() {
        boolean all_selected = true;
        for (CartItemBean cartItemBean : cartItems) {
            if (!cartItemBean.isChecked()) {
                all_selected = false;
                break;
            }
        }
        if (all_selected) {
            tvSelectAll.setTag("1");
            ivSelectAll.setImageResource(R.mipmap.btn_selected);
        } else {
            tvSelectAll.setTag("0");
            ivSelectAll.setImageResource(R.drawable.ic_panorama_fish_eye_black);
        }
    }

    /**
     * notifyItemRangeChanged after the removal rebinds the following rows so the positions their
     * child clicks report shift down with them. Once the last item is gone, the cart is fetched
     * again.
     */
    private void onGoodsDeleted(int position, AddressBean bean) throws IOException {
        cartItems.remove(position);
        cartAdapter.notifyItemRemoved(position);
        cartAdapter.notifyItemRangeChanged(position, cartItems.size());
        updateSelectAllState();
        updateTotal();
        if (cartItems.size() <= 0) {
            onRefresh(smartRefreshLayout);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cart, container, false);
    }

    /**
     * Pull-to-refresh and every internal reload pass through here to loadCart.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadCart();
    }

    /**
     * Rapid repeat taps are dropped by ClickUtils. The item is read at the click position, and
     * quantity changes are sent to the server and written to the model only after it accepts them,
     * so the shown quantity never runs ahead of the server.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        CartItemBean item = cartItems.get(position);
        switch (view.getId()) {
            case R.id.delete_btn: {
                deleteGoods("" + item.getId(), position);
            }
            break;

            case R.id.goods_num_tv: {
                CartItemBean.LimitBean limit = item.getLimit();
                // The dialog starts from the current quantity with the item's step and minimum. On
                // success the quantity is saved at the item's current index; on failure
                // revertNumber rebinds the row from the unchanged model.
                new GoodsNumDialog(getActivity(), item.getNumber(), limit.getBuy_step(), limit.getMin_num())
                        .setUpdateListener(num -> {
                            ServiceProvider.getUserService()
                                    .modifyCart("" + item.getId(), num + "", getToken2())
                                    .compose(new LoginFailureTransformer<>())
                                    .subscribe(
                                            new ResultConsumer<AddressBean>((BaseActivity) getActivity(), bean -> {
                                                int current = cartItems.indexOf(item);
                                                if (current >= 0) {
                                                    saveNumber(current, num, bean);
                                                }
                                            }),
                                            new ErrorConsumer((BaseActivity) getActivity(), e -> revertNumber(position, num, e), "修改数量失败")
                                    );
                        }).show();
            }
            break;

            case R.id.goods_num_plus_iv: {
                CartItemBean.LimitBean limit = item.getLimit();
                int num = item.getNumber();
                // No upper bound is checked; quantity 2 with step 3 requests 5 straight away.
                num += limit.getBuy_step();
                changeNumber("" + item.getId(), position, num);
            }
            break;

            case R.id.goods_num_subtract_iv: {
                CartItemBean.LimitBean limit = item.getLimit();
                int num = item.getNumber();
                // When a step would go below the minimum, a toast is shown and no request is
                // sent. Otherwise the quantity drops by one step.
                if (num - limit.getBuy_step() < limit.getMin_num()) {
                    showToast("商品数量最低为" + limit.getMin_num());
                } else {
                    // With step 2 and minimum 1, a quantity of 3 becomes 1, while a quantity of 2
                    // stops at the toast.
                    num -= limit.getBuy_step();
                    changeNumber("" + item.getId(), position, num);
                }
            }
            break;

            case R.id.check_iv: {
                // Checking is local only: the model flips, that row rebinds and the select-all
                // icon and total are recomputed, with no server call.
                item.setChecked(!item.isChecked());
                cartAdapter.notifyItemChanged(position);
                updateSelectAllState();
                updateTotal();
            }
            break;
        }
    }

    /**
     * Applies a quantity the server accepted on the dialog path, then rebinds the row and
     * recomputes the total.
     */
    private void saveNumber(int position, int num, AddressBean bean) throws IOException {
        cartItems.get(position).setNumber(num);
        cartAdapter.notifyItemChanged(position);
        updateTotal();
    }

    /**
     * The model is not changed before the request, so rebinding the row at its original position
     * redraws the last confirmed quantity.
     */
    private void revertNumber(int position, int num, Throwable e) {
        cartAdapter.notifyItemChanged(position);
    }

    private void onLookClick(View v) {
        startActivity(new Intent(getContext(), GoodsNaviActivity.class));
    }

    private void onCollectClick(View v) {
        startActivity(new Intent(getActivity(), CollectActivity.class));
    }

    /**
     * Builds the adapter over the shared cartItems list and attaches the empty view, whose two
     * links open GoodsNaviActivity and CollectActivity.
     */
    @Override
    public void initView() {
        cartItems = new ArrayList<>();
        cartAdapter = new GoodsCartAdapter(cartItems);
        cartAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_cart_no_data, null);
        emptyView.findViewById(R.id.tv_look).setOnClickListener(v -> onLookClick(v));
        emptyView.findViewById(R.id.tv_collect).setOnClickListener(v -> onCollectClick(v));
        cartAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(cartAdapter);

        // Routes the list's touch events through SwipeItemLayout's listener so swipe gestures on
        // rows are handled.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, the first included, gets 10 dp of space above it.
                outRect.top = DensityUtil.dip2px(getContext(), 10.0F);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });

        smartRefreshLayout.setRefreshHeader(new GrayRefreshHeader(getContext()));
        smartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled; getCart takes no page argument, so there is nothing
        // more to load.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * Same update as saveNumber, used by the plus and minus buttons once the server accepts the
     * new quantity.
     */
    private void onNumberChanged(int position, int num, AddressBean bean) throws IOException {
        cartItems.get(position).setNumber(num);
        cartAdapter.notifyItemChanged(position);
        updateTotal();
    }

    /**
     * Always ends the refresh spinner first. A null list leaves the current items and totals as
     * they are; otherwise the list is refilled in place, each item is tagged with the VIP flag
     * from the response, and the adapter, select-all state and total are refreshed.
     */
    private void onCartLoaded(CartListBean bean) throws IOException {
        smartRefreshLayout.finishRefresh();
        if (bean.getList() != null) {
            cartItems.clear();

            for (CartItemBean center : bean.getList()) {
                center.setVip(bean.getVerify().isIs_vip());
            }
            cartItems.addAll(bean.getList());
            cartAdapter.notifyDataSetChanged();
            updateSelectAllState();
            updateTotal();
        }
    }

    /**
     * Stops the spinner and, when the error's top stack frame is a method named LoginFailed, hides
     * the select-all bar, fee bar and list and shows the login prompt. Other errors leave the view
     * as it is.
     */
    private void onLoadError(Throwable e) {
        cartAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();
        StackTraceElement[] elements = e.getStackTrace();
        if (elements != null && elements.length >= 1) {
            if (elements[0].getMethodName().equals("LoginFailed")) {
                llSelectAll.setVisibility(View.GONE);
                llExpandFee.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.GONE);
                llNoLogin.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Follows the same pattern as deleteGoods: the item is captured up front and found again by
     * indexOf on success, so a reload during the request cannot update the wrong row.
     */
    private void changeNumber(String id, int position, int num) {
        CartItemBean item = cartItems.get(position);
        ServiceProvider.getUserService()
                .modifyCart(id, num + "", getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(
                        new ResultConsumer<AddressBean>((BaseActivity) getActivity(), bean -> {
                            int current = cartItems.indexOf(item);
                            if (current >= 0) {
                                onNumberChanged(current, num, bean);
                            }
                        }),
                        new ErrorConsumer((BaseActivity) getActivity(), "修改数量失败")
                );
    }

    private void loadCart() {
        ServiceProvider.getUserService()
                .getCart(getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(
                        new ResultConsumer<CartListBean>((BaseActivity) getActivity(), bean -> onCartLoaded(bean)),
                        new ErrorConsumer((BaseActivity) getActivity(), e -> onLoadError(e))
                );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 503 is the request code used when opening LoginActivity from the login prompt; on return
        // the token decides which views show.
        if (requestCode == 503) {
            if (!TextUtils.isEmpty(getToken2())) {
                llSelectAll.setVisibility(View.VISIBLE);
                llExpandFee.setVisibility(View.VISIBLE);
                llNoLogin.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                onRefresh(smartRefreshLayout);
            } else {
                // Without a token, select-all turns INVISIBLE, keeping its space in the layout,
                // while the fee bar is removed with GONE.
                llSelectAll.setVisibility(View.INVISIBLE);
                llExpandFee.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With a stored token, shows the cart and reloads it; without one, hides the select-all and
     * fee bars and leaves the list and llNoLogin as they are.
     */
    private void refreshViewState() {
        if (!TextUtils.isEmpty(getToken2())) {
            llSelectAll.setVisibility(View.VISIBLE);
            llExpandFee.setVisibility(View.VISIBLE);
            llNoLogin.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            onRefresh(smartRefreshLayout);
        } else {
            llSelectAll.setVisibility(View.INVISIBLE);
            llExpandFee.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when the fragment is shown again after being hidden, so a login or logout made
     * elsewhere is picked up.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshViewState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshViewState();
    }

    /**
     * Select-all skips the fast-click guard and does nothing on an empty cart. It sets every item
     * the opposite way from the current tag, so a partly checked cart (tag "0") becomes fully
     * checked.
     */
    @OnClick({R.id.tv_login, R.id.ll_expand_fee, R.id.tv_order, R.id.ll_select_all, R.id.tv_select_all})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.ll_select_all || v.getId() == R.id.tv_select_all) {
            if (cartItems == null || cartItems.size() <= 0) {
                return;
            }
            if ("1".equals(tvSelectAll.getTag())) {
                for (CartItemBean cartItemBean : cartItems) {
                    cartItemBean.setChecked(false);
                }
                tvSelectAll.setTag("0");
                ivSelectAll.setImageResource(R.drawable.ic_panorama_fish_eye_black);
            } else {
                for (CartItemBean cartItemBean : cartItems) {
                    cartItemBean.setChecked(true);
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
            switch (v.getId()) {
                case R.id.tv_order: {
                    if (cartItems == null || cartItems.size() <= 0) {
                        return;
                    }
                    // Joins id,number pairs of checked items with '|': ids 12 and 15 with
                    // quantities 2 and 1 give "12,2|15,1|", and the trailing '|' is removed below.
                    // An empty buffer means nothing is checked.
                    StringBuffer params = new StringBuffer();
                    for (CartItemBean cartItem : cartItems) {
                        if (cartItem.isChecked()) {
                            params.append(cartItem.getId());
                            params.append(",");
                            params.append(cartItem.getNumber());
                            params.append("|");
                        }
                    }
                    if (params.length() <= 0) {
                        showToast("请选择下单商品");
                    } else {
                        params.deleteCharAt(params.length() - 1);
                        Intent intent = new Intent(getContext(), GoodsNaviActivity.class);
                        intent.putExtra("startDestination", "GoodsOrder");
                        intent.putExtra("goodsParams", params.toString());
                        intent.putExtra("fromTag", "cart");
                        // The order screen opens on its GoodsOrder destination with the cart
                        // marked as the source.
                        startActivityForResult(intent, 302);
                    }
                }
                break;
                case R.id.tv_login: {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("fromTag", "Goods");
                    // 503 is the code onActivityResult checks to refresh the view after login.
                    startActivityForResult(intent, 503);
                }
                break;
                case R.id.ll_expand_fee: {
                    if (cartItems == null || cartItems.size() <= 0) {
                        return;
                    }
                    showDetailPopup();
                }
                break;
            }
        }
    }

    /**
     * Works as a toggle: a tap while the popup shows closes it and restores the label. Otherwise
     * it lists each checked item as its title plus its half-up rounded subtotal, so price 4.50 × 2
     * gives " ¥9.00" after the title, then creates the popup anchored to the total bar once and
     * afterwards only replaces its items.
     */
    private void showDetailPopup() {
        if (detailPopup != null && detailPopup.isShowing()) {
            detailPopup.dismiss();
            tvExpandFee.setText("明细");
            return;
        }
        List<String> list = new ArrayList<>();
        String str;
        for (CartItemBean cartItem : cartItems) {
            if (cartItem.isChecked()) {
                double subAmount = new BigDecimal(cartItem.getPrice())
                        .multiply(new BigDecimal(cartItem.getNumber() + ""))
                        .setScale(2, RoundingMode.HALF_UP)
                        .doubleValue();
                str = String.format("%.2f", subAmount);
                list.add(cartItem.getTitle() + " ¥" + str);
            }
        }
        if (detailPopup == null) {
            detailPopup = new FeeListPopup(getActivity(), list, llCaculate);
            // Every dismissal resets the label, not only the close done by the toggle above.
            detailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvExpandFee.setText("明细");
                }
            });
        } else {
            detailPopup.updateItems(list);
        }
        detailPopup.toggle();
        tvExpandFee.setText("收起");
    }
}
