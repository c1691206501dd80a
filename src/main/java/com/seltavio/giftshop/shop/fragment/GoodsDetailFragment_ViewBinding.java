/*
 * Connects a GoodsDetailFragment to the views of its inflated layout and later disconnects them,
 * following ButterKnife's Unbinder contract. The constructor looks up each id under the given
 * source view, checks its class, and stores it into a field of the fragment. For nine of those
 * views it also installs a debounced click listener that passes the clicked view to the fragment's
 * single onViewClicked(View) method. Those nine views are also kept in this object's own fields so
 * that unbind() can later detach their listeners. unbind() may run only once per binding; a second
 * call throws.
 */
package com.seltavio.giftshop.shop.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.seltavio.giftshop.R;
import com.varunest.sparkbutton.SparkButton;
import com.youth.banner.Banner;

public class GoodsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind(). A null value is the marker that the
   * bindings were already cleared.
   */
  private GoodsDetailFragment target;

  /**
   * References to the click-bound views, kept apart from the fragment's fields. unbind() nulls
   * those fields before it removes the listeners, and without these copies it could no longer
   * reach the views.
   */
  private View ibBackView;

  private View tvGuigView;

  private View tvXiangqView;

  private View tvTuijView;

  private View ibShareView;

  private View llGuigView;

  private View llFuwView;

  private View llKefuView;

  private View llCartView;

  /**
   * Must be called on the main thread. Each lookup throws IllegalStateException, quoting its
   * description string, when the id is absent or the view has another class. Because the steps run
   * top to bottom, a failure partway leaves the earlier fields and listeners already set.
   */
  @UiThread
  public GoodsDetailFragment_ViewBinding(final GoodsDetailFragment target, View source) {
    this.target = target;

    View view;
    // For click-bound views, the raw view is fetched first and cast separately. That way the same
    // View object serves both as the fragment's typed field and as the listener host stored in
    // ibBackView.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted to the
    // view's message queue, has run. A rapid double tap on this button therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine click-bound views route to this one method with themselves as p0. The fragment
        // has to tell the sources apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guig, "field 'tvGuig' and method 'onViewClicked'");
    target.tvGuig = Utils.castView(view, R.id.tv_guig, "field 'tvGuig'", TextView.class);
    tvGuigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiangq, "field 'tvXiangq' and method 'onViewClicked'");
    target.tvXiangq = Utils.castView(view, R.id.tv_xiangq, "field 'tvXiangq'", TextView.class);
    tvXiangqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuij, "field 'tvTuij' and method 'onViewClicked'");
    target.tvTuij = Utils.castView(view, R.id.tv_tuij, "field 'tvTuij'", TextView.class);
    tvTuijView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views the fragment only reads or updates are found and cast in one step and get no listener.
    // unbind() therefore only has to null them.
    target.llTitleText = Utils.findRequiredViewAsType(source, R.id.ll_title_text, "field 'llTitleText'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_share, "field 'ibShare' and method 'onViewClicked'");
    target.ibShare = Utils.castView(view, R.id.ib_share, "field 'ibShare'", ImageButton.class);
    ibShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_title1, "field 'rlTitle1'", LinearLayout.class);
    // The layout must declare this id as the library's Banner class, or the cast check throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivVipPrice = Utils.findRequiredViewAsType(source, R.id.iv_vip_price, "field 'ivVipPrice'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
    target.tvSelectedGuig = Utils.findRequiredViewAsType(source, R.id.tv_selected_guig, "field 'tvSelectedGuig'", TextView.class);
    // Same pattern as the title controls: the row is both stored on the fragment and given a
    // listener. The selected-value text beside it (tv_selected_guig) is bound without one.
    view = Utils.findRequiredView(source, R.id.ll_guig, "field 'llGuig' and method 'onViewClicked'");
    target.llGuig = Utils.castView(view, R.id.ll_guig, "field 'llGuig'", LinearLayout.class);
    llGuigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectedFuw = Utils.findRequiredViewAsType(source, R.id.tv_selected_fuw, "field 'tvSelectedFuw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fuw, "field 'llFuw' and method 'onViewClicked'");
    target.llFuw = Utils.castView(view, R.id.ll_fuw, "field 'llFuw'", LinearLayout.class);
    llFuwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTuwenxq = Utils.findRequiredViewAsType(source, R.id.tv_tuwenxq, "field 'tvTuwenxq'", TextView.class);
    target.llTuwenxq = Utils.findRequiredViewAsType(source, R.id.ll_tuwenxq, "field 'llTuwenxq'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llFindGoods = Utils.findRequiredViewAsType(source, R.id.ll_find_goods, "field 'llFindGoods'", LinearLayout.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvGuigHint = Utils.findRequiredViewAsType(source, R.id.tv_guig_hint, "field 'tvGuigHint'", TextView.class);
    target.ivGuigRight = Utils.findRequiredViewAsType(source, R.id.iv_guig_right, "field 'ivGuigRight'", ImageView.class);
    target.tvFuwuHint = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_hint, "field 'tvFuwuHint'", TextView.class);
    target.ivFuwuRight = Utils.findRequiredViewAsType(source, R.id.iv_fuwu_right, "field 'ivFuwuRight'", ImageView.class);
    target.tvFindGoods = Utils.findRequiredViewAsType(source, R.id.tv_find_goods, "field 'tvFindGoods'", TextView.class);
    target.tvQuestionHint = Utils.findRequiredViewAsType(source, R.id.tv_question_hint, "field 'tvQuestionHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    llKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flCollect = Utils.findRequiredViewAsType(source, R.id.fl_collect, "field 'flCollect'", FrameLayout.class);
    target.clCartNum = Utils.findRequiredViewAsType(source, R.id.cl_cart_num, "field 'clCartNum'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onViewClicked'");
    target.llCart = Utils.castView(view, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    llCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    // sb_collect is bound only as a field; this binding installs no click listener on it. The same
    // holds for fl_collect above.
    target.sbCollect = Utils.findRequiredViewAsType(source, R.id.sb_collect, "field 'sbCollect'", SparkButton.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'nsvScroll'", NestedScrollView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.llVipPrice = Utils.findRequiredViewAsType(source, R.id.ll_vip_price, "field 'llVipPrice'", LinearLayout.class);
    target.tvYunshuHint = Utils.findRequiredViewAsType(source, R.id.tv_yunshu_hint, "field 'tvYunshuHint'", TextView.class);
    target.tvSelectedYunshu = Utils.findRequiredViewAsType(source, R.id.tv_selected_yunshu, "field 'tvSelectedYunshu'", TextView.class);
    target.ivYunshuRight = Utils.findRequiredViewAsType(source, R.id.iv_yunshu_right, "field 'ivYunshuRight'", ImageView.class);
    // ll_yunshu and its texts are bound without listeners. Only nine views in this constructor end
    // up clickable through onViewClicked.
    target.llYunshu = Utils.findRequiredViewAsType(source, R.id.ll_yunshu, "field 'llYunshu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before any other work makes a repeated
    // call fail fast with IllegalStateException instead of clearing fields twice.
    GoodsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these 50 assignments the fragment keeps no reference to the old views. Fragment code
    // that touches one of these fields after unbind() gets a NullPointerException.
    target.ibBack = null;
    target.tvGuig = null;
    target.tvXiangq = null;
    target.tvTuij = null;
    target.llTitleText = null;
    target.ibShare = null;
    target.rlTitle1 = null;
    target.banner = null;
    target.ivVipPrice = null;
    target.tvPrice = null;
    target.tvMarketPrice = null;
    target.tvSaleNum = null;
    target.tvGoodsTitle = null;
    target.tvGoodsDesc = null;
    target.llGoodsInfo = null;
    target.tvSelectedGuig = null;
    target.llGuig = null;
    target.tvSelectedFuw = null;
    target.llFuw = null;
    target.tvTuwenxq = null;
    target.llTuwenxq = null;
    target.recyclerView = null;
    target.llFindGoods = null;
    target.tvQuestion = null;
    target.llQuestion = null;
    target.tvCartNum = null;
    target.llBottom = null;
    target.llPrice = null;
    target.tvGuigHint = null;
    target.ivGuigRight = null;
    target.tvFuwuHint = null;
    target.ivFuwuRight = null;
    target.tvFindGoods = null;
    target.tvQuestionHint = null;
    target.llKefu = null;
    target.flCollect = null;
    target.clCartNum = null;
    target.llCart = null;
    target.tvAddCart = null;
    target.sbCollect = null;
    target.ivCart = null;
    target.flRoot = null;
    target.nsvScroll = null;
    target.rlContent = null;
    target.tvVipPrice = null;
    target.llVipPrice = null;
    target.tvYunshuHint = null;
    target.tvSelectedYunshu = null;
    target.ivYunshuRight = null;
    target.llYunshu = null;

    // Each anonymous listener captured the fragment as target, so removing it breaks the
    // view-to-fragment link. The field is then nulled so this binder holds no views either.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvGuigView.setOnClickListener(null);
    tvGuigView = null;
    tvXiangqView.setOnClickListener(null);
    tvXiangqView = null;
    tvTuijView.setOnClickListener(null);
    tvTuijView = null;
    ibShareView.setOnClickListener(null);
    ibShareView = null;
    llGuigView.setOnClickListener(null);
    llGuigView = null;
    llFuwView.setOnClickListener(null);
    llFuwView = null;
    llKefuView.setOnClickListener(null);
    llKefuView = null;
    llCartView.setOnClickListener(null);
    llCartView = null;
  }
}
