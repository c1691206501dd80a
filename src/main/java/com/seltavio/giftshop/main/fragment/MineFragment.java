/*
 * Shows the account tab: a header with a name and portrait, and a set of entries that open other
 * screens. The header refreshes through requestMember whenever the fragment resumes or is shown
 * again after being hidden. Without a token it shows a fixed placeholder name and the default
 * portrait. Otherwise it fetches the member, and showMember fills the header and caches the
 * serialized bean under userInfo. onClick sends every tap to LoginActivity while no token is
 * stored, and otherwise opens the screen matching the tapped view's id.
 */
package com.seltavio.giftshop.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.MemberBean;
import com.seltavio.giftshop.mine.AcctSetNaviActivity;
import com.seltavio.giftshop.mine.AllOrderActivity;
import com.seltavio.giftshop.mine.CollectActivity;
import com.seltavio.giftshop.mine.FootprintActivity;
import com.seltavio.giftshop.mine.HelpNaviActivity;
import com.seltavio.giftshop.mine.InviteActivity;
import com.seltavio.giftshop.mine.LiGouActivity;
import com.seltavio.giftshop.mine.YueNaviActivity;
import com.seltavio.giftshop.start.LoginActivity;

import app.ui.binding.FragmentMineBinding;
import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * 我的界面：用户信息、订单入口和各功能入口
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView, and every other method reaches its views through it.
     */
    private FragmentMineBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // All eleven entries share this fragment as their listener, so onClick branches on the
        // view id.
        binding.balanceLayout.setOnClickListener(this);
        binding.inviteLayout.setOnClickListener(this);
        binding.settingsLayout.setOnClickListener(this);
        binding.favoritesLayout.setOnClickListener(this);
        binding.promoterLayout.setOnClickListener(this);
        binding.helpLayout.setOnClickListener(this);
        binding.pendingPaymentLayout.setOnClickListener(this);
        binding.pendingDeliveryLayout.setOnClickListener(this);
        binding.receivedLayout.setOnClickListener(this);
        binding.completedLayout.setOnClickListener(this);
        binding.goVipText.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Runs on return from any screen this tab opened, so a new login or a profile change shows
        // up when the user comes back.
        super.onResume();
        requestMember();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestMember();
        }
    }

    /**
     * Every entry needs a login: without a token the tap opens LoginActivity tagged "Goods",
     * which only finishes after logging in, so the user comes back to this tab.
     */
    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The token check comes before the switch, so no entry can open its own screen without a
        // login.
        if (TextUtils.isEmpty(getToken2())) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("fromTag", "Goods");
            startActivity(intent);
            return;
        }
        // A tapped view whose id has no case here does nothing.
        switch (view.getId()) {
            case R.id.ll_yue:
                startActivity(new Intent(getActivity(), YueNaviActivity.class));
                break;
            case R.id.ll_invite:
                startActivity(new Intent(getActivity(), InviteActivity.class));
                break;
            case R.id.ll_set:
                startActivity(new Intent(getActivity(), AcctSetNaviActivity.class));
                break;
            case R.id.ll_shouc:
                startActivity(new Intent(getActivity(), CollectActivity.class));
                break;
            case R.id.ll_zhuj:
                startActivity(new Intent(getActivity(), FootprintActivity.class));
                break;
            case R.id.ll_help:
                startActivity(new Intent(getActivity(), HelpNaviActivity.class));
                break;
            case R.id.ll_daifk:
                // The four order entries share openOrders and differ only in the tag string they
                // pass.
                openOrders("待付款");
                break;
            case R.id.ll_daifh:
                openOrders("待发货");
                break;
            case R.id.ll_yifh:
                openOrders("待收货");
                break;
            case R.id.ll_yiwc:
                openOrders("已完成");
                break;
            case R.id.tv_go_vip:
                startActivity(new Intent(getActivity(), LiGouActivity.class));
                break;
        }
    }

    /**
     * The tag is the tab title AllOrderActivity opens on.
     */
    private void openOrders(String tag) {
        Intent intent = new Intent(getActivity(), AllOrderActivity.class);
        // The tag is matched against the titles in AllOrderActivity, so these strings and those
        // titles have to change together.
        intent.putExtra("tag", tag);
        startActivity(intent);
    }

    private void requestMember() {
        // No request is made without a token, and the header is reset, so a previously shown user
        // disappears once the token is gone.
        if (TextUtils.isEmpty(getToken2())) {
            binding.nameText.setText("未登录");
            binding.headImage.setImageResource(R.mipmap.default_portrait);
            return;
        }
        // Errors are ignored; the header keeps what it shows.
        ServiceProvider.getConfigService().getMember(getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), bean -> showMember(bean)), e1 -> { });
    }

    /**
     * Called only with a successful result, and a null bean leaves both the header and the cache
     * as they were.
     */
    private void showMember(MemberBean bean) throws IOException {
        if (bean != null) {
            // An empty or null name shows as an empty string rather than as null text.
            binding.nameText.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            // Glide.with(this) ties the load to the fragment's lifecycle, and the default portrait
            // shows while the image loads.
            Glide.with(this)
                    .load(bean.getImage())
                    .placeholder(R.mipmap.default_portrait)
                    .into(binding.headImage);
            // 缓存用户信息：Base64（NO_WRAP）编码的序列化 MemberBean，设置、资料等页面读取
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // writeObject needs MemberBean and everything it holds to be Serializable. If they are
            // not, it throws NotSerializableException, an IOException that leaves this method
            // after the header is already updated and skips the cache write.
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(bean);
            // Closing flushes the stream's buffered bytes, so toByteArray comes after close to get
            // the complete data.
            objectOutputStream.close();
            // Reading the cache back takes Base64.decode followed by ObjectInputStream.readObject,
            // and changes to MemberBean's fields can stop an older cached value from reading back.
            putPreference("userInfo", Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP));
        }
    }
}
