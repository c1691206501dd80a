/*
 * Builds argument-free navigation directions for the verify-code action and for the
 * action_up_older_verify_code action. Each call wraps one id in a new ActionOnlyNavDirections.
 */
package app.nav.mine;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class VerifyCodeDirections {
  private VerifyCodeDirections() {
  }

  @NonNull
  public static NavDirections toVerifyCode() {
    return new ActionOnlyNavDirections(R.id.action_to_verify_code);
  }

  @NonNull
  public static NavDirections toUpOlderVerifyCode() {
    return new ActionOnlyNavDirections(R.id.action_up_older_verify_code);
  }
}
