package app.net;

import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;

import io.reactivex.functions.Consumer;

/**
 * onError of subscribe(onNext, onError): closes the host's loader and toasts the given text (or a
 * generic one), except for "OnNextConsumed" errors, which were already shown (ResultConsumer) or
 * mean the login expired (LoginFailureTransformer). The callback gets the original Throwable.
 */
public class ErrorConsumer implements Consumer<Throwable> {

    private BaseActivity activity;
    private BaseFragment fragment;
    private ErrorCallback callback;
    private String errorMsg;

    public ErrorConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    public ErrorConsumer(BaseActivity activity, String errorMsg) {
        this.activity = activity;
        this.errorMsg = errorMsg;
    }

    public ErrorConsumer(BaseActivity activity, ErrorCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public ErrorConsumer(BaseActivity activity, ErrorCallback callback, String errorMsg) {
        this.activity = activity;
        this.callback = callback;
        this.errorMsg = errorMsg;
    }

    public ErrorConsumer(BaseFragment fragment, ErrorCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        boolean consumed = "OnNextConsumed".equals(throwable.getMessage());
        String msg = errorMsg != null ? errorMsg : "请求失败";
        if (activity != null) {
            activity.hideLoading();
            if (!consumed) {
                activity.showToast(msg);
            }
        } else {
            fragment.hideLoading();
            if (!consumed) {
                fragment.showToast(msg);
            }
        }
        if (callback != null) {
            callback.onError(throwable);
        }
    }
}
