/*
 * Shows the user's membership status and sells the yearly membership through an in-app payment.
 * onCreate() sets up the window, wxApi and a local receiver, and then loadVipStatus() fetches the
 * status for showVipStatus() to display. Tapping upgrade with the agreement ticked requests a pay
 * order, and startWxPay() copies it into a PayReq. The receiver for "giftShopWxPay" reads the
 * result. On success, fetchMemberInfo() stores the new member record in preferences and reloads
 * the status.
 */
package com.seltavio.giftshop.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.MemberBean;
import com.seltavio.giftshop.bean.MemberVipBean;
import com.seltavio.giftshop.bean.PayAppBean;
import com.seltavio.giftshop.main.WebActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class LiGouActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_vip_protocal)
    public TextView tvVipProtocal;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.iv_ligou_protocal)
    public ImageView ivLigouProtocal;
    @BindView(R.id.tv_ligou_protocal)
    public TextView tvLigouProtocal;
    @BindView(R.id.tv_upgrade_vip)
    public TextView tvUpgradeVip;
    @BindView(R.id.ll_upgrade_vip)
    public LinearLayout llUpgradeVip;
    @BindView(R.id.ll_vip)
    public LinearLayout llVip;

    /**
     * Created once in onCreate(); startWxPay() sends each PayReq through it.
     */
    private IWXAPI wxApi;

    /**
     * -3 is the resting value. The receiver treats an incoming -3 as failure and resets the field
     * to -3 after handling any other code.
     */
    private int payRespCode = -3;

    /**
     * 展示会员信息
     */
    private void showVipStatus(MemberVipBean res)
            throws IOException {
        // This hides the delayed loading indicator started in loadVipStatus().
        hideLoading();
        if (res != null) {
            // Members see llVip. Non-members see llUpgradeVip with the price from getMoney(): a
            // money of 98 gives "¥98/年 立即开通".
            if (res.getMember().isIs_vip()) {
                llUpgradeVip.setVisibility(View.GONE);
                llVip.setVisibility(View.VISIBLE);
            } else {
                llUpgradeVip.setVisibility(View.VISIBLE);
                llVip.setVisibility(View.GONE);
                tvUpgradeVip.setText("¥" + res.getMoney() + "/年 立即开通");
            }
        } else {
            showToast("请求失败");
        }
    }

    /**
     * 加载会员异常
     */
    private void onVipLoadError(Throwable t) {
        hideLoading();
    }

    /**
     * 开始微信支付
     */
    private void startWxPay(PayAppBean data)
            throws IOException {
        hideLoading();
        PayReq payReq = new PayReq();
        // Each field comes unchanged from the server's pay order. getPackageX() feeds
        // packageValue, getPaySign() feeds sign, and the rest match by name.
        payReq.appId = data.getAppid();
        payReq.partnerId = data.getPartnerid();
        payReq.prepayId = data.getPrepayid();
        payReq.packageValue = data.getPackageX();
        payReq.nonceStr = data.getNoncestr();
        payReq.timeStamp = data.getTimestamp();
        payReq.sign = data.getPaySign();
        // The return value is not read; the payment outcome reaches payResultReceiver separately.
        wxApi.sendReq(payReq);
    }

    /**
     * 支付异常
     */
    private void onPayOrderError(Throwable t) {
        hideLoading();
    }

    /**
     * 保存用户信息
     */
    private void saveMemberInfo(MemberBean res)
            throws IOException {
        if (res != null) {
            // The record is written with Java serialization and stored as Base64 without line
            // breaks under "userInfo". MemberBean must therefore be Serializable, or writeObject
            // throws.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(res);
            baos.close();
            oos.close();
            String user = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
            putPreference("userInfo", user);
            loadVipStatus(); // 重新刷新会员信息
        } else {
            showToast("请求失败");
        }
        loadVipStatus(); // 重新刷新会员信息
    }

    /**
     * 加载用户异常
     */
    private void onMemberInfoError(Throwable t) {
        // On failure the stored record is left as it was, and only the status is reloaded.
        loadVipStatus(); // 重新刷新会员信息
    }

    private void loadVipStatus() {
        // Every call reloads the status from the server and replaces what the panels show.
        showLoadingDelayed();
        ServiceProvider.getConfigService()
                .getVip(getToken())
                .compose(new LoginFailureTransformer<>())
                .subscribe(
                        new ResultConsumer<>(
                                LiGouActivity.this, res -> showVipStatus(res)),
                        new ErrorConsumer(
                                LiGouActivity.this,
                                t -> onVipLoadError(t)));
    }

    /**
     * This is called only after a successful payment, to pick up the updated member record.
     */
    private void fetchMemberInfo() {
        ServiceProvider.getConfigService()
                .getMember(getToken())
                .compose(new LoginFailureTransformer<>())
                .subscribe(
                        new ResultConsumer<>(
                                LiGouActivity.this,
                                res -> saveMemberInfo(res)),
                        new ErrorConsumer(
                                LiGouActivity.this,
                                t -> onMemberInfoError(t)));
    }

    /**
     * Registered in onCreate() and unregistered in onDestroy(), so results reach this screen only
     * while it exists.
     */
    private BroadcastReceiver payResultReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null) {
                        // An intent without respCode reads as -1 and shows the failure toast.
                        payRespCode = intent.getIntExtra("respCode", -1); // -3 压根没调用、0 - 成功
                        // -2-用户取消 -1-失败
                        if (payRespCode == -3) {
                            showToast("支付失败");
                        } else {
                            if (payRespCode == -1) {
                                showToast("支付失败");
                            } else if (payRespCode == 0) {
                                showToast("会员购买成功");
                                fetchMemberInfo();
                            } else if (payRespCode == -2) {
                                showToast("支付已取消");
                            }
                            // A code matched by none of the branches above, such as 5, shows
                            // nothing but still resets the field.
                            payRespCode = -3;
                        }
                    }
                }
            };

    /** 生命周期开始 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_li_gou);
        ButterKnife.bind(this);

        // From API 21 the status and navigation bars are made transparent with the layout drawn
        // under them. On 19 and 20 only the translucent status flag is set, and earlier versions
        // keep the default.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        wxApi = WXAPIFactory.createWXAPI(this, AppSettings.wechatAppId, true);

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(payResultReceiver, new IntentFilter("giftShopWxPay"));

        // The agreement starts ticked, so upgrade works until the user unticks it.
        ivLigouProtocal.setSelected(true);
        // 加载会员信息
        loadVipStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payResultReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(payResultReceiver);
        }
    }

    /**
     * tv_right is bound but has no case below, so its clicks end in default.
     */
    @OnClick({
            R.id.ib_back,
            R.id.tv_right,
            R.id.tv_vip_protocal,
            R.id.iv_ligou_protocal,
            R.id.tv_ligou_protocal,
            R.id.tv_upgrade_vip,
            2131231449
    })
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before any branch runs, back included.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_vip_protocal:
            case R.id.tv_ligou_protocal:
                // Both agreement labels open the same page.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "会员使用协议");
                intent.putExtra("url", AppSettings.userAgreementUrl);
                startActivity(intent);
                break;
            case R.id.iv_ligou_protocal:
                // The image's selected state is the only record of agreement, and tv_upgrade_vip
                // reads it.
                ivLigouProtocal.setSelected(!ivLigouProtocal.isSelected());
                break;
            case R.id.tv_upgrade_vip:
                // 开通会员
                if (!ivLigouProtocal.isSelected()) {
                    showToast("请同意会员用户协议");
                    return;
                }
                showLoadingDialog("请求中");
                // The loading dialog shown above is hidden by startWxPay() or onPayOrderError(),
                // whichever runs.
                ServiceProvider.getConfigService()
                        .payVip(getToken(),"app") // 微信支付 -- app
                        .compose(new LoginFailureTransformer<>())
                        .subscribe(new ResultConsumer<>(LiGouActivity.this, data -> startWxPay(data)),
                                new ErrorConsumer(
                                        LiGouActivity.this,
                                        e -> onPayOrderError(e)));
                break;
            default:
                break;
        }
    }
}
