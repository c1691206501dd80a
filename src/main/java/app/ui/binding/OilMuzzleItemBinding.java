/*
 * Binds layout_oil_muzzle_item, whose FrameLayout root contains two ShadowLayout views and two
 * MediumBoldTextView views. Inflation hands the root to bind. bind looks up the four views in a
 * fixed order and either builds the instance or throws a NullPointerException naming the first
 * missing id. Fields, ids and lookup order match OilTypeItemBinding, and only the inflated layout
 * resource differs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.MediumBoldTextView;
import com.lihang.ShadowLayout;

public final class OilMuzzleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayoutChoose;

  @NonNull
  public final ShadowLayout shadowLayoutNotChoose;

  @NonNull
  public final MediumBoldTextView tvChooseContent;

  @NonNull
  public final MediumBoldTextView tvNotChooseContent;

  private OilMuzzleItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout shadowLayoutChoose, @NonNull ShadowLayout shadowLayoutNotChoose,
      @NonNull MediumBoldTextView tvChooseContent,
      @NonNull MediumBoldTextView tvNotChooseContent) {
    this.rootView = rootView;
    this.shadowLayoutChoose = shadowLayoutChoose;
    this.shadowLayoutNotChoose = shadowLayoutNotChoose;
    this.tvChooseContent = tvChooseContent;
    this.tvNotChooseContent = tvNotChooseContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilMuzzleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilMuzzleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves the root's layout attributes. Attachment waits for the
    // check below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_oil_muzzle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilMuzzleItemBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id, which is reported below.
    int id;
    // The two ShadowLayout views are checked before the two text views. When several are absent,
    // the earliest in this order is the one reported.
    missingId: {
      id = R.id.shadow_layout_choose;
      ShadowLayout shadowLayoutChoose = rootView.findViewById(id);
      if (shadowLayoutChoose == null) {
        break missingId;
      }

      id = R.id.shadow_layout_not_choose;
      ShadowLayout shadowLayoutNotChoose = rootView.findViewById(id);
      if (shadowLayoutNotChoose == null) {
        break missingId;
      }

      id = R.id.tv_choose_content;
      MediumBoldTextView tvChooseContent = rootView.findViewById(id);
      if (tvChooseContent == null) {
        break missingId;
      }

      id = R.id.tv_not_choose_content;
      MediumBoldTextView tvNotChooseContent = rootView.findViewById(id);
      if (tvNotChooseContent == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast throws ClassCastException unless
      // the root is a FrameLayout.
      return new OilMuzzleItemBinding((FrameLayout) rootView, shadowLayoutChoose,
          shadowLayoutNotChoose, tvChooseContent, tvNotChooseContent);
    }
    // id still holds the failed lookup. For example, if both ShadowLayout views exist but
    // tv_choose_content does not, the message ends with a name of the form
    // package:id/tv_choose_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
