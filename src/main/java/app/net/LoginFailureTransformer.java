package app.net;

import android.content.Intent;

import com.seltavio.giftshop.base.App;
import com.seltavio.giftshop.base.BaseBean;

import f.a.b0;
import f.a.e1.b_2;
import f.a.g0;
import f.a.h0;
import f.a.s0.d.a_2;
import f.a.x0.g_2;

/**
 * Passes items through unchanged unless one is a BaseBean carrying error 900000.
 */
public class LoginFailureTransformer<T> implements h0<T, T> {
    @Override
    public g0<T> a(b0<T> upstream) {
        return upstream.e4((a_2.c()))
                .M5(b_2.d())
                .b2(new g_2<T>() {
                    @Override
                    public void d(T t) throws Exception {
                        // Any other type or error value leaves this consumer without effect.
                        if (t instanceof BaseBean && ((BaseBean) t).getError() == 900000) {
                            Intent intent = new Intent();
                            intent.setAction("LoginFailed");
                            b.t.b.a_2.b(App.current).d(intent);
                            // The fixed message and the single synthetic frame make this exception
                            // recognisable downstream. No real stack trace is kept.
                            Exception e = new Exception("OnNextConsumed");
                            e.setStackTrace(new StackTraceElement[]{
                                    new StackTraceElement("com.seltavio.giftshop", "LoginFailed", "", -1)
                            });
                            throw e;
                        }
                    }
                });
    }
}
