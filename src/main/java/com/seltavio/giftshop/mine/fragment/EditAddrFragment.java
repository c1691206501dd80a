/*
 * Collects a delivery address from a form and saves it through the config service, either creating
 * a new address or updating an existing one. initView reads the "tag" and "Address" arguments to
 * pick the mode and fill the form. onViewClicked then opens a region picker, toggles the default
 * flag, goes back, or checks the form and submits it. The province, city and region fields are set
 * by the picker or by the loaded address and are sent as they stand. The save callbacks hide the
 * loading dialog and leave the screen on success.
 */
package com.seltavio.giftshop.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.AddressBean;

import e.h.app.ui.BaseFragment;
import app.net.LoginFailureTransformer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import app.popup.AddressPopup;

import java.util.HashMap;
import java.util.Map;

public class EditAddrFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_addr)
    public TextView tvAddr;
    @BindView(R.id.et_addr_detail)
    public EditText etAddrDetail;
    @BindView(R.id.iv_check)
    public ImageView ivCheck;

    /**
     * Starts true, so a new address is marked default unless the user unticks it; in edit mode
     * initView overwrites it from the stored is_default value.
     */
    private boolean isDefault = true;
    /**
     * Read from the arguments in initView; initView treats only "add" as a new address, and the
     * save branch treats only "edit" as an update.
     */
    private String tag;
    private AddressBean addressBean;
    /**
     * Region names sent in the save body; set either by the picker callback or from the address
     * being edited, and null until one of those runs.
     */
    private String province;
    private String city;
    private String region;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_addr, container, false);
    }

    @OnClick({R.id.ll_address, R.id.ll_default, R.id.ib_back, R.id.btn_save})
    public void onViewClicked(View view) {
        // Drops taps that come too soon after the previous one, in addition to the debouncing
        // listeners the views are bound with.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_address:
                // Dismisses the soft keyboard through this view's window token before the picker
                // opens; the manager is only used when the service lookup returns one.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                new AddressPopup(getContext())
                        .setListener(new AddressPopup.OnAddressSelectListener() {
                            @Override
                            public void onSelect(String provinceId, String province, String cityId, String city, String regionId, String region) {
                                EditAddrFragment.this.province = province;
                                EditAddrFragment.this.city = city;
                                EditAddrFragment.this.region = region;
                                tvAddr.setText(province + " " + city + " " + region);
                            }
                        }).show();
                break;
            case R.id.ll_default:
                // The flag and its icon change together, so the icon matches what will be sent as
                // is_default.
                if (!isDefault) {
                    ivCheck.setImageResource(R.mipmap.btn_selected);
                    isDefault = true;
                } else {
                    ivCheck.setImageResource(R.drawable.ic_panorama_fish_eye_black);
                    isDefault = false;
                }
                break;
            case R.id.ib_back:
                // navigateUp returns false when the navigation graph has nothing to go back to,
                // and then the hosting activity is closed instead.
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.btn_save:
                // The checks run in form order and stop at the first failure with a toast, so only
                // one message shows per tap.
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                }
                // Uses the utility library's simple mobile-number pattern; empty input was already
                // rejected above.
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("手机号码格式错误");
                    return;
                }
                // The region is checked through the label text, not through the province, city and
                // region fields that are actually sent.
                if (TextUtils.isEmpty(tvAddr.getText().toString())) {
                    showToast("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(etAddrDetail.getText().toString())) {
                    showToast("请输入详细地址");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The body carries the stored token as it is, the same one getToken2 passes in the
                // query.
                map.put("token", getToken2());
                map.put("name", name);
                map.put("mobile", phone);
                map.put("province", province);
                map.put("city", city);
                map.put("region", region);
                map.put("address", etAddrDetail.getText().toString());
                // The flag goes into the body as the number 1 or 0, not as a boolean.
                if (isDefault) {
                    map.put("is_default", 1);
                } else {
                    map.put("is_default", 0);
                }
                // The dialog stays up until one of the four callbacks below hides it.
                showLoadingDialog("保存中");
                if ("edit".equals(tag)) {
                    // Concatenating "" makes the id a String whatever type getId returns; without
                    // an address bean an empty id is sent.
                    String id = (addressBean == null ? "" : addressBean.getId()) + "";
                    ServiceProvider.getConfigService()
                            .updateAddress(id, getToken2(), map)
                            .compose(new LoginFailureTransformer<>())
                            .subscribe(
                                    baseBean -> onEditSaved(view, baseBean),
                                    throwable -> onEditSaveError(throwable)
                            );
                } else {
                    ServiceProvider.getConfigService()
                            .addAddress(getToken2(), map)
                            .compose(new LoginFailureTransformer<>())
                            .subscribe(
                                    baseBean -> onAddSaved(view, baseBean),
                                    throwable -> onAddSaveError(throwable)
                            );
                }
                break;
        }

    }

    /**
     * An update succeeded: the response body is not used, and the screen is left the same way the
     * back button leaves it.
     */
    private void onEditSaved(View view, BaseBean baseBean) throws Exception {
        hideLoading();
        if (!Navigation.findNavController(view).navigateUp()) {
            getActivity().finish();
        }
    }

    /**
     * The form keeps its contents, so the user can tap save again after the toast.
     */
    private void onEditSaveError(Throwable throwable) throws Exception {
        hideLoading();
        showToast("保存失败");
    }

    private void onAddSaved(View view, BaseBean baseBean) throws Exception {
        hideLoading();
        if (!Navigation.findNavController(view).navigateUp()) {
            getActivity().finish();
        }
    }

    private void onAddSaveError(Throwable throwable) throws Exception {
        hideLoading();
        showToast("保存失败");
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }
        // Any tag other than "add", including a missing one, takes the edit branch.
        if ("add".equals(tag)) {
            tvTitle.setText("新增地址");
            ivCheck.setImageResource(R.mipmap.btn_selected);
        } else {
            tvTitle.setText("编辑地址");
            if (getArguments() != null) {
                // The address arrives as a Serializable under the "Address" key; when it is absent
                // the form stays empty but the title still reads as editing.
                addressBean = (AddressBean) getArguments().getSerializable("Address");
            }
            if (addressBean != null) {
                // TextUtils.isEmpty treats null as empty, so a null name, mobile or detail address
                // is shown as an empty string.
                etName.setText(TextUtils.isEmpty(addressBean.getName()) ? "" : addressBean.getName());
                etPhone.setText(TextUtils.isEmpty(addressBean.getMobile()) ? "" : addressBean.getMobile());
                province = addressBean.getProvince();
                city = addressBean.getCity();
                region = addressBean.getRegion();
                tvAddr.setText(province + " " + city + " " + region);
                etAddrDetail.setText(TextUtils.isEmpty(addressBean.getAddress()) ? "" : addressBean.getAddress());
                // Only the value 1 counts as default; any other number clears the flag and shows
                // the empty circle.
                if (addressBean.getIs_default() == 1) {
                    isDefault = true;
                    ivCheck.setImageResource(R.mipmap.btn_selected);
                } else {
                    isDefault = false;
                    ivCheck.setImageResource(R.drawable.ic_panorama_fish_eye_black);
                }
            }
        }
    }
}
