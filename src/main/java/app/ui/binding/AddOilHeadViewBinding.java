/*
 * Inflates or wraps the layout_add_oil_head_view layout and exposes fifteen child views, found by
 * id, as final fields beside a ShadowLayout root. Both inflate overloads lead into bind. bind
 * looks up each view in a fixed order and then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The root is read only through
 * getRoot, and bind casts it to ShadowLayout, so a layout with any other root type fails there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.BoldTextView;
import com.seltavio.giftshop.view.MediumBoldTextView;
import com.lihang.ShadowLayout;

/**
 * Binding class for <code>@layout/layout_add_oil_head_view</code>.
 * <p>
 * Holds references to the views in the layout file.
 */
public final class AddOilHeadViewBinding implements ViewBinding {
    /**
     * Private so it is read through getRoot, which returns the narrowed ShadowLayout type instead
     * of a plain View.
     */
    @NonNull
    private final ShadowLayout root;

    /**
     * Found under R.id.guideline1, so the field name and the id differ.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView distanceHintIv;

    @NonNull
    public final LinearLayout oilTypeLayout;

    @NonNull
    public final RelativeLayout distanceLayout;

    @NonNull
    public final MediumBoldTextView addOilTv;

    @NonNull
    public final TextView choseOilTypeTv;

    @NonNull
    public final MediumBoldTextView closestTv;

    @NonNull
    public final MediumBoldTextView discountMoneyTv;

    @NonNull
    public final MediumBoldTextView distanceTv;

    @NonNull
    public final MediumBoldTextView distanceUnitTv;

    @NonNull
    public final BoldTextView moneyTv;

    @NonNull
    public final MediumBoldTextView officialMoneyTv;

    @NonNull
    public final TextView oilAddressTv;

    @NonNull
    public final MediumBoldTextView oilStationTv;

    @NonNull
    public final View line1;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no argument
     * arrives as null; the arguments follow the same order as the lookups in bind.
     */
    private AddOilHeadViewBinding(@NonNull ShadowLayout rootView, @NonNull Guideline guideline,
            @NonNull ImageView distanceHintIv, @NonNull LinearLayout oilTypeLayout,
            @NonNull RelativeLayout distanceLayout, @NonNull MediumBoldTextView addOilTv,
            @NonNull TextView choseOilTypeTv, @NonNull MediumBoldTextView closestTv,
            @NonNull MediumBoldTextView discountMoneyTv, @NonNull MediumBoldTextView distanceTv,
            @NonNull MediumBoldTextView distanceUnitTv, @NonNull BoldTextView moneyTv,
            @NonNull MediumBoldTextView officialMoneyTv, @NonNull TextView oilAddressTv,
            @NonNull MediumBoldTextView oilStationTv, @NonNull View line1) {
        this.root = rootView;
        this.guideline = guideline;
        this.distanceHintIv = distanceHintIv;
        this.oilTypeLayout = oilTypeLayout;
        this.distanceLayout = distanceLayout;
        this.addOilTv = addOilTv;
        this.choseOilTypeTv = choseOilTypeTv;
        this.closestTv = closestTv;
        this.discountMoneyTv = discountMoneyTv;
        this.distanceTv = distanceTv;
        this.distanceUnitTv = distanceUnitTv;
        this.moneyTv = moneyTv;
        this.officialMoneyTv = officialMoneyTv;
        this.oilAddressTv = oilAddressTv;
        this.oilStationTv = oilStationTv;
        this.line1 = line1;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return root;
    }

    /**
     * Inflating with a null parent means the root's layout_* attributes produce no layout params
     * until the view is added to a container.
     */
    @NonNull
    public static AddOilHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false, so the root's layout params
     * are built for that parent type. The view is then added by hand only when attachToParent is
     * true, and in that case parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static AddOilHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_add_oil_head_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception is thrown after the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * Each child is looked up with findViewById, which searches rootView and its descendants, in
     * the order written below. The first null result ends the search, and the resulting message
     * names that id.
     */
    @NonNull
    public static AddOilHeadViewBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in "id".
        int id;
        // Each step assigns id before its lookup, so after a break the variable still names the
        // view that was not found. The return inside this block is reached only when all fifteen
        // lookups succeed. For example, if tv_closest is absent, the six lookups from guideline1
        // through tv_chose_oil_type pass, and the break leaves id equal to R.id.tv_closest.
        missingId: {
            id = R.id.guideline1;
            // The cast assumes the view with this id is a Guideline; a view of another type throws
            // ClassCastException instead of the missing-view exception.
            Guideline guideline = (Guideline) rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_distance_hint;
            ImageView distanceHintIv = (ImageView) rootView.findViewById(id);
            if (distanceHintIv == null) {
                break missingId;
            }

            id = R.id.ll_chose_oil_type;
            LinearLayout oilTypeLayout = (LinearLayout) rootView.findViewById(id);
            if (oilTypeLayout == null) {
                break missingId;
            }

            id = R.id.ll_distance;
            RelativeLayout distanceLayout = (RelativeLayout) rootView.findViewById(id);
            if (distanceLayout == null) {
                break missingId;
            }

            id = R.id.tv_add_oil;
            MediumBoldTextView addOilTv = (MediumBoldTextView) rootView.findViewById(id);
            if (addOilTv == null) {
                break missingId;
            }

            id = R.id.tv_chose_oil_type;
            TextView choseOilTypeTv = (TextView) rootView.findViewById(id);
            if (choseOilTypeTv == null) {
                break missingId;
            }

            id = R.id.tv_closest;
            MediumBoldTextView closestTv = (MediumBoldTextView) rootView.findViewById(id);
            if (closestTv == null) {
                break missingId;
            }

            id = R.id.tv_discount_money;
            MediumBoldTextView discountMoneyTv = (MediumBoldTextView) rootView.findViewById(id);
            if (discountMoneyTv == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            MediumBoldTextView distanceTv = (MediumBoldTextView) rootView.findViewById(id);
            if (distanceTv == null) {
                break missingId;
            }

            id = R.id.tv_distance_unit;
            MediumBoldTextView distanceUnitTv = (MediumBoldTextView) rootView.findViewById(id);
            if (distanceUnitTv == null) {
                break missingId;
            }

            id = R.id.tv_money;
            BoldTextView moneyTv = (BoldTextView) rootView.findViewById(id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.tv_official_money;
            MediumBoldTextView officialMoneyTv = (MediumBoldTextView) rootView.findViewById(id);
            if (officialMoneyTv == null) {
                break missingId;
            }

            id = R.id.tv_oil_address;
            TextView oilAddressTv = (TextView) rootView.findViewById(id);
            if (oilAddressTv == null) {
                break missingId;
            }

            id = R.id.tv_oil_station;
            MediumBoldTextView oilStationTv = (MediumBoldTextView) rootView.findViewById(id);
            if (oilStationTv == null) {
                break missingId;
            }

            id = R.id.v_line1;
            // No cast is needed here because line1 is declared as a plain View.
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            // The cast to ShadowLayout is the only check on the root's type; rootView itself is
            // never looked up by id.
            return new AddOilHeadViewBinding((ShadowLayout) rootView, guideline, distanceHintIv,
                    oilTypeLayout, distanceLayout, addOilTv, choseOilTypeTv, closestTv,
                    discountMoneyTv, distanceTv, distanceUnitTv, moneyTv, officialMoneyTv,
                    oilAddressTv, oilStationTv, line1);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so the message shows a readable name such as the one for tv_closest
        // rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding ever exists with a null field, which keeps every @NonNull
        // annotation above true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
