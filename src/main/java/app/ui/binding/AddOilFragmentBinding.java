/*
 * Binds the fragment_add_oil layout, which must have a FrameLayout root, to four typed child
 * references. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * on request and pass the root to bind. bind looks the children up by id in order and throws on
 * the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AddOilFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names follow the ids only loosely: emptyLayout comes from ll_oil_station_empty and
   * refreshLayout from smart_refresh_layout.
   */
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private AddOilFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTop,
      @NonNull LinearLayout llOilStationEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.topImage = ivTop;
    this.emptyLayout = llOilStationEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOilFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_add_oil, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOilFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // Order decides which id is reported: if both iv_top and recycler_view are missing, the
    // message names iv_top.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_oil_station_empty;
      LinearLayout llOilStationEmpty = rootView.findViewById(id);
      if (llOilStationEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The generic findViewById result is cast to the declared type at assignment, so a view with
      // this id but another class throws ClassCastException here rather than breaking out.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new AddOilFragmentBinding((FrameLayout) rootView, ivTop, llOilStationEmpty,
          recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
