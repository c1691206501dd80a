/*
 * Binds one order list item. bind finds eleven child views by ID under a RelativeLayout root and
 * passes them, together with the root itself, to the private constructor. Both inflate overloads
 * end in bind, and getRoot returns that same root. The root therefore appears twice, as the
 * private rootView and as the public mainRelativeLayout, and changes made through either one
 * affect the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * A view binding for {@code R.layout.layout_my_order_list_item}.
 */
public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmGoodsButton;

  @NonNull
  public final TextView goodsDescText;

  /**
   * findViewById casts to the declared type, so the layout must use this image view class or a
   * subclass at goods_iv, or bind fails with a ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView goodsImage;

  @NonNull
  public final TextView goodsPriceText;

  @NonNull
  public final TextView goodsTitleText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout orderStatusLayout;

  /**
   * Not a child view: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final TextView operateText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final View dividerLine;

  /**
   * Only bind calls this. Six TextViews and two LinearLayouts sit among the parameters, so a swap
   * would still compile. The order must match that call exactly.
   */
  private OrderListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmGoodsButton, @NonNull TextView goodsDescText,
      @NonNull QMUIRadiusImageView goodsImage, @NonNull TextView goodsPriceText,
      @NonNull TextView goodsTitleText, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout orderStatusLayout, @NonNull RelativeLayout mainRelativeLayout,
      @NonNull TextView operateText, @NonNull TextView orderNoText,
      @NonNull TextView orderStatusText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.confirmGoodsButton = confirmGoodsButton;
    this.goodsDescText = goodsDescText;
    this.goodsImage = goodsImage;
    this.goodsPriceText = goodsPriceText;
    this.goodsTitleText = goodsTitleText;
    this.mainLayout = mainLayout;
    this.orderStatusLayout = orderStatusLayout;
    this.mainRelativeLayout = mainRelativeLayout;
    this.operateText = operateText;
    this.orderNoText = orderNoText;
    this.orderStatusText = orderStatusText;
    this.dividerLine = dividerLine;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item's own root comes back; a non-null parent still supplies its
    // layout params. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so a break leaves id at the first missing view in this
    // order.
    missingId: {
      id = R.id.btn_confirm_get_goods;
      Button confirmGoodsButton = rootView.findViewById(R.id.btn_confirm_get_goods);
      if (confirmGoodsButton == null) {
        break missingId;
      }

      id = R.id.goods_desc_tv;
      TextView goodsDescText = rootView.findViewById(R.id.goods_desc_tv);
      if (goodsDescText == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      QMUIRadiusImageView goodsImage = rootView.findViewById(R.id.goods_iv);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceText = rootView.findViewById(R.id.goods_price_tv);
      if (goodsPriceText == null) {
        break missingId;
      }

      id = R.id.goods_title_tv;
      TextView goodsTitleText = rootView.findViewById(R.id.goods_title_tv);
      if (goodsTitleText == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout mainLayout = rootView.findViewById(R.id.ll_main);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout orderStatusLayout = rootView.findViewById(R.id.ll_order_status);
      if (orderStatusLayout == null) {
        break missingId;
      }

      // The root needs no lookup and no null check, and id is not updated here. The cast throws a
      // ClassCastException at once if the root is not a RelativeLayout, before the remaining
      // lookups run.
      RelativeLayout mainRelativeLayout = (RelativeLayout) rootView;

      id = R.id.tv_operate;
      TextView operateText = rootView.findViewById(R.id.tv_operate);
      if (operateText == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView orderNoText = rootView.findViewById(R.id.tv_order_no);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView orderStatusText = rootView.findViewById(R.id.tv_order_status);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View dividerLine = rootView.findViewById(R.id.v_line1);
      if (dividerLine == null) {
        break missingId;
      }

      // This cast repeats the one already made for mainRelativeLayout, so it cannot fail by this
      // point.
      return new OrderListItemBinding((RelativeLayout) rootView, confirmGoodsButton, goodsDescText,
          goodsImage, goodsPriceText, goodsTitleText, mainLayout, orderStatusLayout,
          mainRelativeLayout, operateText, orderNoText, orderStatusText, dividerLine);
    }
    // For example, if tv_operate alone were absent, id would hold R.id.tv_operate and the message
    // would end with id/tv_operate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
