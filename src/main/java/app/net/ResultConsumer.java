package app.net;

import android.text.TextUtils;

import com.seltavio.giftshop.base.BaseBean;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;

import io.reactivex.functions.Consumer;

/**
 * onNext of subscribe(onNext, onError): a successful answer hands its data to the callback.
 * Any other answer closes the host's loader, toasts the server's message and throws
 * "OnNextConsumed", so the paired ErrorConsumer runs its callback without a second toast.
 */
public class ResultConsumer<T> implements Consumer<BaseBean<T>> {

    private BaseActivity activity;
    private BaseFragment fragment;
    private final ResultCallback<T> callback;

    public ResultConsumer(BaseActivity activity, ResultCallback<T> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public ResultConsumer(BaseFragment fragment, ResultCallback<T> callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void accept(BaseBean<T> bean) throws Exception {
        if (bean.getError() == AppSettings.SUCCESS_CODE) {
            callback.onResult(bean.getData());
            return;
        }
        String msg = TextUtils.isEmpty(bean.getMessage()) ? "请求失败" : bean.getMessage();
        if (activity != null) {
            activity.hideLoading();
            activity.showToast(msg);
        } else {
            fragment.hideLoading();
            fragment.showToast(msg);
        }
        throw new Exception("OnNextConsumed");
    }
}
