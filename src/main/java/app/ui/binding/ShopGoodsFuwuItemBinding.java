/*
 * Binds shop_goods_fuwu_item, exposing its content and title text views alongside the LinearLayout
 * root. inflate produces the tree without attaching it, adds it to the parent only on request, and
 * calls bind. bind looks up goods_fuwu_content_tv, then goods_fuwu_title_tv, and builds the holder
 * only when both are found. Otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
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

public final class ShopGoodsFuwuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsFuwuContentTv;

  @NonNull
  public final TextView goodsFuwuTitleTv;

  private ShopGoodsFuwuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsFuwuContentTv, @NonNull TextView goodsFuwuTitleTv) {
    this.rootView = rootView;
    this.goodsFuwuContentTv = goodsFuwuContentTv;
    this.goodsFuwuTitleTv = goodsFuwuTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGoodsFuwuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container, and
    // attachToParent false keeps the addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGoodsFuwuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_goods_fuwu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGoodsFuwuItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.goods_fuwu_content_tv;
      TextView goodsFuwuContentTv = (TextView) rootView.findViewById(id);
      if (goodsFuwuContentTv == null) {
        break missingId;
      }

      // Reached only when the content view exists, so a layout without either view reports
      // goods_fuwu_content_tv.
      id = R.id.goods_fuwu_title_tv;
      TextView goodsFuwuTitleTv = (TextView) rootView.findViewById(id);
      if (goodsFuwuTitleTv == null) {
        break missingId;
      }

      return new ShopGoodsFuwuItemBinding((LinearLayout) rootView, goodsFuwuContentTv,
          goodsFuwuTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
