/*
 * Wraps an Observable so it subscribes on the io scheduler, delivers items on the Android main
 * thread, and checks each item before passing it on. When an item is a BaseBean whose getError()
 * returns 900000, it sends a local "LoginFailed" broadcast through App.current and then throws.
 * The throw ends the stream with an error, so subscribers never receive that item.
 */
package app.net;

import android.content.Intent;

import com.seltavio.giftshop.base.App;
import com.seltavio.giftshop.base.BaseBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class LoginFailureTransformer<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.observeOn((AndroidSchedulers.mainThread()))
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (t instanceof BaseBean && ((BaseBean) t).getError() == 900000) {
                            Intent intent = new Intent();
                            intent.setAction("LoginFailed");
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(App.current).sendBroadcast(intent);
                            Exception e = new Exception("OnNextConsumed");
                            // Replaces the real trace with a single frame naming "LoginFailed", so
                            // the error carries only that marker and the "OnNextConsumed" message.
                            e.setStackTrace(new StackTraceElement[]{
                                    new StackTraceElement("com.seltavio.giftshop", "LoginFailed", "", -1)
                            });
                            throw e;
                        }
                    }
                });
    }
}
