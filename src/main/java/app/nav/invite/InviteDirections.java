/*
 * Builds argument-free navigation directions for the invite-code action by wrapping that action id
 * in ActionOnlyNavDirections.
 */
package app.nav.invite;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class InviteDirections {
  private InviteDirections() {
  }

  @NonNull
  public static NavDirections toInviteCode() {
    return new ActionOnlyNavDirections(R.id.action_to_invite_code);
  }
}
