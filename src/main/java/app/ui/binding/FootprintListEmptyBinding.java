/*
 * Binds the empty-state layout for the footprint list, which has a LinearLayout root and one
 * required button. Both inflate overloads pass the inflated root to bind, which throws if the
 * button is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * A view binding for {@code R.layout.layout_footprint_list_empty}.
 */
public final class FootprintListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goButton;

  private FootprintListEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button goButton) {
    this.rootView = rootView;
    this.goButton = goButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootprintListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootprintListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_footprint_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootprintListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means btn_go is missing, and the message
    // below names it.
    missingId: {
      id = R.id.btn_go;
      Button goButton = rootView.findViewById(R.id.btn_go);
      if (goButton == null) {
        break missingId;
      }

      // The cast runs after the button is found, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new FootprintListEmptyBinding((LinearLayout) rootView, goButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
