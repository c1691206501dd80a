package app.net.api;

import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.AddressBean;
import com.seltavio.giftshop.taoyouzhan.bean.BaseListBean;
import com.seltavio.giftshop.taoyouzhan.bean.OilOrderBean;
import com.seltavio.giftshop.taoyouzhan.bean.OilStationBean;

import f.a.b0;

import m.z.c_2;
import m.z.e_2;
import m.z.f_2;
import m.z.o;
import m.z.s;
import m.z.t;

public interface OilApi {

    /**
     * The {gas_id} placeholder is filled from id, and the token travels separately.
     */
    @f_2("station/{gas_id}")
    b0<BaseBean<Object>> getStation(@s("gas_id") String id, @t("token") String token);

    /**
     * The response type is Object rather than BaseBean, so the instanceof BaseBean check for error
     * 900000 never matches it.
     */
    @o("account/location")
    @e_2
    b0<Object> updateLocation(@c_2("token") String token,
                              @c_2("longitude") String longitude,
                              @c_2("latitude") String latitude);

    /**
     * Both the station id and gun_no are needed to build the link.
     */
    @f_2("station/buy/link")
    b0<BaseBean<String>> buyLink(@t("token") String token,
                                 @t("gas_id") String id,
                                 @t("gun_no") int gunNo);

    @f_2("order")
    b0<BaseBean<OilOrderBean>> getOrder(@t("token") String token);

    @o("order/listen")
    @e_2
    b0<BaseBean<AddressBean>> listenOrder(@c_2("token") String token);

    /**
     * The page and page_size numbers are sent as ints here, unlike the String paging in ShopApi.
     */
    @o("stations")
    @e_2
    b0<BaseBean<BaseListBean<OilStationBean>>> getStations(@c_2("token") String token,
                                                            @c_2("oil_no") int oil,
                                                            @c_2("page") int page,
                                                            @c_2("page_size") int pageSize);

}
