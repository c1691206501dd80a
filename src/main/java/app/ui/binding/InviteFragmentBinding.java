/*
 * Binds the invite screen layout: a share button, a top LinearLayout, a nested-scroll view, a
 * RecyclerView, a SmartRefreshLayout and two text views, all reachable as fields. The inflate
 * overloads create the layout and call bind. bind can also wrap a view inflated by other code.
 * bind checks the seven children in field order and builds the binding only when every one is
 * present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.ScrollViewNestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class InviteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ScrollViewNestedRecyclerView nsvScroll;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvInviteInfo;

  @NonNull
  public final TextView tvInviteNum;

  private InviteFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull LinearLayout llTop, @NonNull ScrollViewNestedRecyclerView nsvScroll,
      @NonNull RecyclerView rlContent, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvInviteInfo, @NonNull TextView tvInviteNum) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.llTop = llTop;
    this.nsvScroll = nsvScroll;
    this.rlContent = rlContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvInviteInfo = tvInviteInfo;
    this.tvInviteNum = tvInviteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so parent only supplies layout params. Attaching is done by
    // hand below when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    // id sits outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = (Button) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      // The nsv_scroll view must be a ScrollViewNestedRecyclerView. A different widget type with
      // that ID fails with ClassCastException, not with the missing-view message.
      ScrollViewNestedRecyclerView nsvScroll = (ScrollViewNestedRecyclerView) rootView.findViewById(id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = (RecyclerView) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Likewise, a view with this ID that is not a SmartRefreshLayout throws ClassCastException
      // instead of being reported as missing.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_invite_info;
      TextView tvInviteInfo = (TextView) rootView.findViewById(id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = (TextView) rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast requires the layout's top view
      // to be a LinearLayout.
      return new InviteFragmentBinding((LinearLayout) rootView, btnShare, llTop, nsvScroll,
          rlContent, smartRefreshLayout, tvInviteInfo, tvInviteNum);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for a readable
    // message. An ID unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
