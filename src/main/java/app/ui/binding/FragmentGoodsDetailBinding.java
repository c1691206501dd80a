/*
 * Turns the goods detail layout into one object that holds a typed reference to each required
 * child view, so callers never look views up by id themselves. Either inflate overload builds the
 * view tree and hands its root to bind, which finds every child by id and passes them all to the
 * private constructor. If any required view is absent, bind throws a NullPointerException that
 * names the missing id's resource name instead of returning a partly filled object. The outermost
 * FrameLayout is held twice, as rootView and as flRoot, and is the view that getRoot hands back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.ScrollViewNestedRecyclerView;
import com.varunest.sparkbutton.SparkButton;
import com.youth.banner.Banner;

/**
 * Each field is final and assigned once in the private constructor, so a binding never changes
 * after bind returns. The only way to get an instance is through bind, directly or via inflate.
 */
public final class FragmentGoodsDetailBinding implements ViewBinding {
  /**
   * The same object as flRoot; kept separately so getRoot can return it as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clCartNum;

  @NonNull
  public final FrameLayout flCollect;

  /**
   * Not found by id: bind casts the root view itself to FrameLayout and stores it here, so this is
   * identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFuwuRight;

  @NonNull
  public final ImageView ivGuigRight;

  @NonNull
  public final ImageView ivVipPrice;

  @NonNull
  public final ImageView ivYunshuRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llFindGoods;

  @NonNull
  public final LinearLayout llFuw;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llGuig;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llTitleText;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTuwenxq;

  @NonNull
  public final LinearLayout llVipPrice;

  @NonNull
  public final LinearLayout llYunshu;

  /**
   * A view type from the app's own view package, looked up and null-checked like any standard
   * widget.
   */
  @NonNull
  public final ScrollViewNestedRecyclerView nsvScroll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a RecyclerView even though its name starts like the LinearLayout rlTitle1; the
   * cast in bind follows this declared type.
   */
  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final LinearLayout rlTitle1;

  @NonNull
  public final SparkButton sbCollect;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvFindGoods;

  @NonNull
  public final TextView tvFuwuHint;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGuig;

  @NonNull
  public final TextView tvGuigHint;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionHint;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSelectedFuw;

  @NonNull
  public final TextView tvSelectedGuig;

  @NonNull
  public final TextView tvSelectedYunshu;

  @NonNull
  public final TextView tvTuij;

  @NonNull
  public final TextView tvTuwenxq;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvXiangq;

  @NonNull
  public final TextView tvYunshuHint;

  /**
   * Stores each argument without checking it, relying on bind to have already rejected nulls; the
   * parameter order must match the argument order of the single call in bind.
   */
  private FragmentGoodsDetailBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clCartNum, @NonNull FrameLayout flCollect,
      @NonNull FrameLayout flRoot, @NonNull ImageButton ibBack, @NonNull ImageButton ibShare,
      @NonNull ImageView ivCart, @NonNull ImageView ivFuwuRight, @NonNull ImageView ivGuigRight,
      @NonNull ImageView ivVipPrice, @NonNull ImageView ivYunshuRight,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCart,
      @NonNull LinearLayout llFindGoods, @NonNull LinearLayout llFuw,
      @NonNull LinearLayout llGoodsInfo, @NonNull LinearLayout llGuig,
      @NonNull LinearLayout llKefu, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llTitleText,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTuwenxq,
      @NonNull LinearLayout llVipPrice, @NonNull LinearLayout llYunshu,
      @NonNull ScrollViewNestedRecyclerView nsvScroll, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rlContent, @NonNull LinearLayout rlTitle1,
      @NonNull SparkButton sbCollect, @NonNull TextView tvAddCart, @NonNull TextView tvCartNum,
      @NonNull TextView tvFindGoods, @NonNull TextView tvFuwuHint, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvGuig, @NonNull TextView tvGuigHint,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvPrice, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionHint, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSelectedFuw, @NonNull TextView tvSelectedGuig,
      @NonNull TextView tvSelectedYunshu, @NonNull TextView tvTuij, @NonNull TextView tvTuwenxq,
      @NonNull TextView tvVipPrice, @NonNull TextView tvXiangq, @NonNull TextView tvYunshuHint) {
    this.rootView = rootView;
    this.banner = banner;
    this.clCartNum = clCartNum;
    this.flCollect = flCollect;
    this.flRoot = flRoot;
    this.ibBack = ibBack;
    this.ibShare = ibShare;
    this.ivCart = ivCart;
    this.ivFuwuRight = ivFuwuRight;
    this.ivGuigRight = ivGuigRight;
    this.ivVipPrice = ivVipPrice;
    this.ivYunshuRight = ivYunshuRight;
    this.llBottom = llBottom;
    this.llCart = llCart;
    this.llFindGoods = llFindGoods;
    this.llFuw = llFuw;
    this.llGoodsInfo = llGoodsInfo;
    this.llGuig = llGuig;
    this.llKefu = llKefu;
    this.llPrice = llPrice;
    this.llQuestion = llQuestion;
    this.llTitleText = llTitleText;
    this.llTop = llTop;
    this.llTuwenxq = llTuwenxq;
    this.llVipPrice = llVipPrice;
    this.llYunshu = llYunshu;
    this.nsvScroll = nsvScroll;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlTitle1 = rlTitle1;
    this.sbCollect = sbCollect;
    this.tvAddCart = tvAddCart;
    this.tvCartNum = tvCartNum;
    this.tvFindGoods = tvFindGoods;
    this.tvFuwuHint = tvFuwuHint;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGuig = tvGuig;
    this.tvGuigHint = tvGuigHint;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
    this.tvQuestion = tvQuestion;
    this.tvQuestionHint = tvQuestionHint;
    this.tvSaleNum = tvSaleNum;
    this.tvSelectedFuw = tvSelectedFuw;
    this.tvSelectedGuig = tvSelectedGuig;
    this.tvSelectedYunshu = tvSelectedYunshu;
    this.tvTuij = tvTuij;
    this.tvTuwenxq = tvTuwenxq;
    this.tvVipPrice = tvVipPrice;
    this.tvXiangq = tvXiangq;
    this.tvYunshuHint = tvYunshuHint;
  }

  /**
   * Returns the outermost FrameLayout, the view a fragment would hand back as its content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater can build layout parameters that fit that parent; with
   * attachToParent true the parent must be non-null, or the addView call fails with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that inflate returns the layout's own root rather than
    // the parent; bind needs that root to find the children and to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_goods_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the returned view; bind only searches root
      // and its descendants, so being attached does not change which views it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order, each with findViewById on rootView, which searches
   * rootView and all its descendants. The first null lookup stops the search and the remaining ids
   * are never tried.
   */
  @NonNull
  public static FragmentGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A labeled block acts as a single exit for failures: any break jumps past the return to the
    // error path, with id still holding the id that failed.
    missingId: {
      id = R.id.banner;
      // The cast happens before the null check, so a view that exists under this id but has
      // another class raises a ClassCastException, not the missing-view message.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_cart_num;
      ConstraintLayout clCartNum = (ConstraintLayout) rootView.findViewById(id);
      if (clCartNum == null) {
        break missingId;
      }

      id = R.id.fl_collect;
      FrameLayout flCollect = (FrameLayout) rootView.findViewById(id);
      if (flCollect == null) {
        break missingId;
      }

      // No lookup and no null check here; if the root is not a FrameLayout this cast throws a
      // ClassCastException, even though the three lookups before it have already succeeded.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ib_back;
      ImageButton ibBack = (ImageButton) rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_share;
      ImageButton ibShare = (ImageButton) rootView.findViewById(id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = (ImageView) rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_fuwu_right;
      ImageView ivFuwuRight = (ImageView) rootView.findViewById(id);
      if (ivFuwuRight == null) {
        break missingId;
      }

      id = R.id.iv_guig_right;
      ImageView ivGuigRight = (ImageView) rootView.findViewById(id);
      if (ivGuigRight == null) {
        break missingId;
      }

      id = R.id.iv_vip_price;
      ImageView ivVipPrice = (ImageView) rootView.findViewById(id);
      if (ivVipPrice == null) {
        break missingId;
      }

      id = R.id.iv_yunshu_right;
      ImageView ivYunshuRight = (ImageView) rootView.findViewById(id);
      if (ivYunshuRight == null) {
        break missingId;
      }

      // From here down to the last lookup the pattern stays the same: set id, find, cast, and
      // leave the block on null.
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = (LinearLayout) rootView.findViewById(id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_find_goods;
      LinearLayout llFindGoods = (LinearLayout) rootView.findViewById(id);
      if (llFindGoods == null) {
        break missingId;
      }

      id = R.id.ll_fuw;
      LinearLayout llFuw = (LinearLayout) rootView.findViewById(id);
      if (llFuw == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      LinearLayout llGoodsInfo = (LinearLayout) rootView.findViewById(id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.ll_guig;
      LinearLayout llGuig = (LinearLayout) rootView.findViewById(id);
      if (llGuig == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = (LinearLayout) rootView.findViewById(id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = (LinearLayout) rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_title_text;
      LinearLayout llTitleText = (LinearLayout) rootView.findViewById(id);
      if (llTitleText == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_tuwenxq;
      LinearLayout llTuwenxq = (LinearLayout) rootView.findViewById(id);
      if (llTuwenxq == null) {
        break missingId;
      }

      id = R.id.ll_vip_price;
      LinearLayout llVipPrice = (LinearLayout) rootView.findViewById(id);
      if (llVipPrice == null) {
        break missingId;
      }

      id = R.id.ll_yunshu;
      LinearLayout llYunshu = (LinearLayout) rootView.findViewById(id);
      if (llYunshu == null) {
        break missingId;
      }

      // The cast targets the app's own scrolling view class, so the layout must declare this exact
      // class or a subclass under this id.
      id = R.id.nsv_scroll;
      ScrollViewNestedRecyclerView nsvScroll = (ScrollViewNestedRecyclerView) rootView.findViewById(id);
      if (nsvScroll == null) {
        break missingId;
      }

      // One of two RecyclerViews in the layout; this one and rl_content are separate ids and are
      // looked up separately.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = (RecyclerView) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // Cast to LinearLayout, so the layout must declare a LinearLayout or subclass under this id.
      id = R.id.rl_title1;
      LinearLayout rlTitle1 = (LinearLayout) rootView.findViewById(id);
      if (rlTitle1 == null) {
        break missingId;
      }

      // A view class from the SparkButton library; the layout must declare that class under this
      // id for the cast to succeed.
      id = R.id.sb_collect;
      SparkButton sbCollect = (SparkButton) rootView.findViewById(id);
      if (sbCollect == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = (TextView) rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = (TextView) rootView.findViewById(id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_find_goods;
      TextView tvFindGoods = (TextView) rootView.findViewById(id);
      if (tvFindGoods == null) {
        break missingId;
      }

      id = R.id.tv_fuwu_hint;
      TextView tvFuwuHint = (TextView) rootView.findViewById(id);
      if (tvFuwuHint == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = (TextView) rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = (TextView) rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_guig;
      TextView tvGuig = (TextView) rootView.findViewById(id);
      if (tvGuig == null) {
        break missingId;
      }

      id = R.id.tv_guig_hint;
      TextView tvGuigHint = (TextView) rootView.findViewById(id);
      if (tvGuigHint == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = (TextView) rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_hint;
      TextView tvQuestionHint = (TextView) rootView.findViewById(id);
      if (tvQuestionHint == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = (TextView) rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_selected_fuw;
      TextView tvSelectedFuw = (TextView) rootView.findViewById(id);
      if (tvSelectedFuw == null) {
        break missingId;
      }

      id = R.id.tv_selected_guig;
      TextView tvSelectedGuig = (TextView) rootView.findViewById(id);
      if (tvSelectedGuig == null) {
        break missingId;
      }

      id = R.id.tv_selected_yunshu;
      TextView tvSelectedYunshu = (TextView) rootView.findViewById(id);
      if (tvSelectedYunshu == null) {
        break missingId;
      }

      id = R.id.tv_tuij;
      TextView tvTuij = (TextView) rootView.findViewById(id);
      if (tvTuij == null) {
        break missingId;
      }

      id = R.id.tv_tuwenxq;
      TextView tvTuwenxq = (TextView) rootView.findViewById(id);
      if (tvTuwenxq == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = (TextView) rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_xiangq;
      TextView tvXiangq = (TextView) rootView.findViewById(id);
      if (tvXiangq == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required id resolved to a non-null view.
      id = R.id.tv_yunshu_hint;
      TextView tvYunshuHint = (TextView) rootView.findViewById(id);
      if (tvYunshuHint == null) {
        break missingId;
      }

      // rootView is cast again here and stored as the rootView field, while the flRoot variable
      // holds the same object from the earlier cast, so both fields end up equal.
      return new FragmentGoodsDetailBinding((FrameLayout) rootView, banner, clCartNum, flCollect,
          flRoot, ibBack, ibShare, ivCart, ivFuwuRight, ivGuigRight, ivVipPrice, ivYunshuRight,
          llBottom, llCart, llFindGoods, llFuw, llGoodsInfo, llGuig, llKefu, llPrice, llQuestion,
          llTitleText, llTop, llTuwenxq, llVipPrice, llYunshu, nsvScroll, recyclerView, rlContent,
          rlTitle1, sbCollect, tvAddCart, tvCartNum, tvFindGoods, tvFuwuHint, tvGoodsDesc,
          tvGoodsTitle, tvGuig, tvGuigHint, tvMarketPrice, tvPrice, tvQuestion, tvQuestionHint,
          tvSaleNum, tvSelectedFuw, tvSelectedGuig, tvSelectedYunshu, tvTuij, tvTuwenxq, tvVipPrice,
          tvXiangq, tvYunshuHint);
    }
    // Reached only through a break, so id is the id of the first lookup that came back null. For
    // example, if the layout lacks tv_price, getResourceName returns a string of the form
    // package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a missing required view is
    // named at bind time instead of failing later when code first touches the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
