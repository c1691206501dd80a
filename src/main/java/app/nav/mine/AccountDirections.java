/*
 * Builds argument-free navigation directions for three account actions: account manager, my
 * address and my info. Each call wraps one action id in a new ActionOnlyNavDirections.
 */
package app.nav.mine;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class AccountDirections {
  private AccountDirections() {
  }

  @NonNull
  public static NavDirections toAcctManager() {
    return new ActionOnlyNavDirections(R.id.action_to_acct_manager);
  }

  @NonNull
  public static NavDirections toMyAddr() {
    return new ActionOnlyNavDirections(R.id.action_to_myaddr);
  }

  @NonNull
  public static NavDirections toMyInfo() {
    return new ActionOnlyNavDirections(R.id.action_to_myinfo);
  }
}
