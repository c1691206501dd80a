/*
 * Shows a paged product list, either browsed by category or searched by keyword, with sort
 * buttons, a category filter popup, a list/grid toggle, pull-to-refresh, load-more and a header
 * that slides away under vertical drags. initView builds two adapters over the one shared
 * goodsList, restores the layout mode and header margin, hooks a gesture detector into the root
 * frame's touch dispatch, and starts the first load. Every request reads the shared query state
 * (currentPage, pageSize, categoryId, sortType, priceSortOrder, filterValue) and uses the search
 * endpoint whenever tvSearch holds text, otherwise the plain goods endpoint. First-page loads can
 * insert placeholder items and switch the adapter into edit mode until the response or error
 * callback removes them. Load-more callbacks append pages and roll currentPage back on failure.
 */
package com.seltavio.giftshop.shop.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.GoodsItemBean;
import com.seltavio.giftshop.bean.GoodsListBean;
import com.seltavio.giftshop.bean.IdNameBean;
import com.seltavio.giftshop.shop.adapter.GoodsList1Adapter;
import com.seltavio.giftshop.shop.adapter.GoodsList2Adapter;
import com.seltavio.giftshop.view.GoodsListFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import common.shop.app.util.GridSpaceItemDecoration;
import app.ui.refresh.GrayRefreshHeader;
import app.popup.FilterPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GoodsListFragment extends BaseFragment implements OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    @BindView(R.id.ll_root)
    public LinearLayout llRoot;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.tv_sort)
    public TextView tvSort;
    @BindView(R.id.tv_vip)
    public TextView tvVip;
    @BindView(R.id.tv_new)
    public TextView tvNew;
    @BindView(R.id.tv_filter)
    public TextView tvFilter;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.iv_change_list)
    public ImageView ivChangeList;
    @BindView(R.id.ll_condition)
    public LinearLayout llCondition;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.fl_root)
    public GoodsListFrameLayout flRoot;
    @BindView(R.id.ll_goods_list_empty)
    public LinearLayout llGoodsListEmpty;

    /**
     * Shared by both adapters, so a change here shows in whichever adapter is attached and
     * toggling layouts needs no reload. initView creates it only once, so items survive a view
     * rebuild while this fragment instance lives.
     */
    private List<GoodsItemBean> goodsList;
    private GoodsList1Adapter listAdapter;
    private GoodsList2Adapter gridAdapter;
    private LinearLayoutManager listLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private String sortType = "muli"; //muli 综合  sale销量  price 价格  time 上新时间
    private int currentPage = 1;
    /**
     * Sent with every page request. onGoodsLoaded also compares the server count against it to
     * stop further loading early.
     */
    private int pageSize = 15;

    //升序1  降序-1
    private int priceSortOrder = 1;

    //1 list 2 grid
    private int layoutMode = 1;
    /**
     * Read from the arguments in initView. Bundle.getInt gives 0 when the key is absent, and that
     * 0 is then sent to the server.
     */
    private int categoryId;

    /**
     * -10000 is a sentinel for "nothing saved". onStop overwrites it with the real header margin,
     * and initView restores the margin only when the value differs from the sentinel.
     */
    private int savedTopMargin = -10000;
    /**
     * Created anew in each initView. It only sees the events that the root frame's touch listener
     * passes to it.
     */
    private GestureDetectorCompat gestureDetector;
    /**
     * True while a drag is moving the header. The touch listener reads it on ACTION_UP to decide
     * whether to snap the header into place.
     */
    private boolean isHeaderScrolling = false;
    /**
     * Records the direction of the last header move: true after an upward drag, false after a
     * downward one. It picks the snap target when the finger lifts.
     */
    private boolean isHeaderHidden = false;
    /**
     * Filled once by onCategoriesLoaded and never cleared, so only the first filter tap triggers a
     * network fetch.
     */
    private List<IdNameBean> categories = new ArrayList<>();
    /**
     * Empty unless a category was picked. refreshFilterStates empties it whenever a sort button is
     * used instead.
     */
    private String filterValue = "";
    /**
     * Built lazily in showPlaceholderData. The same list is later handed to goodsList.removeAll,
     * so the placeholders can be taken out without touching real items.
     */
    private List<GoodsItemBean> placeholderGoods;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page so the response replaces the list. No placeholders are
        // inserted, because the refresh header is already visible and is finished in the callback.
        currentPage = 1;
        if (TextUtils.isEmpty(tvSearch.getText().toString())) {
            loadGoods(false);
        } else {
            loadSearchGoods(false, tvSearch.getText().toString());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page counter moves forward before the request. onLoadMoreError and
        // onSearchLoadMoreError step it back, so the next pull asks for the same page again.
        currentPage++;
        if (TextUtils.isEmpty(tvSearch.getText().toString())) {
            loadMoreGoods();
        } else {
            loadMoreSearchGoods(tvSearch.getText().toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(llTop != null){
            // Keeps the header's current slide offset so initView can put it back when the view is
            // rebuilt, for example after returning from another screen.
            savedTopMargin = ((LinearLayout.LayoutParams) llTop.getLayoutParams()).topMargin;
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_sort, R.id.ll_search, R.id.tv_vip, R.id.tv_new, R.id.ll_price, R.id.tv_filter, R.id.iv_change_list})
    public void onViewClicked(View view) {
        // Each sort button except price returns early when its sort is already active, so repeated
        // taps cause no reload. Choosing a sort also resets priceSortOrder to 1.
        switch (view.getId()) {
            case R.id.ib_back:
                // The activity is finished only when Navigation.findNavController(view).navigateUp() returns false.
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_sort:
                if("muli".equals(sortType)){
                    return;
                }
                sortType = "muli";
                priceSortOrder = 1;
                refreshFilterStates(view);
                break;
            case R.id.tv_vip:
                if("time".equals(sortType)){
                    return;
                }
                sortType = "time";
                priceSortOrder = 1;
                refreshFilterStates(view);
                break;
            case R.id.tv_new:
                if("sale".equals(sortType)){
                    return;
                }
                sortType = "sale";
                priceSortOrder = 1;
                refreshFilterStates(view);
                break;
            case R.id.ll_price:
                // Price flips direction on every tap. Coming from another sort the order is 1, so
                // the first price tap sends -1 and shows the icon_sorting_selected_1 arrow, and a
                // second tap sends 1 with icon_sorting_selected_2.
                sortType = "price";
                if (priceSortOrder == 1) {
                    priceSortOrder = -1;
                } else {
                    priceSortOrder = 1;
                }
                refreshFilterStates(view);
                break;
            case R.id.tv_filter:
                // Filtering and sorting are exclusive: the filter sends an empty sortType, and
                // refreshFilterStates clears filterValue whenever a sort button is used instead.
                // Categories are fetched once and cached. Later taps open the popup straight from
                // the cached list.
                if(categories.size() > 0){
                    new FilterPopup(getContext())
                            .setResultListener(data->{
                                onCategoryPicked(data);
                            })
                            .show(categories,tvFilter);
                }else{
                    //请求分类
                    showLoadingDelayed();
                    // Shows a loading indicator before the fetch. onCategoriesLoaded and
                    // onCategoriesError both hide it again.
                    ServiceProvider.getUserService().getPriceTags()
                            .compose(new LoginFailureTransformer<>())
                            .subscribe(new ResultConsumer<>(((BaseActivity) getActivity()), data -> {
                                onCategoriesLoaded(data);
                            }),new ErrorConsumer(((BaseActivity) getActivity()), e -> {
                                onCategoriesError(e);
                            }))
                            .isDisposed();
                }
                break;
            case R.id.iv_change_list:
                // The active layout is detected by adapter identity. The grid item decoration is
                // added only when entering grid mode and removed when leaving it, so spacing is
                // never applied twice.
                if(recyclerView.getAdapter() == listAdapter){
                    recyclerView.setAdapter(gridAdapter);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.addItemDecoration(itemDecoration);
                    ivChangeList.setImageResource(R.mipmap.btn_list);
                    layoutMode = 2;
                    smartRefreshLayout.setBackgroundColor(Color.parseColor("#eeeeee"));
                }else{
                    recyclerView.setAdapter(listAdapter);
                    recyclerView.setLayoutManager(listLayoutManager);
                    recyclerView.removeItemDecoration(itemDecoration);
                    ivChangeList.setImageResource(R.mipmap.btn_menu);
                    layoutMode = 1;
                    smartRefreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                break;
            case R.id.ll_search:
                // Tags the navigation with startPage set to GoodsList before opening the search
                // screen.
                Bundle bundle = new Bundle();
                bundle.putString("startPage","GoodsList");
                Navigation.findNavController(view).navigate(R.id.action_to_search, bundle);
                break;
            default:
                break;
        }
    }

    // ================== refreshFilterStates ==================
    private void refreshFilterStates(View clickedView) {

        // 1. 重置筛选文字
        if (clickedView != tvFilter) {
            // When tvFilter itself is the clicked view, its label and filterValue were just set by
            // the category callback and must survive. Any other button restores the default label
            // and drops the filter value.
            tvFilter.setText("筛选");
            filterValue = "";
        }

        // 2. 遍历筛选项，同时处理文字和箭头
        for (int i = 0; i < llCondition.getChildCount(); i++) {
            // Children are matched to clickedView by identity. A child that is not a TextView is
            // treated as the price container and must hold tv_price and iv_price, otherwise
            // findViewById returns null here.
            View child  = llCondition.getChildAt(i);

            // ---------- ① 普通 TextView ----------
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                if (child == clickedView) {                      // 选中
                    tv.setTextColor(getResources().getColor(R.color.main_color));
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                } else {                                        // 未选中
                    tv.setTextColor(getResources().getColor(R.color.text_gray));
                    tv.setTypeface(Typeface.DEFAULT);
                }
            }
            // ---------- ② 带箭头的价格布局 ----------
            else {
                TextView   tvTitle  = child.findViewById(R.id.tv_price);
                ImageView  ivArrow  = child.findViewById(R.id.iv_price);

                if (child == clickedView) {                      // 选中
                    tvTitle.setTextColor(getResources().getColor(R.color.main_color));
                    tvTitle.setTypeface(Typeface.DEFAULT_BOLD);

                    // 根据 priceSortOrder 切换升/降序箭头
                    if (priceSortOrder == -1) {
                        ivArrow.setImageResource(R.mipmap.icon_sorting_selected_1);
                    } else {
                        ivArrow.setImageResource(R.mipmap.icon_sorting_selected_2);
                    }
                } else {                                        // 未选中
                    tvTitle.setTextColor(getResources().getColor(R.color.text_gray));
                    tvTitle.setTypeface(Typeface.DEFAULT);
                    ivArrow.setImageResource(R.mipmap.icon_sorting_default);
                }
            }
        }

        // 3. 重置列表
        currentPage = 1;
        // Clearing before the reload lets the placeholders appear on their own.
        // setNoMoreData(false) re-enables load-more after an earlier list had reached its last
        // page.
        goodsList.clear();
        smartRefreshLayout.setNoMoreData(false);

        // 4. 重新加载数据
        if (TextUtils.isEmpty(tvSearch.getText().toString())) {
            // A sort or filter change always reloads from page 1 with placeholders, on whichever
            // endpoint matches the search text.
            loadGoods(true);
        } else {
            loadSearchGoods(true, tvSearch.getText().toString());
        }
    }


    private void loadGoods(boolean placeholder) {
        if (placeholder) {
            showPlaceholderData();
        }
        // Numeric query values are turned into strings by concatenation. The placeholder flag
        // travels into both callbacks so they know whether placeholder items must be removed.
        ServiceProvider.getUserService().getGoods(getToken2(), "" + currentPage, "" + pageSize, "" + categoryId, sortType, "" + priceSortOrder, filterValue)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(((BaseActivity) getActivity()), data -> {
                            onGoodsLoaded(placeholder, data);
                        }),
                        new ErrorConsumer(((BaseActivity) getActivity()), e -> {
                            onGoodsLoadError(placeholder, e);
                        }))
                .isDisposed();
    }

    @Override
    public void initView() {
        // A non-empty keyword argument puts the fragment into search mode. Refresh, load-more and
        // sort changes all read tvSearch to choose the endpoint.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String keyword = arguments.getString("keyword");
            categoryId = arguments.getInt("categoryId");
            tvSearch.setText(keyword);
        }
        // Keeping an existing list means returning to this fragment shows the already loaded items
        // instead of fetching again (see the check before the first load below).
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        smartRefreshLayout.setRefreshHeader(new GrayRefreshHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(this);

        // Adapters are created once per fragment instance. Their click handlers index goodsList by
        // adapter position, which matches because both adapters wrap that same list.
        if (listAdapter == null) {
            listAdapter = new GoodsList1Adapter(getContext(), goodsList);

            listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps that arrive too soon after the previous one are ignored, so a double
                    // tap cannot send two add-to-cart requests.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    addToCart(goodsList.get(position).getId());
                }
            });
            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // Edit mode is on while placeholders are shown, so tapping a placeholder does
                    // not open a detail page for an item without an id.
                    if(listAdapter.isEditMode()){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId",goodsList.get(position).getId());
                    Navigation.findNavController(view).navigate(R.id.action_to_detail, bundle);
                }
            });
        }
        // Layout managers are rebuilt on every initView, because the RecyclerView is newly
        // inflated and a LayoutManager cannot serve two RecyclerViews.
        listLayoutManager = new LinearLayoutManager(getContext());

        if (gridAdapter == null) {
            gridAdapter = new GoodsList2Adapter(getContext(), goodsList);

            gridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    addToCart(goodsList.get(position).getId());
                }
            });
            gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if(gridAdapter.isEditMode()){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId",goodsList.get(position).getId());
                    Navigation.findNavController(view).navigate(R.id.action_to_detail, bundle);
                }
            });
        }
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        itemDecoration = new GridSpaceItemDecoration(getContext());

        // A freshly inflated RecyclerView has no adapter. layoutMode restores the list or grid
        // choice made before the view was rebuilt.
        if (recyclerView.getAdapter() == null) {
            if(layoutMode == 1){
                recyclerView.setAdapter(listAdapter);
                recyclerView.setLayoutManager(listLayoutManager);
            }else{
                recyclerView.setAdapter(gridAdapter);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.addItemDecoration(itemDecoration);
            }
        }

        // In onScroll, a positive distanceY means the finger moved up. The header then slides up
        // by that distance, clamped at minus its height. For example, with a height of 120 and a
        // margin of 27, a distanceY of 40 gives a margin of -13, and further drags stop at -120
        // and end the header move.
        gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (distanceY >= 0.0F) {  //上滑动
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
                    if (linearLayoutParams.topMargin + llTop.getHeight() > 0) {
                        isHeaderScrolling = true;
                    }
                    if (isHeaderScrolling) {
                        int totalMargin = linearLayoutParams.topMargin - (int) distanceY;
                        if (totalMargin + llTop.getHeight() <= 0) {
                            totalMargin = 0 - llTop.getHeight();
                            isHeaderScrolling = false;
                        }
                        linearLayoutParams.topMargin = totalMargin;
                        llTop.setLayoutParams(linearLayoutParams);
                        isHeaderHidden = true;
                        return true;
                    }
                } else {
                    //下滑动
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
                    // On a downward drag the header moves back down, clamped at 9dp. Once that
                    // limit is reached, isHeaderScrolling turns off, and later downward drags fall
                    // through to the default handling.
                    if (linearLayoutParams.topMargin < SizeUtils.dp2px(9)) {
                        isHeaderScrolling = true;
                    }

                    if (isHeaderScrolling) {
                        int totalMargin = linearLayoutParams.topMargin - (int) distanceY;
                        if (totalMargin >= SizeUtils.dp2px(9)) {
                            totalMargin = SizeUtils.dp2px(9);
                            isHeaderScrolling = false;
                        }
                        linearLayoutParams.topMargin = totalMargin;
                        llTop.setLayoutParams(linearLayoutParams);
                        isHeaderHidden = false;
                        return true;
                    }
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });
        // Long press is turned off because a detected long press would stop the detector from
        // reporting further scroll events for that gesture.
        gestureDetector.setIsLongpressEnabled(false);
        // On ACTION_UP during a header drag, the header animates over 100 ms to fully hidden or
        // fully shown, depending on the last direction. A copy of the event is then turned into an
        // ACTION_DOWN at (0,0) and sent back through flRoot, and true is returned for the lift.
        flRoot.setDteListener(new GoodsListFrameLayout.TouchEventListener() {

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isHeaderScrolling) {
                        LinearLayout.LayoutParams linearLayoutParamss = (LinearLayout.LayoutParams) llTop.getLayoutParams();
                        ValueAnimator valueAnimator = null;
                        if (isHeaderHidden) {
                            valueAnimator = ValueAnimator.ofFloat(linearLayoutParamss.topMargin, -llTop.getHeight());
                        } else {
                            valueAnimator = ValueAnimator.ofFloat(linearLayoutParamss.topMargin, SizeUtils.dp2px(9));
                        }
                        valueAnimator.addUpdateListener(valueAnimator1 -> {
                            // The animator yields a float, which is truncated to an int margin on
                            // every frame.
                            linearLayoutParamss.topMargin = (int) (float) valueAnimator1.getAnimatedValue();
                            llTop.setLayoutParams(linearLayoutParamss);
                        });
                        valueAnimator.setInterpolator(new DecelerateInterpolator());
                        valueAnimator.setDuration(100);
                        valueAnimator.start();

                        isHeaderScrolling = false;
                        MotionEvent motionEven = MotionEvent.obtain(event);
                        motionEven.setAction(MotionEvent.ACTION_DOWN);
                        motionEven.setLocation(0, 0);

                        flRoot.dispatchTouchEvent(motionEven);
                        return true;
                    }
                    return gestureDetector.onTouchEvent(event);
                } else {
                    return gestureDetector.onTouchEvent(event);
                }
            }
        });

        // Restores the sort highlight from sortType, because the rebuilt views start unstyled.
        updateSortUI();
        if (TextUtils.isEmpty(tvSearch.getText().toString())) {
            // Browse mode loads only when the list is empty, so returning from a detail page keeps
            // the loaded items. Search mode always clears the list and reloads.
            if(goodsList != null && goodsList.size() <= 0){
                loadGoods(true);
            }
        } else {
            goodsList.clear();
            loadSearchGoods(true, tvSearch.getText().toString());
        }

        // Reapplies the margin saved in onStop, so a header that was hidden stays hidden after the
        // view is rebuilt.
        if(llTop != null && savedTopMargin != -10000) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
            linearLayoutParams.topMargin = savedTopMargin;
            llTop.setLayoutParams(linearLayoutParams);
        }
    }

    private void updateSortUI() {
        // Maps sortType to a child position in llCondition: muli is 0, price 1, sale 2 and time 3.
        // Styling then follows position order rather than the view that was clicked.
        int selectedIndex = 0;
        switch (sortType){
            case "muli":
                selectedIndex = 0;
                break;
            case "price":
                selectedIndex = 1;
                break;
            case "sale":
                selectedIndex = 2;
                break;
            case "time":
                selectedIndex = 3;
                break;
        }

        for (int i = 0; i < llCondition.getChildCount() ; i++) {
            View child = llCondition.getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                if (selectedIndex == i) {
                    tv.setTextColor(getResources().getColor(R.color.main_color));
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tv.setTextColor(getResources().getColor(R.color.text_gray));
                    tv.setTypeface(Typeface.DEFAULT);
                }
            }
            else {
                TextView tv_temp = child.findViewById(R.id.tv_price);
                ImageView iv_temp = child.findViewById(R.id.iv_price);
                if (selectedIndex == i) {
                    tv_temp.setTextColor(getResources().getColor(R.color.main_color));
                    tv_temp.setTypeface(Typeface.DEFAULT_BOLD);
                    if (priceSortOrder == -1) {
                        iv_temp.setImageResource(R.mipmap.icon_sorting_selected_1);
                    } else {
                        iv_temp.setImageResource(R.mipmap.icon_sorting_selected_2);
                    }
                } else {
                    tv_temp.setTextColor(getResources().getColor(R.color.text_gray));
                    tv_temp.setTypeface(Typeface.DEFAULT);
                    iv_temp.setImageResource(R.mipmap.icon_sorting_default);
                }
            }
        }
    }

    private void loadSearchGoods(boolean placeholder, String keyword) {
        if (placeholder) {
            showPlaceholderData();
        }
        // Same query as loadGoods, plus the keyword.
        ServiceProvider.getUserService().searchGoods(getToken2(), "" + currentPage, "" + pageSize, keyword, "" + categoryId, sortType, "" + priceSortOrder, filterValue)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(((BaseActivity) getActivity()), data -> {
                    onSearchSuccess(placeholder, data);
                }),
                        new ErrorConsumer(((BaseActivity) getActivity()), e -> {
                            onSearchFailed(placeholder, e);
                        }))
                .isDisposed();
    }

    private void onSearchSuccess(boolean placeholder, GoodsListBean data) throws IOException {
        if (placeholder) {
            // Placeholders are removed first, so an empty result still leaves no placeholder items
            // behind.
            goodsList.removeAll(placeholderGoods);
        }
        // Refresh is finished only if a pull-to-refresh is running. Loads started by sort changes
        // or initView have no refresh in progress.
        if (smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        }

        if(data == null || data.getList() == null || data.getList().size() <= 0){
            llGoodsListEmpty.setVisibility(View.VISIBLE);
            showToast("暂无数据");
        }else{
            llGoodsListEmpty.setVisibility(View.GONE);
            // Clear-then-add replaces whatever page-1 data was shown. Leaving edit mode lets item
            // taps navigate again.
            goodsList.clear();
            goodsList.addAll(data.getList());
            if (recyclerView.getAdapter() == listAdapter) {
                listAdapter.exitEditMode();
            }else if(recyclerView.getAdapter() == gridAdapter){
                gridAdapter.exitEditMode();
            }

        }
    }

    private void onSearchFailed(boolean placeholder, Throwable e) {
        if (placeholder) {
            // The adapter leaves edit mode only when placeholders were inserted. The empty view is
            // shown whatever the list still holds.
            goodsList.removeAll(placeholderGoods);
            if (recyclerView.getAdapter() == listAdapter) {
                listAdapter.exitEditMode();
            }else if(recyclerView.getAdapter() == gridAdapter){
                gridAdapter.exitEditMode();
            }

        }
        if (smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        }
        llGoodsListEmpty.setVisibility(View.VISIBLE);
    }

    private void onCategoryPicked(IdNameBean category) {
        // An empty sortType sends the request with no sort. Passing tvFilter as the clicked view
        // keeps the picked label and value and highlights only the filter.
        sortType = "";
        tvFilter.setText(category.getLabel());
        filterValue = category.getValue();
        refreshFilterStates(tvFilter);
    }

    private void onCategoriesLoaded(List<IdNameBean> categoryList) throws IOException {
        hideLoading();
        // Caches the categories so later filter taps open the popup straight away, then opens it
        // once for this tap.
        categories.addAll(categoryList);
        new FilterPopup(getContext())
                .setResultListener(data->{
                    onCategorySelected(data);
                })
                .show(categories,tvFilter);
    }

    private void onCategoriesError(Throwable e) {
        hideLoading();
    }

    /**
     * Same steps as onCategoryPicked, used for the popup opened right after the first category
     * fetch.
     */
    private void onCategorySelected(IdNameBean category) {
        sortType = "";
        tvFilter.setText(category.getLabel());
        filterValue = category.getValue();
        refreshFilterStates(tvFilter);
    }

    private void onSearchLoadMoreError(Throwable e) {
        // Undoes the page increment from onLoadMore so the failed page is requested again.
        currentPage--;
        smartRefreshLayout.finishLoadMore();
    }

    private void onSearchLoadMoreSuccess(GoodsListBean data) throws IOException {
        if(data != null && data.getList() != null && data.getList().size() > 0){
            // When the server's total count already equals the items shown, nothing is appended.
            // For example, a count of 30 with 30 items on screen ends paging. Otherwise, reaching
            // all_page (for example, page 3 of 3) appends this page and marks no more data. An
            // empty page also ends paging.
            if(data.getCount() == goodsList.size()){
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                if (data.getPages().getAll_page() == currentPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                goodsList.addAll(data.getList());

                if (recyclerView.getAdapter() == listAdapter) {
                    listAdapter.exitEditMode();
                }else if(recyclerView.getAdapter() == gridAdapter){
                    gridAdapter.exitEditMode();
                }
            }
        }else{
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void onLoadMoreError(Throwable e) {
        // Same rollback as the search variant: the page counter steps back so a retry asks for the
        // same page.
        currentPage--;
        smartRefreshLayout.finishLoadMore();
    }

    private void onLoadMoreSuccess(GoodsListBean data) throws IOException {
        if(data != null && data.getList() != null && data.getList().size() > 0){
            // Same paging rules as onSearchLoadMoreSuccess, for the browse endpoint.
            if(data.getCount() == goodsList.size()){
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                if (data.getPages().getAll_page() == currentPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                goodsList.addAll(data.getList());

                if (recyclerView.getAdapter() == listAdapter) {
                    listAdapter.exitEditMode();
                }else if(recyclerView.getAdapter() == gridAdapter){
                    gridAdapter.exitEditMode();
                }
            }
        }else{
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void onGoodsLoadError(boolean placeholder, Throwable e) {
        // Returns early when the view references are null, so a response arriving after the view
        // is gone touches nothing.
        if (smartRefreshLayout == null || recyclerView == null) {
            return;
        }
        if (placeholder) {
            goodsList.removeAll(placeholderGoods);
            if (recyclerView.getAdapter() == listAdapter) {
                listAdapter.exitEditMode();
            }else if(recyclerView.getAdapter() == gridAdapter){
                gridAdapter.exitEditMode();
            }

        }
        if (smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        }
        llGoodsListEmpty.setVisibility(View.VISIBLE);

        // Load-more stays on only if real items remain. An empty list after a failure disables it,
        // so a pull-up cannot request page 2 of nothing.
        if(goodsList != null && goodsList.size() > 0){
            smartRefreshLayout.setEnableLoadMore(true);
        }else{
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    private void onGoodsLoaded(boolean placeholder, GoodsListBean data) throws IOException {
        if (placeholder) {
            // Placeholders are removed before the view check, so the shared list is cleaned up
            // even when the views are gone.
            goodsList.removeAll(placeholderGoods);
        }
        
        if (smartRefreshLayout == null || recyclerView == null) {
            return;
        }
        
        if (smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            // If a refresh is running and the first page is also the last (all_page of 1 with
            // currentPage 1), the refresh ends in the no-more-data state. This requires
            // data.getPages() to be non-null.
            if (data != null && data.getPages().getAll_page() == currentPage) {
                smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                smartRefreshLayout.finishRefresh();
            }
        }

        if(data == null || data.getList() == null || data.getList().size() <= 0){
            llGoodsListEmpty.setVisibility(View.VISIBLE);
        }else{
            llGoodsListEmpty.setVisibility(View.GONE);
            goodsList.clear();
            goodsList.addAll(data.getList());

            if (recyclerView.getAdapter() == listAdapter) {
                listAdapter.exitEditMode();
            }else if(recyclerView.getAdapter() == gridAdapter){
                gridAdapter.exitEditMode();
            }

        }

        if(goodsList != null && goodsList.size() > 0){
            smartRefreshLayout.setEnableLoadMore(true);
            // A total count below pageSize means everything fits on the first page. For example, a
            // count of 8 against 15 turns off further loading.
            if(data != null && data.getCount() < pageSize){
                smartRefreshLayout.setNoMoreData(true);
            }
        }else{
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    private void showPlaceholderData() {
        // Fifteen placeholder items are built once and reused on every later call.
        if (placeholderGoods == null) {
            placeholderGoods = new ArrayList<>();
            if (placeholderGoods.size() <= 0) {
                for (int i = 0; i < 15; i++) {
                    GoodsItemBean goodsItemBean = new GoodsItemBean();
                    goodsItemBean.setTitle("Guccissi 浅灰米色时尚"+i);
                    goodsItemBean.setImage("https://w.wallhaven.cc/full/13/wallhaven-132933.jpg");
                    goodsItemBean.setTitle_2("白色皮革迷你双肩包"+i);
                    goodsItemBean.setPrice_1("2567"+i);
                    goodsItemBean.setPrice_2("3456"+i);
                    placeholderGoods.add(goodsItemBean);
                }
            }
        }

        // Appended after whatever goodsList holds. Callers clear the list first, except the first
        // browse load, which runs only when the list is already empty.
        goodsList.addAll(placeholderGoods);

        if (recyclerView.getAdapter() == listAdapter) {
            // Edit mode blocks item navigation while placeholders are shown. Every load callback
            // that received the placeholder flag leaves it again.
            listAdapter.enterEditMode();
        }else if(recyclerView.getAdapter() == gridAdapter){
            gridAdapter.enterEditMode();
        }
    }

    private void loadMoreGoods() {
        // Uses the same query as loadGoods but with no placeholders. The list grows only in
        // onLoadMoreSuccess.
        ServiceProvider.getUserService().getGoods(getToken2(), "" + currentPage, "" + pageSize, "" + categoryId, sortType, "" + priceSortOrder, filterValue)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(((BaseActivity) getActivity()), data -> {
                            onLoadMoreSuccess(data);
                        }),
                        new ErrorConsumer(((BaseActivity) getActivity()), e -> {
                            onLoadMoreError(e);
                        }))
                .isDisposed();
    }

    private void loadMoreSearchGoods(String keyword) {
        ServiceProvider.getUserService().searchGoods(getToken2(), "" + currentPage, "" + pageSize, keyword, "" + categoryId, sortType, "" + priceSortOrder, filterValue)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(((BaseActivity) getActivity()), data -> {
                            onSearchLoadMoreSuccess(data);
                        }),
                        new ErrorConsumer(((BaseActivity) getActivity()), e -> {
                            onSearchLoadMoreError(e);
                        }))
                .isDisposed();
    }

    private void addToCart(String id) {
        // Only success has a handler here. Errors go to an ErrorConsumer with no callback.
        ServiceProvider.getUserService().addToCart(id,getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(((BaseActivity) getActivity()), data -> {
                    showAddSuccessDialog(data);
                }),new ErrorConsumer(((BaseActivity) getActivity())))
                .isDisposed();
    }

    // ================== 成功弹窗 ==================
    private void showAddSuccessDialog(String data) throws IOException {
        // Inflated with no parent, since the view is handed to the toast. It appears centered,
        // shifted 60 up from center.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_success, null);
        com.dovar.dtoast.DToast.make(getActivity())
                .setView(v)
                .setGravity(Gravity.CENTER, 0, -60)
                .show();
    }

}
