/*
 * Builds argument-free navigation directions for the edit-address action by wrapping its id in
 * ActionOnlyNavDirections.
 */
package app.nav.mine;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.giftshop.R;

public class EditAddrDirections {
  private EditAddrDirections() {
  }

  @NonNull
  public static NavDirections toEditAddr() {
    return new ActionOnlyNavDirections(R.id.action_to_edit_addr);
  }
}
