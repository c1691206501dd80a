/*
 * Retrofit endpoints for accounts and the member area: system check, SMS and WeChat login,
 * addresses, profile fields, balance and withdrawals, security SMS steps, VIP purchase, invites,
 * browsing history, favorites, home-page content and help. Each method returns an RxJava
 * Observable of BaseBean, raw in some methods and typed in others, and Retrofit performs the
 * request when it is subscribed. The token goes as a query parameter on GET calls and on the
 * Map-body POSTs, and as a form field on form-encoded POSTs. Several calls, such as login,
 * sendLoginSms, getBanners and the help lists, send no token at all.
 */
package app.net.api;

import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.AdIndexBannerBean;
import com.seltavio.giftshop.bean.AdIndexCategoryBean;
import com.seltavio.giftshop.bean.AdIndexProductBean;
import com.seltavio.giftshop.bean.AddressBean;
import com.seltavio.giftshop.bean.CollectBean;
import com.seltavio.giftshop.bean.FootprintBean;
import com.seltavio.giftshop.bean.HelpHotBean;
import com.seltavio.giftshop.bean.HelpQuestionBean;
import com.seltavio.giftshop.bean.HelpSortBean;
import com.seltavio.giftshop.bean.HelpSortListBean;
import com.seltavio.giftshop.bean.InviteAppBean;
import com.seltavio.giftshop.bean.InviteBean;
import com.seltavio.giftshop.bean.LoginResultBean;
import com.seltavio.giftshop.bean.MemberBean;
import com.seltavio.giftshop.bean.MemberVipBean;
import com.seltavio.giftshop.bean.MoneyBean;
import com.seltavio.giftshop.bean.MoneyLogBean;
import com.seltavio.giftshop.bean.MoneyLogDetailBean;
import com.seltavio.giftshop.bean.MyAddressBean;
import com.seltavio.giftshop.bean.PayAppBean;
import com.seltavio.giftshop.bean.SysCheckBean;
import com.seltavio.giftshop.bean.WXLoginBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户接口
 */
public interface UserApi {

    /**
     * Sends the plate and version code as string queries and needs no token.
     */
    @GET("sys/check")
    Observable<BaseBean<SysCheckBean>> checkSystem(@Query("plate") String plateNumber, @Query("ver_code") String verCode);

    /**
     * Returns a raw BaseBean, so the payload has no declared type; sendWeixinBindSms works the
     * same way.
     */
    @POST("login/sms") @FormUrlEncoded
    Observable<BaseBean> sendLoginSms(@Field("mobile") String mobile);

    /**
     * Sends the SMS code together with invite_code and reg_type as form fields, and gets back a
     * LoginResultBean.
     */
    @POST("login") @FormUrlEncoded
    Observable<BaseBean<LoginResultBean>> login(@Field("mobile") String mobile, @Field("code") String code,
                                        @Field("invite_code") String inviteCode,
                                        @Field("reg_type") String regType);

    /**
     * Exchanges an existing access token for the same LoginResultBean that login returns.
     */
    @POST("taoyou/token") @FormUrlEncoded
    Observable<BaseBean<LoginResultBean>> loginWithToken(@Field("token") String accessToken);

    @POST("weixin/app") @FormUrlEncoded
    Observable<BaseBean<WXLoginBean>> wechatLogin(@Field("code") String code);

    /**
     * Sends the openid together with mobile, SMS code and invite code, and returns the same
     * LoginResultBean as login.
     */
    @POST("weixin/bind") @FormUrlEncoded
    Observable<BaseBean<LoginResultBean>> bindWeixinAccount(@Field("mobile") String mobile, @Field("code") String code,
                                                    @Field("invite_code") String inviteCode, @Field("openid") String openid);

    @POST("weixin/bind/sms") @FormUrlEncoded
    Observable<BaseBean> sendWeixinBindSms(@Field("mobile") String mobile);

    @GET("address/default")
    Observable<BaseBean<AddressBean>> getDefaultAddress(@Query("token") String token);

    @GET("address")
    Observable<BaseBean<MyAddressBean>> getAddresses(@Query("token") String token);

    @POST("address")
    Observable<BaseBean> addAddress(@Query("token") String token, @retrofit2.http.Body Map<String, Object> address);

    /**
     * Uses the same body as addAddress, with the address id in the path.
     */
    @POST("address/{id}")
    Observable<BaseBean> updateAddress(@Path("id") String id, @Query("token") String token, @retrofit2.http.Body Map<String, Object> address);

    /**
     * The address to delete is named through the Map body, not through the path.
     */
    @POST("address/delete")
    Observable<BaseBean> deleteAddress(@Query("token") String token, @retrofit2.http.Body Map<String, Object> address);

    @GET("member")
    Observable<BaseBean<MemberBean>> getMember(@Query("token") String token);

    /**
     * The path segment names the profile field to change, so this one method updates any field,
     * with the new value in the value form field.
     */
    @POST("member/modify/{field}") @FormUrlEncoded
    Observable<BaseBean<MemberBean>> modifyMember(@Path("field") String field, @Field("value") String value,
                                          @Field("token") String token);

    @POST("wx/bind") @FormUrlEncoded
    Observable<BaseBean<String>> bindWechat(@Field("token") String token, @Field("code") String code,
                                    @Field("plate") String plateNumber);

    @POST("wx/unbind") @FormUrlEncoded
    Observable<BaseBean<String>> unbindWechat(@Field("token") String token);

    @GET("money")
    Observable<BaseBean<MoneyBean>> getMoney(@Query("token") String token);

    /**
     * Pages by next_id rather than by page number, as getInvites and getFavorites also do.
     */
    @GET("money/logs")
    Observable<BaseBean<MoneyLogBean>> getMoneyLogs(@Query("next_id") int nextId, @Query("page_size") int pageSize, @Query("token") String token);

    @GET("money/detail/{id}")
    Observable<BaseBean<MoneyLogDetailBean>> getMoneyDetail(@Path("id") String id, @Query("token") String token);

    /**
     * Has a Map body, so the token goes in the query string, as in the address calls.
     */
    @POST("safe/mobile/sms")
    Observable<BaseBean<String>> sendMobileSms(@Query("token") String token, @retrofit2.http.Body Map<String, Object> body);

    /**
     * oldCode is sent as code1 and newCode as code, next to the new mobile number.
     */
    @POST("safe/mobile") @FormUrlEncoded
    Observable<BaseBean<String>> changeMobile(@Field("token") String token, @Field("code1") String oldCode,
                                      @Field("mobile") String mobile, @Field("code") String newCode);

    @POST("safe/revoke/sms") @FormUrlEncoded
    Observable<BaseBean<String>> sendRevokeSms(@Field("token") String token);

    /**
     * Sends the code field with the token; sendRevokeSms sends only the token.
     */
    @POST("safe/revoke") @FormUrlEncoded
    Observable<BaseBean<String>> revokeSafe(@Field("token") String token, @Field("code") String code);

    @POST("helps/question") @FormUrlEncoded
    Observable<BaseBean<String>> submitQuestion(@Field("token") String token, @Field("title") String title, @Field("content") String content);

    @GET("member/vip")
    Observable<BaseBean<MemberVipBean>> getVip(@Query("token") String token);

    /**
     * Returns PayAppBean, the same payment payload type that ShopApi.payApp returns.
     */
    @POST("member/vip") @FormUrlEncoded
    Observable<BaseBean<PayAppBean>> payVip(@Field("token") String token, @Field("plate") String plateNumber);

    @GET("member/invite/app")
    Observable<BaseBean<InviteAppBean>> getInviteApp(@Query("token") String token);

    @GET("history")
    Observable<BaseBean<FootprintBean>> getHistory(@Query("page") int page, @Query("page_size") int pageSize, @Query("token") String token);

    @POST("history/clear") @FormUrlEncoded
    Observable<BaseBean<String>> clearHistory(@Field("token") String token);

    @POST("history/remove") @FormUrlEncoded
    Observable<BaseBean<String>> removeHistory(@Field("goods_id") String productId, @Field("token") String token);

    /**
     * The amount is a string, so the caller formats it.
     */
    @POST("withdraw") @FormUrlEncoded
    Observable<BaseBean<String>> withdraw(@Field("money") String money, @Field("token") String token);

    @GET("invite")
    Observable<BaseBean<InviteBean>> getInvites(@Query("token") String token, @Query("next_id") int nextId, @Query("page_size") int pageSize);

    @GET("ad/index/banner")
    Observable<BaseBean<List<AdIndexBannerBean>>> getBanners();

    /**
     * limit is passed as a string query parameter.
     */
    @GET("ad/index/product/hots")
    Observable<BaseBean<AdIndexProductBean>> getHotProducts(@Query("token") String token, @Query("limit") String limit);

    @GET("ad/index/product/recoms")
    Observable<BaseBean<AdIndexProductBean>> getRecommendedProducts(@Query("token") String token, @Query("page") String page, @Query("page_size") String pageSize);

    @GET("ad/index/category")
    Observable<BaseBean<List<AdIndexCategoryBean>>> getAdCategories();

    /**
     * Adding and removing a favorite both work by goods_id plus token.
     */
    @POST("favorite") @FormUrlEncoded
    Observable<BaseBean<String>> addFavorite(@Field("goods_id") String goodsId, @Field("token") String token);

    @GET("favorite")
    Observable<BaseBean<CollectBean>> getFavorites(@Query("next_id") int nextId, @Query("page_size") int pageSize, @Query("token") String token);

    @POST("favorite/delete") @FormUrlEncoded
    Observable<BaseBean<String>> removeFavorite(@Field("goods_id") String goodsId, @Field("token") String token);

    @GET("help/hots")
    Observable<BaseBean<List<HelpHotBean>>> getHotHelps();

    @GET("help/sorts")
    Observable<BaseBean<List<HelpSortBean>>> getHelpSorts();

    /**
     * Sends a GET to the same helps/question path that submitQuestion POSTs to; sort, page and
     * page_size are ints and no token is sent.
     */
    @GET("helps/question")
    Observable<BaseBean<HelpQuestionBean>> getQuestions(@Query("sort") int sort, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Uses the same sort and paging parameters as getQuestions, against the help path.
     */
    @GET("help")
    Observable<BaseBean<HelpSortListBean>> getHelp(@Query("sort") int sort, @Query("page") int page, @Query("page_size") int pageSize);

}
