/*
 * Builds argument-free navigation directions for the change-phone action by wrapping its action id
 * in ActionOnlyNavDirections.
 */
package app.nav.mine;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class ChangePhoneDirections {
  private ChangePhoneDirections() {
  }

  @NonNull
  public static NavDirections toChangePhone() {
    return new ActionOnlyNavDirections(R.id.action_to_change_phone);
  }
}
