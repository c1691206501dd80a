/*
 * Binds the layout_my_addr_item layout, a SwipeItemLayout root with seven child views, to one
 * object with typed public fields. inflate builds the tree and passes it to bind. bind fetches the
 * seven children by id in field order and either calls the private constructor or throws a
 * NullPointerException naming the first id it missed. Because bind needs only a root view, it also
 * works on a tree inflated by other code, provided the root is a SwipeItemLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.SwipeItemLayout;

public final class LayoutMyAddrItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final TextView tvBuyerAddress;

  @NonNull
  public final TextView tvBuyerDefaultBuy;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvBuyerPhone;

  /**
   * Called only from bind, once all seven lookups have returned non-null views.
   */
  private LayoutMyAddrItemBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Button deleteBtn,
      @NonNull ImageView ivEditAddress, @NonNull TextView tvBuyerAddress,
      @NonNull TextView tvBuyerDefaultBuy, @NonNull TextView tvBuyerName,
      @NonNull TextView tvBuyerPhone) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.deleteBtn = deleteBtn;
    this.ivEditAddress = ivEditAddress;
    this.tvBuyerAddress = tvBuyerAddress;
    this.tvBuyerDefaultBuy = tvBuyerDefaultBuy;
    this.tvBuyerName = tvBuyerName;
    this.tvBuyerPhone = tvBuyerPhone;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAddrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAddrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind is handed this row's root; passing parent still lets
    // the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.layout_my_addr_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAddrItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // For a root missing both cl_root and tv_buyer_phone, the first check breaks out, so the
    // message names cl_root only.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = (Button) rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_edit_address;
      ImageView ivEditAddress = (ImageView) rootView.findViewById(id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_buyer_address;
      TextView tvBuyerAddress = (TextView) rootView.findViewById(id);
      if (tvBuyerAddress == null) {
        break missingId;
      }

      id = R.id.tv_buyer_default_buy;
      TextView tvBuyerDefaultBuy = (TextView) rootView.findViewById(id);
      if (tvBuyerDefaultBuy == null) {
        break missingId;
      }

      id = R.id.tv_buyer_name;
      TextView tvBuyerName = (TextView) rootView.findViewById(id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_buyer_phone;
      TextView tvBuyerPhone = (TextView) rootView.findViewById(id);
      if (tvBuyerPhone == null) {
        break missingId;
      }

      // Casting rootView demands a SwipeItemLayout root, matching what getRoot returns; any other
      // root type throws ClassCastException.
      return new LayoutMyAddrItemBinding((SwipeItemLayout) rootView, clRoot, deleteBtn,
          ivEditAddress, tvBuyerAddress, tvBuyerDefaultBuy, tvBuyerName, tvBuyerPhone);
    }
    // getResourceName turns the int into a full resource name ending in something like
    // id/tv_buyer_phone, so the message tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
