/*
 * Holds typed references to the views of the fragment_goods_list layout, whose root is a
 * GoodsListFrameLayout. inflate creates the view tree and passes it to bind. bind takes the root
 * as flRoot, looks up seventeen children by id in a fixed order, and either builds the binding or
 * throws naming the first missing id. Screen code then works through the public final fields, such
 * as the RecyclerView, the SmartRefreshLayout and the back, search, sort, filter and price
 * controls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.GoodsListFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsListBinding implements ViewBinding {
  @NonNull
  private final GoodsListFrameLayout rootView;

  @NonNull
  public final GoodsListFrameLayout flRoot;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivChangeList;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCondition;

  /**
   * Despite the ll prefix this field is a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvVip;

  private FragmentGoodsListBinding(@NonNull GoodsListFrameLayout rootView,
      @NonNull GoodsListFrameLayout flRoot, @NonNull ImageButton ibBack,
      @NonNull ImageView ivChangeList, @NonNull ImageView ivPrice, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llCondition, @NonNull RelativeLayout llPrice,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvFilter, @NonNull TextView tvNew, @NonNull TextView tvPrice,
      @NonNull TextView tvSearch, @NonNull TextView tvSort, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ibBack = ibBack;
    this.ivChangeList = ivChangeList;
    this.ivPrice = ivPrice;
    this.ivSearch = ivSearch;
    this.llCondition = llCondition;
    this.llPrice = llPrice;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilter = tvFilter;
    this.tvNew = tvNew;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public GoodsListFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; the addView below
    // attaches and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block to the shared exception below, and id always
    // holds the id being looked up, so the message names the first absent view in this order.
    missingId: {
      // The root becomes flRoot without a lookup or null check, so id is still unassigned here;
      // each id is set before any break can reach the code that reads it.
      GoodsListFrameLayout flRoot = (GoodsListFrameLayout) rootView;

      id = R.id.ib_back;
      ImageButton ibBack = (ImageButton) rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_change_list;
      ImageView ivChangeList = (ImageView) rootView.findViewById(id);
      if (ivChangeList == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = (ImageView) rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = (LinearLayout) rootView.findViewById(id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.ll_price;
      // The cast throws ClassCastException if ll_price is not a RelativeLayout; only null takes
      // the missing-id path.
      RelativeLayout llPrice = (RelativeLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = (TextView) rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = (TextView) rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; rootView and flRoot are passed
      // as the same object.
      return new FragmentGoodsListBinding((GoodsListFrameLayout) rootView, flRoot, ibBack,
          ivChangeList, ivPrice, ivSearch, llCondition, llPrice, llRoot, llSearch, llTop,
          recyclerView, smartRefreshLayout, tvFilter, tvNew, tvPrice, tvSearch, tvSort, tvVip);
    }
    // Converts the id left by the failed lookup into its full resource name, so a missing tv_vip
    // yields a message ending in id/tv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
