/*
 * Builds the navigation directions for the phone-binding and code-verification actions. Each call
 * wraps one action id in a new ActionOnlyNavDirections that carries no arguments.
 */
package app.nav.invite;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class BindPhoneDirections {
  private BindPhoneDirections() {
  }

  @NonNull
  public static NavDirections toBindPhone() {
    return new ActionOnlyNavDirections(R.id.action_to_bind_phone);
  }

  @NonNull
  public static NavDirections toVerifyCode() {
    return new ActionOnlyNavDirections(R.id.action_to_verify_code);
  }
}
