/*
 * Binds the refund-application layout: a commit button, an explanation field, a goods image, a
 * goods-info row, a list and several text views. An instance can only come from bind, either
 * called directly on an existing view or through an inflate overload, because the private
 * constructor is called nowhere else and just stores the views it is handed. bind checks ten IDs
 * in a fixed order and gives up at the first one it can't find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * A view binding for the layout file at res/layout/activity_apply_refund.xml.
 */
public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Root passed to bind, held privately and returned by getRoot; the public fields are the views
   * found under it by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etExplain;

  @NonNull
  public final QMUIRadiusImageView ivGoods;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoodsAttr;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWordsNum;

  private ActivityApplyRefundBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etExplain, @NonNull QMUIRadiusImageView ivGoods,
      @NonNull LinearLayout llGoodsInfo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGoodsAttr, @NonNull TextView tvGoodsTitle, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvWordsNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etExplain = etExplain;
    this.ivGoods = ivGoods;
    this.llGoodsInfo = llGoodsInfo;
    this.recyclerView = recyclerView;
    this.tvGoodsAttr = tvGoodsAttr;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvWordsNum = tvWordsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root that bind expects; a
    // non-null parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id at the failing
    // ID; the ten checks run in this order, and only the first missing view is reported.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_explain;
      EditText etExplain = rootView.findViewById(id);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      QMUIRadiusImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      LinearLayout llGoodsInfo = rootView.findViewById(id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_goods_attr;
      TextView tvGoodsAttr = rootView.findViewById(id);
      if (tvGoodsAttr == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      TextView tvWordsNum = rootView.findViewById(id);
      if (tvWordsNum == null) {
        break missingId;
      }

      // All ten views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityApplyRefundBinding((LinearLayout) rootView, btnCommit, etExplain, ivGoods,
          llGoodsInfo, recyclerView, tvGoodsAttr, tvGoodsTitle, tvNum, tvPrice, tvWordsNum);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in ":id/et_explain" when et_explain is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
