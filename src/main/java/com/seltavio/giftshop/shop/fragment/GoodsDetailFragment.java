/*
 * Shows one product's detail screen. initView reads the goodsId argument and wires the banner, the
 * favourite toggle, the fly-to-cart tap animation and the scroll-driven title bar, then requests
 * the product detail and the cart count. While the detail request runs, a shimmer covers the
 * banner and text. On success the response is bound into the price, title, declaration and
 * image-content views, and goodsDetail is kept for the share card. The spec and declaration panels
 * are PopupWindows built on first tap and reused. Add-to-cart, favourite and share send the user
 * to LoginActivity when getToken2 is empty; the cart badge is reloaded after adding and after
 * returning from the cart screen.
 */
package com.seltavio.giftshop.shop.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.CartListBean;
import com.seltavio.giftshop.bean.GoodsDetailBean;
import com.seltavio.giftshop.bean.GoodsFuwuBean;
import com.seltavio.giftshop.bean.GoodsItemBean;
import com.seltavio.giftshop.bean.GoodsSpecBean;
import com.seltavio.giftshop.bean.MemberBean;
import com.seltavio.giftshop.shop.GoodsDetailCartActivity;
import com.seltavio.giftshop.shop.GoodsImgViewActivity;
import com.seltavio.giftshop.shop.adapter.GoodsContentAdapter;
import com.seltavio.giftshop.shop.adapter.GoodsList2Adapter;
import com.seltavio.giftshop.start.LoginActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.varunest.sparkbutton.SparkButton;
import com.varunest.sparkbutton.SparkEventListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.transformer.DefaultTransformer;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import app.ui.goods.GoodsFuwuAdapter;
import app.ui.goods.GoodsSpecAdapter;
import com.shop.app.util.DensityUtil;
import common.shop.app.util.GridSpaceItemDecoration;
import com.shop.app.util.shimmer.ShimmerAnimator;
import app.ui.util.DefaultConfigFactory;
import app.dialog.TwoButtonDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View fields are filled by ButterKnife from the fragment_goods_detail layout. Callbacks that can
 * run when the view is no longer there null-check them first: the banner in lifecycle hooks, the
 * cart badge in network callbacks and flRoot at the end of the fly animation.
 */
public class GoodsDetailFragment extends BaseFragment {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.ib_share)
    public ImageButton ibShare;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.ll_title_text)
    public LinearLayout llTitleText;
    @BindView(R.id.rl_title1)
    public LinearLayout rlTitle1;
    @BindView(R.id.nsv_scroll)
    public NestedScrollView nsvScroll;
    @BindView(R.id.ll_vip_price)
    public LinearLayout llVipPrice;
    @BindView(R.id.iv_vip_price)
    public ImageView ivVipPrice;
    @BindView(R.id.tv_vip_price)
    public TextView tvVipPrice;
    @BindView(R.id.ll_price)
    public LinearLayout llPrice;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_market_price)
    public TextView tvMarketPrice;
    @BindView(R.id.tv_sale_num)
    public TextView tvSaleNum;
    @BindView(R.id.tv_goods_title)
    public TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_desc)
    public TextView tvGoodsDesc;
    @BindView(R.id.ll_yunshu)
    public LinearLayout llYunshu;
    @BindView(R.id.iv_yunshu_right)
    public ImageView ivYunshuRight;
    @BindView(R.id.tv_selected_yunshu)
    public TextView tvSelectedYunshu;
    @BindView(R.id.tv_yunshu_hint)
    public TextView tvYunshuHint;
    @BindView(R.id.ll_guig)
    public LinearLayout llGuig;
    @BindView(R.id.iv_guig_right)
    public ImageView ivGuigRight;
    @BindView(R.id.tv_selected_guig)
    public TextView tvSelectedGuig;
    @BindView(R.id.tv_guig_hint)
    public TextView tvGuigHint;
    @BindView(R.id.ll_fuw)
    public LinearLayout llFuw;
    @BindView(R.id.iv_fuwu_right)
    public ImageView ivFuwuRight;
    @BindView(R.id.tv_selected_fuw)
    public TextView tvSelectedFuw;
    @BindView(R.id.tv_fuwu_hint)
    public TextView tvFuwuHint;
    @BindView(R.id.tv_tuij)
    public TextView tvTuij;
    @BindView(R.id.tv_guig)
    public TextView tvGuig;
    @BindView(R.id.tv_xiangq)
    public TextView tvXiangq;
    @BindView(R.id.ll_find_goods)
    public LinearLayout llFindGoods;
    @BindView(R.id.tv_find_goods)
    public TextView tvFindGoods;
    @BindView(R.id.tv_tuwenxq)
    public TextView tvTuwenxq;
    @BindView(R.id.rl_content)
    public RecyclerView rlContent;
    @BindView(R.id.ll_question)
    public LinearLayout llQuestion;
    @BindView(R.id.tv_question_hint)
    public TextView tvQuestionHint;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.ll_goods_info)
    public LinearLayout llGoodsInfo;
    @BindView(R.id.fl_root)
    public FrameLayout flRoot;
    @BindView(R.id.cl_cart_num)
    public ConstraintLayout clCartNum;
    @BindView(R.id.iv_cart)
    public ImageView ivCart;
    @BindView(R.id.tv_cart_num)
    public TextView tvCartNum;
    @BindView(R.id.tv_add_cart)
    public TextView tvAddCart;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    /**
     * Holds the animator from the most recent accepted add-to-cart tap, replacing any earlier one,
     * so onDestroyView can cancel it if it is still running.
     */
    private ValueAnimator flyAnimator;
    @BindView(R.id.ll_cart)
    public LinearLayout llCart;
    @BindView(R.id.ll_kefu)
    public LinearLayout llKefu;
    @BindView(R.id.fl_collect)
    public FrameLayout flCollect;
    @BindView(R.id.sb_collect)
    public SparkButton sbCollect;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_tuwenxq)
    public LinearLayout llTuwenxq;
    /**
     * Built again on every bindContent call. contentImages is filled in the same order, so an
     * adapter position is also an index into the image list sent to the viewer.
     */
    private GoodsContentAdapter contentAdapter;
    private List<GoodsDetailBean.ContentBean> contentList;


    private GoodsList2Adapter recommendAdapter;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private List<GoodsItemBean> recommendList;
    /**
     * Owned by this fragment. It feeds the banner and is also passed whole to
     * GoodsImgViewActivity, together with the position that was tapped.
     */
    private ArrayList<String> bannerImages;
    /**
     * Declaration strings from the last bound detail. showFuwuPopup returns without building its
     * panel while this is null.
     */
    private List<String> declareList;
    /**
     * Created by startLoadingAnimation. stopLoadingAnimation cancels and releases it on detail
     * success, on detail error and in onDestroyView.
     */
    private ShimmerAnimator loadingHelper;
    /**
     * Read from the "goodsId" argument in initView and stays null without arguments. The detail,
     * add-to-cart and favourite requests all send it.
     */
    private String goodsId;
    private ArrayList<String> contentImages;
    /**
     * Its is_favorite flag sets the collect button when a detail is bound. A null verify section
     * counts as not favourite.
     */
    private GoodsDetailBean.VerifyBean verifyBean;
    /**
     * True once the title bar background has faded fully in (alpha 1). This stops the fade-in
     * branch of the scroll listener, and the fade-out branch clears it again when alpha drops
     * above 0.
     */
    private boolean titleOpaque = false;
    /**
     * True while the light back and share icons are shown. It becomes false as soon as the fade-in
     * starts, which enables the fade-out branch, and true again when the user scrolls back above
     * half the banner height.
     */
    private boolean transparentBar = true;
    /**
     * The last detail passed to bindGoodsDetail. showShareDialog does nothing while it is null,
     * and the share, QR and capture code read titles, prices and the share link from it.
     */
    private GoodsDetailBean goodsDetail;
    /**
     * Both popups stay null until their first tap, then are built once and reused, so a selection
     * made in the spec panel is still there the next time it opens.
     */
    private PopupWindow specPopup = null;
    private PopupWindow fuwuPopup = null;
    private int enterState;
    private int touchCount;
    /**
     * Built on the first share tap from the goodsDetail of that moment. Later taps show the same
     * dialog again.
     */
    private Dialog shareDialog;
    /**
     * Passed to every ShareAction. It only reports the outcome with a toast (success, failure with
     * the error message, or cancel); onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败，" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");
        }
    };

    @Override
    public void initView() {
        // goodsId must be set before loadGoodsDetail runs at the end of this method, because the
        // request sends it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            goodsId = arguments.getString("goodsId");
        }

        // Holds the enter transition until the first banner image is ready (see onResourceReady)
        // or 500 ms pass, whichever comes first, so the transition does not run over an empty
        // banner.
        postponeEnterTransition(500, TimeUnit.MILLISECONDS);
        enterState = 0;
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ((RequestBuilder) Glide.with(context)
                        .load(path)
                        .placeholder(R.mipmap.image_details_default))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide handle the failure in its usual way.
                                // The postponed transition then starts only through the 500 ms
                                // timeout.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The first banner image that finishes loading releases the
                                // postponed transition. Returning false lets Glide still put the
                                // drawable into the ImageView.
                                startPostponedEnterTransition();
                                return false;
                            }
                        }).into(imageView);
            }

            @Override
            public ImageView createImageView(Context context) {
                return new ImageView(context);
            }
        }).setBannerAnimation(DefaultTransformer.class)
                .setBannerStyle(2)
                .setIndicatorGravity(7).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the full-screen viewer at the tapped banner page and replaces the activity
                // animation with a fade.
                Intent intent = new Intent(getContext(), GoodsImgViewActivity.class);
                intent.putExtra("ImgList", bannerImages);
                intent.putExtra("position", position);
                startActivity(intent);
                getActivity().overridePendingTransition(
                        R.anim.slide_in_alpha, R.anim.slide_out_alpha);
            }
        });
        // buttonState is the new checked state after the tap: true asks the server to add a
        // favourite, false to remove it. Both request paths set the button back when login is
        // missing or the call fails.
        sbCollect.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView button, boolean buttonState) {
                if (buttonState) {
                    collectGoods();
                } else {
                    cancelCollect();
                }
            }

            @Override
            public void onEventAnimationEnd(ImageView button, boolean buttonState) {

            }

            @Override
            public void onEventAnimationStart(ImageView button, boolean buttonState) {

            }
        });
        // Listeners are attached before any data arrives. loadGoodsDetail starts the shimmer
        // before its request, and reloadCartCount runs on its own, in parallel.
        setupAddCartTouch();
        setupScrollListener();
        loadGoodsDetail();
        reloadCartCount();

    }

    private void bindGoodsDetail(GoodsDetailBean goodsDetail) {
        this.goodsDetail = goodsDetail;
        // A new list on each bind, so the banner and the image viewer never see images from an
        // earlier detail.
        bannerImages = new ArrayList<>();
        bannerImages.addAll(goodsDetail.getImages());
        banner.setImages(bannerImages).start();
        // These lines undo what startLoadingAnimation did: the hint texts are set and the arrows
        // and find-goods text become visible again.
        tvGuigHint.setText("规格");
        tvFuwuHint.setText("商品规格");
        ivFuwuRight.setVisibility(View.VISIBLE);
        ivGuigRight.setVisibility(View.VISIBLE);
        tvFindGoods.setVisibility(View.VISIBLE);
        // Only the first character, the currency sign, is set to 12 dip (the true argument). For
        // example, "¥199" shows a small ¥ followed by digits at the TextView's own size.
        SpannableString price2 = new SpannableString("¥" + goodsDetail.getPrice_2());
        price2.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(price2);
        // The strike-through covers the whole string, label included, from index 0 to its length.
        SpannableString price1 = new SpannableString("市场价 ¥" + goodsDetail.getPrice_1());
        price1.setSpan(new StrikethroughSpan(), 0, price1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMarketPrice.setText(price1);
        tvSaleNum.setText("销售 " + goodsDetail.getSale_num());
        // A null or empty title shows as an empty string instead of being handed to the view as
        // is.
        tvGoodsTitle.setText(TextUtils.isEmpty(goodsDetail.getTitle()) ? "" : goodsDetail.getTitle());
        tvGoodsDesc.setText(TextUtils.isEmpty(goodsDetail.getTitle_2()) ? "" : goodsDetail.getTitle_2());
        tvVipPrice.setText(goodsDetail.getPrice_3() + "元");
        declareList = goodsDetail.getDeclare();
        // Joins the declarations with a full-width comma and removes the trailing one. For example
        // ["A","B"] becomes "A，B，" and then "A，B". An empty list gives "", and the check skips the
        // delete because the buffer is empty.
        if (declareList != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String item : declareList) {
                stringBuffer.append(item);
                stringBuffer.append("，");
            }
            if (stringBuffer.length() > 1) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }

            tvSelectedFuw.setText(stringBuffer.toString());
        }

        // Fixed two-point FAQ text; it does not depend on the detail.
        tvQuestion.setText("1、商品展示的划横线价格为参考价，并非原价该价格可能是品牌专柜标价。\n" +
                "2、该商品在京东平台上曾经展示过的销售价；由于地区时间的差异性和市场行情波动，品牌专柜标价商品吊牌价等可能会与您购物时展示的不一致，该价格仅");
        verifyBean = goodsDetail.getVerify();
        if (verifyBean != null && verifyBean.isIs_favorite()) {
            sbCollect.setChecked(true);
        } else {
            sbCollect.setChecked(false);
        }
        tvFindGoods.setVisibility(View.VISIBLE);
        // Called after the favourite state is set. bindContent may return early, so anything that
        // must run for every detail belongs before this call.
        bindContent(goodsDetail.getContent());
        tvQuestionHint.setText("常见问题");
    }

    /**
     * A null or empty list shows the "no image-text detail" hint, hides the content list and
     * returns before any adapter is created. Otherwise the hint is hidden and both contentList and
     * contentImages are rebuilt from the entries' values.
     */
    private void bindContent(List<GoodsDetailBean.ContentBean> list) {
        if (list != null && list.size() > 0) {
            tvTuwenxq.setVisibility(View.GONE);
            contentList = new ArrayList<>();
            contentList.addAll(list);
            contentImages = new ArrayList<>();
            for (GoodsDetailBean.ContentBean item : contentList) {
                contentImages.add(item.getValue());
            }
        } else {
            tvTuwenxq.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.GONE);
            return;
        }
        // A new adapter on each bind. A tapped item opens the image viewer at the same position,
        // using contentImages, whose order matches the adapter.
        contentAdapter = new GoodsContentAdapter(contentList);
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), GoodsImgViewActivity.class);
                intent.putExtra("ImgList", contentImages);
                intent.putExtra("position", position);
                startActivity(intent);
                getActivity().overridePendingTransition(
                        R.anim.slide_in_alpha, R.anim.slide_out_alpha);
            }
        });
        rlContent.setAdapter(contentAdapter);
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Back-key handler for the spec popup's root view. While the popup is showing, the key
     * dismisses it and the event is consumed. Any other key, or the popup being hidden, returns
     * false so normal handling continues. specPopup is non-null here because the listener is
     * attached only after it is created.
     */
    private boolean onSpecKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && specPopup.isShowing()) {
            specPopup.dismiss();
            return true;
        }

        return false;
    }

    /**
     * The same back-key rule as onSpecKey, applied to the declaration popup.
     */
    private boolean onFuwuKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && fuwuPopup.isShowing()) {
            fuwuPopup.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Dismisses the declaration popup when a touch lands at or above the top of the panel that
     * holds the close button, which is the dimmed area. For example, with the panel top at 800 px
     * a touch at y = 300 dismisses and returns true, while y = 900 returns false. event.getY is
     * relative to the popup root and getTop to the panel's parent, so the two agree when the panel
     * is a direct child of the root.
     */
    private boolean onFuwuTouch(TextView tvGuanbi, View v, MotionEvent event) {
        LinearLayout parent = (LinearLayout) tvGuanbi.getParent();
        int top = parent.getTop();

        float y = event.getY();
        if (top >= y) {
            //点击了空白区域，关闭PopupWindow
            fuwuPopup.dismiss();
            return true;
        }

        return false;
    }

    /**
     * The same dimmed-area rule as onFuwuTouch. The panel here is the grandparent of the goods
     * image in layout_goods_spec.
     */
    private boolean onSpecTouch(ImageView goodsIv, View v, MotionEvent event) {
        // 点击蒙层消失
        LinearLayout parent = (LinearLayout) goodsIv.getParent().getParent();

        int top = parent.getTop();

        float y = event.getY();
        if (top >= y) {
            //点击了空白区域，关闭PopupWindow
            specPopup.dismiss();
            return true;
        }

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false. The container only supplies layout params, and the
        // fragment manager attaches the view.
        View inflate = inflater.inflate(R.layout.fragment_goods_detail, container, false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling a ValueAnimator still delivers onAnimationEnd, so the end listener in
        // setupAddCartTouch runs; it null-checks flRoot before removing the ball.
        if (flyAnimator != null && flyAnimator.isRunning()) {
            flyAnimator.cancel();
        }
        stopLoadingAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is null-checked because these lifecycle hooks can run when no view is bound.
        // Auto-play stops in onPause and is started in both onStart and onResume.
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    /**
     * Safe to call when loading never started, because the helper is null until
     * startLoadingAnimation creates it.
     */
    private void stopLoadingAnimation() {
        if (loadingHelper != null) {
            loadingHelper.cancel();
            loadingHelper.release();
        }
    }

    @OnClick({R.id.ib_back,
            R.id.ib_share,
            R.id.tv_tuij,
            R.id.tv_guig,
            R.id.tv_xiangq,
            R.id.ll_guig,
            R.id.ll_fuw,
            R.id.ll_kefu,
            R.id.ll_cart})
    public void onViewClicked(View view) {

        // One handler for all the ids listed in @OnClick. Section taps scroll the page, and the
        // other ids open the share dialog, dialer dialog, cart screen or a popup.
        switch (view.getId()) {
            case R.id.ib_back:
                // popBackStack returns false when this destination has nothing below it in the
                // back stack, and in that case the hosting activity is closed instead.
                if (!Navigation.findNavController(view).popBackStack()) {
                    getActivity().finish();
                }
                break;
            case R.id.ib_share:
                // Sharing needs a token. Without one, LoginActivity opens with fromTag "Goods" and
                // no dialog is shown.
                if (TextUtils.isEmpty(getToken2())) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    loginIntent.putExtra("fromTag", "Goods");
                    startActivity(loginIntent);
                } else {
                    showShareDialog();
                }
                break;
            case R.id.tv_guig:
                // The scroll target is the section top minus the title bar height, so the section
                // starts just below the overlaying bar. For example, llFuw top 1200 and bar height
                // 150 scroll to 1050.
                rlContent.smoothScrollToPosition(0);
                nsvScroll.smoothScrollTo(0, llFuw.getTop() - rlTitle1.getHeight());
                break;
            case R.id.ll_kefu:
                new TwoButtonDialog(getContext())
                        .withDrawable(0, 0, "0100-5550-0199")
                        .setCancelText("我再想想")
                        .setConfirmText("立即拨打")
                        .setOperateListener(new TwoButtonDialog.OperateListener() {
                            @Override
                            public void onOperate(int instruct, String cancelText, String confirmText) {
                                // Only instruct value 2 dials. ACTION_DIAL opens the dialer with
                                // the number filled in but does not place the call.
                                // resolveActivity guards devices that have no dialer, which get a
                                // toast instead.
                                if (instruct == 2) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + "0100-5550-0199"));
                                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                                        startActivity(intent);
                                    } else {
                                        showToast("您的手机不支持拨号");
                                    }
                                }
                            }
                        })
                        .show();
                break;
            case R.id.tv_xiangq:
                rlContent.smoothScrollToPosition(0);
                nsvScroll.smoothScrollTo(0, llTuwenxq.getTop() - rlTitle1.getHeight());
                break;
            case R.id.tv_tuij:
                nsvScroll.smoothScrollTo(0, llFindGoods.getTop() - rlTitle1.getHeight());
                break;
            case R.id.ll_cart:
                // Opened for result with request code 103. onActivityResult reloads the cart count
                // for that code, whatever the result code is.
                Intent intent = new Intent(getActivity(), GoodsDetailCartActivity.class);
                startActivityForResult(intent, 103);
                getActivity().overridePendingTransition(
                        R.anim.slide_in_bottom, R.anim.slide_out_top);
                break;
            case R.id.ll_guig:
                showSpecPopup();
                break;
            case R.id.ll_fuw:
                showFuwuPopup();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            reloadCartCount();
        }
    }

    /**
     * Built once. The view, the spec groups and all listeners are created on the first call, and
     * later calls only show the same window again. The groups are made right here: two groups
     * named "类型", each with four unchecked options whose ids are "0" to "3".
     */
    private void showSpecPopup() {
        if (specPopup == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_spec, null);
            ImageView goodsIv = view.findViewById(R.id.goods_iv);
            ImageView goodsNumSubtractIv = view.findViewById(R.id.goods_num_subtract_iv);
            ImageView goodsNumPlusIv = view.findViewById(R.id.goods_num_plus_iv);
            TextView goodsPriceTv = view.findViewById(R.id.goods_price_tv);
            TextView goodsTitleTv = view.findViewById(R.id.goods_title_tv);
            TextView yiXuanTv = view.findViewById(R.id.yi_xuan_tv);
            RecyclerView goodsSpeccRl = view.findViewById(R.id.goods_specc_rl);
            TextView goodsNumTv = view.findViewById(R.id.goods_num_tv);
            TextView tvAddCart = view.findViewById(R.id.tv_add_cart);
            Glide.with(getContext()).load("https://w.wallhaven.cc/full/13/wallhaven-132933.jpg").into(goodsIv);
            // The quantity starts at 0. Minus sets it to 0 and plus sets it to 1, so the text only
            // shows 0 or 1.
            goodsNumTv.setText(0 + "");
            goodsNumSubtractIv.setOnClickListener(v -> goodsNumTv.setText(0 + ""));
            goodsNumPlusIv.setOnClickListener(v -> goodsNumTv.setText(1 + ""));
            goodsPriceTv.setText("￥668");
            List<GoodsSpecBean> specs = new ArrayList<>();
            GoodsSpecBean specBean = new GoodsSpecBean();
            specBean.setSp_id("1");
            specBean.setSp_name("类型");


            List<GoodsSpecBean.GoodsSpBean> goodsSp = new ArrayList<>();

            for (int j = 0; j < 4; j++) {
                GoodsSpecBean.GoodsSpBean goodsSpBean = new GoodsSpecBean.GoodsSpBean();
                goodsSpBean.setCheck(false);
                goodsSpBean.setId(j + "");
                goodsSpBean.setName("VIP尊享" + j);
                goodsSp.add(goodsSpBean);
            }

            specBean.setGoods_sp(goodsSp);
            goodsTitleTv.setText("Coach  寇驰白色皮革迷你双…");
            yiXuanTv.setText("已选 I VIP尊享款 I 42mx42m ");
            specs.add(specBean);


            GoodsSpecBean specBean2 = new GoodsSpecBean();
            specBean2.setSp_id("1");
            specBean2.setSp_name("类型");

            List<GoodsSpecBean.GoodsSpBean> goodsSp2 = new ArrayList<>();

            for (int j = 0; j < 4; j++) {
                GoodsSpecBean.GoodsSpBean goodsSpBean = new GoodsSpecBean.GoodsSpBean();
                goodsSpBean.setCheck(false);
                goodsSpBean.setId(j + "");
                goodsSpBean.setName("VIP尊享" + j);
                goodsSp2.add(goodsSpBean);
            }

            specBean2.setGoods_sp(goodsSp2);
            goodsTitleTv.setText("Coach  寇驰白色皮革迷你双…");
            yiXuanTv.setText("已选 I VIP尊享款 I 42mx42m ");
            specs.add(specBean2);

            // specs holds the two groups built above, so the list is shown and the "已选：" label is
            // reset before any option is picked.
            if (specs.size() > 0) {
                goodsSpeccRl.setVisibility(View.VISIBLE);
                yiXuanTv.setText("已选：");
                GoodsSpecAdapter goodsSpecAdapter = new GoodsSpecAdapter(getContext(), specs);

                goodsSpeccRl.setAdapter(goodsSpecAdapter);
                // Tapping a checked option unchecks it. Tapping another option clears its whole
                // group first, so each group has at most one checked option. The label is then
                // rebuilt from all groups: checking "VIP尊享1" and "VIP尊享3" gives
                // "已选：VIP尊享1,VIP尊享3," and the last comma is removed. With nothing checked, the
                // removed character is the colon, giving "已选".
                goodsSpecAdapter.setOnSpecClickListener((position, selectedSp) -> {
                    GoodsSpecBean goodsSpecBean = specs.get(position);
                    if (selectedSp.isCheck()) {
                        selectedSp.setCheck(false);
                    } else {
                        for (GoodsSpecBean.GoodsSpBean spBean : goodsSpecBean.getGoods_sp()) {
                            spBean.setCheck(false);
                        }
                        selectedSp.setCheck(true);
                    }
                    StringBuffer yixuan = new StringBuffer();
                    yixuan.append("已选：");
                    for (GoodsSpecBean spec : specs) {
                        for (GoodsSpecBean.GoodsSpBean spBean : spec.getGoods_sp()) {
                            if (spBean.isCheck()) {
                                yixuan.append(spBean.getName());
                                yixuan.append(",");
                            }
                        }
                    }
                    yixuan.deleteCharAt(yixuan.length() - 1);
                    yiXuanTv.setText(yixuan.toString());
                    goodsSpecAdapter.notifyDataSetChanged();
                });
            } else {
                goodsSpeccRl.setVisibility(View.GONE);
            }

            // In this panel the add-to-cart button only closes the popup.
            tvAddCart.setOnClickListener(v -> {
                dismissSpecPopup(v);
            });
            // The popup is full screen. Its translucent black background dims the page behind the
            // bottom panel, which is what the dimmed-area touch check relies on.
            specPopup = new PopupWindow();
            specPopup.setContentView(view);
            specPopup.setHeight(WindowManager.LayoutParams.FILL_PARENT);
            specPopup.setWidth(WindowManager.LayoutParams.FILL_PARENT);
            //获取焦点，否则无法点击
            specPopup.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(0x57000000);
            specPopup.setBackgroundDrawable(dw);
            specPopup.setAnimationStyle(R.style.PopupWindow_anim_bottom2);

            // These listeners are attached to the popup's root view. Because the popup is
            // focusable, back presses reach onSpecKey and touches reach onSpecTouch.
            view.setOnKeyListener(this::onSpecKey);
            final ImageView finalGoodsIv = goodsIv;
            view.setOnTouchListener((v, event) -> onSpecTouch(finalGoodsIv, v, event));
        }
        // Anchored to the fragment's root view at the bottom. Each tap shows the same cached
        // window.
        specPopup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Built once, like the spec popup. If declareList is null (detail not loaded yet, or no
     * declarations), it returns before fuwuPopup is set, so nothing is shown and the next tap
     * tries again. The panel holds one "商品声明" entry whose content is the declarations joined the
     * same way as in bindGoodsDetail, and tvSelectedFuw is rewritten with that text.
     */
    private void showFuwuPopup() {
        if (fuwuPopup == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_fuwu, null);
            RecyclerView recyclerView = view.findViewById(R.id.goods_fuwu_rl);
            TextView tvGuanbi = view.findViewById(R.id.tv_guanbi);
            List<GoodsFuwuBean> goodsFuwuBeans = new ArrayList<>();
            if (declareList == null) {
                return;
            }
            GoodsFuwuBean goodsFuwuBean = new GoodsFuwuBean();
            goodsFuwuBean.setFuw_name("商品声明");
            StringBuffer stringBuffer = new StringBuffer();
            for (String item : declareList) {
                stringBuffer.append(item);
                stringBuffer.append("，");
            }
            if (stringBuffer.length() > 1) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }

            tvSelectedFuw.setText(stringBuffer.toString());
            goodsFuwuBean.setFuw_Content(stringBuffer.toString());
            goodsFuwuBeans.add(goodsFuwuBean);

            if (goodsFuwuBeans.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                GoodsFuwuAdapter goodsFuwuAdapter = new GoodsFuwuAdapter(getContext(), goodsFuwuBeans);
                recyclerView.setAdapter(goodsFuwuAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
            }

            tvGuanbi.setOnClickListener(v -> {
                dismissFuwuPopup(v);
            });
            // The same full-screen window setup as the spec popup: dimmed background, focusable,
            // slide-from-bottom animation.
            fuwuPopup = new PopupWindow();
            fuwuPopup.setContentView(view);
            fuwuPopup.setHeight(WindowManager.LayoutParams.FILL_PARENT);
            fuwuPopup.setWidth(WindowManager.LayoutParams.FILL_PARENT);
            //获取焦点，否则无法点击
            fuwuPopup.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(0x57000000);
            fuwuPopup.setBackgroundDrawable(dw);
            fuwuPopup.setAnimationStyle(R.style.PopupWindow_anim_bottom2);

            view.setOnKeyListener(this::onFuwuKey);
            view.setOnTouchListener((v, event) -> onFuwuTouch(tvGuanbi, v, event));
        }
        fuwuPopup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);


    }

    /**
     * Both dismiss helpers check that the popup exists and is showing, so stray taps do nothing.
     */
    private void dismissFuwuPopup(View v) {
        if (fuwuPopup != null && fuwuPopup.isShowing()) {
            fuwuPopup.dismiss();
        }
    }

    private void dismissSpecPopup(View v) {
        if (specPopup != null && specPopup.isShowing()) {
            specPopup.dismiss();
        }
    }

    /**
     * The listener runs only on ACTION_UP and returns false in every case, so the touch is never
     * consumed and the view's own click handling still runs. A ball image flies along a curve from
     * the touch point to the cart icon, and the add-to-cart request is sent when the flight ends.
     */
    private void setupAddCartTouch() {
        touchCount = 0;
        tvAddCart.setOnTouchListener(new View.OnTouchListener() {
            private long lastClickTime = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (MotionEvent.ACTION_UP == action) {
                    // Taps within 550 ms of the last accepted one, which is also the flight
                    // duration, are ignored. For example, taps at t = 1000 and t = 1400 give one
                    // flight, and a third tap at t = 1600 starts another.
                    if ((System.currentTimeMillis() - lastClickTime) <= 550) {
                        return false;
                    }
                    lastClickTime = System.currentTimeMillis();
                    // Each accepted tap adds its own 30 dp ball to flRoot. The end listener
                    // removes it again.
                    ImageView cartImg = new ImageView(getContext());
                    cartImg.setImageResource(R.mipmap.btn_default_shopping_cart);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                            (DensityUtil.dp2px(getContext(), 30), DensityUtil.dp2px(getContext(), 30));

                    cartImg.setLayoutParams(params);
                    flRoot.addView(cartImg);

                    // Read right after addView, before a layout pass, so the new view has not been
                    // measured yet. Every point below is shifted by height / 2 or height.
                    final int height = cartImg.getHeight();
                    //小球最后加入的位置
                    int[] loca1 = new int[2];
                    ivCart.getLocationOnScreen(loca1);
                    //底部栏的位置
                    int[] loca2 = new int[2];
                    llBottom.getLocationOnScreen(loca2);
                    //路径
                    Path path = new Path();
                    // The path starts at the raw touch point, given in screen coordinates.
                    path.moveTo(motionEvent.getRawX() - height / 2, motionEvent.getRawY() - height / 2);
                    // The control point's x is halfway between the touch x and the cart x. For
                    // example, rawX 900, cart x 100 and height 0 give (900 + 100) / 2 = 500. Its y
                    // lies four bar-heights above the bottom bar's top, for example 1800 - 4 × 150
                    // = 1200, so the curve arcs upward.
                    float x = loca1[0] - height + (motionEvent.getRawX() - loca1[0] + height) / 2f;
                    float y = loca2[1] - llBottom.getHeight() * 4;

                    path.quadTo(x, y, loca1[0] - height, loca1[1] - height);
                    final PathMeasure mPathMeasure = new PathMeasure(path, false);
                    // The animator runs over the distance along the path, from 0 to its length.
                    // Each frame, getPosTan turns that distance back into an x,y point for the
                    // ball's translation.
                    flyAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
                    flyAnimator.setDuration(550);
                    flyAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    flyAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            float[] mCurrentPosition = new float[2];
                            // 获取当前点坐标封装到mCurrentPosition
                            mPathMeasure.getPosTan(value, mCurrentPosition, null);
                            // 让小球的帧布局跟着current位置移动
                            cartImg.setTranslationX(mCurrentPosition[0] - height / 2);
                            cartImg.setTranslationY(mCurrentPosition[1] - height / 2);
                        }
                    });
                    flyAnimator.start();
                    // Added after start(). The end callback still fires, because it is delivered
                    // on a later frame.
                    flyAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (flRoot != null) {
                                flRoot.removeView(cartImg);
                            }
                            addToCart();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                }

                return false;
            }
        });
    }

    /**
     * Without a token, LoginActivity opens with fromTag "Goods". Otherwise the goods id is posted.
     * Success reloads the cart count, and failure hands "添加失败" to the error consumer.
     */
    private void addToCart() {
        if (TextUtils.isEmpty(getToken2())) {
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            loginIntent.putExtra("fromTag", "Goods");
            startActivity(loginIntent);
        } else {
            ServiceProvider.getUserService().addToCart(goodsId, getToken2())
                    .compose(new LoginFailureTransformer<>())
                    .subscribe(
                            new ResultConsumer<String>((BaseActivity) getActivity(),
                                    this::onAddCartSuccess),
                            new ErrorConsumer((BaseActivity) getActivity(), "添加失败"));
        }
    }

    /**
     * The response string is ignored; the badge is refreshed from the server.
     */
    private void onAddCartSuccess(String s) throws IOException {
        reloadCartCount();
    }

    /**
     * The title bar works in two phases based on scrollY, the banner height and the bar height.
     * Fade-in runs while titleOpaque is false, fade-out while transparentBar is false. Both alphas
     * are clamped and written as the white background's alpha (0 to 255). Section tab colours are
     * updated on every scroll event.
     */
    private void setupScrollListener() {
        nsvScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (banner == null) {
                    return;
                }

                if (!titleOpaque) {
                    int bannerHalf = banner.getHeight() / 2;
                    if (scrollY >= bannerHalf) {
                        llTitleText.setVisibility(View.VISIBLE);
                        // For example, banner 800 and bar 150 give half = 400 and a range of 250.
                        // At scrollY 525, alpha = 0.5 and the background alpha is 127. At scrollY
                        // 650 or more it is clamped to 1 and titleOpaque is set.
                        float alpha = (float) (scrollY - bannerHalf) / (bannerHalf - rlTitle1.getHeight());
                        if (alpha > 1) {
                            alpha = 1;
                        }
                        // Any alpha above 0 swaps in the dark icons with 15/7 dp padding and
                        // clears transparentBar, which arms the fade-out branch.
                        if (alpha > 0) {
                            ibBack.setImageResource(R.mipmap.icon_return_left_black);
                            ibShare.setImageResource(R.mipmap.icon_share);
                            ibBack.setPadding(DensityUtil.dp2px(getContext(), 15),
                                    DensityUtil.dp2px(getContext(), 7),
                                    DensityUtil.dp2px(getContext(), 15),
                                    DensityUtil.dp2px(getContext(), 7));
                            ibShare.setPadding(DensityUtil.dp2px(getContext(), 15),
                                    DensityUtil.dp2px(getContext(), 7),
                                    DensityUtil.dp2px(getContext(), 15),
                                    DensityUtil.dp2px(getContext(), 7));
                            transparentBar = false;
                        }
                        rlTitle1.setBackgroundColor(Color.argb((int) (alpha * 255), 255,
                                255, 255));
                        if (alpha >= 1) {
                            titleOpaque = true;
                        }
                    }
                }
                if (!transparentBar) {
                    int bannerHalf = banner.getHeight() / 2;
                    // The fade-out only runs while scrollY is below banner height minus bar height
                    // (650 in the example). Further down, the bar keeps its last colour.
                    if (scrollY < (banner.getHeight() - rlTitle1.getHeight())) {
                        // Above half the banner height, the light icons, 12/4 dp padding and
                        // hidden title text come back, and transparentBar is set again.
                        if (scrollY < bannerHalf) {
                            llTitleText.setVisibility(View.INVISIBLE);
                            ibBack.setImageResource(R.mipmap.icon_return_left_black2);
                            ibShare.setImageResource(R.mipmap.icon_share2);
                            ibBack.setPadding(DensityUtil.dp2px(getContext(), 12),
                                    DensityUtil.dp2px(getContext(), 4),
                                    DensityUtil.dp2px(getContext(), 12),
                                    DensityUtil.dp2px(getContext(), 4));
                            ibShare.setPadding(DensityUtil.dp2px(getContext(), 12),
                                    DensityUtil.dp2px(getContext(), 4),
                                    DensityUtil.dp2px(getContext(), 12),
                                    DensityUtil.dp2px(getContext(), 4));

                            transparentBar = true;
                        }
                        // This equals (scrollY - half) / (half - bar). At scrollY 525 it is 0.5;
                        // at 300 it is -0.4 and is clamped to 0. Any value above 0 clears
                        // titleOpaque, so fade-in runs again on the next event.
                        float alpha1 = (float) (bannerHalf - banner.getHeight() + scrollY) / (bannerHalf - rlTitle1.getHeight());
                        if (alpha1 > 1) {
                            alpha1 = 1;
                        }
                        if (alpha1 < 0) {
                            alpha1 = 0;
                        }

                        if (alpha1 > 0) {
                            titleOpaque = false;
                        }
                        rlTitle1.setBackgroundColor(Color.argb((int) (alpha1 * 255), 255,
                                255, 255));
                    }

                }

                // At or above the spec row the spec tab is highlighted; at or below the image-text
                // section the detail tab is. In between, neither branch runs and the last
                // highlight stays.
                if (scrollY <= llFuw.getTop() - rlTitle1.getHeight()) {
                    tvTuij.setTextColor(Color.parseColor("#828282"));
                    tvGuig.setTextColor(getResources().getColor(R.color.main_color));
                    tvXiangq.setTextColor(Color.parseColor("#828282"));
                }

                if (scrollY >= llTuwenxq.getTop() - rlTitle1.getHeight()) {
                    tvTuij.setTextColor(Color.parseColor("#828282"));
                    tvGuig.setTextColor(Color.parseColor("#828282"));
                    tvXiangq.setTextColor(getResources().getColor(R.color.main_color));
                }
            }
        });
    }

    private void loadGoodsDetail() {
        // The shimmer starts before the request. Both the success and error handlers stop it.
        startLoadingAnimation();
        ServiceProvider.getUserService().getGoodsDetail(goodsId, getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<GoodsDetailBean>((BaseActivity) getActivity(),
                        this::onDetailLoaded),
                        new ErrorConsumer((BaseActivity) getActivity(),
                                this::onDetailLoadError, "加载失败"));
    }

    /**
     * A null body only stops the shimmer. The views keep their placeholder state, and the arrows
     * hidden by startLoadingAnimation stay hidden.
     */
    private void onDetailLoaded(GoodsDetailBean goodsDetailBean) throws IOException {
        stopLoadingAnimation();
        if (goodsDetailBean != null) {
            bindGoodsDetail(goodsDetailBean);
        }
    }

    private void onDetailLoadError(Throwable throwable) {
        stopLoadingAnimation();
    }

    /**
     * Sent with the current token, even when it is empty. The raw BaseBean goes to onCartLoaded,
     * which checks the error code itself.
     */
    private void reloadCartCount() {
        ServiceProvider.getUserService().getCart(getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(this::onCartLoaded, this::onCartLoadError);
    }

    /**
     * The views are null-checked because the response can arrive after the view is gone. The badge
     * shows the count when the error code equals AppSettings.SUCCESS_CODE, and it is hidden for
     * any other code. For the success code the data is cast to CartListBean.
     */
    private void onCartLoaded(BaseBean cartListBaseBean) throws Exception {
        if (clCartNum != null) {
            clCartNum.setVisibility(View.VISIBLE);
        }
        if (tvCartNum != null) {
            if (cartListBaseBean.getError() == AppSettings.SUCCESS_CODE) {
                tvCartNum.setText(((CartListBean) cartListBaseBean.getData()).getCount() + "");
            } else if (clCartNum != null) {
                clCartNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On a network error the badge is hidden and its text is set to "1".
     */
    private void onCartLoadError(Throwable throwable) throws Exception {
        if (clCartNum != null) {
            clCartNum.setVisibility(View.GONE);
        }
        if (tvCartNum != null) {
            tvCartNum.setText("1");
        }
    }

    /**
     * The arrows and find-goods text are hidden here, and bindGoodsDetail makes them visible
     * again. Each call creates a new ShimmerAnimator over the banner, the VIP icon and the text
     * views that are filled later.
     */
    private void startLoadingAnimation() {
        ivFuwuRight.setVisibility(View.INVISIBLE);
        ivGuigRight.setVisibility(View.INVISIBLE);
        tvFindGoods.setVisibility(View.INVISIBLE);

        loadingHelper = new ShimmerAnimator();
        loadingHelper.add(DefaultConfigFactory.createDefault(ivVipPrice))
                .add(DefaultConfigFactory.createDefault(banner))
                .add(DefaultConfigFactory.createDefault(tvPrice))
                .add(DefaultConfigFactory.createDefault(tvMarketPrice))
                .add(DefaultConfigFactory.createDefault(tvSaleNum))
                .add(DefaultConfigFactory.createDefault(tvGoodsTitle))
                .add(DefaultConfigFactory.createDefault(tvGoodsDesc))
                .add(DefaultConfigFactory.createDefault(tvGuigHint))
                .add(DefaultConfigFactory.createDefault(tvSelectedGuig))
                .add(DefaultConfigFactory.createDefault(tvFuwuHint))
                .add(DefaultConfigFactory.createDefault(tvSelectedFuw))
                .add(DefaultConfigFactory.createDefault(tvQuestionHint))
                .add(DefaultConfigFactory.createDefault(tvQuestion));
        loadingHelper.start();
    }

    /**
     * By the time this runs, the button is already checked. Without a token it opens LoginActivity
     * and unchecks the button again. If the request fails, onCollectError unchecks it.
     */
    private void collectGoods() {
        if (TextUtils.isEmpty(getToken2())) {
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            loginIntent.putExtra("fromTag", "Goods");
            startActivity(loginIntent);
            sbCollect.setChecked(false);
        } else {
            ServiceProvider.getConfigService().addFavorite(goodsId, getToken2())
                    .compose(new LoginFailureTransformer<>())
                    .subscribe(
                            new ResultConsumer<String>((BaseActivity) getActivity(),
                                    this::onCollectSuccess),
                            new ErrorConsumer((BaseActivity) getActivity(),
                                    this::onCollectError, "收藏失败"));
        }
    }

    private void onCollectSuccess(String s) throws IOException {
        showToast("收藏成功");
    }

    private void onCollectError(Throwable throwable) {
        sbCollect.setChecked(false);
    }

    /**
     * Mirrors collectGoods. The button is already unchecked here, so missing login or a failed
     * request checks it again.
     */
    private void cancelCollect() {
        if (TextUtils.isEmpty(getToken2())) {
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            loginIntent.putExtra("fromTag", "Goods");
            startActivity(loginIntent);
            sbCollect.setChecked(true);
        } else {
            ServiceProvider.getConfigService().removeFavorite(goodsId, getToken2())
                    .compose(new LoginFailureTransformer<>())
                    .subscribe(
                            new ResultConsumer<String>((BaseActivity) getActivity(),
                                    this::onCancelCollectSuccess),
                            new ErrorConsumer((BaseActivity) getActivity(),
                                    this::onCancelCollectError, "取消收藏失败"));
        }
    }

    private void onCancelCollectSuccess(String s) throws IOException {
        showToast("取消收藏成功");
    }

    private void onCancelCollectError(Throwable throwable) {
        sbCollect.setChecked(true);
    }

    private void fillRecommendList() {
        recommendList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            GoodsItemBean goodsItemBean = new GoodsItemBean();
            goodsItemBean.setTitle("Guccissi 浅灰米色时尚" + i);
            goodsItemBean.setImage("https://w.wallhaven.cc/full/13/wallhaven-132933.jpg");
            goodsItemBean.setTitle_2("白色皮革迷你双肩包" + i);
            goodsItemBean.setPrice_2("2567" + i);
            goodsItemBean.setPrice_1("3456" + i);
            recommendList.add(goodsItemBean);
        }

    }

    private void setupRecommendList() {
        recommendAdapter = new GoodsList2Adapter(getContext(), recommendList);
        itemDecoration = new GridSpaceItemDecoration(getContext());
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                View inflate1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_success, null);
                com.dovar.dtoast.DToast.make(getActivity()).setView(inflate1).setGravity(Gravity.CENTER, 0, -60).show();
            }
        });
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerView.setAdapter(recommendAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Called by captureLayoutToFile on the calling thread, and only after the PNG has been
     * written.
     */
    public interface FileCallback {
        void onFileReady(File file);
    }

    private void showShareDialog() {
        // The card needs the detail's image, title, prices and share link, so nothing opens before
        // the detail has loaded.
        if (goodsDetail == null) {
            return;
        }
        // Built once from the current goodsDetail. Later calls only show the same dialog again.
        if (shareDialog == null) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_share, null);
            ConstraintLayout clShareQrcode = inflate.findViewById(R.id.cl_share_qrcode);
            ImageView ivQrcode = clShareQrcode.findViewById(R.id.iv_qrcode);
            shareDialog = new AlertDialog.Builder(getContext(), R.style.PopupWindow_anim_bottom3)
                    .setView(inflate)
                    .create();

            shareDialog.getWindow().setWindowAnimations(R.style.PopupWindow_anim_bottom3);
            NestedScrollView nestedScrollView = inflate.findViewById(R.id.nsv_root);
            LinearLayout share = inflate.findViewById(R.id.ll_root);
            ImageView ivGoods = inflate.findViewById(R.id.iv_goods);
            TextView tvTitle = inflate.findViewById(R.id.tv_title);
            TextView tvMarketPrice = inflate.findViewById(R.id.tv_market_price);
            // Strike-through is set through paint flags here, not a span. setFlags replaces every
            // flag on this paint with exactly these two.
            tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            TextView tvFromName = inflate.findViewById(R.id.tv_from_name);
            TextView tvPrice = inflate.findViewById(R.id.tv_price);
            // The top-left and top-right corners are rounded by 20 dp; the bottom corners stay
            // square.
            GranularRoundedCorners roundedCorners = new GranularRoundedCorners(
                    DensityUtil.dp2pxFloat(getContext(), 20), DensityUtil.dp2pxFloat(getContext(), 20), 0, 0);
            Glide.with(getContext()).load(goodsDetail.getImage())
                    .apply(RequestOptions.bitmapTransform(roundedCorners))
                    .into(ivGoods);
            tvTitle.setText(StringUtils.null2Length0(goodsDetail.getTitle()));
            tvMarketPrice.setText("市场价 ¥" + goodsDetail.getPrice_1());
            // The QR code for the share link is encoded at 70 dp on an io thread and set on the
            // main thread. A null bitmap emits nothing, so the ImageView keeps whatever it had.
            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                    Bitmap bitmap = cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(goodsDetail.getShare(),
                            DensityUtil.dp2px(getContext(), 70));
                    if (bitmap != null) {
                        e.onNext(bitmap);
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            ivQrcode.setImageBitmap(bitmap);
                        }
                    });
            // The sender name comes from the "userInfo" preference, read as Base64 (NO_WRAP) of a
            // serialized MemberBean. An empty preference leaves the label as it is in the layout.
            // A read or class-lookup error shows the label without a name.
            try {
                String str_MemberBean = (String) getPreference("userInfo", "");
                if (!TextUtils.isEmpty(str_MemberBean)) {
                    ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str_MemberBean, Base64.NO_WRAP)));
                    MemberBean memberBean = (MemberBean) objectInputStream.readObject();
                    tvFromName.setText("# 来自·" + StringUtils.null2Length0(memberBean.getName()) + " 的分享");
                }

            } catch (IOException e) {
                e.printStackTrace();
                tvFromName.setText("# 来自· 的分享");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                tvFromName.setText("# 来自· 的分享");
            }
            tvPrice.setText("￥" + goodsDetail.getPrice_2());
            // Each target captures the ll_root card into a PNG and shares it to the SHARE_MEDIA
            // platform named in the handler. The local-save target encodes the QR code again and
            // writes a PNG.
            inflate.findViewById(R.id.ll_weixin_haoy).setOnClickListener(v -> shareToWeixin(share, v));
            inflate.findViewById(R.id.ll_weixin_pengyq).setOnClickListener(v -> shareToWeixinCircle(share, v));
            inflate.findViewById(R.id.ll_dingding_haoy).setOnClickListener(v -> shareToDingtalk(share, v));
            inflate.findViewById(R.id.ll_koukou_haoy).setOnClickListener(v -> shareToQq(share, v));
            inflate.findViewById(R.id.ll_local_save).setOnClickListener(v -> saveShareImage(ivQrcode, clShareQrcode, share, v));
            TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(v -> dismissShareDialog(v));
        }
        shareDialog.show();

    }

    private void dismissShareDialog(View v) {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }


    /**
     * The QR code is encoded again off the main thread. On the main thread the QR container is
     * made visible, the card is drawn into a bitmap of its own size, written as PNG and opened in
     * a viewer. Any exception falls back to inserting the bitmap into MediaStore.
     */
    private void saveShareImage(ImageView ivQrcode, ConstraintLayout clShareQrcode, LinearLayout share, View v) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                Bitmap bitmap = cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(goodsDetail.getShare(), DensityUtil.dp2px(getContext(), 70));
                if (bitmap != null) {
                    e.onNext(bitmap);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap resource) throws Exception {
                        ivQrcode.setImageBitmap(resource);
                        clShareQrcode.setVisibility(View.VISIBLE);
                        // The bitmap is drawn synchronously right after the QR container becomes
                        // visible, so the capture includes the QR code. The container is set
                        // INVISIBLE again afterwards, in both the success and failure paths.
                        Bitmap bitmap = Bitmap.createBitmap(share.getWidth() , share.getHeight() ,
                                Bitmap.Config.ARGB_8888);

                        Canvas canvas = new Canvas(bitmap);
                        share.draw(canvas);

                        FileOutputStream fileOutputStream = null;
                        try {
                            // The external storage root (the FileProvider's external-path), e.g.
                            // /storage/emulated/0, and then Pictures is appended.
                            File sdCardExist = new File(android.os.Environment.getExternalStorageDirectory(),
                                    "/Pictures");

                            // mkdir creates only the last folder, Pictures, under the external
                            // storage root. The same file name is used each time, so each save
                            // replaces the last one.
                            if (!sdCardExist.exists()) {
                                sdCardExist.mkdir();
                            }
                            File file = new File(sdCardExist + "/分享.png");
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                            fileOutputStream = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            showToast("保存成功");
                            clShareQrcode.setVisibility(View.INVISIBLE);
                            // 用系统查看器打开保存的图片
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            if (Build.VERSION.SDK_INT >= 24) {
                                String authority = getContext().getPackageName() + ".provider";
                                Uri uri = FileProvider.getUriForFile(getContext(), authority, file);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                intent.setData(uri);
                            } else {
                                intent.setDataAndType(Uri.fromFile(file), "image/*");
                            }
                            // The viewer starts only if some app can handle the intent. The file
                            // stays saved either way.
                            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            // 写文件失败时改存到系统相册
                            clShareQrcode.setVisibility(View.INVISIBLE);
                            // insertImage returns the new item's URI string, or null if the insert
                            // failed, and the toast reports which happened.
                            String imgUrl = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, "分享", "图片");
                            if (imgUrl != null) {
                                Log.d("devuser", "imgurl " + imgUrl);
                                showToast("保存相册成功");
                            } else {
                                showToast("保存相册失败");
                            }

                        } finally {
                            // The stream is closed on every path. A failed close is only logged.
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Same pattern in all four share methods: the card becomes a PNG file, which is wrapped in a
     * UMImage carrying the title and title_2, and is shared to one fixed platform with
     * shareListener as the callback.
     */
    private void shareToWeixinCircle(LinearLayout share, View v) {
        captureLayoutToFile(share, file -> {
            UMImage image = new UMImage(getActivity(), file);
            image.setTitle(goodsDetail.getTitle());
            image.setDescription(goodsDetail.getTitle_2());
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        });
    }

    private void shareToDingtalk(LinearLayout share, View v) {
        captureLayoutToFile(share, file -> {
            UMImage image = new UMImage(getActivity(), file);
            image.setTitle(goodsDetail.getTitle());
            image.setDescription(goodsDetail.getTitle_2());
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.DINGTALK)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        });
    }

    private void shareToQq(LinearLayout share, View v) {
        captureLayoutToFile(share, file -> {
            UMImage image = new UMImage(getActivity(), file);
            image.setTitle(goodsDetail.getTitle());
            image.setDescription(goodsDetail.getTitle_2());
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        });
    }

    private void shareToWeixin(LinearLayout share, View v) {
        captureLayoutToFile(share, file -> {
            UMImage image = new UMImage(getActivity(), file);
            image.setTitle(goodsDetail.getTitle());
            image.setDescription(goodsDetail.getTitle_2());
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        });
    }

    /**
     * Draws the layout, synchronously on the calling thread, into a bitmap of its current size and
     * writes it to "分享.png" in the external cache directory, replacing the previous file. The QR
     * container is not toggled here, so the QR code appears in the image only if it is visible at
     * that moment. A createNewFile failure is only logged, because FileOutputStream creates the
     * file anyway. If the stream cannot be opened, the callback is not called.
     */
    private void captureLayoutToFile(LinearLayout llRoot, FileCallback callback) {
        //将该view变成Bitmap
        Bitmap bitmap = Bitmap.createBitmap(llRoot.getWidth(), llRoot.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        llRoot.draw(canvas);
        File file = new File(getContext().getExternalCacheDir() + "/分享.png");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG,
                    100, fileOutputStream);
            // Called only after compress has returned, so the callback receives a file that has
            // been written.
            callback.onFileReady(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
