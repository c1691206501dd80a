/*
 * Inflates or wraps the add-oil detail layout and holds a typed, non-null reference to each of its
 * twenty named child views plus the FrameLayout root. Control runs from either inflate overload
 * into bind, which looks up every view by ID and hands them all to the private constructor in one
 * call. The constructor is private, so bind is the only place an instance is built. Once bind
 * returns, every public field points at a view inside the root, and callers may read the fields
 * without null checks for as long as they keep that view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.BoldTextView;
import com.seltavio.giftshop.view.MediumBoldTextView;
import com.lihang.ShadowLayout;

/**
 * A view binding for {@code R.layout.activity_add_oil_detail}.
 */
public final class AddOilDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied root to FrameLayout, so
   * a layout whose top view is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing, yet bind requires both of them to
   * be present like any other view.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView distanceHintImage;

  @NonNull
  public final ImageView oilAddressHintImage;

  @NonNull
  public final ImageView stationImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout distanceLayout;

  /**
   * Both lists come back from bind without an adapter, and this class sets none, so the owning
   * screen must supply one before any rows appear.
   */
  @NonNull
  public final RecyclerView oilMuzzleList;

  @NonNull
  public final RecyclerView oilTypeList;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final MediumBoldTextView discountMoneyText;

  @NonNull
  public final MediumBoldTextView distanceText;

  @NonNull
  public final MediumBoldTextView distanceUnitText;

  @NonNull
  public final BoldTextView moneyText;

  @NonNull
  public final BoldTextView moneyHintText;

  @NonNull
  public final MediumBoldTextView nextStepText;

  @NonNull
  public final TextView oilAddressText;

  @NonNull
  public final MediumBoldTextView oilStationText;

  @NonNull
  public final View dividerLine;

  /**
   * Only bind calls this, after checking every argument for null. Several neighbouring parameters
   * share a type, such as distanceText and distanceUnitText, so a swapped pair would still
   * compile. The parameter order must therefore match the call in bind exactly.
   */
  private AddOilDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull ImageButton backButton, @NonNull ImageView distanceHintImage,
      @NonNull ImageView oilAddressHintImage, @NonNull ImageView stationImage,
      @NonNull ImageView topImage, @NonNull LinearLayout distanceLayout,
      @NonNull RecyclerView oilMuzzleList, @NonNull RecyclerView oilTypeList,
      @NonNull ShadowLayout shadowLayout, @NonNull MediumBoldTextView discountMoneyText,
      @NonNull MediumBoldTextView distanceText, @NonNull MediumBoldTextView distanceUnitText,
      @NonNull BoldTextView moneyText, @NonNull BoldTextView moneyHintText,
      @NonNull MediumBoldTextView nextStepText, @NonNull TextView oilAddressText,
      @NonNull MediumBoldTextView oilStationText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.backButton = backButton;
    this.distanceHintImage = distanceHintImage;
    this.oilAddressHintImage = oilAddressHintImage;
    this.stationImage = stationImage;
    this.topImage = topImage;
    this.distanceLayout = distanceLayout;
    this.oilMuzzleList = oilMuzzleList;
    this.oilTypeList = oilTypeList;
    this.shadowLayout = shadowLayout;
    this.discountMoneyText = discountMoneyText;
    this.distanceText = distanceText;
    this.distanceUnitText = distanceUnitText;
    this.moneyText = moneyText;
    this.moneyHintText = moneyHintText;
    this.nextStepText = nextStepText;
    this.oilAddressText = oilAddressText;
    this.oilStationText = oilStationText;
    this.dividerLine = dividerLine;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    // Returns the same object that was passed to bind, narrowed to FrameLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static AddOilDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOilDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout's own root rather
    // than the parent, while a non-null parent still supplies the root's layout params. When
    // attaching is requested, the root is added by hand below, and that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_add_oil_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static AddOilDetailBinding bind(@NonNull View rootView) {
    // Records the ID about to be looked up, so that when the labelled block is left early it names
    // the view that was not found.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below; the only
    // normal exit is the return at the block's end.
    missingId: {
      id = R.id.guideline1;
      // findViewById searches the root and all its descendants and returns null if no view carries
      // the ID. Lookups run in a fixed order, so when several views are absent only the first one
      // in this order is reported.
      Guideline firstGuideline = rootView.findViewById(R.id.guideline1);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline secondGuideline = rootView.findViewById(R.id.guideline2);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton backButton = rootView.findViewById(R.id.ib_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_distance_hint;
      ImageView distanceHintImage = rootView.findViewById(R.id.iv_distance_hint);
      if (distanceHintImage == null) {
        break missingId;
      }

      id = R.id.iv_oil_address_hint;
      ImageView oilAddressHintImage = rootView.findViewById(R.id.iv_oil_address_hint);
      if (oilAddressHintImage == null) {
        break missingId;
      }

      id = R.id.iv_station_img;
      ImageView stationImage = rootView.findViewById(R.id.iv_station_img);
      if (stationImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = rootView.findViewById(R.id.iv_top);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout distanceLayout = rootView.findViewById(R.id.ll_distance);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.rl_oil_muzzle;
      RecyclerView oilMuzzleList = rootView.findViewById(R.id.rl_oil_muzzle);
      if (oilMuzzleList == null) {
        break missingId;
      }

      id = R.id.rl_oil_type;
      RecyclerView oilTypeList = rootView.findViewById(R.id.rl_oil_type);
      if (oilTypeList == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(R.id.shadow_layout);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      MediumBoldTextView discountMoneyText = rootView.findViewById(R.id.tv_discount_money);
      if (discountMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      MediumBoldTextView distanceText = rootView.findViewById(R.id.tv_distance);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      MediumBoldTextView distanceUnitText = rootView.findViewById(R.id.tv_distance_unit);
      if (distanceUnitText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      BoldTextView moneyText = rootView.findViewById(R.id.tv_money);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      BoldTextView moneyHintText = rootView.findViewById(R.id.tv_money_hint);
      if (moneyHintText == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      MediumBoldTextView nextStepText = rootView.findViewById(R.id.tv_next_step);
      if (nextStepText == null) {
        break missingId;
      }

      id = R.id.tv_oil_address;
      TextView oilAddressText = rootView.findViewById(R.id.tv_oil_address);
      if (oilAddressText == null) {
        break missingId;
      }

      id = R.id.tv_oil_station;
      MediumBoldTextView oilStationText = rootView.findViewById(R.id.tv_oil_station);
      if (oilStationText == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View dividerLine = rootView.findViewById(R.id.v_line1);
      if (dividerLine == null) {
        break missingId;
      }

      // The cast is reached only after all twenty lookups succeed. A layout with every ID present
      // but the wrong root type therefore fails here with a ClassCastException, not with the
      // NullPointerException below.
      return new AddOilDetailBinding((FrameLayout) rootView, firstGuideline, secondGuideline,
          backButton, distanceHintImage, oilAddressHintImage, stationImage, topImage,
          distanceLayout, oilMuzzleList, oilTypeList, shadowLayout, discountMoneyText, distanceText,
          distanceUnitText, moneyText, moneyHintText, nextStepText, oilAddressText, oilStationText,
          dividerLine);
    }
    // Turns the integer ID into its full resource name in package:type/entry form. For example, if
    // only ib_back were absent, id would still hold R.id.ib_back and the message would end in
    // id/ib_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
