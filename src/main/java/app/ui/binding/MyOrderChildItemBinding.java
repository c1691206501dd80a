/*
 * Binds the layout_my_order_list_item2_child layout to five child views looked up by id, plus its
 * own root. bind checks each child id in turn and throws on the first one missing. mainLayout is
 * not looked up but taken from the root, so it is the same object getRoot returns. Both inflate
 * overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class MyOrderChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsDescText;

  /**
   * Typed as QMUIRadiusImageView from the QMUI library; the view bind finds under goods_iv must be
   * of this class or the assignment cast fails.
   */
  @NonNull
  public final QMUIRadiusImageView goodsImage;

  @NonNull
  public final TextView goodsNumText;

  @NonNull
  public final TextView goodsPriceText;

  @NonNull
  public final TextView goodsTitleText;

  /**
   * Always the same object as rootView, never a separate child, so changes made through it apply
   * to the whole item.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private MyOrderChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsDescTv,
      @NonNull QMUIRadiusImageView goodsIv, @NonNull TextView goodsNumTv,
      @NonNull TextView goodsPriceTv, @NonNull TextView goodsTitleTv,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.goodsDescText = goodsDescTv;
    this.goodsImage = goodsIv;
    this.goodsNumText = goodsNumTv;
    this.goodsPriceText = goodsPriceTv;
    this.goodsTitleText = goodsTitleTv;
    this.mainLayout = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's own root, which becomes both
    // rootView and mainLayout.
    View root = inflater.inflate(R.layout.layout_my_order_list_item2_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderChildItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // Only the five children are looked up; no lookup is made for the root, so bind does not check
    // that its id is ll_main.
    missingId: {
      id = R.id.goods_desc_tv;
      TextView goodsDescTv = rootView.findViewById(id);
      if (goodsDescTv == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      QMUIRadiusImageView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_num_tv;
      TextView goodsNumTv = rootView.findViewById(id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = rootView.findViewById(id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_title_tv;
      TextView goodsTitleTv = rootView.findViewById(id);
      if (goodsTitleTv == null) {
        break missingId;
      }

      // The root view itself is the ll_main layout.
      LinearLayout llMain = (LinearLayout) rootView;

      // The cast for llMain just above has already failed for any other root type, so this second
      // cast of the same view always succeeds here.
      return new MyOrderChildItemBinding((LinearLayout) rootView, goodsDescTv, goodsIv,
          goodsNumTv, goodsPriceTv, goodsTitleTv, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
