package e.h.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有 Fragment 的基类。Binds ButterKnife on the view from onCreateView and then calls initView().
 * Toast, loader and preferences act through the host BaseActivity, so a loader shown here is the
 * one the network consumers (built on the activity) close.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public abstract void initView();

    /**
     * Null once the fragment has left its activity (a late network answer then does nothing).
     */
    private BaseActivity host() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public void showToast(String msg) {
        BaseActivity host = host();
        if (host != null) {
            host.showToast(msg);
        }
    }

    public void showLoadingDialog(String text) {
        BaseActivity host = host();
        if (host != null) {
            host.showLoadingDialog(text);
        }
    }

    public void showLoadingDelayed() {
        BaseActivity host = host();
        if (host != null) {
            host.showLoadingDelayed();
        }
    }

    public void hideLoading() {
        BaseActivity host = host();
        if (host != null) {
            host.hideLoading();
        }
    }

    public String getToken() {
        return (String) getPreference("token", "");
    }

    /**
     * Same stored token as getToken().
     */
    public String getToken2() {
        return getToken();
    }

    public void putPreference(String key, Object value) {
        BaseActivity host = host();
        if (host != null) {
            host.putPreference(key, value);
        }
    }

    public Object getPreference(String key, Object defaultValue) {
        BaseActivity host = host();
        return host != null ? host.getPreference(key, defaultValue) : defaultValue;
    }
}
