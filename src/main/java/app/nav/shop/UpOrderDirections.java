/*
 * Builds argument-free navigation directions for the action_up_order action by wrapping that id in
 * ActionOnlyNavDirections.
 */
package app.nav.shop;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class UpOrderDirections {
  private UpOrderDirections() {
  }

  @NonNull
  public static NavDirections toUpOrder() {
    return new ActionOnlyNavDirections(R.id.action_up_order);
  }
}
