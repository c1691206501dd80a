/*
 * Shows a pull-to-refresh, paged list of nearby fuel stations for one chosen oil grade, with the
 * nearest station shown in a separate header card. Start-up runs as a chain in which each step
 * starts from the previous step's callback: the location permission check, a login that stores a
 * token, an optional GPS prompt and location fix, a location upload, and then the first page
 * request. The first station of a result becomes the header, a placeholder item holds list slot
 * zero, and the remaining stations are marked as normal rows. The refresh layout drives paging,
 * and the page counter is shared between first-page and next-page requests. Switching the oil
 * grade restarts the list from page one.
 */
package com.seltavio.giftshop.taoyouzhan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.LoginResultBean;
import com.seltavio.giftshop.taoyouzhan.adapter.OilStationListAdapter;
import com.seltavio.giftshop.taoyouzhan.bean.BaseListBean;
import com.seltavio.giftshop.taoyouzhan.bean.OilStationBean;
import com.seltavio.giftshop.taoyouzhan.bean.OilTypePriceBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import e.h.app.ui.BaseFragment;
import app.net.LoginFailureTransformer;
import app.net.ResponseObserver;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import com.mobile.app.util.LocationRequester;
import app.ui.refresh.WhiteRefreshHeader;
import app.dialog.OilTypeSelectDialog;
import app.dialog.OneButtonDialog;

import io.reactivex.Observer;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so that EasyPermissions can report the location permission result
 * back through onPermissionsGranted and onPermissionsDenied.
 */
public class AddOilFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.iv_top)
    public ImageView ivTop;

    /** 附近没有油站的提示页*/
    @BindView(R.id.ll_oil_station_empty)
    public LinearLayout llOilStationEmpty;

    private OilStationListAdapter adapter;
    /**
     * Backing rows for the adapter built from it. The list is changed in place, and each change is
     * followed by notifyDataSetChanged. After a first-page load, index zero holds placeholderBean;
     * when no station exists, the list holds only emptyBean.
     */
    private List<OilStationBean> stationList;

    /**
     * Null until onLoginResult or onLoginError assigns it. Every station request and the location
     * upload send it.
     */
    private String token;

    /** 附近油站列表的查询参数--油号*/
    private int oilNo = 92;

    /**
     * Page last requested, starting at 1. loadFirstPage resets it, loadNextPage raises it before
     * the call, and onLoadMoreError lowers it again. Comparing it with total_page decides whether
     * more pages remain.
     */
    private int page = 1;
    /**
     * Rows per page, sent with each getStations call.
     */
    private int pageSize = 20;

    /** 列表首项占位*/
    private OilStationBean placeholderBean;
    /** 附近没有油站的提示*/
    private OilStationBean emptyBean;

    /** 当前选择的油品*/
    private OilTypePriceBean oilTypePrice;

    /**
     * Header label that shows the chosen oil type. It stays null until a header is first bound, so
     * the dialog callback checks it before writing.
     */
    private TextView oilTypeView;
    /**
     * Created on first use by showOilTypeDialog and reused afterwards, so its listener is attached
     * only once.
     */
    private OilTypeSelectDialog oilTypeDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the four views that AddOilFragment_ViewBinding looks up.
        return inflater.inflate(R.layout.fragment_add_oil,container,false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void initView() {
        // The default selection is grade 92 of type 1, which oilTypeLabel maps to 汽油. oilNo is
        // copied from it so the first query uses the same grade the header shows.
        oilTypePrice = new OilTypePriceBean();
        oilTypePrice.setOilType(1);
        oilTypePrice.setOilName("92#");
        oilTypePrice.setOilNo(92);
        oilNo = oilTypePrice.getOilNo();

        // Refresh and adapter setup must come before the permission request, because an already
        // granted permission leads straight to network calls whose callbacks write to the adapter
        // and the refresh layout.
        initRefresh();
        initAdapter();

        //开始执行获取位置、登录逻辑
        requestLocationPermission();
    }

    private void initRefresh() {
        //下拉刷新头
        smartRefreshLayout.setRefreshHeader(new WhiteRefreshHeader(getContext()));
        //上拉加载
        smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While the empty-station page is visible, the gesture is ended at once and no
                // request is made.
                if (llOilStationEmpty.getVisibility() == View.VISIBLE) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    loadFirstPage();
                }
            }
        });

        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same guard as for refresh: no next page is requested while the empty-station
                // page is visible.
                if (llOilStationEmpty.getVisibility() == View.VISIBLE) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    loadNextPage();
                }
            }
        });
    }

    private void initAdapter() {
        stationList = new ArrayList<>();

        // 1100：列表首项占位
        placeholderBean = new OilStationBean();
        placeholderBean.setAdapterType(1100);

        // 1099：没有油站的提示
        emptyBean = new OilStationBean();
        emptyBean.setAdapterType(1099);
        // The empty item carries a label such as 92#汽油, built from the current selection.
        // showOilTypeDialog rewrites it when the grade changes.
        emptyBean.setOilType(oilTypePrice.getOilName() + oilTypeLabel(oilTypePrice.getOilType()));

        adapter = new OilStationListAdapter(stationList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that ClickUtils reports as coming too quickly after the previous
                // one.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (stationList.get(position).getAdapterType() == 1100 || stationList.get(position).getAdapterType() == 1099){
                    //占位项不响应点击
                    return;
                }

                // Opens the station detail with the station id and distance, the selected oil type
                // and the login token. These are the same extras that openAddOilDetail sends for
                // the header card.
                Intent intent = new Intent(getActivity(), AddOilDetailActivity.class);
                intent.putExtra("gasId", stationList.get(position).getGas_id());
                intent.putExtra("gasDistance", stationList.get(position).getDistance());
                intent.putExtra("defaultOilType", oilTypePrice);
                intent.putExtra("taoyouToken", token);

                startActivity(intent);
            }
        });
        // Only the oil-type selector reacts to child clicks; see onItemChildClick.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        //加载更多交给刷新控件处理
        adapter.setEnableLoadMore(false);

        recyclerView.setAdapter(adapter);
    }

    // 处理列表头部
    private void bindHeadView(View headView, OilStationBean bean) {
        if (headView == null) {
            return;
        }
        // Kept in a field so that a later oil-type selection can update this label without
        // rebinding the header.
        oilTypeView = headView.findViewById(R.id.tv_chose_oil_type);
        TextView tvOilStation = headView.findViewById(R.id.tv_oil_station);
        TextView tvOilAddress = headView.findViewById(R.id.tv_oil_address);
        TextView tvDistance = headView.findViewById(R.id.tv_distance);
        TextView tvDistanceUnit = headView.findViewById(R.id.tv_distance_unit);
        TextView tvMoney = headView.findViewById(R.id.tv_money);
        TextView tvDiscountMoney = headView.findViewById(R.id.tv_discount_money);
        TextView tvOfficialMoney = headView.findViewById(R.id.tv_official_money);

        //已选油型 如：“ 已选 92汽油”
        if (bean != null) {
            String oilTypeLabel = oilTypeLabel(oilTypePrice.getOilType());
            oilTypeView.setText("已选 " + (oilTypePrice.getOilName() + oilTypeLabel));
            tvOilStation.setText(bean.getGas_name());
            tvOilAddress.setText(bean.getGas_address());
            // 距离小于1000米显示米，大于等于1000米小于10000米，显示保留一位小数的公里，大于等于10000米显示无小数的公里
            if (bean.getDistance() < 1000f) {
                tvDistance.setText(bean.getDistance() + "");
                tvDistanceUnit.setText("m");
            } else if (bean.getDistance() < 10000f) {
                // Example: 2345 m gives 2.345, shown as 2.3 km. In the branch below, 12500 m gives
                // 12.5, which %.0f rounds up to 13 km.
                tvDistance.setText(String.format("%.1f", bean.getDistance() / 1000f));
                tvDistanceUnit.setText("km");
            } else {
                tvDistance.setText(String.format("%.0f", bean.getDistance() / 1000f));
                tvDistanceUnit.setText("km");
            }

            OilStationBean.PriceBean priceBean = bean.getPrice();

            if (priceBean != null) {
                // The displayed price is yfq exactly as received. The discount calculation below
                // treats an empty value as 0.00.
                tvMoney.setText("¥" + priceBean.getYfq());
                String officialString = TextUtils.isEmpty(priceBean.getOfficial()) ? "0.00" : priceBean.getOfficial();
                // BigDecimal keeps the cent subtraction exact. A non-numeric price string makes
                // this constructor throw NumberFormatException.
                BigDecimal officialDecimal = new BigDecimal(officialString);
                String yfqString = TextUtils.isEmpty(priceBean.getYfq()) ? "0.00" : priceBean.getYfq();
                BigDecimal yfqDecimal = new BigDecimal(yfqString);
                // The discount per litre is official minus yfq, rounded half-up to two places. For
                // example, 7.50 - 6.80 gives 0.70, shown as 可抵扣¥0.70元/升. A yfq above official
                // gives a negative value.
                double discount = officialDecimal.subtract(yfqDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tvDiscountMoney.setText("可抵扣¥" + String.format("%.2f", discount) + "元/升");

                // The strikethrough span covers the whole string, label and amount together, from
                // index 0 to its length.
                SpannableString spannableString = new SpannableString("国标价¥" + priceBean.getOfficial());
                spannableString.setSpan(
                        new StrikethroughSpan(),
                        0,
                        spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                tvOfficialMoney.setText(spannableString);
            }

            // Click handlers are bound again on each bind, so the add-oil button opens the station
            // currently shown in the header.
            bindHeaderClicks(headView, bean);
        } else {
            // With no station, the text fields are reset to bare labels. The distance unit and the
            // list price keep their previous text.
            oilTypeView.setText("已选 ");
            tvOilStation.setText("");
            tvOilAddress.setText("");
            tvDistance.setText("");
            tvMoney.setText("¥");
            tvDiscountMoney.setText("优惠 ¥");
        }
    }

    private View getHeaderView() {
        View headView;
        // At most one header exists. It is inflated on first use and afterwards read back as the
        // first child of the adapter's header layout.
        if (adapter.getHeaderLayoutCount() == 0) {
            headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_oil_head_view, recyclerView, false);
            adapter.addHeaderView(headView);
        } else {
            headView = adapter.getHeaderLayout().getChildAt(0);
        }

        return headView;
    }

    private void bindHeaderClicks(View headView, OilStationBean bean) {
        // The empty listener still makes the distance area clickable, so it consumes taps.
        headView.findViewById(R.id.ll_distance).setOnClickListener(view -> {
            //点击距离暂无操作
        });
        headView.findViewById(R.id.ll_chose_oil_type).setOnClickListener(view -> onOilTypeClick(view));
        headView.findViewById(R.id.tv_add_oil).setOnClickListener(view -> openAddOilDetail(bean, view));
    }

    /** 列表只显示没有油站的提示*/
    private void showEmptyItem() {
        // Replaces every row, including the placeholder, with the single empty-station item.
        stationList.clear();
        stationList.add(emptyBean);
        adapter.notifyDataSetChanged();
    }

    private void onOilTypeClick(View view) {
        showOilTypeDialog();
    }

    private void openAddOilDetail(OilStationBean bean, View view) {
        Intent intent = new Intent(getActivity(), AddOilDetailActivity.class);
        // bean is the header station captured when the listeners were bound.
        intent.putExtra("gasId", bean.getGas_id());
        intent.putExtra("gasDistance", bean.getDistance());
        intent.putExtra("defaultOilType", oilTypePrice);
        intent.putExtra("taoyouToken", token);

        startActivity(intent);
    }

    /** 点击头部的选择油类型布局*/
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Other child view ids are ignored.
        if (view.getId() == R.id.ll_chose_oil_type) {
            showOilTypeDialog();
        }
    }

    // 处理第一页数据
    private void onFirstPageLoaded(BaseListBean result) throws IOException {
        List<OilStationBean> listBean = result.getList();
        stationList.clear();
        // The placeholder is added on every first-page load, so real stations start at index 1 of
        // stationList.
        stationList.add(placeholderBean);
        if (listBean.size() > 0) {
            // 处理头部
            OilStationBean headBean = listBean.get(0);
            // Removed from the list so the nearest station appears only in the header card and not
            // again as a row.
            listBean.remove(headBean);
            // 设置头部数据
            bindHeadView(getHeaderView(), headBean);

            // 处理列表，1098：普通油站项
            for (OilStationBean item :listBean) {
                item.setAdapterType(1098);
            }
            stationList.addAll(listBean);
            adapter.notifyDataSetChanged();
        } else {
            // With no stations, the header is removed. The empty-station check below depends on
            // the header count being zero.
            adapter.removeAllHeaderView();
            adapter.notifyDataSetChanged();
        }
        // Ends the loading indicator that fetchStations started.
        hideLoading();
        smartRefreshLayout.finishRefresh();

        BaseListBean.PagesBean pageBean = result.getPages();
        // More pages exist while page, here 1, is below total_page. If this page was empty, a
        // next-page load starts at once, so the header and rows can come from a later page. For
        // example, total_page 3 with an empty page 1 fetches page 2.
        if (pageBean != null && page < pageBean.getTotal_page()) {
            if (listBean.size() <= 0) {
                smartRefreshLayout.autoLoadMore();
            }
        } else {
            // With no further page, no stations on this page and no header, the list collapses to
            // the single empty-station item.
            if (listBean.size() <= 0 && adapter.getHeaderLayoutCount() <= 0) {
                stationList.clear();
                stationList.add(emptyBean);
                adapter.notifyDataSetChanged();
            }
            // Passing noMoreData as true makes the footer show that nothing more can be loaded.
            smartRefreshLayout.finishLoadMore(0, true, true);
        }
    }

    /**
     * An error only stops the indicators; the list keeps whatever it held before.
     */
    private void onFirstPageError(Throwable e) {
        hideLoading();
        smartRefreshLayout.finishRefresh();
    }

    private void onLoadMoreError(Throwable e) {
        // Steps page back so the next load-more retries the same page. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        smartRefreshLayout.finishLoadMore();
    }

    private void onLoadMoreLoaded(BaseListBean result) throws IOException {
        List<OilStationBean> listBean = result.getList();

        if (listBean.size() > 0) {
            // A size above 1 means real rows already follow the placeholder, so this page is
            // simply appended as normal rows.
            if (stationList.size() > 1) {
                for (OilStationBean item :listBean) {
                    item.setAdapterType(1098);
                }
                stationList.addAll(listBean);
            } else {
                // Otherwise the list holds at most one item. If no header exists yet, the first
                // station of this page becomes the header, as on the first page.
                if (adapter.getHeaderLayoutCount() == 0) {
                    // 处理头部
                    OilStationBean headBean = listBean.get(0);
                    listBean.remove(headBean);
                    // 设置头部数据 占位时才需要设置
                    bindHeadView(getHeaderView(), headBean);
                }

                for (OilStationBean item :listBean) {
                    item.setAdapterType(1098);
                }
                stationList.addAll(listBean);
            }
            adapter.notifyDataSetChanged();
        }

        BaseListBean.PagesBean pageBean = result.getPages();
        // While pages remain, an empty page calls loadNextPage directly. Consecutive empty pages
        // are therefore skipped one request after another while the loading footer stays open. A
        // page with stations closes the footer with no delay.
        if (pageBean != null && page < pageBean.getTotal_page()) {
            if (listBean.size() <= 0) {
                loadNextPage();
            } else {
                smartRefreshLayout.finishLoadMore(0);
            }
        } else {
            // Same end-of-data handling as for the first page.
            if (listBean.size() <= 0 && adapter.getHeaderLayoutCount() <= 0) {
                stationList.clear();
                stationList.add(emptyBean);
                adapter.notifyDataSetChanged();
            }
            smartRefreshLayout.finishLoadMore(0, true, true);
        }
    }

    /**
     * 定位结果回调，上传位置后加载附近油站
     */
    private void onLocationReceived(Location location) {
        // Without a fix, empty strings are uploaded and the stations still load.
        if (location == null) {
            uploadLocation("", "");
        } else {
            // Coordinates are sent as decimal strings, longitude first, to match the parameter
            // order of uploadLocation.
            uploadLocation("" + location.getLongitude(), "" + location.getLatitude());
        }
    }

    // 处理登录结果
    private void onLoginResult(boolean isPermissionGranted,LoginResultBean result) throws IOException {
        // The token must be stored before the location upload and the station requests, because
        // they send it.
        this.token = result.getToken();

        if (isPermissionGranted) {
            // A disabled GPS provider only triggers a hint. The location request still starts, and
            // its callback leads to the upload.
            LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            boolean openGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!openGPS) {
                showGpsHint();
            }

            LocationRequester locationRequester = new LocationRequester(getActivity(), location ->
                    onLocationReceived(location));
            locationRequester.start();
        } else {
            // Without permission, no location is requested. Empty coordinates are uploaded and the
            // first page still loads.
            uploadLocation("", "");
        }
    }

    // 处理登录失败
    private void onLoginError(Throwable error) {
        hideLoading();
        // Falls back to the token that was passed into the login call. No location upload or
        // station request follows, so the list stays as it was.
        this.token = getToken();
        showToast("鉴权失败，请稍后重试");
    }

    private void loadFirstPage() {
        // Resetting page here means a pull-to-refresh or an oil-type change restarts paging from
        // page 1.
        page = 1;
        ServiceProvider.getOrderService()
                .getStations(token, oilNo, page, pageSize)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResponseObserver<>(getContext(), result -> onFirstPageLoaded(result), error -> onFirstPageError(error)));
    }

    private void loadNextPage() {
        // page is advanced before the request, and onLoadMoreError steps it back.
        page++;

        Log.d("wys", "loadMoreData");
        ServiceProvider.getOrderService()
                .getStations(token, oilNo, page, pageSize)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResponseObserver<>(getContext(), result -> onLoadMoreLoaded(result), error -> onLoadMoreError(error)));
    }

    /** 先登录获取token，再定位并加载油站*/
    private void fetchStations(boolean isPermissionGranted) {
        // onFirstPageLoaded, onFirstPageError or onLoginError hides this indicator.
        showLoadingDelayed();

        // Login runs first whether or not permission was granted, because the later station
        // requests need the token it returns.
        ServiceProvider.getConfigService()
                .loginWithToken(getToken())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResponseObserver<>(getContext(), result -> onLoginResult(isPermissionGranted, result), error -> onLoginError(error)));
    }

    private void requestLocationPermission() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // When the permission is already held, loading starts directly. Otherwise it starts from
        // onPermissionsGranted or onPermissionsDenied.
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            //弹地理位置权限提示框
            EasyPermissions.requestPermissions(this, getString(R.string.txt_location_permisson_hint), 123, perms);
        } else {
            //已动态授权地理位置权限，直接走后续逻辑
            fetchStations(true);
        }
    }

    /**
     * Informational only: the confirm button has no action, and loading continues regardless.
     */
    private void showGpsHint() {
        new OneButtonDialog(getContext())
                .withDrawable(0, 0, "打开GPS开关有助于获取更精确的油站信息")
                .setConfirmText("确定")
                .setOperateListener(new OneButtonDialog.OperateListener() {
                    @Override
                    public void onOperate(int requestCode, String positiveText, String negativeText) {
                    }
                })
                .show();
    }

    /** 指引去系统设置页打开地址权限*/
    private void showLocationPermissionHint() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Shown only if the location permissions are still missing.
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            new OneButtonDialog(getContext())
                    .withDrawable(0, 0, "获取精确的油站位置请去设置里授予应用位置信息权限")
                    .setConfirmText("确定")
                    .setOperateListener(new OneButtonDialog.OperateListener() {
                        @Override
                        public void onOperate(int requestCode, String positiveText, String negativeText) {
                        }
                    })
                    .show();
        }
    }

    /** 将token和位置上传到服务，无论成功失败都加载第一页*/
    private void uploadLocation(String longitude, String latitude) {
        // Both onNext and onError continue to loadFirstPage, so a failed upload still leads to the
        // station list.
        ServiceProvider.getOrderService().updateLocation(token, longitude, latitude)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        AddOilFragment.this.loadFirstPage();
                    }

                    @Override
                    public void onNext(Object bean) {
                        AddOilFragment.this.loadFirstPage();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });
    }

    /** 油品类型切换*/
    private void showOilTypeDialog() {
        if (oilTypeDialog == null){
            oilTypeDialog = new OilTypeSelectDialog(getContext())
                    .setListener(new OilTypeSelectDialog.OnOilTypeSelectListener() {
                        @Override
                        public void onSelect(int requestCode, OilTypePriceBean priceBean) {
                            // The chosen bean replaces the default and is what the detail screen
                            // later receives as defaultOilType.
                            oilTypePrice = priceBean;
                            String typeLabel = oilTypeLabel(oilTypePrice.getOilType());
                            if (oilTypeView != null) {
                                oilTypeView.setText("已选 " + (priceBean.getOilName() + typeLabel));
                            }

                            // The empty-station item is relabelled and redrawn so that its text
                            // names the new grade.
                            emptyBean.setOilType(priceBean.getOilName() + typeLabel);
                            adapter.notifyDataSetChanged();

                            // oilNo must be set before autoRefresh, which runs loadFirstPage with
                            // this value through the refresh listener unless the empty-station
                            // page is visible.
                            oilNo = oilTypePrice.getOilNo();
                            //切换油类型后触发一次刷新
                            smartRefreshLayout.autoRefresh();
                        }
                    });
        }
        oilTypeDialog.show();
    }

    /**
     * 油类型枚举，1:汽油,2:柴油,3:天然气
     */
    private String oilTypeLabel(int oilType) {
        // Unknown types give an empty label, so the header shows only the oil name, such as 92#.
        String oilStationType = "";
        switch (oilType) {
            case 1: {
                oilStationType = "汽油";
                break;
            }
            case 2: {
                oilStationType = "柴油";
                break;
            }
            case 3: {
                oilStationType = "天然气";
                break;
            }
            default:
                break;
        }
        return oilStationType;
    }

    //EasyPermissions 相关回调
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //已授权逻辑走到此方法回调内
        fetchStations(true);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial shows the settings hint; a plain denial just continues.
        if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), perms)) {
            //提示去系统设置里手动打开地理位置权限
            showLocationPermissionHint();
        }

        // 部分授权时onPermissionsGranted已开始加载
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                || EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }
        // Both permissions were refused, so loading continues without a location.
        fetchStations(false);
    }
}
