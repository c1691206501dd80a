/*
 * Builds one shared Retrofit client whose OkHttp stack adds the device's MAC, a fixed type of
 * Android and the device model as query parameters to every request. Responses are converted by
 * the scalars converter and returned through RxJava 2 call adapters. The private constructor does
 * all the setup once. The holder class creates the single instance the first time it is used, and
 * createService turns a service interface into a callable proxy that is bound to that setup.
 */
package app.network.client;

import com.blankj.utilcode.util.DeviceUtils;

import e.h.app.ui.AppSettings;
import app.net.LoggingInterceptor;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 设备接口
 */
public class DeviceApiClient {

    /**
     * Set only in the constructor. Every proxy from createService shares its client, timeouts,
     * interceptors and base address.
     */
    private Retrofit retrofit;

    /**
     * The first call builds the instance. The base address is then fixed from
     * AppSettings.marketApiUrl, and each request carries the device MAC and model, e.g.
     * ...?device[mac]=<mac>&device[type]=Android&device[model]=<model>; both stay the same for the
     * life of the instance.
     */
    public static DeviceApiClient getInstance() {
        return DeviceClientHolder.getInstance();
    }

    public <T> T createService(Class<T> service) {
        // Retrofit throws IllegalArgumentException when the type is not an interface. Callers may
        // keep the returned proxy instead of building it again.
        return retrofit.create(service);
    }

    /**
     * 超时时长（S）
     */
    private static final int CONNECT_TIMEOUT_SECONDS = 60;
    private static final int READ_TIMEOUT_SECONDS = 60;

    private String baseUrl = "";

    public void setBaseUrl(String urlName) {
        baseUrl = urlName;
    }

    /**
     * 构造函数
     */
    private DeviceApiClient() {


        // logging
        // 新建log拦截器
        LoggingInterceptor httpLoggingInterceptor = new LoggingInterceptor(new LoggingInterceptor.Logger() {

            // Each message handed to this logger is dropped here, so the interceptor prints
            // nothing whatever its level.
            @Override
            public void log(String message) {
                // 不输出日志
            }
        }) {

            @Override
            public Response intercept(Interceptor.Chain chain) throws
                    IOException {
                // Delegates unchanged, so this subclass behaves exactly like the base interceptor.
                return super.intercept(chain);
            }
        };


        httpLoggingInterceptor.setLevel(LoggingInterceptor.Level.BODY);


        // OkHttpClient
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // The write and read timeouts both use READ_TIMEOUT_SECONDS, so connect, write and read
        // each allow 60 seconds.
        httpClientBuilder.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);

        // Interceptor
        // 每个请求附带设备信息
        final String mac = DeviceUtils.getMacAddress();
        final String model = DeviceUtils.getModel();
        // addQueryParameter appends rather than replaces, so a service URL that already has
        // device[mac] ends up with two of them. The lambda captures the two locals, which is why
        // they are read once, just above.
        httpClientBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder()
                        .addQueryParameter("device[mac]", mac)
                        .addQueryParameter("device[type]", "Android")
                        .addQueryParameter("device[model]", model).build())
                .build()));
        // Added after the device interceptor, and application interceptors run in the order they
        // were added. The request this one sees already has the three device parameters.
        httpClientBuilder.addInterceptor(httpLoggingInterceptor);

        OkHttpClient okHttpClient = httpClientBuilder.build();
        // Retrofit

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .baseUrl(AppSettings.marketApiUrl)
                .build();
    }

    /**
     * 静态内部类实现单例
     */
    public static class DeviceClientHolder {

        /**
         * The JVM creates this when the holder class is first initialized, which happens once and
         * is thread-safe, so no locking is needed. An exception in the constructor leaves the
         * holder unusable for the rest of the process.
         */
        private static final DeviceApiClient INSTANCE = new DeviceApiClient();

        private DeviceClientHolder() {
        }

        public static DeviceApiClient getInstance() {
            return INSTANCE;
        }
    }

}
