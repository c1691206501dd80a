/*
 * Holds typed references to the views of the layout_add_oil_content_item layout, whose root is a
 * ShadowLayout. Both inflate overloads create the view tree from that layout and pass its root to
 * bind. bind looks up twelve children by id in a fixed order, then either builds the binding or
 * throws with the name of the first id it could not find. Callers then read the public final
 * fields instead of calling findViewById themselves.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.BoldTextView;
import com.seltavio.giftshop.view.MediumBoldTextView;
import com.lihang.ShadowLayout;

public final class AddOilContentItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Bound from R.id.guideline1, so the field name does not match the id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDistanceHint;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final MediumBoldTextView tvDiscountMoney;

  @NonNull
  public final MediumBoldTextView tvDistance;

  @NonNull
  public final MediumBoldTextView tvDistanceUnit;

  @NonNull
  public final BoldTextView tvMoney;

  @NonNull
  public final BoldTextView tvMoneyHint;

  @NonNull
  public final MediumBoldTextView tvOfficialMoney;

  @NonNull
  public final TextView tvOilAddress;

  @NonNull
  public final MediumBoldTextView tvOilStation;

  @NonNull
  public final View vLine1;

  private AddOilContentItemBinding(@NonNull ShadowLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivDistanceHint, @NonNull LinearLayout llDistance,
      @NonNull ShadowLayout shadowLayout, @NonNull MediumBoldTextView tvDiscountMoney,
      @NonNull MediumBoldTextView tvDistance, @NonNull MediumBoldTextView tvDistanceUnit,
      @NonNull BoldTextView tvMoney, @NonNull BoldTextView tvMoneyHint,
      @NonNull MediumBoldTextView tvOfficialMoney, @NonNull TextView tvOilAddress,
      @NonNull MediumBoldTextView tvOilStation, @NonNull View vLine1) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivDistanceHint = ivDistanceHint;
    this.llDistance = llDistance;
    this.shadowLayout = shadowLayout;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvOfficialMoney = tvOfficialMoney;
    this.tvOilAddress = tvOilAddress;
    this.tvOilStation = tvOilStation;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOilContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOilContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; the addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_oil_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOilContentItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labelled block
    // it names exactly the view that was missing.
    int id;
    // The labelled block is a shared failure path: any null lookup breaks out, skips the
    // constructor call and lands on the exception below. Because lookups run in this order, only
    // the first absent view is reported even when several are missing.
    missingId: {
      id = R.id.guideline1;
      // Each cast throws ClassCastException if the view with that id has another type; only a null
      // result takes the missing-id path.
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_distance_hint;
      ImageView ivDistanceHint = (ImageView) rootView.findViewById(id);
      if (ivDistanceHint == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = (LinearLayout) rootView.findViewById(id);
      if (llDistance == null) {
        break missingId;
      }

      // shadowLayout is the root itself rather than a child, so no id is set and no null check is
      // made; it ends up as the same object as rootView.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.tv_discount_money;
      MediumBoldTextView tvDiscountMoney = (MediumBoldTextView) rootView.findViewById(id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      MediumBoldTextView tvDistance = (MediumBoldTextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      MediumBoldTextView tvDistanceUnit = (MediumBoldTextView) rootView.findViewById(id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      BoldTextView tvMoney = (BoldTextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      BoldTextView tvMoneyHint = (BoldTextView) rootView.findViewById(id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_official_money;
      MediumBoldTextView tvOfficialMoney = (MediumBoldTextView) rootView.findViewById(id);
      if (tvOfficialMoney == null) {
        break missingId;
      }

      id = R.id.tv_oil_address;
      TextView tvOilAddress = (TextView) rootView.findViewById(id);
      if (tvOilAddress == null) {
        break missingId;
      }

      id = R.id.tv_oil_station;
      MediumBoldTextView tvOilStation = (MediumBoldTextView) rootView.findViewById(id);
      if (tvOilStation == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // Kept as a plain View, so no cast can fail for this id.
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      return new AddOilContentItemBinding((ShadowLayout) rootView, guideline, ivDistanceHint,
          llDistance, shadowLayout, tvDiscountMoney, tvDistance, tvDistanceUnit, tvMoney,
          tvMoneyHint, tvOfficialMoney, tvOilAddress, tvOilStation, vLine1);
    }
    // getResourceName turns the stored int id into its full resource name of the form
    // package:id/entry, so a missing tv_money view yields a message ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
