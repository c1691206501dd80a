/*
 * Builds one shared Retrofit client for the address in AppSettings.marketApiUrl, with 60 second
 * timeouts, a logging interceptor whose output is discarded, Gson conversion of response bodies
 * and RxJava 2 call adapters. The holder class creates the single instance on the first
 * getInstance call. createService hands out service proxies that all share the one OkHttp client.
 */
package app.network.client;

import e.h.app.ui.AppSettings;
import app.net.LoggingInterceptor;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 主域名网络客户端
 */
public class PrimaryApiClient {

    private Retrofit retrofit;

    /**
     * 超时时长（S）
     */
    private static final int CONNECT_TIMEOUT_SECONDS = 60;
    private static final int READ_TIMEOUT_SECONDS = 60;

    public static PrimaryApiClient getInstance() {
        return SingletonHolder.getInstance();
    }

    public <T> T createService(Class<T> service) {
        // Retrofit throws IllegalArgumentException when the type is not an interface.
        return retrofit.create(service);
    }

    private String baseUrl = "";

    public void setBaseUrl(String urlName) {
        baseUrl = urlName;
    }

    /**
     * 构造单例对象
     */
    private PrimaryApiClient() {


        // logging
        // 新建log拦截器
        LoggingInterceptor httpLoggingInterceptor = new LoggingInterceptor(new LoggingInterceptor.Logger() {

            // Each message reaching this logger is discarded, so the interceptor produces no
            // output.
            @Override
            public void log(String message) {
                // 不输出日志
            }
        });

        httpLoggingInterceptor.setLevel(LoggingInterceptor.Level.BODY);


        // OkHttpClient
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);

        // Interceptor
        httpClientBuilder.addInterceptor(httpLoggingInterceptor);
        // Only the logging interceptor is added, so unlike the device client no query parameters
        // are appended to requests.
        OkHttpClient okHttpClient = httpClientBuilder.build();

        // Retrofit
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .baseUrl(AppSettings.marketApiUrl)
                .build();
    }

    /**
     * 静态内部类实现单例
     */
    public static class SingletonHolder {

        /**
         * Initialized once by the JVM on first access to the holder, which makes creation
         * thread-safe without locks.
         */
        private static final PrimaryApiClient INSTANCE = new PrimaryApiClient();

        private SingletonHolder() {
        }

        public static PrimaryApiClient getInstance() {
            return INSTANCE;
        }
    }

}
