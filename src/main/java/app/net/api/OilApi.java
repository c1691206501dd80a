/*
 * Retrofit endpoints for fuel stations, location updates and fuel orders, each returning an RxJava
 * Observable that runs the request when it is subscribed. Every method sends the token: GET calls
 * send it as a query parameter and form-encoded POST calls send it as a form field. A station id
 * goes either in the path (getStation) or as the gas_id parameter (buyLink).
 */
package app.net.api;

import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.AddressBean;
import com.seltavio.giftshop.taoyouzhan.bean.BaseListBean;
import com.seltavio.giftshop.taoyouzhan.bean.OilOrderBean;
import com.seltavio.giftshop.taoyouzhan.bean.OilStationBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OilApi {

    @GET("station/{gas_id}")
    Observable<BaseBean<Object>> getStation(@Path("gas_id") String id, @Query("token") String token);

    /**
     * Coordinates travel as strings, so the caller sets their format and precision, and the
     * response is left untyped as Object.
     */
    @POST("account/location")
    @FormUrlEncoded
    Observable<Object> updateLocation(@Field("token") String token,
                              @Field("longitude") String longitude,
                              @Field("latitude") String latitude);

    /**
     * gun_no is sent as an int query parameter, and the response wraps a single String.
     */
    @GET("station/buy/link")
    Observable<BaseBean<String>> buyLink(@Query("token") String token,
                                 @Query("gas_id") String id,
                                 @Query("gun_no") int gunNo);

    @GET("order")
    Observable<BaseBean<OilOrderBean>> getOrder(@Query("token") String token);

    @POST("order/listen")
    @FormUrlEncoded
    Observable<BaseBean<AddressBean>> listenOrder(@Field("token") String token);

    /**
     * Paged station list filtered by oil_no; all three numbers are sent as int form fields.
     */
    @POST("stations")
    @FormUrlEncoded
    Observable<BaseBean<BaseListBean<OilStationBean>>> getStations(@Field("token") String token,
                                                            @Field("oil_no") int oil,
                                                            @Field("page") int page,
                                                            @Field("page_size") int pageSize);

}
