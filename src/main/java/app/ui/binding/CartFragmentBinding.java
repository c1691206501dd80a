/*
 * Binds the fragment_cart layout by looking up fourteen child views once by id and exposing them
 * as final public fields. The inflate overloads only create the view tree and defer to bind, so a
 * root inflated elsewhere can be bound the same way. bind checks each lookup in a fixed order and
 * either returns a complete instance or throws a NullPointerException naming the first missing id.
 * It never returns an instance with some fields unset.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CartFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandFee;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llCaculate;

  @NonNull
  public final LinearLayout llExpandFee;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCaculate;

  @NonNull
  public final TextView tvExpandFee;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each of the fourteen lookups has returned a
   * non-null view. Parameters map one to one onto the fields.
   */
  private CartFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpandFee,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llCaculate,
      @NonNull LinearLayout llExpandFee, @NonNull LinearLayout llNoLogin,
      @NonNull LinearLayout llSelectAll, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCaculate,
      @NonNull TextView tvExpandFee, @NonNull TextView tvLogin, @NonNull TextView tvOrder,
      @NonNull TextView tvSelectAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExpandFee = ivExpandFee;
    this.ivSelectAll = ivSelectAll;
    this.llCaculate = llCaculate;
    this.llExpandFee = llExpandFee;
    this.llNoLogin = llNoLogin;
    this.llSelectAll = llSelectAll;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCaculate = tvCaculate;
    this.tvExpandFee = tvExpandFee;
    this.tvLogin = tvLogin;
    this.tvOrder = tvOrder;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater resolve the root's layout attributes, and the
    // root is attached below only on request. Passing attachToParent true with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order. Each miss breaks past the return to the throw below and leaves
    // id at the failed lookup, so only the first missing view in this order is reported when
    // several are absent.
    missingId: {
      id = R.id.iv_expand_fee;
      ImageView ivExpandFee = rootView.findViewById(id);
      if (ivExpandFee == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_caculate;
      LinearLayout llCaculate = rootView.findViewById(id);
      if (llCaculate == null) {
        break missingId;
      }

      id = R.id.ll_expand_fee;
      LinearLayout llExpandFee = rootView.findViewById(id);
      if (llExpandFee == null) {
        break missingId;
      }

      id = R.id.ll_no_login;
      LinearLayout llNoLogin = rootView.findViewById(id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_caculate;
      TextView tvCaculate = rootView.findViewById(id);
      if (tvCaculate == null) {
        break missingId;
      }

      id = R.id.tv_expand_fee;
      TextView tvExpandFee = rootView.findViewById(id);
      if (tvExpandFee == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root cast happens here, after the
      // child checks.
      return new CartFragmentBinding((LinearLayout) rootView, ivExpandFee, ivSelectAll, llCaculate,
          llExpandFee, llNoLogin, llSelectAll, recyclerView, smartRefreshLayout, tvCaculate,
          tvExpandFee, tvLogin, tvOrder, tvSelectAll, tvTitle);
    }
    // For example, if every view up to tv_login is found but tv_order is missing, id equals
    // R.id.tv_order. The message then ends with its resource name in the form package:id/tv_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
