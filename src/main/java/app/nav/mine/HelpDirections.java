/*
 * Builds argument-free navigation directions for the help-classify and help-leave-message actions.
 * Each call wraps one action id in a new ActionOnlyNavDirections.
 */
package app.nav.mine;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class HelpDirections {
  private HelpDirections() {
  }

  @NonNull
  public static NavDirections toHelpClassify() {
    return new ActionOnlyNavDirections(R.id.action_to_help_classify);
  }

  @NonNull
  public static NavDirections toHelpLeaveMsg() {
    return new ActionOnlyNavDirections(R.id.action_to_help_leave_msg);
  }
}
