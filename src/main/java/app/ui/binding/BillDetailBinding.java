/*
 * Binds the bill detail layout. bind looks up a back button, a title bar and six text views under
 * a LinearLayout root, then passes them to the private constructor; both inflate overloads end in
 * bind. The fields are final, and each refers to a view inside the root that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * A view binding for {@code R.layout.fragment_bill_detail}.
 */
public final class BillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView beizText;

  @NonNull
  public final TextView liusDanhText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tradeTimeText;

  @NonNull
  public final TextView tradeTypeText;

  /**
   * Only bind calls this. Six parameters share the TextView type, so a swapped pair would compile
   * and put the wrong view in a field. The order must match the call at the end of bind.
   */
  private BillDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull RelativeLayout titleLayout, @NonNull TextView beizText,
      @NonNull TextView liusDanhText, @NonNull TextView moneyText, @NonNull TextView titleText,
      @NonNull TextView tradeTimeText, @NonNull TextView tradeTypeText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleLayout = titleLayout;
    this.beizText = beizText;
    this.liusDanhText = liusDanhText;
    this.moneyText = moneyText;
    this.titleText = titleText;
    this.tradeTimeText = tradeTimeText;
    this.tradeTypeText = tradeTypeText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout's own root. When attachToParent is
    // true, parent must be non-null, because the root is added to it directly below.
    View root = inflater.inflate(R.layout.fragment_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so leaving this block early leaves id naming the
    // first missing view. Views are checked in the listed order, starting with ib_back.
    missingId: {
      id = R.id.ib_back;
      ImageButton backButton = rootView.findViewById(R.id.ib_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = rootView.findViewById(R.id.rl_title);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_beiz;
      TextView beizText = rootView.findViewById(R.id.tv_beiz);
      if (beizText == null) {
        break missingId;
      }

      id = R.id.tv_lius_danh;
      TextView liusDanhText = rootView.findViewById(R.id.tv_lius_danh);
      if (liusDanhText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(R.id.tv_money);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tradeTimeText = rootView.findViewById(R.id.tv_trade_time);
      if (tradeTimeText == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tradeTypeText = rootView.findViewById(R.id.tv_trade_type);
      if (tradeTypeText == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new BillDetailBinding((LinearLayout) rootView, backButton, titleLayout, beizText,
          liusDanhText, moneyText, titleText, tradeTimeText, tradeTypeText);
    }
    // getResourceName gives the full name, which is appended to the message. For example, the
    // message would end in id/tv_trade_time when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
