package e.h.app.ui;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seltavio.giftshop.start.LoginActivity;

import app.ui.base.common.ToastUtils;

/**
 * 所有页面的基类：toast、加载框、偏好设置和登录失效处理。
 * Declares no initView()/initData(): subclasses keep their own private ones.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * A delayed loader appears only if the request is still running after this time.
     */
    private static final long LOADING_DELAY_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private ProgressDialog loadingDialog;

    private final Runnable delayedLoading = () -> showLoadingDialog("加载中");

    /**
     * Sent by LoginFailureTransformer when the server answers 900000: the token is dropped and
     * the login screen opens; with fromTag "Goods" it only finishes itself after logging in, so the
     * user comes back here.
     */
    private final BroadcastReceiver loginFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getSharedPreferences(AppSettings.prefsName, MODE_PRIVATE).edit().remove("token").apply();
            Intent loginIntent = new Intent(BaseActivity.this, LoginActivity.class);
            loginIntent.putExtra("fromTag", "Goods");
            startActivity(loginIntent);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(loginFailedReceiver, new IntentFilter("LoginFailed"));
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginFailedReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Shows the modal loader at once with the given text (replacing the text of one already shown).
     */
    public void showLoadingDialog(String text) {
        handler.removeCallbacks(delayedLoading);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(text);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Shows the loader only if hideLoading() has not been called within LOADING_DELAY_MS, so quick
     * requests do not flash it.
     */
    public void showLoadingDelayed() {
        handler.removeCallbacks(delayedLoading);
        handler.postDelayed(delayedLoading, LOADING_DELAY_MS);
    }

    /**
     * Closes the loader and cancels a pending delayed one.
     */
    public void hideLoading() {
        handler.removeCallbacks(delayedLoading);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The stored token as stored, "" when logged out.
     */
    public String getToken() {
        return (String) getPreference("token", "");
    }

    public void putPreference(String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences(AppSettings.prefsName, MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * The stored value of the default's type (Boolean or String).
     */
    public Object getPreference(String key, Object defaultValue) {
        SharedPreferences prefs = getSharedPreferences(AppSettings.prefsName, MODE_PRIVATE);
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }
        return prefs.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
