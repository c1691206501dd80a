/*
 * Builds argument-free navigation directions for two separate verify-code actions, the older one
 * and the revoke one. Each call wraps one action id in a new ActionOnlyNavDirections.
 */
package app.nav.mine;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class OlderRevokeDirections {
  private OlderRevokeDirections() {
  }

  @NonNull
  public static NavDirections toOlderVerifyCode() {
    return new ActionOnlyNavDirections(R.id.action_to_older_verify_code);
  }

  @NonNull
  public static NavDirections toRevokeVerifyCode() {
    return new ActionOnlyNavDirections(R.id.action_to_revoke_verify_code);
  }
}
