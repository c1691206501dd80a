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

import f.a.b0;

import java.util.List;

import m.z.c_2;
import m.z.e_2;
import m.z.f_2;
import m.z.o;
import m.z.s;
import m.z.t;

/**
 * 商城接口
 */
public interface ShopApi {

    /**
     * Notices, price tags, articles and banners take no token.
     */
    @f_2("notices")
    b0<BaseBean<List<String>>> getNotices();

    /**
     * Every filter goes as a String, page and page_size included. The same fields, plus keyword,
     * are used by searchGoods.
     */
    @f_2("goods")
    b0<BaseBean<GoodsListBean>> getGoods(@t("token") String token,
                                         @t("page") String page,
                                         @t("page_size") String pageSize,
                                         @t("category") String category,
                                         @t("sort") String sort,
                                         @t("order") String order,
                                         @t("price") String price);

    /**
     * The {id} placeholder is filled from id.
     */
    @f_2("goods/{id}")
    b0<BaseBean<GoodsDetailBean>> getGoodsDetail(@s("id") String id, @t("token") String token);

    @f_2("cart")
    b0<BaseBean<CartListBean>> getCart(@t("token") String token);

    @o("cart")
    @e_2
    b0<BaseBean<String>> addToCart(@c_2("goods_id") String goodsId, @c_2("token") String token);

    @o("cart/delete")
    @e_2
    b0<BaseBean<AddressBean>> deleteFromCart(@c_2("goods_id") String productId, @c_2("token") String token);

    @o("cart/modify")
    @e_2
    b0<BaseBean<AddressBean>> modifyCart(@c_2("goods_id") String productId,
                                         @c_2("num") String count,
                                         @c_2("token") String token);

    @f_2("price/tags")
    b0<BaseBean<List<IdNameBean>>> getPriceTags();

    @f_2("search/goods")
    b0<BaseBean<GoodsListBean>> searchGoods(@t("token") String token,
                                            @t("page") String page,
                                            @t("page_size") String pageSize,
                                            @t("keyword") String keyword,
                                            @t("category") String category,
                                            @t("sort") String sort,
                                            @t("order") String order,
                                            @t("price") String price);

    @f_2("article/{id}")
    b0<BaseBean<ArticleIdBean>> getArticle(@s("id") String id);

    /**
     * Returns CategoryBean.FoodsBean items, while getCategories returns whole CategoryBean items.
     * The two cannot be swapped.
     */
    @f_2("category/v2")
    b0<BaseBean<List<CategoryBean.FoodsBean>>> getCategoriesV2(@t("token") String token);

    @f_2("category")
    b0<BaseBean<List<CategoryBean>>> getCategories(@t("token") String token);

    /**
     * Uses the same goods string that createOrder later sends.
     */
    @o("order/pre") @e_2
    b0<BaseBean<OrderPreBean>> previewOrder(@c_2("goods") String goods,
                                            @c_2("token") String token);

    /**
     * The "from" field is filled from deviceName.
     */
    @o("order") @e_2
    b0<BaseBean<OrderBean>> createOrder(@c_2("goods") String goods, @c_2("token") String token,
                                        @c_2("address_id") int addressId,
                                        @c_2("express_type") int expressType,
                                        @c_2("comment") String comment,
                                        @c_2("from") String deviceName,
                                        @c_2("plate") String plate);


    /**
     * The out_trade_no here, in confirmOrder and in cancelOrder identifies the same order.
     */
    @o("pay/app") @e_2
    b0<BaseBean<PayAppBean>> payApp(@c_2("out_trade_no") String outTradeNo, @c_2("token") String token);

    @o("order/confirm") @e_2
    b0<BaseBean<String>> confirmOrder(@c_2("out_trade_no") String outTradeNo, @c_2("token") String token);

    @o("order/query/money") @e_2
    b0<BaseBean<AddressBean>> queryOrderMoney(@s("out_trade_no") String outTradeNo, @t("token") String token);

    @o("order/cancel") @e_2
    b0<BaseBean<String>> cancelOrder(@c_2("out_trade_no") String outTradeNo, @c_2("token") String token);

    /**
     * Unlike getGoods, page and page_size are ints here.
     */
    @f_2("order")
    b0<BaseBean<OrderListBean>> getOrders(@t("token") String token, @t("page") int page, @t("page_size") int pageSize,
                                          @t("type") String type);

    /**
     * The {oid} placeholder is filled from orderId.
     */
    @f_2("order/{oid}")
    b0<BaseBean<OrderDetailBean>> getOrderDetail(@s("oid") String orderId, @t("token") String token);

}
