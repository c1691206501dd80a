package app.net;

import android.content.Context;
import android.text.TextUtils;

import com.seltavio.giftshop.base.BaseBean;

import java.io.IOException;

import app.ui.base.common.ToastUtils;
import e.h.app.ui.AppSettings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer form of ResultConsumer/ErrorConsumer for any Context: a successful answer goes to the
 * result callback; a server error is toasted and, like a failed request, goes to the error
 * callback. Callers close their own loaders in both callbacks.
 */
public class ResponseObserver<T> implements Observer<BaseBean<T>> {

    private final Context context;
    private final ResultCallback<T> resultCallback;
    private final ErrorCallback errorCallback;

    public ResponseObserver(Context context, ResultCallback<T> resultCallback, ErrorCallback errorCallback) {
        this.context = context;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        if (bean.getError() == AppSettings.SUCCESS_CODE) {
            try {
                resultCallback.onResult(bean.getData());
            } catch (IOException e) {
                errorCallback.onError(e);
            }
            return;
        }
        if (!TextUtils.isEmpty(bean.getMessage())) {
            ToastUtils.show(context, bean.getMessage());
        }
        errorCallback.onError(new Exception(bean.getMessage()));
    }

    @Override
    public void onError(Throwable e) {
        errorCallback.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
