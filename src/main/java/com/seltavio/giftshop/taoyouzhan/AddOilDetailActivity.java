/*
 * Shows one fuel station and lets the user pick a fuel grade and a pump gun, then asks the server
 * for a payment link and opens it in WebPayActivity. onCreate reads the token, station id,
 * distance and default grade from the Intent, builds both lists, loads the station detail and
 * reports the user's location. The two RecyclerView adapters hold the same list instances as the
 * fields oilTypePrices and oilMuzzles. Every update therefore changes the list in place and then
 * calls notifyDataSetChanged. Choosing a grade replaces the gun list, and the next-step button
 * needs one selected gun. The distance row fills in station coordinates inside the URI templates
 * of three map apps and offers whichever apps are installed.
 */
package com.seltavio.giftshop.taoyouzhan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.taoyouzhan.adapter.OilMuzzleListAdapter;
import com.seltavio.giftshop.taoyouzhan.adapter.OilTypeListAdapter;
import com.seltavio.giftshop.taoyouzhan.bean.MapBean;
import com.seltavio.giftshop.taoyouzhan.bean.OilMuzzleBean;
import com.seltavio.giftshop.taoyouzhan.bean.OilStationDetailBean;
import com.seltavio.giftshop.taoyouzhan.bean.OilTypePriceBean;
import com.seltavio.giftshop.view.BoldTextView;
import com.seltavio.giftshop.view.MediumBoldTextView;

import com.mobile.app.util.LocationRequester;
import e.h.app.ui.BaseActivity;
import app.net.LoginFailureTransformer;
import app.net.ResponseObserver;
import app.network.client.ServiceProvider;
import app.dialog.MapSelectDialog;
import common.ui.statusbar.util.StatusBarUtil;

import io.reactivex.Observer;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class AddOilDetailActivity extends BaseActivity {
    @BindView(R.id.iv_station_img)
    public ImageView ivStationImg;
    @BindView(R.id.tv_oil_station)
    public MediumBoldTextView tvOilStation;
    @BindView(R.id.tv_oil_address)
    public TextView tvOilAddress;
    @BindView(R.id.tv_distance)
    public MediumBoldTextView tvDistance;
    @BindView(R.id.tv_distance_unit)
    public MediumBoldTextView tvDistanceUnit;
    @BindView(R.id.tv_money)
    public BoldTextView tvMoney;
    @BindView(R.id.tv_discount_money)
    public MediumBoldTextView tvDiscountMoney;
    @BindView(R.id.rl_oil_type)
    public RecyclerView rlOilType;
    @BindView(R.id.rl_oil_muzzle)
    public RecyclerView rlOilMuzzle;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    /**
     * Sent with every server call; getStation takes it as the second argument, while buyLink and
     * updateLocation take it first.
     */
    private String taoyouToken = "";
    private String gasId = "";
    /**
     * Left null until the station detail arrives; the distance click checks for empty values
     * before opening maps.
     */
    private String stationLatitude, stationLongitude;
    /**
     * Distance in metres, read from the Intent and defaulting to 0; bindStationDetail formats it.
     */
    private float distance;
    //商品
    private List<OilTypePriceBean> oilTypePrices;
    private OilTypeListAdapter oilTypeAdapter;

    /**
     * Guns of the currently selected grade, shared with oilMuzzleAdapter. Its selected flags
     * decide what the next step sends.
     */
    private List<OilMuzzleBean> oilMuzzles;
    private OilMuzzleListAdapter oilMuzzleAdapter;

    /**
     * Used only to preselect a grade in applyStationDetail; a match needs both oilType and oilNo
     * to be equal.
     */
    private OilTypePriceBean selectedOilType;
    private List<MapBean> mapApps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_oil_detail);
        ButterKnife.bind(this);
        // From API 23 the content is laid out under a transparent status bar with light-status-bar
        // styling. The back button's layout params get a 28dp top margin so it sits below the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
            StatusBarUtil.setLightStatusBar(this);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ibBack.getLayoutParams();
            layoutParams.topMargin = SizeUtils.dp2px(28);
        }

        taoyouToken = getIntent().getStringExtra("taoyouToken");
        gasId = getIntent().getStringExtra("gasId");
        distance = getIntent().getFloatExtra("gasDistance", 0);
        selectedOilType = (OilTypePriceBean) getIntent().getSerializableExtra("defaultOilType");
        // Without a defaultOilType extra, a grade with type 1 and number 92 is preselected.
        if (selectedOilType == null) {
            selectedOilType = new OilTypePriceBean();
            selectedOilType.setOilType(1);
            selectedOilType.setOilName("92#");
            selectedOilType.setOilNo(92);
        }

        // The lists and adapters must exist before loadStationDetail, because its callback writes
        // into oilTypePrices and oilMuzzles.
        initMapApps();
        initOilTypeList();
        initOilMuzzleList();

        loadStationDetail(gasId);

        requestLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * With both location permissions missing, empty coordinates are sent right away. Otherwise
     * LocationRequester's callback forwards a Location, possibly null, to handleLocation.
     */
    private void requestLocation() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            submitLocation("", "");
        } else {
            new LocationRequester(this, location -> handleLocation(location)).start();
        }
    }

    /**
     * Marks the first grade whose type and number match selectedOilType, shows its prices and
     * loads its guns. If nothing matches, no grade is selected and the gun list stays empty. The
     * grade list is only appended to, so a second call would duplicate entries.
     */
    private void applyStationDetail(OilStationDetailBean oilStationDetailInfo) {
        bindStationDetail(oilStationDetailInfo);
        List<OilTypePriceBean> priceBeans = oilStationDetailInfo.getPrice();
        for (OilTypePriceBean oilType : priceBeans) {
            //选中与默认油号相同的油品
            if (oilType.getOilType() == selectedOilType.getOilType() &&
                    oilType.getOilNo() == selectedOilType.getOilNo()) {
                oilType.setSelected(true);
                showPrices(oilType.getPriceYfq(), oilType.getPriceOfficial());

                oilMuzzles.clear();
                oilMuzzles.addAll(oilType.getGunNos());
                oilMuzzleAdapter.notifyDataSetChanged();
                break;
            }
        }

        oilTypePrices.addAll(priceBeans);
        oilTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Each MapBean holds a package name for the install check and a URI template. Its {lat}, {lon}
     * or {location} placeholders are filled with the station's coordinates when the distance row
     * is clicked.
     */
    private void initMapApps() {
        mapApps = new ArrayList<>();
        MapBean bean = new MapBean();
        bean.setName("高德地图");
        bean.setPkg("com.autonavi.minimap");
        bean.setUri("androidamap://navi?sourceApplication=com.example.app&lat={lat}&lon={lon}&dev=0");
        bean.setShow(true);
        mapApps.add(bean);
        bean = new MapBean();
        bean.setName("百度地图");
        bean.setPkg("com.baidu.BaiduMap");
        bean.setUri("baidumap://map/navi?location={location}&coord_type=gcj02&src=com.example.app");
        bean.setShow(true);
        mapApps.add(bean);
        bean = new MapBean();
        bean.setName("腾讯地图");
        bean.setPkg("com.tencent.map");
        bean.setUri("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&tocoord={location}&key=YOUR_TENCENT_MAP_KEY");
        bean.setShow(true);
        mapApps.add(bean);
    }

    private void initOilMuzzleList() {
        oilMuzzles = new ArrayList<>();
        oilMuzzleAdapter = new OilMuzzleListAdapter(oilMuzzles);
        // Single selection: the tapped gun is flagged and all others are cleared. One
        // notifyDataSetChanged then redraws every row.
        oilMuzzleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (oilMuzzles != null && oilMuzzles.size() > 0) {
                    for (int i = 0; i < oilMuzzles.size(); i++) {
                        OilMuzzleBean bean = oilMuzzles.get(i);
                        if (i == position) {
                            bean.setSelected(true);
                        } else {
                            bean.setSelected(false);
                        }
                    }
                }
                oilMuzzleAdapter.notifyDataSetChanged();
            }
        });
        rlOilMuzzle.setAdapter(oilMuzzleAdapter);
        // Gives four columns spacing by position modulo 4. Column 0 gets 10dp left and 2.5dp
        // right, columns 1 and 2 get 2.5dp on both sides, and column 3 gets 2.5dp left and 10dp
        // right. For example, position 5 gives 5 % 4 = 1, so 2.5dp on each side.
        rlOilMuzzle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view) % 4;
                int margin10 = SizeUtils.dp2px(10);
                int margin25 = SizeUtils.dp2px(2.5f);
                if (position == 0) {
                    outRect.left = margin10;
                    outRect.right = margin25;
                } else if (position == 1 || position == 2) {
                    outRect.left = margin25;
                    outRect.right = margin25;
                } else if (position == 3) {
                    outRect.left = margin25;
                    outRect.right = margin10;
                }
            }
        });
    }

    private void initOilTypeList() {
        oilTypePrices = new ArrayList<>();
        oilTypeAdapter = new OilTypeListAdapter(oilTypePrices);
        // Selecting a grade also swaps the gun list for that grade's guns. The guns are new bean
        // objects, so any earlier gun selection no longer counts for the next step.
        oilTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (oilTypePrices != null && oilTypePrices.size() > 0) {
                    for (int i = 0; i < oilTypePrices.size(); i++) {
                        OilTypePriceBean oilType = oilTypePrices.get(i);
                        if (i == position) {
                            oilType.setSelected(true);
                            showPrices(oilType.getPriceYfq(), oilType.getPriceOfficial());

                            oilMuzzles.clear();
                            oilMuzzles.addAll(oilType.getGunNos());
                            oilMuzzleAdapter.notifyDataSetChanged();
                        } else {
                            oilType.setSelected(false);
                        }
                    }
                }
                oilTypeAdapter.notifyDataSetChanged();
            }
        });
        rlOilType.setAdapter(oilTypeAdapter);
        // Adds a 10dp top gap above every grade item.
        rlOilType.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = SizeUtils.dp2px(10);
            }
        });
    }

    /**
     * Shows priceYfq as the main price, and the official price minus priceYfq, rounded half-up to
     * two decimals, as the deduction per litre. An empty string counts as 0.00. For example,
     * official "7.50" and yfq "6.98" give 0.52. A non-numeric string makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    private void showPrices(String priceYfq, String priceOfficial) {
        tvMoney.setText(priceYfq);

        BigDecimal officialDec = new BigDecimal(TextUtils.isEmpty(priceOfficial) ? "0.00" : priceOfficial);
        BigDecimal yfqDec = new BigDecimal(TextUtils.isEmpty(priceYfq) ? "0.00" : priceYfq);
        officialDec = officialDec.subtract(yfqDec);
        officialDec = officialDec.setScale(2, BigDecimal.ROUND_HALF_UP);
        tvDiscountMoney.setText("可抵扣¥" + String.format("%.2f", officialDec.doubleValue()) + "元/升");
    }


    private void bindStationDetail(OilStationDetailBean oilStationDetailInfo) {
        Glide.with(this).load(oilStationDetailInfo.getGas_logo_small()).into(ivStationImg);
        tvOilStation.setText(oilStationDetailInfo.getGas_name());
        tvOilAddress.setText(oilStationDetailInfo.getGas_address());
        stationLatitude = oilStationDetailInfo.getGas_address_latitude();
        stationLongitude = oilStationDetailInfo.getGas_address_longitude();
        // Below 1000 the raw metre value is shown with unit "m". Below 10000 it is shown in km
        // with one decimal (2345 gives "2.3"). From 10000 up it is shown in whole km (12345 gives
        // "12").
        if (distance < 1000) {
            tvDistance.setText("" + distance);
            tvDistanceUnit.setText("m");
        } else if (distance < 10000) {
            tvDistance.setText(String.format("%.1f", distance / 1000));
            tvDistanceUnit.setText("km");
        } else {
            tvDistance.setText(String.format("%.0f", distance / 1000));
            tvDistanceUnit.setText("km");
        }
    }

    private void handleLocation(Location location) {
        if (location != null) {
            // updateLocation takes longitude before latitude, so the order here matters.
            submitLocation(location.getLongitude() + "", location.getLatitude() + "");
        } else {
            submitLocation("", "");
        }
    }

    @OnClick({R.id.ib_back, R.id.ll_distance, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ll_distance:
                // Coordinates are known only after the station detail has loaded.
                if (TextUtils.isEmpty(stationLatitude) || TextUtils.isEmpty(stationLongitude)) {
                    showToast("获取目的地位置失败");
                } else {
                    for (MapBean bean : mapApps) {
                        //替换参数
                        bean.setUri(bean.getUri().replace("{lat}",
                                stationLatitude).replace("{lon}", stationLongitude)
                                .replace("{location}", stationLatitude + "," + stationLongitude));
                        // getPackageInfo throws NameNotFoundException when the package is absent;
                        // that exception marks the app as hidden in the chooser.
                        try {
                            getPackageManager().getPackageInfo(bean.getPkg(), PackageManager.GET_GIDS);
                            bean.setShow(true);
                        } catch (PackageManager.NameNotFoundException e) {
                            bean.setShow(false);
                        }
                    }
                    boolean useful = false;
                    for (MapBean bean : mapApps) {
                        if (bean.isShow()) {
                            useful = true;
                            break;
                        }
                    }
                    if (useful) {
                        showMapChooser(mapApps);
                    } else {
                        showToast("您未安装地图应用");
                    }
                }
                break;
            case R.id.tv_next_step:
                // The first gun with its selected flag set is taken; the item click listener keeps
                // at most one flagged.
                OilMuzzleBean selectedMuzzle = null;
                for (OilMuzzleBean oilMuzzle : oilMuzzles) {
                    if (oilMuzzle.isSelected()) {
                        selectedMuzzle = oilMuzzle;
                        break;
                    }
                }
                if (selectedMuzzle == null) {
                    showToast("请选择枪号");
                } else {
                    // Loading stays visible until openPayPage or onPayInfoError hides it.
                    showLoadingDelayed();
                    ServiceProvider.getOrderService().buyLink(taoyouToken, gasId, selectedMuzzle.getGunNo())
                            .compose(new LoginFailureTransformer<>())
                            .subscribe(new ResponseObserver<>(this,
                                    payUrl -> openPayPage(payUrl), e -> onPayInfoError(e)));
                }
                break;
        }
    }

    /**
     * Argument order here is gasId then token, the reverse of buyLink.
     */
    private void loadStationDetail(String gasId) {
        showLoadingDelayed();
        ServiceProvider.getOrderService().getStation(gasId, taoyouToken)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResponseObserver<>(this,
                        stationDetailInfo -> onDetailLoaded(stationDetailInfo), e -> onDetailError(e)));
    }

    /**
     * The chosen bean's URI has already had its placeholders filled by the distance click before
     * it is parsed here.
     */
    private void showMapChooser(List<MapBean> mapApps) {
        new MapSelectDialog(this, mapApps).setListener(new MapSelectDialog.OnMapSelectListener() {
            @Override
            public void onSelect(int instruct, MapBean mapBean) {
                openMap(Uri.parse(mapBean.getUri()));
            }
        }).show();
    }

    /**
     * resolveActivity returns null when no installed activity handles the URI, so startActivity is
     * not called in that case.
     */
    public void openMap(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showToast("您未安装地图应用");
        }
    }

    /**
     * Results and errors are all discarded; the page does not depend on this call.
     */
    private void submitLocation(String longitude, String latitude) {
        ServiceProvider.getOrderService().updateLocation(taoyouToken, longitude, latitude)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Object objectBaseBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The response arrives untyped. When it is a LinkedTreeMap, it is turned into a JSON tree and
     * read back as an OilStationDetailBean. Any other type is ignored and the page stays empty.
     */
    private void onDetailLoaded(Object stationDetailInfo) throws IOException {
        hideLoading();
        if (stationDetailInfo instanceof LinkedTreeMap) {
            Gson gson = new Gson();
            applyStationDetail(gson.fromJson(gson.toJsonTree(stationDetailInfo).getAsJsonObject(),
                    OilStationDetailBean.class));
        }
    }

    /**
     * Only the loading indicator is dismissed; the user sees no message.
     */
    private void onDetailError(Throwable e) {
        hideLoading();

    }

    private void openPayPage(String payUrl) throws IOException {
        hideLoading();

        // WebPayActivity receives the page title and the payment URL as the "title" and "url"
        // extras.
        Intent intent = new Intent(this, WebPayActivity.class);
        intent.putExtra("title", "支付");
        intent.putExtra("url", payUrl);
        startActivity(intent);
    }

    private void onPayInfoError(Throwable e) {
        hideLoading();
        showToast("获取支付信息失败，请稍后重试");
    }

}
