/*
 * Shows the order confirmation screen for a purchase described by the goodsParams argument and
 * lets the user submit it. initView reads the arguments, builds the goods list and requests a
 * preview. The preview fills the address block, the first two goods and the price rows, and
 * further goods are revealed two at a time. Returning from the address picker replaces only the
 * address, while returning from LiGouActivity fetches the preview again. Submitting needs an
 * address with a province and, on success, navigates to the pay destination with the returned
 * order.
 */
package com.seltavio.giftshop.shop.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.AddressBean;
import com.seltavio.giftshop.bean.OrderBean;
import com.seltavio.giftshop.bean.OrderGoodsItemBean;
import com.seltavio.giftshop.bean.OrderPreBean;
import com.seltavio.giftshop.mine.AcctSetNaviActivity;
import com.seltavio.giftshop.mine.LiGouActivity;
import com.seltavio.giftshop.shop.adapter.OrderGoodsListAdapter;

import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import com.shop.app.util.DensityUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GoodsOrderFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_add_address)
    public ImageView ivAddAddress;
    @BindView(R.id.ll_no_address)
    public LinearLayout llNoAddress;
    @BindView(R.id.tv_buyer_name)
    public TextView tvBuyerName;
    @BindView(R.id.tv_buyer_phone)
    public TextView tvBuyerPhone;
    @BindView(R.id.tv_buyer_address)
    public TextView tvBuyerAddress;
    @BindView(R.id.rl_buyed_goods)
    public RecyclerView rlBuyedGoods;
    @BindView(R.id.ll_more_goods)
    public LinearLayout llMoreGoods;
    @BindView(R.id.et_liuyan)
    public EditText etLiuyan;
    @BindView(R.id.ll_liuyan)
    public LinearLayout llLiuyan;
    @BindView(R.id.tv_goods_all_price)
    public TextView tvGoodsAllPrice;
    @BindView(R.id.ll_goods_all_price)
    public LinearLayout llGoodsAllPrice;
    @BindView(R.id.tv_yunshu_price)
    public TextView tvYunshuPrice;
    @BindView(R.id.ll_yunshu_price)
    public LinearLayout llYunshuPrice;
    /**
     * Filled with the value from getPre in updatePrices.
     */
    @BindView(R.id.tv_fanli_price)
    public TextView tvYouhuiPrice;
    @BindView(R.id.ll_fanli_price)
    public LinearLayout llFanliPrice;
    @BindView(R.id.tv_zhekou_price)
    public TextView tvZhekouPrice;
    @BindView(R.id.ll_zhekou_price)
    public LinearLayout llZhekouPrice;
    @BindView(R.id.tv_real_pay)
    public TextView tvRealPay;
    @BindView(R.id.ll_pay_money)
    public LinearLayout llPayMoney;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.cl_address)
    public ConstraintLayout clAddress;
    @BindView(R.id.tv_last_money)
    public TextView tvLastMoney;
    @BindView(R.id.tv_upgrade_vip_hint)
    public TextView tvUpgradeVipHint;
    @BindView(R.id.ll_upgrade_vip)
    public LinearLayout llUpgradeVip;
    @BindView(R.id.tv_buyer_default_hint)
    public TextView tvBuyerDefaultHint;

    /**
     * Order request string from the arguments, sent unchanged to both previewOrder and
     * createOrder; an empty or missing value stops initView before any request.
     */
    private String goodsParams ;
    /**
     * Taken from the arguments and passed only to createOrder; it stays null when the argument is
     * absent.
     */
    private String fromTag ;
    /**
     * Shipping address currently shown, set from the preview or from the address picker result;
     * submitting requires it to be non-null with a non-null province.
     */
    private AddressBean address;
    private OrderGoodsListAdapter goodsAdapter;
    /**
     * Every good returned by the latest preview; goodsList holds the prefix of it that is
     * currently displayed.
     */
    private List<OrderGoodsItemBean> allGoods;
    /**
     * This is the list handed to goodsAdapter, so the code changes it in place and then notifies
     * the adapter instead of assigning a new list.
     */
    private List<OrderGoodsItemBean> goodsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_order, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initView() {
        // Without arguments both fields stay null, and the isEmpty check below treats null like an
        // empty string.
        if(getArguments() != null){
            goodsParams = getArguments().getString("goodsParams");
            fromTag = getArguments().getString("fromTag");
        }
        // initGoodsList must run before the request because the success callback adds into
        // allGoods and goodsList; when goodsParams is empty neither runs and the lists stay null.
        if (!TextUtils.isEmpty(goodsParams)) {
            initGoodsList();
            requestOrderPre();
        } else {
            showToast("参数为空");
        }
    }


    /**
     * 获取提交订单前的信息
     */
    private void requestOrderPre() {
        // getActivity is cast to BaseActivity for ResultConsumer, so the fragment must be hosted
        // by one.
        showLoadingDelayed();
        ServiceProvider.getUserService()
                .previewOrder(goodsParams,getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), this::onOrderPreLoaded), this::onOrderPreLoadFailed);
    }

    /**
     * 获取提交订单前的信息成功
     */
    private void onOrderPreLoaded(OrderPreBean orderPreBean) throws IOException {
        hideLoading();
        // A null response or a null goods list only shows the empty-data toast and leaves address,
        // goods and prices untouched.
        if (orderPreBean != null && orderPreBean.getGoods() != null) {
            this.address = orderPreBean.getAddress();
            showAddress();

            // Lists are not cleared here because requestOrderPre is only called from initView,
            // right after initGoodsList created them empty; refreshes use onOrderPreRefreshed
            // instead.
            allGoods.addAll(orderPreBean.getGoods());
            // At most two goods are shown at first: with 5 goods, indexes 0 and 1 go into
            // goodsList and the more-goods row becomes visible; with 2 or fewer, all are shown and
            // the row is hidden.
            if (allGoods.size() <= 2) {
                goodsList.addAll(allGoods);
                llMoreGoods.setVisibility(View.GONE);
            } else {
                llMoreGoods.setVisibility(View.VISIBLE);
                for (int i = 0; i < 2; i++) {
                    goodsList.add(allGoods.get(i));
                }
            }
            goodsAdapter.notifyDataSetChanged();

            // Prices change only when a money block is present, so a response without one leaves
            // the price views as they were.
            if(orderPreBean.getMoney() != null) {
                updatePrices(orderPreBean.getMoney(),orderPreBean.getMember());
            }

        } else {
            showToast("订单数据为空");
        }
    }

    /**
     * 获取提交订单前的信息失败
     */
    private void onOrderPreLoadFailed(Throwable e) throws Exception {
        hideLoading();
        showToast("请求失败");
    }

    private void showAddress() {
        // An address without a province counts as no address, the same test tv_commit uses, so the
        // empty-address row is shown instead.
        if (address != null && address.getProvince() != null) {
            llNoAddress.setVisibility(View.GONE);
            clAddress.setVisibility(View.VISIBLE);
            // An empty or null name or phone is shown as blank text.
            tvBuyerName.setText(TextUtils.isEmpty(address.getName()) ? "" : address.getName());
            tvBuyerPhone.setText(TextUtils.isEmpty(address.getMobile()) ? "" : address.getMobile());
            StringBuffer addressStr = new StringBuffer();
            // Province, city and region are joined with no separator, followed by a space and then
            // the street address.
            addressStr.append(address.getProvince()).append(address.getCity()).append(address.getRegion()).append(" ").append(address.getAddress());
            tvBuyerAddress.setText(addressStr.toString());
            //默认地址
            if(address.getIs_default() == 1){
                tvBuyerDefaultHint.setVisibility(View.VISIBLE);
            }else{
                tvBuyerDefaultHint.setVisibility(View.INVISIBLE);
            }
        } else {
            llNoAddress.setVisibility(View.VISIBLE);
            clAddress.setVisibility(View.GONE);
        }
    }

    private void initGoodsList() {
        allGoods = new ArrayList<>();
        goodsList = new ArrayList<>();
        goodsAdapter = new OrderGoodsListAdapter(getContext(), goodsList);
        rlBuyedGoods.setAdapter(goodsAdapter);
        // Every item gets a 10dp bottom gap except the one at the last goodsList position, which
        // gets 1dp; the last position is judged against the current size of goodsList.
        rlBuyedGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != goodsList.size() - 1) {
                    outRect.bottom = DensityUtil.dip2px(getContext(), 10.0F);
                } else {
                    outRect.bottom = DensityUtil.dip2px(getContext(), 1.0F);
                }
            }
        });
        // Nested scrolling is turned off so the list does not scroll separately from its parent,
        // and fixed size is off because the item count grows as more goods are revealed.
        rlBuyedGoods.setNestedScrollingEnabled(false);
        rlBuyedGoods.setHasFixedSize(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 103 pairs with the address picker started from iv_edit_address or
        // ll_no_address; only the address is replaced and redrawn, and a result without an Address
        // extra keeps the current one.
        if (requestCode == 103) {
            if (data != null && data.getSerializableExtra("Address") != null) {
                address = (AddressBean) data.getSerializableExtra("Address");
                showAddress();
            }
        } else if (requestCode == 203) {
            showLoadingDelayed();
            ServiceProvider.getUserService()
                    .previewOrder(goodsParams,getToken2())
                    .compose(new LoginFailureTransformer<>())
                    .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), this::onOrderPreRefreshed), this::onOrderPreRefreshFailed);
        }
    }

    private void onOrderPreRefreshFailed(Throwable throwable) throws Exception {
        hideLoading();
        showToast("请求失败");
    }

    private void onOrderPreRefreshed(OrderPreBean orderPreBean) throws IOException {
        hideLoading();
        // Unlike the first load, both lists are cleared before refilling and the address is not
        // touched, so an address picked earlier stays selected.
        if (orderPreBean != null && orderPreBean.getGoods() != null) {
            allGoods.clear();
            goodsList.clear();
            allGoods.addAll(orderPreBean.getGoods());
            if (allGoods.size() <= 2) {
                goodsList.addAll(allGoods);
                llMoreGoods.setVisibility(View.GONE);
            } else {
                llMoreGoods.setVisibility(View.VISIBLE);
                for (int i = 0; i < 2; i++) {
                    goodsList.add(allGoods.get(i));
                }
            }
            goodsAdapter.notifyDataSetChanged();
            if(orderPreBean.getMoney() != null) {
                updatePrices(orderPreBean.getMoney(),orderPreBean.getMember());
            }
        } else {
            showToast("订单数据为空");
        }
    }

    @OnClick({R.id.ib_back, R.id.iv_more_goods, R.id.iv_upgrade_vip, R.id.tv_commit, R.id.iv_edit_address, R.id.ll_no_address})
    public void onViewClicked(View view) {
        // The click is dropped when ClickUtils.isFastClick returns true, before any branch runs.
        if(ClickUtils.isFastClick())return;

        switch (view.getId()) {
            case R.id.ib_back:
                // navigateUp returns false when the nav graph has nothing to go back to, and then
                // the whole activity is finished.
                if(!Navigation.findNavController(view).navigateUp()){
                    getActivity().finish();
                }
                break;
            case R.id.iv_more_goods:
                // Reveals up to two more goods per click. With 7 goods and 2 shown, p is 4 and k
                // is min(4, 7) = 4, so items 2 and 3 are added and the range notified starts at p
                // - 2 = 2 with count k - p + 2 = 2. After the next click adds 4 and 5, p is 8 and
                // k is 7, so only item 6 is added and the row is hidden.
                if (allGoods != null && allGoods.size() > 2) {
                    int k = 0;
                    int p = goodsList.size() + 2;
                    int q = allGoods.size();
                    if (p < q) {
                        k = p;
                    } else {
                        k = q;
                    }
                    for (int i = goodsList.size(); i < k; i++) {
                        goodsList.add(allGoods.get(i));
                    }
                    goodsAdapter.notifyItemRangeInserted(p - 2, k - p + 2);
                    if (k == allGoods.size()) {
                        llMoreGoods.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.iv_upgrade_vip:
                startActivityForResult(new Intent(getActivity(),LiGouActivity.class),203);
                break;
            case R.id.tv_commit:
                // Uses the same province test as showAddress; the note text is read from etLiuyan
                // at click time.
                if(address!= null && address.getProvince() != null){
                    submitOrder(etLiuyan.getText().toString());
                }else{
                    showToast("请设置收货地址");
                }

                break;
            case R.id.iv_edit_address:
            case R.id.ll_no_address:
                // Both the edit icon and the empty-address row open AcctSetNaviActivity at its
                // AddressSet start destination and expect request code 103 back.
                Intent intent = new Intent(getActivity(),AcctSetNaviActivity.class);
                intent.putExtra("startDestination","AddressSet");
                startActivityForResult(intent,103);
                break;
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder(String liuyan) {
        // address.getId() is read without a null check because tv_commit only calls this after
        // confirming that address is non-null; errors go to ErrorConsumer with a failure message
        // and then to onOrderSubmitFailed.
        showLoadingDialog("订单提交中");
        ServiceProvider.getUserService()
                .createOrder(goodsParams,getToken2(), address.getId(), 1, liuyan, fromTag,"app")
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), this::onOrderSubmitted), new ErrorConsumer((BaseActivity) getActivity(), this::onOrderSubmitFailed, "订单提交失败"));
    }

    /**
     * 提交订单成功
     */
    private void onOrderSubmitted(OrderBean orderBean) throws IOException {
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean",orderBean);
        // tvLastMoney serves only as a view to find the NavController from; the order reaches the
        // pay destination under the key orderBean.
        Navigation.findNavController(tvLastMoney).navigate(R.id.action_to_pay,bundle);
    }

    /**
     * 提交订单失败
     */
    private void onOrderSubmitFailed(Throwable throwable){
        hideLoading();
    }


    /**
     * 更新价格
     */
    private void updatePrices(OrderPreBean.MoneyBean moneyBean,OrderPreBean.MemberBean memberBean) {
        // Each amount is the getter's value as-is with a ¥ prefix, with no number formatting.
        tvGoodsAllPrice.setText("¥"+moneyBean.getAll());
        tvYouhuiPrice.setText("¥"+moneyBean.getPre());
        tvYunshuPrice.setText("¥"+moneyBean.getExpress());

        StringBuffer payText = new StringBuffer();
        payText.append("实付款：");
        // Members see the discount row and pay getTrue_min; others see an upgrade hint quoting
        // getTrue_min and pay getTrueMoney.
        if(memberBean.isIs_vip()){
            llUpgradeVip.setVisibility(View.GONE);
            llZhekouPrice.setVisibility(View.VISIBLE);
            tvZhekouPrice.setText("¥"+moneyBean.getTrue_min());
            payText.append("¥"+moneyBean.getTrue_min());
        }else{
            llZhekouPrice.setVisibility(View.GONE);
            llUpgradeVip.setVisibility(View.VISIBLE);
            StringBuffer vipPscStr = new StringBuffer();
            vipPscStr.append("升级会员专享优惠价格 ¥").append(moneyBean.getTrue_min()).append("元");
            SpannableString vipPriceSpan = new SpannableString(vipPscStr.toString());
            // The three spans run from the ¥ to the end, so with a price of 99 the tail ¥99元 is
            // colored, set to 17dp and italic while the wording before it stays plain.
            vipPriceSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)),vipPscStr.indexOf("¥"),vipPscStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            vipPriceSpan.setSpan(new AbsoluteSizeSpan(17,true),vipPscStr.indexOf("¥"),vipPscStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            vipPriceSpan.setSpan(new StyleSpan(Typeface.ITALIC),vipPscStr.indexOf("¥"),vipPscStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvUpgradeVipHint.setText(vipPriceSpan);

            payText.append("¥"+moneyBean.getTrueMoney());
        }
        SpannableString payPriceSpan = new SpannableString(payText.toString());
        // Color starts just after the full-width colon, so only the amount, such as ¥128.50, is
        // highlighted.
        payPriceSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)),payText.indexOf("：")+1,payText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvRealPay.setText(payPriceSpan);

        // Removing the first four characters strips the 实付款： prefix and leaves, for example,
        // ¥128.50.
        payText.delete(0,4);
        SpannableString lastMoneySpan = new SpannableString(payText);
        // The 26dp span covers the digits between the ¥ and the first dot, so in ¥128.50 only 128
        // is enlarged; with no dot, as in ¥128, it runs to the end.
        lastMoneySpan.setSpan(new AbsoluteSizeSpan(26,true),payText.indexOf("¥")+1,payText.indexOf(".")==-1?payText.length():payText.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvLastMoney.setText(lastMoneySpan);
    }
}
