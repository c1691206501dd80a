/*
 * Shows the payment page for one order: a countdown to its expiry, the amount, and two payment
 * checkboxes. It then asks the server for payment parameters and hands them to the WeChat SDK.
 * initView either takes the order from the arguments or, when an order number is given, fetches
 * its detail first; both paths end in initPayView, which starts the countdown. The payment outcome
 * arrives as a local broadcast and is stored in payResult, which both the receiver and onResume
 * read, so a result that lands while state is saved is handled on resume. Failure, cancellation,
 * the back button and a back press open the order list on its pending-payment tab and finish the
 * activity.
 */
package com.seltavio.giftshop.shop.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.OrderBean;
import com.seltavio.giftshop.bean.OrderDetailBean;
import com.seltavio.giftshop.bean.PayAppBean;
import com.seltavio.giftshop.mine.AllOrderActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import app.dialog.TwoButtonDialog;

import java.io.IOException;

public class PayFragment extends BaseFragment {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_cancel_order)
    public TextView tvCancelOrder;
    @BindView(R.id.tv_countdown_time)
    public TextView tvRemainTime;
    @BindView(R.id.tv_pay_money)
    public TextView tvPayMoney;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.cb_wx_pay)
    public CheckBox cbWxPay;
    @BindView(R.id.ll_wx_pay)
    public LinearLayout llWxPay;
    @BindView(R.id.cb_ali_pay)
    public CheckBox cbAliPay;
    @BindView(R.id.ll_ali_pay)
    public LinearLayout llAliPay;
    @BindView(R.id.tv_pay)
    public TextView tvPay;

    /**
     * The order shown and paid. It comes from the arguments or is built in onOrderDetailLoaded
     * with only the number, expiry and money set, and stays null until one of those runs.
     */
    private OrderBean orderBean;
    /**
     * Created in initView and used only by onPayAppLoaded to send the payment request.
     */
    private IWXAPI wxApi;
    /**
     * When non-empty it takes priority over a passed orderBean and makes initView fetch the order
     * from the server.
     */
    private String orderNo;
    /**
     * -3 means no result is pending. The codes acted on are -1, 0 and -2, handled as failure,
     * success and cancel. The value goes back to -3 once a result is handled.
     */
    private int payResult = -3;

    /**
     * Created once by startCountDown and cancelled in onDestroyView.
     */
    private CountDownTimer countDownTimer;

    /**
     * Registered for the giftShopWxPay action in initView. It reads respCode with a default of -1,
     * so a broadcast without a code is handled as a failure.
     */
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                payResult = intent.getIntExtra("respCode", -1);
                // While the fragment's state is saved, navigation is not attempted and payResult
                // is left unreset, so onResume handles the stored code later.
                if (payResult != -3 && !getFragmentManager().isStateSaved()) {
                    if (payResult == -1) {
                        showToast("支付失败");

                        Intent intent1 = new Intent(getActivity(), AllOrderActivity.class);
                        intent1.putExtra("tag", "待付款");
                        startActivity(intent1);

                        getActivity().finish();
                    } else if (payResult == 0) {
                        if (tvPay != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("orderBean", orderBean);
                            // putAll runs after putSerializable, so an orderBean key in the
                            // arguments replaces the one just put; other arguments such as fromTag
                            // reach the success page this way.
                            bundle.putAll(getArguments());
                            Navigation.findNavController(tvPay).navigate(R.id.action_to_pay_success, bundle);
                        } else {
                            showToast("支付成功");
                            onViewClicked(ibBack);
                        }
                    } else if (payResult == -2) {
                        showToast("支付已取消");

                        Intent intent1 = new Intent(getActivity(), AllOrderActivity.class);
                        intent1.putExtra("tag", "待付款");
                        startActivity(intent1);

                        getActivity().finish();
                    }
                    // Reset so that onResume does not handle the same result a second time.
                    payResult = -3;
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //返回键监听
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(getActivity(), AllOrderActivity.class);
                intent.putExtra("tag", "待付款");
                startActivity(intent);
                getActivity().finish();
            }
        };
        // Registering with this fragment as owner ties the callback to its lifecycle, so it is
        // removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops further ticks from writing to tvRemainTime after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (payResultReceiver != null) {
            // Matches the registration made in initView.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(payResultReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Picks up a result that the receiver stored while state was saved, using the same
        // branches as onReceive.
        if (payResult != -3) {
            if (payResult == -1) {
                showToast("支付失败");

                Intent intent = new Intent(getActivity(), AllOrderActivity.class);
                intent.putExtra("tag", "待付款");
                startActivity(intent);

                getActivity().finish();
            } else if (payResult == 0) {
                if (tvPay != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderBean", orderBean);
                    bundle.putAll(getArguments());
                    Navigation.findNavController(tvPay).navigate(R.id.action_to_pay_success, bundle);
                } else {
                    showToast("支付成功");
                    onViewClicked(ibBack);
                }
            } else if (payResult == -2) {
                showToast("支付已取消");

                Intent intent = new Intent(getActivity(), AllOrderActivity.class);
                intent.putExtra("tag", "待付款");
                startActivity(intent);

                getActivity().finish();
            }
            payResult = -3;
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_cancel_order, R.id.tv_pay, R.id.ll_wx_pay, R.id.ll_ali_pay})
    public void onViewClicked(View view) {
        // ClickUtils.isFastClick drops rapid repeats. The check also covers the direct calls made
        // with ibBack from the receiver, onResume and the timer.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                Intent intent = new Intent(getActivity(), AllOrderActivity.class);
                intent.putExtra("tag", "待付款");
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.tv_cancel_order:
                //取消订单
                new TwoButtonDialog(getContext())
                        .withDrawable(0, 0, "您确定要取消订单吗？")
                        .setCancelText("我再想想")
                        .setConfirmText("确定取消")
                        .setOperateListener(new TwoButtonDialog.OperateListener() {
                            @Override
                            public void onOperate(int instruct, String content, String account) {
                                // Only instruct value 2 calls cancelOrder; any other value does
                                // nothing here.
                                if (instruct == 2) {
                                    cancelOrder();
                                }
                            }
                        })
                        .show();
                break;
            case R.id.tv_pay:
                //支付
                if (!cbWxPay.isChecked() && !cbAliPay.isChecked()) {
                    showToast("请选择支付方式");
                    return;
                }

                requestPay();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void initView() {
        wxApi = WXAPIFactory.createWXAPI(getActivity(), AppSettings.wechatAppId, true);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(payResultReceiver, new IntentFilter("giftShopWxPay"));

        if (getArguments() != null) {
            orderBean = (OrderBean) getArguments().getSerializable("orderBean");
            orderNo = getArguments().getString("orderNo");
        }
        // With neither an order nor an order number there is nothing to pay for, so the activity
        // closes.
        if (orderBean == null && TextUtils.isEmpty(orderNo)) {
            showToast("获取订单信息失败");
            getActivity().finish();
            return;
        }

        // Example: arguments holding both an orderBean and orderNo "A1" still go to
        // loadOrderDetail, because a non-empty orderNo wins.
        if (TextUtils.isEmpty(orderNo)) {
            initPayView();
        } else {
            loadOrderDetail();
        }
    }

    private void loadOrderDetail() {
        showLoadingDialog("加载中");

        // The result goes to onOrderDetailLoaded. Any error goes to onOrderDetailError, which
        // closes the activity.
        ServiceProvider.getUserService().getOrderDetail(orderNo, getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), this::onOrderDetailLoaded),
                        this::onOrderDetailError);
    }

    private void onOrderDetailError(Throwable throwable) throws Exception {
        hideLoading();
        showToast("获取订单信息失败");
        getActivity().finish();
    }

    private void onOrderDetailLoaded(OrderDetailBean bean) throws IOException {
        hideLoading();
        // Only the number, expiry and money are copied, which covers every field that initPayView,
        // the countdown, requestPay, cancelOrder and the success page read.
        orderBean = new OrderBean();
        orderBean.setOrder_no(bean.getOrder_no());
        orderBean.setExpires_in(bean.getExpire_time());
        orderBean.setMoney(bean.getMoney());

        initPayView();
    }

    private void initPayView() {
        startCountDown();

        SpannableString string = new SpannableString("¥" + orderBean.getMoney());
        // AbsoluteSizeSpan with dip set to true enlarges only index 0, the currency sign, to 26dp.
        // The amount keeps the view's own text size.
        string.setSpan(new AbsoluteSizeSpan(26, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPayMoney.setText(string);

        cbWxPay.setOnCheckedChangeListener(this::onWxPayChecked);
        cbAliPay.setOnCheckedChangeListener(this::onAliPayChecked);
    }

    private void startCountDown() {
        // The timer is built only once per fragment instance and reused on later calls. start
        // restarts it from the full duration fixed here, not from the time left.
        if (countDownTimer == null) {
            // getExpires_in is taken as seconds and scaled to milliseconds, with a tick every
            // second; for example, 125 gives 125000 ms.
            countDownTimer = new CountDownTimer(orderBean.getExpires_in() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("支付剩余时间 ");
                    // Example: 125000 ms left gives 2 minutes and a 5000 ms remainder, so 5
                    // seconds, shown as 02分05秒. Values up to 9 get a leading zero.
                    long minutes = millisUntilFinished / 1000 / 60;
                    if (minutes <= 9) {
                        buffer.append("0");
                    }
                    buffer.append("" + minutes);
                    buffer.append("分");
                    long secondTime = millisUntilFinished - minutes * 1000 * 60;
                    long seconds = secondTime / 1000;
                    if (seconds <= 9) {
                        buffer.append("0");
                    }
                    buffer.append(seconds + "秒");

                    SpannableString string = new SpannableString(buffer.toString());
                    // The span starts just after the first space and runs to the end, so only the
                    // time part takes main_color.
                    string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)),
                            buffer.indexOf(" ") + 1, buffer.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvRemainTime.setText(string);
                }

                @Override
                public void onFinish() {
                    showToast("订单已失效");
                    // Expiry leaves through the same path as the back button.
                    onViewClicked(ibBack);
                }
            };
        }
        countDownTimer.start();
    }

    private void onAliPayChecked(CompoundButton compoundButton, boolean b) {
        // Checking Alipay unchecks WeChat. Unchecking does nothing, so both boxes can end up
        // unchecked.
        if (b) {
            cbWxPay.setChecked(false);
        }
    }

    private void onWxPayChecked(CompoundButton compoundButton, boolean b) {
        // The mirror of onAliPayChecked, which keeps at most one box checked.
        if (b) {
            cbAliPay.setChecked(false);
        }
    }

    private void cancelOrder() {
        showLoadingDialog("订单取消中");
        // On success the activity closes without opening the order list. On error only the loading
        // dialog is hidden, and the failure text is passed to ErrorConsumer.
        ServiceProvider.getUserService().cancelOrder(orderBean.getOrder_no(), getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), this::onCancelOrderSuccess),
                        new ErrorConsumer((BaseActivity) getActivity(), this::onCancelOrderError, "订单取消失败"));
    }

    private void onCancelOrderError(Throwable throwable) {
        hideLoading();
    }

    private void onCancelOrderSuccess(String s) throws IOException {
        hideLoading();
        showToast("订单取消成功");
        getActivity().finish();
    }

    private void requestPay() {
        showLoadingDialog("支付请求中");

        ServiceProvider.getUserService().payApp(orderBean.getOrder_no(), getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), this::onPayAppLoaded),
                        new ErrorConsumer((BaseActivity) getActivity(), this::onPayRequestError));
    }

    private void onPayRequestError(Throwable throwable) {
        hideLoading();
    }

    /**
     * Copies the server's signed parameters field by field into a WeChat PayReq, with getPackageX
     * filling packageValue. The outcome of the payment reaches this fragment only through
     * payResultReceiver, not from sendReq.
     */
    private void onPayAppLoaded(PayAppBean appBean) throws IOException {
        hideLoading();

        //微信支付
        PayReq req = new PayReq();
        req.appId = appBean.getAppid();
        req.partnerId = appBean.getPartnerid();
        req.prepayId = appBean.getPrepayid();
        req.packageValue = appBean.getPackageX();
        req.nonceStr = appBean.getNoncestr();
        req.timeStamp = appBean.getTimestamp();
        req.sign = appBean.getPaySign();

        wxApi.sendReq(req);
    }
}
