/*
 * Binds the goods search layout. bind finds seven views by ID under a LinearLayout root, among
 * them the search text field, a clear row and a results list, and passes them to the private
 * constructor. Both inflate overloads end in bind, and each field is fixed once built and refers
 * to a view under the root that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * A view binding for {@code R.layout.fragment_search_goods}.
 */
public final class SearchGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView although its ID is btn_cancel. The view carrying that ID must be a TextView
   * or a subclass, such as Button, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final LinearLayout clearLayout;

  /**
   * Comes back from bind without an adapter, and this class sets none.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView clearText;

  /**
   * Only bind calls this. Pairs of TextViews and ImageViews share types, so a swap would still
   * compile. The parameter order must match that call.
   */
  private SearchGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull EditText searchEdit, @NonNull ImageView noDataImage, @NonNull ImageView searchImage,
      @NonNull LinearLayout clearLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView clearText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.searchEdit = searchEdit;
    this.noDataImage = noDataImage;
    this.searchImage = searchImage;
    this.clearLayout = clearLayout;
    this.recyclerView = recyclerView;
    this.clearText = clearText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. Attaching then happens by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return, and id then names the first missing view.
    // Views are checked in order from btn_cancel through tv_clear.
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = rootView.findViewById(R.id.btn_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchEdit = rootView.findViewById(R.id.et_search);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView noDataImage = rootView.findViewById(R.id.iv_no_data);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchImage = rootView.findViewById(R.id.iv_search);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout clearLayout = rootView.findViewById(R.id.ll_clear);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clearText = rootView.findViewById(R.id.tv_clear);
      if (clearText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with a
      // ClassCastException only after every lookup succeeds.
      return new SearchGoodsBinding((LinearLayout) rootView, cancelButton, searchEdit, noDataImage,
          searchImage, clearLayout, recyclerView, clearText);
    }
    // getResourceName yields the full name; for example, the message ends in id/recyclerView if
    // that list is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
