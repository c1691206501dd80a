/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets the user pick, edit, delete
 * or add one. initView() sets up the list, adapter and listeners, then starts the first load
 * through loadAddresses(). onRefresh() reloads through the same method without the dialog. Both
 * loads end in onLoadSuccess or onAddressLoadError, and each of those stops the refresh animation
 * and hides the loading indicator. The adapter wraps addressList, so every change to that list is
 * either followed by an adapter notification or made through the adapter. When the fragment is
 * opened with startDestination "AddressSet", tapping a row sends that address back to the calling
 * activity and finishes it.
 */
package com.seltavio.giftshop.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.AddressBean;
import com.seltavio.giftshop.bean.MyAddressBean;
import com.seltavio.giftshop.mine.adapter.MyAddressAdapter;
import com.seltavio.giftshop.view.SwipeItemLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.h.app.ui.BaseFragment;
import app.net.LoginFailureTransformer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import app.ui.refresh.GrayRefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的地址
 */

public class MyAddrFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    private MyAddressAdapter adapter;
    /**
     * This is the same list instance handed to the adapter in initView(), so clearing or filling
     * it changes what the adapter shows.
     */
    private List<AddressBean> addressList;

    /**
     * Read from the fragment arguments. Only the value "AddressSet" changes row taps, making them
     * return the tapped address to the caller.
     */
    private String startDestination;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_addr, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initView() {

        // Without arguments, startDestination stays null and tapping cl_root does nothing.
        if (getArguments() != null) {
            startDestination = getArguments().getString("startDestination");
        }

        tvTitle.setText("我的地址");

        smartRefreshLayout.setRefreshHeader(new GrayRefreshHeader(getContext()));
        smartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used, because the list is fetched in one request with no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        addressList = new ArrayList<>();
        adapter = new MyAddressAdapter(addressList);
        // The empty view is inflated with the RecyclerView as parent but not attached. The adapter
        // shows it whenever addressList is empty.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_myaddr_list_empty, recyclerView, false);
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener((adapter, view12, position) -> {

        });
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // A tap that ClickUtils reports as too soon after the last one is ignored, so one
            // press cannot fire two navigations or two delete requests.
            if (ClickUtils.isFastClick()) {
                return;
            }
            switch (view1.getId()) {
                case R.id.cl_root:
                    if ("AddressSet".equals(startDestination)) {
                        Intent intent = new Intent();
                        // The tapped AddressBean goes back under the extra "Address" with result
                        // code 301. The activity then closes, so the caller receives the address
                        // in its result callback.
                        intent.putExtra("Address", addressList.get(position));
                        getActivity().setResult(301, intent);
                        getActivity().finish();
                    }
                    break;
                case R.id.iv_edit_address:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Address", addressList.get(position));
                    // Tag "edit" plus the address opens the edit screen prefilled. btn_add_addr
                    // uses the same action with tag "add" and no address.
                    bundle.putString("tag", "edit");
                    Navigation.findNavController(view1).navigate(R.id.action_to_edit_addr, bundle);
                    break;
                case R.id.delete_btn:
                    // 删除当前地址
                    Map<String, Object> requestMap = new HashMap<>();
                    // The body carries the stored token as it is, the same one getToken2() passes
                    // in the query.
                    requestMap.put("token", getToken2());
                    // The id is captured before the request so the success handler can find the
                    // row by id, even if positions shift while the request runs.
                    int id = addressList.get(position).getId();
                    requestMap.put("id", id);

                    showLoadingDialog("删除中");
                    ServiceProvider.getConfigService().deleteAddress(getToken2(), requestMap)
                            .compose(new LoginFailureTransformer<>())
                            .subscribe(bean -> {
                                hideLoading();
                                // On success the row with the same id is removed locally, and
                                // the list is not reloaded.
                                for (int i = 0; i < addressList.size(); i++) {
                                    if (addressList.get(i).getId() == id) {
                                        // Removal goes through the adapter rather than addressList
                                        // directly, so no separate notify call follows. The break
                                        // stops after the first matching id.
                                        this.adapter.remove(i);
                                        break;
                                    }
                                }
                            }, error -> {
                                hideLoading();
                                showToast("删除失败");
                            });
                    break;
            }
        });
        SwipeItemLayout.SwipeItemDecoration itemDecoration = new SwipeItemLayout.SwipeItemDecoration(getContext());
        recyclerView.addOnItemTouchListener(itemDecoration);
        recyclerView.setAdapter(adapter);

        // Runs only after the adapter is attached, so results can be shown as soon as they arrive.
        loadAddresses(true);
    }

    /*
    加载收货地址
     */
    private void loadAddresses(boolean showDialog) {
        // Only the first load shows the delayed loading indicator. Reloads from onRefresh() pass false.
        if (showDialog) {
            showLoadingDelayed();
        }

        // Both outcomes pass through LoginFailureTransformer first. A success goes to
        // onLoadSuccess and any error goes to onAddressLoadError.
        ServiceProvider.getConfigService().getAddresses(getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(this::onLoadSuccess, this::onAddressLoadError);
    }

    private void onLoadSuccess(BaseBean bean) throws Exception {
        hideLoading();
        smartRefreshLayout.finishRefresh();
        // The response data is cast to MyAddressBean. A null or empty list leaves addressList
        // empty, so the empty view set in initView() appears.
        List<AddressBean> list = ((MyAddressBean) bean.getData()).getList();
        // Clearing first makes each load a full replacement, so a refresh never duplicates rows.
        addressList.clear();
        if (list != null && list.size() > 0) {
            addressList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    private void onAddressLoadError(Throwable ex) throws Exception {
        // Hiding the dialog and ending the refresh here keeps neither on screen after a failure.
        // The rows already shown are kept.
        hideLoading();
        smartRefreshLayout.finishRefresh();
        showToast("获取地址信息失败");
    }

    @OnClick({R.id.ib_back, R.id.btn_add_addr})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                // navigateUp() returns false when there is no earlier destination to return to,
                // and then the host activity is closed instead.
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.btn_add_addr:
                Bundle bundle = new Bundle();
                bundle.putString("tag", "add");
                Navigation.findNavController(view).navigate(R.id.action_to_edit_addr, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // onLoadSuccess replaces the list contents once the reload succeeds.
        loadAddresses(false);
    }
}
