/*
 * Binds fragment_leave_message: bind finds an EditText, a RelativeLayout and four text views under
 * the LinearLayout root and stores them in a final holder for callers to read and write. inflate
 * inflates the layout detached, attaches it to the parent if asked, then calls bind. Lookup order
 * is et_content, relative_content, tv_number_one, tv_number_two, tv_tijiao, tv_tv. The first
 * lookup that returns null ends the search with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class LeaveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText so callers get editable text access without a cast.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final TextView tvNumberOne;

  @NonNull
  public final TextView tvNumberTwo;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvTv;

  /**
   * Private; the only path to an instance is bind, after every lookup has returned a view.
   */
  private LeaveMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RelativeLayout relativeContent, @NonNull TextView tvNumberOne,
      @NonNull TextView tvNumberTwo, @NonNull TextView tvTijiao, @NonNull TextView tvTv) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.relativeContent = relativeContent;
    this.tvNumberOne = tvNumberOne;
    this.tvNumberTwo = tvNumberTwo;
    this.tvTijiao = tvTijiao;
    this.tvTv = tvTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // casts to LinearLayout; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveMessageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Each findViewById searches rootView and its descendants; assigning id first lets the throw
      // below report which lookup failed.
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.relative_content;
      RelativeLayout relativeContent = (RelativeLayout) rootView.findViewById(id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.tv_number_one;
      TextView tvNumberOne = (TextView) rootView.findViewById(id);
      if (tvNumberOne == null) {
        break missingId;
      }

      id = R.id.tv_number_two;
      TextView tvNumberTwo = (TextView) rootView.findViewById(id);
      if (tvNumberTwo == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = (TextView) rootView.findViewById(id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_tv;
      TextView tvTv = (TextView) rootView.findViewById(id);
      if (tvTv == null) {
        break missingId;
      }

      // All six views were found, so every field of the holder is non-null.
      return new LeaveMessageBinding((LinearLayout) rootView, etContent, relativeContent,
          tvNumberOne, tvNumberTwo, tvTijiao, tvTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
