/*
 * Builds argument-free navigation directions for the detail and search actions. Each call wraps
 * one action id in a new ActionOnlyNavDirections.
 */
package app.nav.shop;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class DetailDirections {
  private DetailDirections() {
  }

  @NonNull
  public static NavDirections toDetail() {
    return new ActionOnlyNavDirections(R.id.action_to_detail);
  }

  @NonNull
  public static NavDirections toSearch() {
    return new ActionOnlyNavDirections(R.id.action_to_search);
  }
}
