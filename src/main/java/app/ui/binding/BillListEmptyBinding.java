/*
 * Holds the inflated empty-bill-list layout: its LinearLayout root and the single required Button
 * btn_go. Both inflate overloads build the view tree and pass it to bind, which looks the button
 * up and throws NullPointerException naming the id if it is absent. bind can also wrap a tree that
 * was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class BillListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  private BillListEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo) {
    this.rootView = rootView;
    this.btnGo = btnGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets parent supply layout params while
    // the returned root stays the inflated view. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_bill_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillListEmptyBinding bind(@NonNull View rootView) {
      Button btnGo = rootView.findViewById(R.id.btn_go);
      if (btnGo == null) {
          String missingId = rootView.getResources().getResourceName(R.id.btn_go);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new BillListEmptyBinding((LinearLayout) rootView, btnGo);
  }
}
