/*
 * Builds the home screen's content from several independent network requests and lets the user
 * move from it to goods, articles, categories, search, invites and the oil-station page. initView
 * wires each list section to its own adapter and list, and onRefresh (from a pull or from
 * onResume) fires six requests that each write their result into one section through a show*
 * method. The find-goods grid is paged: the first page replaces its list and later pages, asked
 * for by the adapter's load-more callback, are appended, with pageIndex shared between the request
 * and the result handlers. The refresh indicator is closed by a timer thread one second after the
 * requests start, not when they finish.
 */
package com.seltavio.giftshop.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.AdIndexBannerBean;
import com.seltavio.giftshop.bean.AdIndexCategoryBean;
import com.seltavio.giftshop.bean.AdIndexProductBean;
import com.seltavio.giftshop.bean.GoodsItemBean;
import com.seltavio.giftshop.bean.SysCheckBean;
import com.seltavio.giftshop.home.ArticleActivity;
import com.seltavio.giftshop.main.adapter.HomeClassifyAdapter;
import com.seltavio.giftshop.main.adapter.HomeFindGoodsAdapter;
import com.seltavio.giftshop.main.adapter.HomeHotSaleAdapter;
import com.seltavio.giftshop.mine.InviteActivity;
import com.seltavio.giftshop.mine.LiGouActivity;
import com.seltavio.giftshop.shop.GoodsNaviActivity;
import com.seltavio.giftshop.start.LoginActivity;
import com.seltavio.giftshop.taoyouzhan.AddOilActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;
import com.youth.banner.transformer.DefaultTransformer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.ui.refresh.GrayRefreshHeader;
import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResponseObserver;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import com.shop.app.util.DensityUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Home tab with a banner, up to four category tiles, up to three hot-sale items, a paged
 * find-goods grid, a marquee strip and an oil-station entry. onRefresh() refills every section and is also
 * called on each resume.
 */
public class HomeFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.rl_classify)
    public RecyclerView rlClassify;
    @BindView(R.id.rl_fing_goods)
    public RecyclerView rlFingGoods;
    @BindView(R.id.ll_find_goods)
    public LinearLayout llFindGoods;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_hot_sale)
    public RecyclerView rlHotSale;
    @BindView(R.id.ll_search_hint)
    public LinearLayout llSearchHint;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.ll_banner_view)
    public LinearLayout llBannerView;
    @BindView(R.id.marqueeView)
    public MarqueeView marqueeView;
    /**
     * Its visibility is set only by showOilStation, from the system-check result.
     */
    @BindView(R.id.iv_oil_station)
    public QMUIRadiusImageView iv_oil_station;
    /**
     * Created lazily by requestBanners rather than in initBanner, so the banner click handler must
     * allow for it still being null.
     */
    private List<AdIndexBannerBean> bannerList;
    /**
     * Created in initClassify and handed to the adapter there; showClassify refills this same list
     * and then notifies the adapter.
     */
    private List<AdIndexCategoryBean> categories;
    private List<GoodsItemBean> hotSaleList;
    /**
     * Shared by the item and child click handlers, which index it with the adapter position, and
     * filled by the first-page and append handlers.
     */
    private List<GoodsItemBean> findGoodsList;

    private HomeClassifyAdapter classifyAdapter;
    private HomeHotSaleAdapter hotSaleAdapter;
    private HomeFindGoodsAdapter findGoodsAdapter;

    /**
     * pageIndex is 1-based and holds the last page requested; a failed page is stepped back.
     * requestFindGoodsFirstPage resets it to 1, and loadNextPage increments it before asking.
     */
    private int pageIndex = 1;
    /**
     * Sent with every find-goods request as a string, so each page asks for 16 items.
     */
    private int pageSize = 16;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 302 returning result 203 with data swaps the search hint for the
        // returned keyword.
        if (requestCode == 302) {
            if (resultCode == 203) {
                if (data != null) {
                    llSearchHint.setVisibility(View.GONE);
                    tvSearch.setVisibility(View.VISIBLE);
                    String keyword = data.getStringExtra("keyword");
                    tvSearch.setText(keyword);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // smartRefreshLayout is null before binding and after the binding's unbind() clears it.
        if (smartRefreshLayout != null) {
            onRefresh(smartRefreshLayout);
        }
    }

    @OnClick({R.id.iv_oil_station, R.id.ll_rank, R.id.ll_search, R.id.ll_red_vip, R.id.ll_invite_red_packet})
    public void onViewClicked(View view) {
        // Drops taps that ClickUtils reports as too soon after the previous one, so one double tap
        // cannot open two screens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_rank:
                startActivity(new Intent(getActivity(), GoodsNaviActivity.class));
                break;
            case R.id.ll_search:
                Intent intent = new Intent(getContext(), GoodsNaviActivity.class);
                // The same activity as the rank entry, told through extras to open on the search
                // destination and that it came from Home.
                intent.putExtra("startDestination", "GoodsSearch");
                intent.putExtra("startPage", "Home");
                startActivity(intent);
                break;
            case R.id.ll_red_vip:
                startActivity(new Intent(getActivity(), LiGouActivity.class));
                break;
            case R.id.ll_invite_red_packet:
                startActivity(new Intent(getActivity(), InviteActivity.class));
                break;
            case R.id.iv_oil_station:
                // An empty token means no login, so the user is sent to LoginActivity with fromTag
                // "Goods" instead of the oil page.
                if (TextUtils.isEmpty(getToken2())) {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    intent1.putExtra("fromTag", "Goods");
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(getContext(), AddOilActivity.class));
                }
                break;
        }
    }

    /**
     * The lists and adapters are built before onResume's requestAllData, because the show* callbacks clear
     * and refill those lists.
     */
    @Override
    public void initView() {
        // The fragment is its own refresh listener, so a pull calls onRefresh below.
        smartRefreshLayout.setRefreshHeader(new GrayRefreshHeader(getContext()));
        smartRefreshLayout.setOnRefreshListener(this);

        initBanner();
        initClassify();
        initHotSale();
        initFindGoods();

        // "MM:dd" gives month and day joined by a colon, for example March 5 shows as "03:05".
        String date = new SimpleDateFormat("MM:dd").format(new Date());
        tvDate.setText(date);
    }

    private void initBanner() {
        // The images set are the AdIndexBannerBean objects themselves, so displayImage loads each
        // bean's image with Glide and ignores any other kind of path; each page is a rounded image
        // view with 4dp corners stretched to fill, and pages turn every 5000 ms.
        banner.setImageLoader(new ImageLoaderInterface<QMUIRadiusImageView>() {
            @Override
            public void displayImage(Context context, Object path, QMUIRadiusImageView imageView) {
                if (path instanceof AdIndexBannerBean) {
                    com.bumptech.glide.Glide.with(context).load(((AdIndexBannerBean) path).getImage()).into(imageView);
                }
            }

            @Override
            public QMUIRadiusImageView createImageView(Context context) {
                QMUIRadiusImageView imageView = new QMUIRadiusImageView(context);
                imageView.setCornerRadius(DensityUtil.dpToPx(context, 4.0F));
                imageView.setBorderWidth(0);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                return imageView;
            }
        }).setBannerAnimation(DefaultTransformer.class).setDelayTime(5000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Guards against a click before the first banner response has created and filled
                // bannerList.
                if (bannerList == null || bannerList.size() <= position) {
                    return;
                }
                AdIndexBannerBean item = bannerList.get(position);
                if (TextUtils.isEmpty(item.getData())) {
                    return;
                }
                // Banners whose type is neither "goods" nor "articles" do nothing; data carries
                // the goods id or the article id.
                if ("goods".equals(item.getType())) {
                    Intent intent = new Intent(getContext(), GoodsNaviActivity.class);
                    intent.putExtra("startDestination", "GoodsDetail");
                    intent.putExtra("goodsId", item.getData());
                    startActivity(intent);
                } else if ("articles".equals(item.getType())) {
                    Intent intent = new Intent(getContext(), ArticleActivity.class);
                    intent.putExtra("articleId", item.getData());
                    startActivity(intent);
                }
            }
        });
    }

    private void initClassify() {
        categories = new ArrayList<>();
        classifyAdapter = new HomeClassifyAdapter(categories);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getContext(), GoodsNaviActivity.class);
                // Reads the category from the current list, which showClassify keeps to at most
                // four entries.
                intent.putExtra("categoryId", categories.get(position).getCategory());
                startActivity(intent);
            }
        });
        rlClassify.setAdapter(classifyAdapter);
        rlClassify.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even positions get 16dp on the left and 5dp on the right, odd ones the reverse,
                // and from position 2 onward 10dp on top; for example position 3 gets top 10dp,
                // left 5dp, right 16dp.
                int pos = parent.getChildAdapterPosition(view);
                if (pos > 1) {
                    outRect.top = DensityUtil.dipToPx(view.getContext(), 10.0F);
                }
                if (pos % 2 == 0) {
                    outRect.left = DensityUtil.dipToPx(view.getContext(), 16.0F);
                    outRect.right = DensityUtil.dipToPx(view.getContext(), 5.0F);
                } else {
                    outRect.left = DensityUtil.dipToPx(view.getContext(), 5.0F);
                    outRect.right = DensityUtil.dipToPx(view.getContext(), 16.0F);
                }
            }
        });
        // Nested scrolling is off so the list scrolls with the page inside the refresh layout
        // rather than on its own.
        rlClassify.setNestedScrollingEnabled(false);
        rlClassify.setHasFixedSize(false);
    }

    private void initFindGoods() {
        findGoodsList = new ArrayList<>();
        findGoodsAdapter = new HomeFindGoodsAdapter(getContext(), findGoodsList);
        findGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a child view asks addToCart for that goods; its success inflates
                // layout_add_success and hands it to DToast.
                ServiceProvider.getUserService().addToCart(findGoodsList.get(position).getId(), getToken2())
                        .compose(new LoginFailureTransformer<>())
                        .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), data -> {
                            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_success, null);
                            com.dovar.dtoast.DToast.make(getActivity()).setView(contentView).setGravity(Gravity.CENTER, 0, -60).show();
                        }), new ErrorConsumer((BaseActivity) getActivity()))
                        .isDisposed();
            }
        });
        findGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), GoodsNaviActivity.class);
                intent.putExtra("goodsId", findGoodsList.get(position).getId());
                intent.putExtra("startDestination", "GoodsDetail");
                startActivity(intent);
            }
        });
        // The adapter calls this when the grid reaches its end while load-more is enabled;
        // loadNextPage then asks for the following page.
        findGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, rlFingGoods);
        rlFingGoods.setAdapter(findGoodsAdapter);
        rlFingGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Same alternating scheme as the category list with wider gaps: even positions get
                // 10dp left and 5dp right, odd positions the reverse, and positions from 2 onward
                // 15dp on top.
                int pos = parent.getChildAdapterPosition(view);
                if (pos > 1) {
                    outRect.top = DensityUtil.dipToPx(getContext(), 15.0F);
                }
                if (pos % 2 == 0) {
                    outRect.left = DensityUtil.dipToPx(getContext(), 10.0F);
                    outRect.right = DensityUtil.dipToPx(getContext(), 5.0F);
                } else {
                    outRect.left = DensityUtil.dipToPx(getContext(), 5.0F);
                    outRect.right = DensityUtil.dipToPx(getContext(), 10.0F);
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });
    }

    private void initHotSale() {
        hotSaleList = new ArrayList<>();
        hotSaleAdapter = new HomeHotSaleAdapter(hotSaleList);
        hotSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), GoodsNaviActivity.class);
                intent.putExtra("startDestination", "GoodsDetail");
                intent.putExtra("goodsId", hotSaleList.get(position).getId());
                startActivity(intent);
            }
        });
        rlHotSale.setAdapter(hotSaleAdapter);
        rlHotSale.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                parent.getChildAdapterPosition(view);
                // Every hot-sale item gets the same 26dp left gap regardless of position.
                outRect.left = DensityUtil.dipToPx(view.getContext(), 26.0F);
            }
        });
        rlHotSale.setHasFixedSize(true);
    }

    private void showBanners(List<AdIndexBannerBean> data) throws IOException {
        if (data != null) {
            // The old banner is released before the list is refilled and restarted, so the banner
            // never runs over a half-replaced list; null data keeps the current banners.
            bannerList.clear();
            banner.releaseBanner();
            bannerList.addAll(data);
            banner.setImages(bannerList).start();
        }
    }

    private void showClassify(List<AdIndexCategoryBean> data) throws IOException {
        if (data != null) {
            categories.clear();
            // At most four categories are kept: a list of 4 is taken whole, a list of 5 or more is
            // cut to its first 4.
            if (data.size() < 5) {
                categories.addAll(data);
            } else {
                categories.addAll(data.subList(0, 4));
            }
            classifyAdapter.notifyDataSetChanged();
        }
    }

    private void showHotSale(AdIndexProductBean data) throws IOException {
        if (data != null) {
            hotSaleList.clear();
            // At most three hot-sale goods are kept: 3 or fewer are taken whole, 4 or more are cut
            // to the first 3.
            if (data.getList().size() <= 3) {
                hotSaleList.addAll(data.getList());
            } else {
                hotSaleList.addAll(data.getList().subList(0, 3));
            }
            hotSaleAdapter.notifyDataSetChanged();
        }
    }

    private void showFindGoodsFirstPage(AdIndexProductBean data) throws IOException {
        if (data != null) {
            findGoodsList.clear();
            findGoodsList.addAll(data.getList());
            // The first page replaces the grid. With all_page of 1 or less, load-more is ended at
            // once; otherwise it is opened again, also after an earlier page ended it.
            if (data.getPages().getAll_page() <= pageIndex) {
                findGoodsAdapter.loadMoreEnd(true);
            } else {
                findGoodsAdapter.setEnableLoadMore(true);
            }
            findGoodsAdapter.notifyDataSetChanged();
        }
    }

    private void appendFindGoodsPage(AdIndexProductBean data) throws IOException {
        if (data != null) {
            // Appends to the grid; the page that was just added is compared with all_page, for
            // example with all_page 3 page 2 calls loadMoreComplete so another page can be asked
            // for, and page 3 calls loadMoreEnd.
            findGoodsList.addAll(data.getList());
            if (data.getPages().getAll_page() <= pageIndex) {
                findGoodsAdapter.loadMoreEnd(true);
            } else {
                findGoodsAdapter.loadMoreComplete();
            }
            findGoodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The load-more state is released and pageIndex steps back, so the next trigger asks for
     * the failed page again.
     */
    private void onFindGoodsError(Throwable throwable) throws Exception {
        pageIndex -= 1;
        findGoodsAdapter.loadMoreComplete();
    }

    private void showMarquee(List<String> data) throws IOException {
        if (data != null) {
            // Null data leaves the strip as it was; an empty list hides the whole strip, one
            // message starts it with plain text and two or more start it cycling through the list.
            List<String> messages = new ArrayList<String>();
            if (data.size() > 0) {
                llBannerView.setVisibility(View.VISIBLE);
                for (String item : data) {
                    messages.add(item);
                }
                if (messages.size() > 1) {
                    marqueeView.startWithList(messages);
                } else if (messages.size() == 1) {
                    marqueeView.startWithText(messages.get(0));
                }
                marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, TextView textView) {

                    }
                });
            } else {
                llBannerView.setVisibility(View.GONE);
            }
        }
    }

    private void showOilStation(SysCheckBean data) throws IOException {
        if (data != null) {
            // The oil-station entry is shown only when the system check reports taoyou as true.
            iv_oil_station.setVisibility(data.getTaoyou() ? View.VISIBLE : View.GONE);
        }
    }

    // Runs on a worker thread: keeps the refresh indicator visible for a second, then closes it on the UI thread.
    private void waitAndFinishRefresh() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        // The field is read once into a local, so the null check and the posted call see the same
        // layout even if unbind clears the field meanwhile.
        SmartRefreshLayout layout = smartRefreshLayout;
        if (layout == null) {
            return;
        }
        // finishRefresh is posted to the layout because this method runs on the timer thread, not
        // the UI thread.
        layout.post(() -> layout.finishRefresh());
    }

    private void requestBanners() {
        if (bannerList == null) {
            bannerList = new ArrayList<>();
        }
        // Errors from this request are swallowed by an empty handler, so a failed request leaves
        // the previous banners on screen; the classify, hot-sale and first-page requests do the
        // same.
        ServiceProvider.getConfigService().getBanners().compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), data -> showBanners(data)), e1 -> { })
                .isDisposed();
    }

    private void requestClassify() {
        ServiceProvider.getConfigService().getAdCategories().compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), data -> showClassify(data)), e1 -> { })
                .isDisposed();
    }

    private void requestHotSale() {
        // Whatever the server returns, showHotSale keeps only three entries.
        ServiceProvider.getConfigService().getHotProducts(getToken2(), "5")
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), data -> showHotSale(data)), e1 -> { })
                .isDisposed();
    }

    private void requestFindGoodsFirstPage() {
        // Every refresh starts paging again from page 1, so showFindGoodsFirstPage compares
        // all_page with 1.
        pageIndex = 1;
        ServiceProvider.getConfigService().getRecommendedProducts(getToken2(), "" + pageIndex, "" + pageSize)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), data -> showFindGoodsFirstPage(data)), e1 -> { })
                .isDisposed();
    }

    private void requestAllData() {
        // The six requests are started one after another but complete in any order; each result
        // touches only its own section, so the order does not matter.
        requestOilStation();
        requestBanners();
        requestMarquee();
        requestClassify();
        requestHotSale();
        requestFindGoodsFirstPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestAllData();
        // The timer thread is started right after the requests, so the indicator closes one second
        // later whether or not the responses have arrived.
        new Thread(() -> waitAndFinishRefresh()).start();
    }

    private void loadNextPage() {
        // Incremented before the request, so the first load-more asks for page 2; a failure steps
        // it back through onFindGoodsError, the only request here with an error handler that acts.
        pageIndex += 1;
        ServiceProvider.getConfigService().getRecommendedProducts(getToken2(), "" + pageIndex, "" + pageSize)
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), data -> appendFindGoodsPage(data)), e1 -> onFindGoodsError(e1))
                .isDisposed();
    }

    private void requestMarquee() {
        // Uses ResponseObserver with the context instead of ResultConsumer, and its error callback
        // is empty, so failed notices leave the marquee as it was.
        ServiceProvider.getUserService().getNotices().compose(new LoginFailureTransformer<>())
                .subscribe(new ResponseObserver<>(getContext(), data -> showMarquee(data), e1 -> {
                }));
    }

    private void requestOilStation() {
        // Same ResponseObserver pattern; a failed check leaves the oil-station entry at its
        // current visibility.
        ServiceProvider.getConfigService().checkSystem(AppSettings.platform, "4").compose(new LoginFailureTransformer<>())
                .subscribe(new ResponseObserver<>(getContext(), data -> showOilStation(data), e1 -> {
                }));
    }
}
