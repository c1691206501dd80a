/*
 * Shows the detail screen for one order, named by the orderNo intent extra, and offers actions
 * that depend on the order's status. loadDetail fetches the order from the user service.
 * onDetailLoaded copies status, expire time and goods into fields, then refreshStatusView sets the
 * status header, pay bar, confirm button and right-hand action text, and the show methods fill the
 * address, goods, delivery and money views. onViewClicked picks the right-hand action by comparing
 * the text refreshStatusView last wrote. Confirming receipt reloads the detail, cancelling closes
 * the screen, and both post an EventBus message; returning from payment also reloads.
 */
package com.seltavio.giftshop.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.AddressBean;
import com.seltavio.giftshop.bean.MyOrderListMsgBean;
import com.seltavio.giftshop.bean.OrderDetailBean;
import com.seltavio.giftshop.bean.OrderListGoodsBean;
import com.seltavio.giftshop.shop.GoodsNaviActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import org.greenrobot.eventbus.EventBus;
import e.h.app.ui.BaseActivity;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.DensityUtil;
import app.dialog.TwoButtonDialog;

import java.io.IOException;
import java.util.List;

public class MyOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_status)
    public LinearLayout llStatus;
    @BindView(R.id.ll_buyer_info)
    public LinearLayout llBuyerInfo;
    @BindView(R.id.ll_goods_info)
    public LinearLayout llGoodsInfo;
    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.nsv_scroll)
    public NestedScrollView nsvScroll;
    @BindView(R.id.btn_confirm_get_goods)
    public Button btnConfirmGetGoods;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.tv_buyer_name_phone)
    public TextView tvBuyerNamePhone;
    @BindView(R.id.tv_buyer_addr)
    public TextView tvBuyerAddr;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_status_info)
    public TextView tvStatusInfo;
    @BindView(R.id.tv_peis)
    public TextView tvPeis;
    @BindView(R.id.tv_peis_no)
    public TextView tvPeisNo;
    @BindView(R.id.btn_copy)
    public Button btnCopy;
    @BindView(R.id.v_line_peis_no)
    public View vLinePeisNo;
    @BindView(R.id.ll_pei_no)
    public LinearLayout llPeiNo;
    @BindView(R.id.v_line_peis)
    public View vLinePeis;
    @BindView(R.id.ll_peis)
    public LinearLayout llPeis;
    @BindView(R.id.tv_goods_all_money)
    public TextView tvGoodsAllMoney;
    @BindView(R.id.ll_fee)
    public LinearLayout llFee;
    @BindView(R.id.tv_money_should_pay)
    public TextView tvMoneyShouldPay;
    @BindView(R.id.ll_fee_expand)
    public LinearLayout llFeeExpand;
    @BindView(R.id.tv_real_pay)
    public TextView tvRealPay;
    @BindView(R.id.ll_order_info)
    public LinearLayout llOrderInfo;
    @BindView(R.id.v_bottom)
    public View vBottom;

    /**
     * Order number from the intent. It is sent with every detail, confirm, cancel and pay request
     * made from this screen.
     */
    private String orderNo;
    /**
     * Status code from the last loaded detail. It stays -1 until the first load succeeds, which no
     * case in refreshStatusView handles.
     */
    private int status = -1;
    /**
     * Seconds left to pay, copied from the detail. startCountDown turns it into milliseconds.
     */
    private int expireTime;
    private CountDownTimer countDownTimer;
    /**
     * Goods from the last loaded detail. The re-order action reads it; it is null before any load.
     */
    private List<OrderListGoodsBean> goodsList;
    /**
     * These two flags are always opposites. They let the scroll listener change the title's
     * visibility only when scrollY crosses the threshold, not on every scroll event.
     */
    private boolean titleShown = false;
    private boolean titleHidden = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_order_detail);
        ButterKnife.bind(this);

        //android 5.0以上修改状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.main_color));
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        // With an empty extra the screen shows a toast and calls finish(). The code below still
        // runs, including the first loadDetail.
        orderNo = getIntent().getStringExtra("orderNo");
        if (TextUtils.isEmpty(orderNo)){
            showToast("订单编号为空");
            finish();
        }
        // The title appears once the content has scrolled 45dp and hides again above that.
        // Crossing down sets titleShown and clears titleHidden, so only the upward check stays
        // armed, and the other way round.
        nsvScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!titleShown && scrollY >= SizeUtils.dp2px(45)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    titleShown = true;
                    titleHidden = false;
                }
                if (!titleHidden && scrollY < SizeUtils.dp2px(45)) {
                    tvTitle.setVisibility(View.INVISIBLE);
                    titleHidden = true;
                    titleShown = false;
                }
            }
        });
        // The first detail request is made only after the views are bound and the listener is set,
        // because the callbacks write to those views.
        loadDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after returning from payment (request 302), whatever the result code.
        if (requestCode == 302) {
            loadDetail();
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the timer here keeps its onTick from writing into tvStatusInfo after the screen
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ib_back, R.id.tv_right,R.id.tv_to_pay,R.id.btn_copy,R.id.btn_confirm_get_goods,R.id.btn_copy1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_right:
                //最右边文案按钮
                if ("取消订单".equals(tvRight.getText())){
                    new TwoButtonDialog(this).withDrawable(0,0,"您确定要取消订单吗？").setCancelText("我再想想").setConfirmText("确定取消").setOperateListener(new TwoButtonDialog.OperateListener() {
                        @Override
                        public void onOperate(int instruct, String data0, String data1) {
                            // Only instruct 2 from the dialog sends the cancel request; any other
                            // value does nothing.
                            if (instruct==2){
                                requestCancelOrder(orderNo);
                            }
                        }
                    }).show();
                }else if ("申请售后".equals(tvRight.getText())){
                   //申请售后
                    new TwoButtonDialog(this).withDrawable(0,0,"000-0000-0000").setCancelText("我再想想").setConfirmText("立即拨打").setOperateListener(new TwoButtonDialog.OperateListener() {
                        @Override
                        public void onOperate(int instruct, String data0, String data1) {
                            if (instruct==2){
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "000-0000-0000");
                                intent.setData(data);
                                // resolveActivity is checked first, so a device with no dialer
                                // gets a toast instead of an exception from startActivity.
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(intent);
                                } else {
                                    showToast("您的手机不支持拨号");
                                }
                            }
                        }
                    }).show();
                }else if("再来一单".equals(tvRight.getText())){
                    //再来一单
                    if (goodsList == null) {
                        showToast("商品信息为空");
                        return;
                    }
                    // Goods are encoded as "id,num" pairs joined by "|". Goods 12 x2 and 7 x1 give
                    // "12,2|7,1|", and the trailing "|" is then removed.
                    StringBuffer goodsParamsSB = new StringBuffer();
                    for (OrderListGoodsBean goodsListBean : goodsList) {
                        goodsParamsSB.append(goodsListBean.getGoods_id()).append(",").append(goodsListBean.getGoods_num()).append("|");
                    }
                    // An empty list appends nothing, so a length of 0 means there are no goods.
                    // The check also keeps deleteCharAt from running on an empty buffer.
                    if (goodsParamsSB.length() <= 0) {
                        showToast("商品信息为空");
                        return;
                    }
                    goodsParamsSB.deleteCharAt(goodsParamsSB.length() - 1);

                    Intent intent = new Intent(this, GoodsNaviActivity.class);
                    intent.putExtra("startDestination", "GoodsOrder");
                    intent.putExtra("goodsParams", goodsParamsSB.toString());
                    intent.putExtra("fromTag", "goods");
                    startActivity(intent);
                }
                break;
            case R.id.tv_to_pay:
                //去支付
                Intent intent = new Intent(this,GoodsNaviActivity.class);
                intent.putExtra("startDestination","GoodsOrderPay");
                intent.putExtra("orderNo",orderNo);
                intent.putExtra("fromTag","orderDetail");
                // Request code 302 is matched in onActivityResult, so the detail reloads when the
                // pay screen returns.
                startActivityForResult(intent,302);
                break;
            case R.id.btn_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData cmData = ClipData.newPlainText("Label", tvPeisNo.getText().toString());
                cm.setPrimaryClip(cmData);
                showToast("复制成功");
                break;
            case R.id.btn_copy1:
                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData cmData1 = ClipData.newPlainText("Label", tvOrderNo.getText().toString());
                cm1.setPrimaryClip(cmData1);
                showToast("复制成功");
                break;
            case R.id.rl_pack_up:
                //收起展开运费
                if (llFeeExpand.getVisibility()==View.GONE){
                    llFeeExpand.setVisibility(View.VISIBLE);
                    if (llFeeExpand.getChildCount()==0){
                        View moneyView = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_expand_item, llFeeExpand,false);
                        TextView tvMoneyContent = moneyView.findViewById(R.id.tv_content);
                        tvMoneyContent.setText("运输费用 ¥668.00");
                        llFeeExpand.addView(moneyView);
                    }
                }else{
                    llFeeExpand.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_confirm_get_goods:
                //确认收货
                requestConfirmReceipt(orderNo);
                break;
        }
    }

    private void startCountDown() {
        if (countDownTimer==null){
            // expireTime is in seconds and the timer works in milliseconds. refreshStatusView drops
            // the old timer, so each load counts down from its own expireTime.
            long time = expireTime*1000;
            countDownTimer = new CountDownTimer(time,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    StringBuffer stringBuffer  = new StringBuffer();
                    stringBuffer.append("您还有");

                    // Splits the remaining time into two-digit minutes and seconds. At 125000 ms,
                    // minute is 2 and second is (125000 - 120000) / 1000 = 5, giving
                    // "您还有02分05秒提交订单".
                    long minute = millisUntilFinished / 1000 / 60;
                    if (minute<=9){
                        stringBuffer.append("0");
                    }
                    stringBuffer.append(""+minute);
                    stringBuffer.append("分");

                    long second = (millisUntilFinished - minute* 1000 * 60) / 1000;
                    if (second<=9){
                        stringBuffer.append("0");
                    }
                    stringBuffer.append(second+"秒提交订单");

                    SpannableString spannableStringSp = new SpannableString(stringBuffer.toString());
                    // Each span colours the two characters after "有" (the minutes) and after "分"
                    // (the seconds). A minute count of 100 or more would colour only its first two
                    // digits.
                    spannableStringSp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), stringBuffer.indexOf("有")+1, stringBuffer.indexOf("有")+3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringSp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), stringBuffer.indexOf("分")+1, stringBuffer.indexOf("分")+3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvStatusInfo.setText(spannableStringSp);
                }

                @Override
                public void onFinish() {

                }
            };
        }
        // start() runs whether or not the timer was just created. Because refreshStatusView clears
        // the field first, a new timer is built on each load.
        countDownTimer.start();
    }

    private void showAddress(AddressBean addressBean) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(addressBean.getName());
        stringBuffer.append("  ");
        // A mobile number of 11 or more characters is masked to its first three characters, then
        // "****", then everything from index 7 on; "13812345678" becomes "138****5678". Shorter
        // numbers are shown whole, and a null number is left out.
        if (addressBean.getMobile()!=null){
            if (addressBean.getMobile().length()>=11){
                stringBuffer.append(addressBean.getMobile().substring(0,3));
                stringBuffer.append("****");
                stringBuffer.append(addressBean.getMobile().substring(7));
            }else{
                stringBuffer.append(addressBean.getMobile());
            }
        }
        tvBuyerNamePhone.setText(stringBuffer.toString());

        tvBuyerAddr.setText("地址：" + addressBean.getProvince()+" "+addressBean.getCity()+" "+addressBean.getRegion()
                +" "+addressBean.getAddress());
    }

    private void showMoney(OrderDetailBean orderDetailBean) {
        tvGoodsAllMoney.setText("商品总额 ¥"+orderDetailBean.getGoods_money());
        tvRealPay.setText("¥"+orderDetailBean.getMoney());
        tvMoneyShouldPay.setText("¥"+orderDetailBean.getMoney());
        // Clearing first keeps reloads, such as after payment or confirmation, from adding a
        // second express-fee row. The breakdown is then shown expanded.
        llFeeExpand.removeAllViews();
        View moneyView = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_expand_item, llFeeExpand,false);
        TextView tvMoneyContent = moneyView.findViewById(R.id.tv_content);
        tvMoneyContent.setText("物流费用¥"+orderDetailBean.getExpress_money());
        llFeeExpand.addView(moneyView);
        llFeeExpand.setVisibility(View.VISIBLE);
    }

    private void showGoods(List<OrderListGoodsBean> orderListGoodsBeans) {
        if (orderListGoodsBeans!=null){
            // Rows are rebuilt only for a non-null list. A null list leaves the rows from an
            // earlier load in place.
            llGoodsInfo.removeAllViews();
            for (int i=0;i<orderListGoodsBeans.size();i++){
                OrderListGoodsBean orderListGoodsBean = orderListGoodsBeans.get(i);
                OrderListGoodsBean.GoodsInfoBean goodsInfoBean = orderListGoodsBean.getGoods_info();
                View goodsView = LayoutInflater.from(this).inflate(R.layout.layout_orderdetai_goods_item, llGoodsInfo,false);
                QMUIRadiusImageView iv_goods = goodsView.findViewById(R.id.iv_goods);
                TextView tv_goods_title = goodsView.findViewById(R.id.tv_goods_title);
                TextView tv_goods_desc = goodsView.findViewById(R.id.tv_goods_desc);
                TextView tv_price = goodsView.findViewById(R.id.tv_price);
                TextView tv_num = goodsView.findViewById(R.id.tv_num);
                Glide.with(this).load(goodsInfoBean.getImage()).into(iv_goods);

                tv_goods_title.setText(TextUtils.isEmpty(goodsInfoBean.getTitle())?"":goodsInfoBean.getTitle());
                tv_goods_desc.setText(TextUtils.isEmpty(goodsInfoBean.getTitle_2())?"":goodsInfoBean.getTitle_2());
                tv_price.setText("¥"+goodsInfoBean.getPrice());
                tv_num.setText("数量x"+orderListGoodsBean.getGoods_num());
                llGoodsInfo.addView(goodsView);

                // A divider goes between items but not after the last one, so three goods give two
                // dividers.
                if (i!=orderListGoodsBeans.size()-1){
                    View line = new View(this);
                    line.setBackgroundColor(Color.parseColor("#eeeeee"));
                    llGoodsInfo.addView(line);
                    // The params are read only after addView, because LinearLayout gives the view
                    // its default LinearLayout.LayoutParams there. The cast depends on that. The
                    // divider is then set to 1dp high and inset 15dp from the left.
                    LinearLayout.LayoutParams lineLayoutParams = (LinearLayout.LayoutParams) line.getLayoutParams();
                    lineLayoutParams.height = DensityUtil.dp2px(this,1);
                    lineLayoutParams.leftMargin = DensityUtil.dp2px(this,15);
                }
            }
        }
    }

    private void showExpress(OrderDetailBean orderDetailBean) {
        tvOrderNo.setText(TextUtils.isEmpty(orderDetailBean.getOrder_no())?"":orderDetailBean.getOrder_no());
        tvOrderTime.setText(TextUtils.isEmpty(orderDetailBean.getCreate_time())?"":orderDetailBean.getCreate_time());
        vLinePeis.setVisibility(View.VISIBLE);
        llPeis.setVisibility(View.VISIBLE);
        tvPeis.setText("物流到付");
        // The tracking-number row and its divider are shown only when the express info has a
        // number. Otherwise both are hidden, so the copy button cannot copy an old or empty value.
        if (TextUtils.isEmpty(orderDetailBean.getExpress_info().getNo())){
            vLinePeisNo.setVisibility(View.GONE);
            llPeiNo.setVisibility(View.GONE);
        }else{
            vLinePeisNo.setVisibility(View.VISIBLE);
            llPeiNo.setVisibility(View.VISIBLE);
            tvPeisNo.setText(orderDetailBean.getExpress_info().getNo());
        }
    }

    private void refreshStatusView(){
        // The pay bar and confirm button are hidden first, so each status turns on only the
        // controls it needs. An unknown status leaves both hidden.
        llBottom.setVisibility(View.GONE);
        btnConfirmGetGoods.setVisibility(View.GONE);
        // A running countdown is stopped, so its ticks do not overwrite another status's text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Codes 0 to 3 map to awaiting payment (pay bar and countdown), awaiting shipment, shipped
        // (confirm-receipt button) and completed (re-order). Any other value leaves the header
        // text unchanged.
        switch (status){
            case 0:
                //待付款
                llBottom.setVisibility(View.VISIBLE);
                tvStatus.setText("待付款");
                startCountDown();
                break;
            case 1:
                //待发货
                tvStatus.setText("待发货");
                tvStatusInfo.setText("商品仓库正在出货");
                tvRight.setText("申请售后");
                break;
            case 2:
                //已发货
                btnConfirmGetGoods.setVisibility(View.VISIBLE);
                tvStatus.setText("待收货");
                tvStatusInfo.setText("您的订单已发货");
                tvRight.setText("申请售后");
                break;
            case 3:
                //已完成
                tvRight.setText("再来一单");
                tvStatus.setText("已完成");
                tvStatusInfo.setText("已确定收货，非常感谢选择我们平台");
                break;
        }
    }

    private void onDetailLoaded(OrderDetailBean orderDetailBean) throws IOException {
        hideLoading();
        if (orderDetailBean!=null){
            // The fields are set before refreshStatusView, because it and startCountDown read
            // status and expireTime rather than the bean.
            status = orderDetailBean.getStatus();
            expireTime = orderDetailBean.getExpire_time();
            goodsList = orderDetailBean.getGoods();
            refreshStatusView();
            showAddress(orderDetailBean.getAddress_info());
            showGoods(orderDetailBean.getGoods());
            showExpress(orderDetailBean);
            showMoney(orderDetailBean);
        }else{
            // A null bean gets only a toast, and every view keeps what it showed before.
            showToast("请求失败");
        }
    }

    private void onDetailError(Throwable throwable) {
        hideLoading();
    }

    private void loadDetail() {
        // The loading dialog opened here is closed by onDetailLoaded or onDetailError, whichever
        // callback the request reaches.
        showLoadingDialog("加载中");
        ServiceProvider.getUserService().getOrderDetail(orderNo,getToken())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(this,orderDetailBean -> {
                    onDetailLoaded(orderDetailBean);
                }),new ErrorConsumer(this,throwable -> {
                    onDetailError(throwable);
                }));
    }

    private void onConfirmSuccess(String s) throws IOException {
        hideLoading();
        showToast("确认收货成功");
        // The message is posted with true so other screens can react to the change. The detail is
        // then reloaded, and the new status switches the buttons and the right-hand label.
        EventBus.getDefault().post(new MyOrderListMsgBean(true));
        loadDetail();
    }

    private void onConfirmError(Throwable throwable) {
        hideLoading();
    }

    private void onCancelSuccess(String s) throws IOException {
        hideLoading();
        showToast("订单取消成功");
        EventBus.getDefault().post(new MyOrderListMsgBean(true));
        // After a cancel the screen closes instead of reloading, so the cancelled order's detail
        // is not shown again.
        finish();
    }

    private void onCancelError(Throwable throwable) {
        hideLoading();
    }

    private void requestConfirmReceipt(String orderNo) {
        showLoadingDialog("确认收货中");
        ServiceProvider.getUserService().confirmOrder(orderNo,getToken())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(this,s -> {
                    onConfirmSuccess(s);
                }),new ErrorConsumer(this,throwable -> {
                    onConfirmError(throwable);
                },"确认收货失败"));
    }

    private void requestCancelOrder(String orderNo) {
        showLoadingDialog("订单取消中");
        ServiceProvider.getUserService().cancelOrder(orderNo,getToken())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(this,s -> {
                    onCancelSuccess(s);
                }),new ErrorConsumer(this,throwable -> {
                    onCancelError(throwable);
                },"订单取消失败"));
    }
}
