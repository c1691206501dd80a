/*
 * Builds one shared Retrofit client for the address in AppSettings.oilApiUrl. Apart from the
 * address it is set up like the primary client: 60 second timeouts, a logging interceptor whose
 * output is discarded, Gson conversion and RxJava 2 call adapters. Construction happens once, when
 * getInstance first touches the holder class. Every proxy from createService reuses the resulting
 * client.
 */
package app.network.client;

import e.h.app.ui.AppSettings;
import app.net.LoggingInterceptor;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 副域名网络客户端
 */
public class SecondaryApiClient {

    private Retrofit retrofit;

    /**
     * 超时时长（S）
     */
    private static final int CONNECT_TIMEOUT_SECONDS = 60;
    private static final int READ_TIMEOUT_SECONDS = 60;

    private String baseUrl = "";

    public static SecondaryApiClient getInstance() {
        return SingletonHolder.getInstance();
    }

    public <T> T createService(Class<T> service) {
        // Retrofit throws IllegalArgumentException when the type is not an interface.
        return retrofit.create(service);
    }


    public void setBaseUrl(String urlName) {
        baseUrl = urlName;
    }

    /**
     * 构造函数
     */
    private SecondaryApiClient() {

        // logging
        // 新建log拦截器
        LoggingInterceptor httpLoggingInterceptor = new LoggingInterceptor(new LoggingInterceptor.Logger() {
            // Drops each message, so nothing is logged.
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
        OkHttpClient okHttpClient = httpClientBuilder.build();

        // Retrofit
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .baseUrl(AppSettings.oilApiUrl)
                .build();


    }

    /**
     * 静态内部类实现单例
     */
    public static class SingletonHolder {

        /**
         * Created by the JVM's one-time, thread-safe class initialization on first access.
         */
        private static final SecondaryApiClient INSTANCE = new SecondaryApiClient();

        private SingletonHolder() {
        }

        public static SecondaryApiClient getInstance() {
            return INSTANCE;
        }

    }
}
