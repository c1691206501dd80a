/*
 * Retrofit endpoints to upload an image body and to download a file from an absolute URL, each
 * returned as an RxJava Observable.
 */
package app.net.api;

import com.seltavio.giftshop.bean.UploadImageBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ImageApi {
    @POST("upload")
    Observable<UploadImageBean> uploadImage(@retrofit2.http.Body RequestBody body);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
