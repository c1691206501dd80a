/*
 * Gives typed, non-null references to the views of the fragment_account_set layout. Both inflate
 * overloads produce the layout's root view and pass it to bind. bind looks up each required child
 * by id in a fixed order and hands them all to the private constructor. The resulting object only
 * holds these references and has no other state. bind throws instead of returning a binding if the
 * root is not a LinearLayout or any of the nineteen ids is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class AccountSetBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed only through getRoot(); bind casts the view it receives to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: bind fills this one from ib_back, headImage from
   * iv_head, and each other field from the id whose words match its own.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final QMUIRadiusImageView2 headImage;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout checkUpdateLayout;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout nicknameLayout;

  /**
   * Bound from ll_private_policy.
   */
  @NonNull
  public final LinearLayout privacyPolicyLayout;

  /**
   * Bound from ll_protocal.
   */
  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SwitchCompat messageSwitch;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameters arrive in the order bind finds them.
   */
  private AccountSetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull QMUIRadiusImageView2 ivHead, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCheckUpdate,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llPrivatePolicy,
      @NonNull LinearLayout llProtocal, @NonNull RelativeLayout rlTitle,
      @NonNull SwitchCompat scMessage, @NonNull TextView tvAccount, @NonNull TextView tvAddress,
      @NonNull TextView tvCache, @NonNull TextView tvExit, @NonNull TextView tvNickname,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.backButton = ibBack;
    this.headImage = ivHead;
    this.accountLayout = llAccount;
    this.addressLayout = llAddress;
    this.checkUpdateLayout = llCheckUpdate;
    this.clearCacheLayout = llClearCache;
    this.headLayout = llHead;
    this.nicknameLayout = llNickname;
    this.privacyPolicyLayout = llPrivatePolicy;
    this.protocolLayout = llProtocal;
    this.titleLayout = rlTitle;
    this.messageSwitch = scMessage;
    this.accountText = tvAccount;
    this.addressText = tvAddress;
    this.cacheText = tvCache;
    this.exitText = tvExit;
    this.nicknameText = tvNickname;
    this.titleText = tvTitle;
    this.versionText = tvVersion;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static AccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root; with true it would
    // return parent instead. A non-null parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_account_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when an id is missing the view has already been added to
    // parent before the exception.
    return bind(root);
  }

  @NonNull
  public static AccountSetBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // The checks run in this fixed order, so when several views are missing only the first is
    // reported; e.g. with iv_head and tv_title both absent, id ends as R.id.iv_head and tv_title
    // is never looked up.
    missingId: {
      id = R.id.ib_back;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id.
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      QMUIRadiusImageView2 ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = rootView.findViewById(id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_private_policy;
      LinearLayout llPrivatePolicy = rootView.findViewById(id);
      if (llPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.ll_protocal;
      LinearLayout llProtocal = rootView.findViewById(id);
      if (llProtocal == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sc_message;
      SwitchCompat scMessage = rootView.findViewById(id);
      if (scMessage == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast to LinearLayout throws
      // ClassCastException for any other root type, and that check happens only after every child
      // was found.
      return new AccountSetBinding((LinearLayout) rootView, ibBack, ivHead, llAccount, llAddress,
          llCheckUpdate, llClearCache, llHead, llNickname, llPrivatePolicy, llProtocal, rlTitle,
          scMessage, tvAccount, tvAddress, tvCache, tvExit, tvNickname, tvTitle, tvVersion);
    }
    // Turns the numeric id into its "package:type/entry" name, e.g.
    // "com.seltavio.giftshop:id/ll_nickname", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
