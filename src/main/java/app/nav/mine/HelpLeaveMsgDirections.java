/*
 * Builds argument-free navigation directions for the help-leave-message action by wrapping its id
 * in ActionOnlyNavDirections.
 */
package app.nav.mine;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class HelpLeaveMsgDirections {
  private HelpLeaveMsgDirections() {
  }

  @NonNull
  public static NavDirections toHelpLeaveMsg() {
    return new ActionOnlyNavDirections(R.id.action_to_help_leave_msg);
  }
}
