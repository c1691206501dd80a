/*
 * Gives typed access to the layout_modify_goods_num_dialog layout, a FrameLayout root with two
 * Buttons, an EditText and a TextView. The inflate overloads inflate the layout and hand the root
 * to bind. bind finds the four children by id in order and builds the instance, or throws a
 * NullPointerException carrying the resource name of the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class LayoutModifyGoodsNumDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText goodsNumEt;

  @NonNull
  public final TextView txtHint;

  /**
   * The private constructor leaves bind as the only way to get an instance, so no field can be
   * null.
   */
  private LayoutModifyGoodsNumDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnOk, @NonNull EditText goodsNumEt, @NonNull TextView txtHint) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.goodsNumEt = goodsNumEt;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyGoodsNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyGoodsNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view as this layout's FrameLayout root; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_modify_goods_num_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyGoodsNumDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      // btn_no is checked first, so if btn_no and txt_hint are both absent, only btn_no appears in
      // the exception.
      id = R.id.btn_no;
      Button btnNo = (Button) rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.goods_num_et;
      EditText goodsNumEt = (EditText) rootView.findViewById(id);
      if (goodsNumEt == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = (TextView) rootView.findViewById(id);
      if (txtHint == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new LayoutModifyGoodsNumDialogBinding((FrameLayout) rootView, btnNo, btnOk,
          goodsNumEt, txtHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
