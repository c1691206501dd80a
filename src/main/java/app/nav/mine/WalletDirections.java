/*
 * Builds argument-free navigation directions for three wallet actions: account manager, mingx and
 * tixian. Each call wraps one action id in a new ActionOnlyNavDirections, so no data passes
 * between screens.
 */
package app.nav.mine;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class WalletDirections {
  private WalletDirections() {
  }

  @NonNull
  public static NavDirections toAcctManager() {
    return new ActionOnlyNavDirections(R.id.action_to_acct_manager);
  }

  @NonNull
  public static NavDirections toMingx() {
    return new ActionOnlyNavDirections(R.id.action_to_mingx);
  }

  @NonNull
  public static NavDirections toTixian() {
    return new ActionOnlyNavDirections(R.id.action_to_tixian);
  }
}
