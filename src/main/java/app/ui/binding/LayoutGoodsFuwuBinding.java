/*
 * Binds the layout_goods_fuwu layout: a RelativeLayout root (id in_win_lay1) containing a
 * LinearLayout, a RecyclerView and a close text. inflate hands the new tree to bind. bind looks up
 * three ids and takes the root itself for the fourth field, so inWinLay1 and getRoot return the
 * same object. A missing id ends in a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class LayoutGoodsFuwuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView goodsFuwuRl;

  @NonNull
  public final RelativeLayout inWinLay1;

  @NonNull
  public final LinearLayout inWinLay2;

  @NonNull
  public final TextView tvGuanbi;

  /**
   * Private; bind is the only producer, after each lookup succeeds.
   */
  private LayoutGoodsFuwuBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView goodsFuwuRl, @NonNull RelativeLayout inWinLay1,
      @NonNull LinearLayout inWinLay2, @NonNull TextView tvGuanbi) {
    this.rootView = rootView;
    this.goodsFuwuRl = goodsFuwuRl;
    this.inWinLay1 = inWinLay1;
    this.inWinLay2 = inWinLay2;
    this.tvGuanbi = tvGuanbi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsFuwuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsFuwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so bind still receives this layout's root. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_goods_fuwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsFuwuBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // goods_fuwu_rl is checked first, so it is reported even when later views are also absent.
    missingId: {
      id = R.id.goods_fuwu_rl;
      RecyclerView goodsFuwuRl = rootView.findViewById(id);
      if (goodsFuwuRl == null) {
        break missingId;
      }

      // in_win_lay1 is the root view itself.
      RelativeLayout inWinLay1 = (RelativeLayout) rootView;

      // Because in_win_lay1 was never looked up, id never takes its value, and the error can only
      // name goods_fuwu_rl, in_win_lay2 or tv_guanbi.
      id = R.id.in_win_lay2;
      LinearLayout inWinLay2 = rootView.findViewById(id);
      if (inWinLay2 == null) {
        break missingId;
      }

      id = R.id.tv_guanbi;
      TextView tvGuanbi = rootView.findViewById(id);
      if (tvGuanbi == null) {
        break missingId;
      }

      // This cast repeats the earlier one, so a root that is not a RelativeLayout has already
      // failed with ClassCastException.
      return new LayoutGoodsFuwuBinding((RelativeLayout) rootView, goodsFuwuRl, inWinLay1,
          inWinLay2, tvGuanbi);
    }
    // For example, if in_win_lay2 is missing, id equals R.id.in_win_lay2 and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
