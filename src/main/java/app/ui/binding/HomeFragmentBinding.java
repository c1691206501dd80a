/*
 * Binds the fragment_home layout to eighteen typed view fields plus its LinearLayout root. The
 * fields cover a Banner, a MarqueeView, three RecyclerViews, a SmartRefreshLayout, several
 * LinearLayout sections, and text and image views. Callers either inflate the layout through one
 * of the inflate overloads or pass an existing tree to bind. Both paths end in bind, which
 * searches the root for every id in a fixed order and, on success, hands the views to the private
 * constructor. The holder keeps no other state, and its fields are final, so the references stay
 * fixed for the life of the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is typed as LinearLayout to match
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from findViewById's generic return, so a view with id banner of a different class
   * fails with ClassCastException inside bind, not at a later use of this field.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUIRadiusImageView ivOilStation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBannerView;

  @NonNull
  public final LinearLayout llFindGoods;

  @NonNull
  public final LinearLayout llInviteRedPacket;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llRedVip;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchHint;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView rlClassify;

  @NonNull
  public final RecyclerView rlFingGoods;

  @NonNull
  public final RecyclerView rlHotSale;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFindGoods;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private constructor: instances come only from bind, after every argument has been checked
   * against null.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull QMUIRadiusImageView ivOilStation, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llBannerView, @NonNull LinearLayout llFindGoods,
      @NonNull LinearLayout llInviteRedPacket, @NonNull LinearLayout llRank,
      @NonNull LinearLayout llRedVip, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchHint, @NonNull MarqueeView marqueeView,
      @NonNull RecyclerView rlClassify, @NonNull RecyclerView rlFingGoods,
      @NonNull RecyclerView rlHotSale, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDate, @NonNull TextView tvFindGoods, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivOilStation = ivOilStation;
    this.ivSearch = ivSearch;
    this.llBannerView = llBannerView;
    this.llFindGoods = llFindGoods;
    this.llInviteRedPacket = llInviteRedPacket;
    this.llRank = llRank;
    this.llRedVip = llRedVip;
    this.llSearch = llSearch;
    this.llSearchHint = llSearchHint;
    this.marqueeView = marqueeView;
    this.rlClassify = rlClassify;
    this.rlFingGoods = rlFingGoods;
    this.rlHotSale = rlHotSale;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDate = tvDate;
    this.tvFindGoods = tvFindGoods;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching happens separately below, so
    // the value returned is always this layout's root and not the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // Lookups run in field order, banner first and tv_search last. findViewById searches rootView
    // and its descendants, so an id that appears more than once resolves to the first match found
    // in the traversal.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_oil_station;
      QMUIRadiusImageView ivOilStation = rootView.findViewById(id);
      if (ivOilStation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_banner_view;
      LinearLayout llBannerView = rootView.findViewById(id);
      if (llBannerView == null) {
        break missingId;
      }

      id = R.id.ll_find_goods;
      LinearLayout llFindGoods = rootView.findViewById(id);
      if (llFindGoods == null) {
        break missingId;
      }

      id = R.id.ll_invite_red_packet;
      LinearLayout llInviteRedPacket = rootView.findViewById(id);
      if (llInviteRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_red_vip;
      LinearLayout llRedVip = rootView.findViewById(id);
      if (llRedVip == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_hint;
      LinearLayout llSearchHint = rootView.findViewById(id);
      if (llSearchHint == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      // The three RecyclerView lookups come next. Each is only found here, not configured, so a
      // holder's RecyclerViews carry whatever the layout gives them until the caller sets them up.
      id = R.id.rl_classify;
      RecyclerView rlClassify = rootView.findViewById(id);
      if (rlClassify == null) {
        break missingId;
      }

      id = R.id.rl_fing_goods;
      RecyclerView rlFingGoods = rootView.findViewById(id);
      if (rlFingGoods == null) {
        break missingId;
      }

      id = R.id.rl_hot_sale;
      RecyclerView rlHotSale = rootView.findViewById(id);
      if (rlHotSale == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_find_goods;
      TextView tvFindGoods = rootView.findViewById(id);
      if (tvFindGoods == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast requires the layout
      // root to be a LinearLayout and throws ClassCastException otherwise.
      return new HomeFragmentBinding((LinearLayout) rootView, banner, ivOilStation, ivSearch,
          llBannerView, llFindGoods, llInviteRedPacket, llRank, llRedVip, llSearch, llSearchHint,
          marqueeView, rlClassify, rlFingGoods, rlHotSale, smartRefreshLayout, tvDate, tvFindGoods,
          tvSearch);
    }
    // Example: if the first fifteen views are found and tv_date is missing, id is R.id.tv_date and
    // tv_find_goods and tv_search are skipped. The exception message then ends with the resolved
    // resource name of tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
