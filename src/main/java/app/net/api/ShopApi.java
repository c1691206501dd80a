/*
 * Retrofit endpoints for browsing goods, managing the cart and running orders from preview through
 * payment, confirmation and cancellation. Each method returns an RxJava Observable of BaseBean
 * wrapping a typed payload, and Retrofit runs the call when it is subscribed. Most calls send the
 * token, as a query parameter on GET and as a form field on form-encoded POST, but getNotices,
 * getPriceTags and getArticle send none. Once an order exists, payApp, confirmOrder,
 * queryOrderMoney and cancelOrder all identify it by out_trade_no.
 */
package app.net.api;

import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.AddressBean;
import com.seltavio.giftshop.bean.ArticleIdBean;
import com.seltavio.giftshop.bean.CartListBean;
import com.seltavio.giftshop.bean.CategoryBean;
import com.seltavio.giftshop.bean.GoodsDetailBean;
import com.seltavio.giftshop.bean.GoodsListBean;
import com.seltavio.giftshop.bean.IdNameBean;
import com.seltavio.giftshop.bean.OrderBean;
import com.seltavio.giftshop.bean.OrderDetailBean;
import com.seltavio.giftshop.bean.OrderListBean;
import com.seltavio.giftshop.bean.OrderPreBean;
import com.seltavio.giftshop.bean.PayAppBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 商城接口
 */
public interface ShopApi {

    @GET("notices")
    Observable<BaseBean<List<String>>> getNotices();

    /**
     * Every paging and filter value is a String, so callers format the numbers themselves;
     * Retrofit omits a query parameter whose value is null, which lets unused filters drop out.
     */
    @GET("goods")
    Observable<BaseBean<GoodsListBean>> getGoods(@Query("token") String token,
                                         @Query("page") String page,
                                         @Query("page_size") String pageSize,
                                         @Query("category") String category,
                                         @Query("sort") String sort,
                                         @Query("order") String order,
                                         @Query("price") String price);

    @GET("goods/{id}")
    Observable<BaseBean<GoodsDetailBean>> getGoodsDetail(@Path("id") String id, @Query("token") String token);

    @GET("cart")
    Observable<BaseBean<CartListBean>> getCart(@Query("token") String token);

    /**
     * Adds by goods_id alone with no count; modifyCart is the call that sends a quantity.
     */
    @POST("cart")
    @FormUrlEncoded
    Observable<BaseBean<String>> addToCart(@Field("goods_id") String goodsId, @Field("token") String token);

    @POST("cart/delete")
    @FormUrlEncoded
    Observable<BaseBean<AddressBean>> deleteFromCart(@Field("goods_id") String productId, @Field("token") String token);

    /**
     * The new quantity is sent as the string form field num.
     */
    @POST("cart/modify")
    @FormUrlEncoded
    Observable<BaseBean<AddressBean>> modifyCart(@Field("goods_id") String productId,
                                         @Field("num") String count,
                                         @Field("token") String token);

    @GET("price/tags")
    Observable<BaseBean<List<IdNameBean>>> getPriceTags();

    /**
     * Takes the same filters as getGoods, with keyword inserted after page_size.
     */
    @GET("search/goods")
    Observable<BaseBean<GoodsListBean>> searchGoods(@Query("token") String token,
                                            @Query("page") String page,
                                            @Query("page_size") String pageSize,
                                            @Query("keyword") String keyword,
                                            @Query("category") String category,
                                            @Query("sort") String sort,
                                            @Query("order") String order,
                                            @Query("price") String price);

    @GET("article/{id}")
    Observable<BaseBean<ArticleIdBean>> getArticle(@Path("id") String id);

    /**
     * Returns a flat list of CategoryBean.FoodsBean, unlike getCategories, which returns whole
     * CategoryBean entries.
     */
    @GET("category/v2")
    Observable<BaseBean<List<CategoryBean.FoodsBean>>> getCategoriesV2(@Query("token") String token);

    @GET("category")
    Observable<BaseBean<List<CategoryBean>>> getCategories(@Query("token") String token);

    /**
     * goods is a single string that the caller serializes in advance; previewOrder and createOrder
     * both send it unchanged.
     */
    @POST("order/pre") @FormUrlEncoded
    Observable<BaseBean<OrderPreBean>> previewOrder(@Field("goods") String goods,
                                            @Field("token") String token);

    /**
     * The form field named from is filled from the deviceName argument; address_id and
     * express_type are sent as ints.
     */
    @POST("order") @FormUrlEncoded
    Observable<BaseBean<OrderBean>> createOrder(@Field("goods") String goods, @Field("token") String token,
                                        @Field("address_id") int addressId,
                                        @Field("express_type") int expressType,
                                        @Field("comment") String comment,
                                        @Field("from") String deviceName,
                                        @Field("plate") String plate);


    @POST("pay/app") @FormUrlEncoded
    Observable<BaseBean<PayAppBean>> payApp(@Field("out_trade_no") String outTradeNo, @Field("token") String token);

    @POST("order/confirm") @FormUrlEncoded
    Observable<BaseBean<String>> confirmOrder(@Field("out_trade_no") String outTradeNo, @Field("token") String token);

    /**
     * Unlike the other order calls, the token goes in the URL query while out_trade_no stays a
     * form field.
     */
    @POST("order/query/money") @FormUrlEncoded
    Observable<BaseBean<AddressBean>> queryOrderMoney(@Field("out_trade_no") String outTradeNo, @Query("token") String token);

    @POST("order/cancel") @FormUrlEncoded
    Observable<BaseBean<String>> cancelOrder(@Field("out_trade_no") String outTradeNo, @Field("token") String token);

    /**
     * page and page_size are ints here, unlike the String paging in getGoods; type filters the
     * list.
     */
    @GET("order")
    Observable<BaseBean<OrderListBean>> getOrders(@Query("token") String token, @Query("page") int page, @Query("page_size") int pageSize,
                                          @Query("type") String type);

    /**
     * The order id fills the oid path segment.
     */
    @GET("order/{oid}")
    Observable<BaseBean<OrderDetailBean>> getOrderDetail(@Path("oid") String orderId, @Query("token") String token);

}
