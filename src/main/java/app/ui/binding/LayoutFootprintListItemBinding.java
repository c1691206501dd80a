/*
 * Binds one footprint list row: a goods image, title, price and time texts, a date text, a cart
 * icon and a delete button. bind resolves all seven views by ID within a row view, and the inflate
 * overloads create a row from the layout before delegating to bind. The views are held in final
 * fields, so one instance can refill its row again without repeating the lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * A view binding for the layout file at res/layout/layout_footprint_list_item.xml.
 */
public final class LayoutFootprintListItemBinding implements ViewBinding {
  /**
   * The row's top view; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final QMUIRadiusImageView goodsIv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final TextView goodsTimeTv;

  @NonNull
  public final TextView goodsTitleTv;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final TextView tvDate;

  /**
   * Called only from bind once all seven lookups have succeeded.
   */
  private LayoutFootprintListItemBinding(@NonNull LinearLayout rootView, @NonNull Button deleteBtn,
      @NonNull QMUIRadiusImageView goodsIv, @NonNull TextView goodsPriceTv,
      @NonNull TextView goodsTimeTv, @NonNull TextView goodsTitleTv, @NonNull ImageView ivCart,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.goodsIv = goodsIv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsTimeTv = goodsTimeTv;
    this.goodsTitleTv = goodsTitleTv;
    this.ivCart = ivCart;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootprintListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootprintListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation so the returned view is the row root; with a parent given, the root still
    // receives layout params suited to that parent.
    View root = inflater.inflate(R.layout.layout_footprint_list_item, parent, false);
    // attachToParent true requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootprintListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete_btn, goods_iv, goods_price_tv, goods_time_tv, goods_title_tv, iv_cart,
    // tv_date. A null at any step breaks out with id at that step's ID, so later lookups are
    // skipped.
    missingId: {
      id = R.id.delete_btn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      QMUIRadiusImageView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = rootView.findViewById(id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_time_tv;
      TextView goodsTimeTv = rootView.findViewById(id);
      if (goodsTimeTv == null) {
        break missingId;
      }

      id = R.id.goods_title_tv;
      TextView goodsTitleTv = rootView.findViewById(id);
      if (goodsTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the row root is some other view type.
      return new LayoutFootprintListItemBinding((LinearLayout) rootView, deleteBtn, goodsIv,
          goodsPriceTv, goodsTimeTv, goodsTitleTv, ivCart, tvDate);
    }
    // Only a failed lookup reaches here; the exception names the resource, for example one ending
    // in ":id/iv_cart" when the cart icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
