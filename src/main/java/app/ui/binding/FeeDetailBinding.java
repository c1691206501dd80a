/*
 * Binds the fee detail layout, whose RelativeLayout root holds two linear containers and a text
 * view. Both inflate overloads go through bind, which requires all three views before the private
 * constructor runs. Callers reach the root through getRoot and the children through the public
 * final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * A view binding for {@code R.layout.layout_fee_detail}.
 */
public final class FeeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final LinearLayout feeExpandLayout;

  @NonNull
  public final TextView goodsAllMoneyText;

  /**
   * Only bind calls this, with every argument already checked for null. feeLayout and
   * feeExpandLayout share a type, so their order here must match the call in bind.
   */
  private FeeDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout feeLayout,
      @NonNull LinearLayout feeExpandLayout, @NonNull TextView goodsAllMoneyText) {
    this.rootView = rootView;
    this.feeLayout = feeLayout;
    this.feeExpandLayout = feeExpandLayout;
    this.goodsAllMoneyText = goodsAllMoneyText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while a non-null parent still
    // supplies its layout params. Attaching by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block lands on the throw, with id holding the first view not
    // found. Views are checked in the order ll_fee, ll_fee_expand, tv_goods_all_money.
    missingId: {
      id = R.id.ll_fee;
      LinearLayout feeLayout = rootView.findViewById(R.id.ll_fee);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.ll_fee_expand;
      LinearLayout feeExpandLayout = rootView.findViewById(R.id.ll_fee_expand);
      if (feeExpandLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_all_money;
      TextView goodsAllMoneyText = rootView.findViewById(R.id.tv_goods_all_money);
      if (goodsAllMoneyText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once all lookups succeed, so a mismatched root
      // type shows up as a ClassCastException rather than as a missing view.
      return new FeeDetailBinding((RelativeLayout) rootView, feeLayout, feeExpandLayout,
          goodsAllMoneyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
