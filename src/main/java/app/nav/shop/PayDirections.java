/*
 * Builds argument-free navigation directions for the pay action by wrapping its id in
 * ActionOnlyNavDirections.
 */
package app.nav.shop;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class PayDirections {
  private PayDirections() {
  }

  @NonNull
  public static NavDirections toPay() {
    return new ActionOnlyNavDirections(R.id.action_to_pay);
  }
}
