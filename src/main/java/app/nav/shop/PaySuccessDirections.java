/*
 * Builds argument-free navigation directions for the pay-success action by wrapping its id in
 * ActionOnlyNavDirections.
 */
package app.nav.shop;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class PaySuccessDirections {
  private PaySuccessDirections() {
  }

  @NonNull
  public static NavDirections toPaySuccess() {
    return new ActionOnlyNavDirections(R.id.action_to_pay_success);
  }
}
