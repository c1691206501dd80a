/*
 * Builds argument-free navigation directions for the invite-rule action by wrapping its action id
 * in ActionOnlyNavDirections.
 */
package app.nav.mine;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class InviteRuleDirections {
  private InviteRuleDirections() {
  }

  @NonNull
  public static NavDirections toInviteRule() {
    return new ActionOnlyNavDirections(R.id.action_to_invite_rule);
  }
}
