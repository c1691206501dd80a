/*
 * Builds the account settings screen. initView fills the nickname, avatar, cache size and version
 * label from a Base64-encoded serialized MemberBean kept in preferences, then requests the default
 * address with the stored token. One click handler, guarded by a fast-click check, sends each row
 * to a navigation action, a web page, an update check, a background cache wipe or a logout dialog.
 * After a wipe the cache label is recomputed through refreshCacheSize, but only while the fragment
 * still has a view. Logout clears the preferences file before it starts LoginActivity and calls
 * App.current.finishActivities().
 */
package com.seltavio.giftshop.mine.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.App;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.AddressBean;
import com.seltavio.giftshop.bean.MemberBean;
import com.seltavio.giftshop.bean.SysCheckBean;
import com.seltavio.giftshop.main.WebActivity;
import com.seltavio.giftshop.start.LoginActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseFragment;
import app.net.LoginFailureTransformer;
import app.net.ResponseObserver;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import app.dialog.TwoButtonDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;

public class AccountSetFragment extends BaseFragment {

    @BindView(R.id.iv_head)
    public QMUIRadiusImageView2 ivHead;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.sc_message)
    public SwitchCompat scMessage;
    @BindView(R.id.tv_cache)
    public TextView tvCache;
    @BindView(R.id.tv_version)
    public TextView tv_version;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_set, container, false);
    }

    @Override
    public void initView() {
        // loadUserInfo reads local data first, then loadAddress starts the network call. The
        // delayed loading indicator shown there is hidden by showAddress or handleAddressError,
        // whichever runs.
        loadUserInfo();
        loadAddress();
    }

    private void loadUserInfo() {
        // The "userInfo" preference holds a Java-serialized MemberBean encoded as Base64 without
        // line wraps, which is the form decoded below.
        String userInfoBase64 = (String) getPreference("userInfo", "");
        // A missing or empty value returns here, so the cache size and version labels are also
        // left unset, not just the name and avatar.
        if (TextUtils.isEmpty(userInfoBase64)) return;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(userInfoBase64, Base64.NO_WRAP));
            ObjectInputStream ois = new ObjectInputStream(bais);
            MemberBean memberBean = (MemberBean) ois.readObject();
            // getName() returning null or "" both end up as an empty label, because
            // TextUtils.isEmpty treats null as empty.
            tvNickname.setText(TextUtils.isEmpty(memberBean.getName()) ? "" : memberBean.getName());
            // The default_portrait placeholder shows until Glide finishes loading the member's
            // image into ivHead.
            com.bumptech.glide.Glide.with(getActivity()).load(memberBean.getImage()).placeholder(R.mipmap.default_portrait)
                    .into(this.ivHead);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        computeCacheSize();
        tv_version.setText("V1.0.3");
    }

    private void loadAddress() {
        showLoadingDelayed();
        String token = (String) getPreference("token", "");
        // The token comes from preferences. The reply passes through LoginFailureTransformer
        // before showAddress or handleAddressError receives it.
        ServiceProvider.getConfigService().getDefaultAddress(token)
                .compose(new LoginFailureTransformer<>())
                .subscribe(this::showAddress, this::handleAddressError);
    }

    private void showAddress(BaseBean data) throws Exception {
        hideLoading();
        // When the payload is not an AddressBean the cast throws. When it is null, tvAddress keeps
        // whatever text the layout gave it.
        AddressBean addressBean = (AddressBean) data.getData();
        if (addressBean != null) {
            StringBuffer addrStr = new StringBuffer();
            // The four parts are joined with single spaces, so province A, city B, region C and
            // address D give "A B C D". A null part is appended as the text null.
            addrStr.append(addressBean.getProvince()).append(" ")
                    .append(addressBean.getCity()).append(" ").append(addressBean.getRegion()).append(" ")
                    .append(addressBean.getAddress());
            tvAddress.setText(addrStr.toString());
        }
    }

    /**
     * Hides the loading indicator and shows a failure toast. The address label is not changed.
     */
    private void handleAddressError(Throwable throwable) throws Exception {
        hideLoading();
        showToast("获取地址信息失败");
    }

    /**
     * Adds up the bytes of the external and internal cache locations. Directories are measured
     * recursively through FileUtils.getLength and plain files through length(). A null external
     * cache dir, which happens when external storage is unavailable, is skipped.
     */
    private void computeCacheSize() {
        long cacheSize = 0L;
        File externalCacheDir = getContext().getExternalCacheDir();
        File cacheDir = getContext().getCacheDir();
        if (externalCacheDir != null) {
            cacheSize += externalCacheDir.isDirectory() ? FileUtils.getLength(externalCacheDir) : externalCacheDir.length();
        }
        if (cacheDir != null) {
            cacheSize += cacheDir.isDirectory() ? FileUtils.getLength(cacheDir) : cacheDir.length();
        }
        // Integer division truncates. For example, 5,767,168 bytes becomes 5632 KB and then 5 M,
        // and any total under 1,048,576 bytes shows as "0M".
        cacheSize = cacheSize / 1024 / 1024;
        tvCache.setText(cacheSize + "M");
    }

    private void checkUpdate() {
        // The update check sends AppSettings.platform and "4". ResponseObserver hands a successful
        // result to handleCheckUpdateResult, and the error lambda does nothing.
        ServiceProvider.getConfigService().checkSystem(AppSettings.platform, "4")
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResponseObserver<>(getContext(), this::handleCheckUpdateResult,
                        throwable -> {

                        }));
    }

    private void handleCheckUpdateResult(SysCheckBean checkBean) throws IOException {
        // A null bean produces no feedback at all. getCanUpdate() picks between the upgrade dialog
        // and the already-latest toast.
        if (checkBean != null) {
            if (checkBean.getCanUpdate()) {
                TwoButtonDialog dialog = new TwoButtonDialog(getContext());
                dialog.withDrawable(0, 0, "检查到有新版本，是否升级?")
                        .setOperateListener(new TwoButtonDialog.OperateListener() {
                            @Override
                            public void onOperate(int instruct, String sign, String extra) {
                                // Only instruct value 2 opens the download URL. Any other value
                                // does nothing here.
                                if (instruct == 2) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(checkBean.getDownUrl()));
                                    // resolveActivity returns null when no installed app can
                                    // handle the URL. The intent is then not started, which avoids
                                    // ActivityNotFoundException.
                                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                        startActivity(intent);
                                    }
                                }
                            }
                        })
                        .show();
            } else {
                showToast("已经是最新版本了");
            }
        }
    }

    @OnClick({R.id.ll_head, R.id.ll_nickname, R.id.ll_address, R.id.ll_account, R.id.tv_exit, R.id.ll_clear_cache, R.id.ll_check_update,
            R.id.ib_back, R.id.ll_private_policy, R.id.ll_protocal})
    public void onViewClicked(View view) {
        // When ClickUtils.isFastClick() reports true the click is dropped before any branch runs.
        // This is on top of the debouncing listener in the binding.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Head and nickname rows fall through to the same navigation action.
            case R.id.ll_head:
            case R.id.ll_nickname:
                Navigation.findNavController(view).navigate(R.id.action_to_myinfo);
                break;
            case R.id.ll_address:
                Navigation.findNavController(view).navigate(R.id.action_to_myaddr);
                break;
            case R.id.ll_account:
                Navigation.findNavController(view).navigate(R.id.action_to_acct_manager);
                break;
            case R.id.ll_clear_cache:
                // onPreExecute and onPostExecute run on the main thread around doInBackground,
                // which runs on a worker thread. This lets the dialog and toast touch views while
                // the deletion does not block the UI.
                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    public void onPreExecute() {
                        super.onPreExecute();
                        showLoadingDialog("清除中");
                    }

                    @Override
                    public Boolean doInBackground(Void... voids) {
                        // && short-circuits, so if cleaning the external cache returns false the
                        // internal cache is not cleaned and the task's result is false.
                        return CleanUtils.cleanExternalCache() && CleanUtils.cleanInternalCache();
                    }

                    @Override
                    public void onPostExecute(Boolean aBoolean) {
                        super.onPostExecute(aBoolean);
                        hideLoading();
                        showToast("清除成功");
                        // Left for another screen meanwhile: its return (initView) recomputes the label.
                        if (getView() != null) {
                            refreshCacheSize(AccountSetFragment.this);
                        }
                    }
                }.execute();
                break;
            case R.id.ll_check_update:
                checkUpdate();
                break;
            case R.id.ib_back:
                // navigateUp returns false when the back stack has nothing to pop, and in that
                // case the hosting activity is finished instead.
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.ll_private_policy:
                // WebActivity receives the page through the "url" and "title" extras. The same
                // pair is used for the user agreement below.
                Intent intent_privacy = new Intent(getActivity(), WebActivity.class);
                intent_privacy.putExtra("url", AppSettings.privacyPolicyUrl);
                intent_privacy.putExtra("title", "隐私协议");
                startActivity(intent_privacy);
                break;
            case R.id.ll_protocal:
                Intent intent_protocol = new Intent(getActivity(), WebActivity.class);
                intent_protocol.putExtra("url", AppSettings.userAgreementUrl);
                intent_protocol.putExtra("title", "使用协议");
                startActivity(intent_protocol);
                break;
            case R.id.tv_exit:
                TwoButtonDialog dialog = new TwoButtonDialog(getActivity());
                dialog.withDrawable(0, 0, "确定退出？")
                        .setCancelText("我再想想")
                        .setConfirmText("立即退出")
                        .setOperateListener(new TwoButtonDialog.OperateListener() {
                            @Override
                            public void onOperate(int instruct, String sign, String extra) {
                                if (instruct == 2) {
                                    // commit() writes synchronously, so the preferences file named
                                    // AppSettings.prefsName is already cleared on disk before
                                    // LoginActivity starts.
                                    getContext().getSharedPreferences(AppSettings.prefsName, 0).edit().clear().commit();
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                    App.current.finishActivities();
                                }
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * 计算后更新缓存大小
     */
    public static void refreshCacheSize(AccountSetFragment fragment) {
        // Recomputes and rewrites tvCache on the given fragment. The caller must pass a fragment
        // whose views are still bound, which is why the wipe task checks getView() first.
        fragment.computeCacheSize();
    }
}
