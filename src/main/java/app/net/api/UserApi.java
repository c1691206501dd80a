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

import f.a.b0;

import java.util.List;
import java.util.Map;

import m.z.c_2;
import m.z.e_2;
import m.z.f_2;
import m.z.o;
import m.z.s;
import m.z.t;

/**
 * 用户接口
 */
public interface UserApi {

    /**
     * Runs without a token, using only plate and ver_code.
     */
    @f_2("sys/check")
    b0<BaseBean<SysCheckBean>> checkSystem(@t("plate") String plateNumber, @t("ver_code") String verCode);

    /**
     * Returns a raw BaseBean, so no data type is bound to the response.
     */
    @o("login/sms") @e_2
    b0<BaseBean> sendLoginSms(@c_2("mobile") String mobile);

    /**
     * The mobile number and code both go to the login path. invite_code and reg_type are sent
     * alongside them.
     */
    @o("login") @e_2
    b0<BaseBean<LoginResultBean>> login(@c_2("mobile") String mobile, @c_2("code") String code,
                                        @c_2("invite_code") String inviteCode,
                                        @c_2("reg_type") String regType);

    /**
     * The accessToken argument is sent under the field name "token".
     */
    @o("taoyou/token") @e_2
    b0<BaseBean<LoginResultBean>> loginWithToken(@c_2("token") String accessToken);

    @o("weixin/app") @e_2
    b0<BaseBean<WXLoginBean>> wechatLogin(@c_2("code") String code);

    /**
     * Besides mobile, code and invite_code, this needs the openid that identifies the account
     * being bound.
     */
    @o("weixin/bind") @e_2
    b0<BaseBean<LoginResultBean>> bindWeixinAccount(@c_2("mobile") String mobile, @c_2("code") String code,
                                                    @c_2("invite_code") String inviteCode, @c_2("openid") String openid);

    @o("weixin/bind/sms") @e_2
    b0<BaseBean> sendWeixinBindSms(@c_2("mobile") String mobile);

    @f_2("address/default")
    b0<BaseBean<AddressBean>> getDefaultAddress(@t("token") String token);

    @f_2("address")
    b0<BaseBean<MyAddressBean>> getAddresses(@t("token") String token);

    /**
     * The address travels as a Map body, not as separate fields, and the same holds for update and
     * delete.
     */
    @o("address")
    b0<BaseBean> addAddress(@t("token") String token, @m.z.a_2 Map<String, Object> address);

    /**
     * The {id} placeholder is filled from id.
     */
    @o("address/{id}")
    b0<BaseBean> updateAddress(@s("id") String id, @t("token") String token, @m.z.a_2 Map<String, Object> address);

    @o("address/delete")
    b0<BaseBean> deleteAddress(@t("token") String token, @m.z.a_2 Map<String, Object> address);

    @f_2("member")
    b0<BaseBean<MemberBean>> getMember(@t("token") String token);

    /**
     * The {field} path segment is filled from field, so one method serves every member field and
     * value is always a String.
     */
    @o("member/modify/{field}") @e_2
    b0<BaseBean<MemberBean>> modifyMember(@s("field") String field, @c_2("value") String value,
                                          @c_2("token") String token);

    /**
     * This path ("wx/bind") is separate from "weixin/bind" and takes token, code and plate instead
     * of mobile.
     */
    @o("wx/bind") @e_2
    b0<BaseBean<String>> bindWechat(@c_2("token") String token, @c_2("code") String code,
                                    @c_2("plate") String plateNumber);

    @o("wx/unbind") @e_2
    b0<BaseBean<String>> unbindWechat(@c_2("token") String token);

    @f_2("money")
    b0<BaseBean<MoneyBean>> getMoney(@t("token") String token);

    /**
     * Pages by next_id cursor, as do getInvites and getFavorites. getHistory and getHelp page by
     * number instead.
     */
    @f_2("money/logs")
    b0<BaseBean<MoneyLogBean>> getMoneyLogs(@t("next_id") int nextId, @t("page_size") int pageSize, @t("token") String token);

    @f_2("money/detail/{id}")
    b0<BaseBean<MoneyLogDetailBean>> getMoneyDetail(@s("id") String id, @t("token") String token);

    @o("safe/mobile/sms")
    b0<BaseBean<String>> sendMobileSms(@t("token") String token, @m.z.a_2 Map<String, Object> body);

    /**
     * The names cross over: oldCode goes out as "code1" and newCode as "code". Swapping the
     * arguments sends each code under the other name.
     */
    @o("safe/mobile") @e_2
    b0<BaseBean<String>> changeMobile(@c_2("token") String token, @c_2("code1") String oldCode,
                                      @c_2("mobile") String mobile, @c_2("code") String newCode);

    @o("safe/revoke/sms") @e_2
    b0<BaseBean<String>> sendRevokeSms(@c_2("token") String token);

    @o("safe/revoke") @e_2
    b0<BaseBean<String>> revokeSafe(@c_2("token") String token, @c_2("code") String code);

    @o("helps/question") @e_2
    b0<BaseBean<String>> submitQuestion(@c_2("token") String token, @c_2("title") String title, @c_2("content") String content);

    @f_2("member/vip")
    b0<BaseBean<MemberVipBean>> getVip(@t("token") String token);

    @o("member/vip") @e_2
    b0<BaseBean<PayAppBean>> payVip(@c_2("token") String token, @c_2("plate") String plateNumber);

    @f_2("member/invite/app")
    b0<BaseBean<InviteAppBean>> getInviteApp(@t("token") String token);

    @f_2("history")
    b0<BaseBean<FootprintBean>> getHistory(@t("page") int page, @t("page_size") int pageSize, @t("token") String token);

    @o("history/clear") @e_2
    b0<BaseBean<String>> clearHistory(@c_2("token") String token);

    @o("history/remove") @e_2
    b0<BaseBean<String>> removeHistory(@c_2("goods_id") String productId, @c_2("token") String token);

    /**
     * The amount is sent as a String, so any formatting is left to the caller.
     */
    @o("withdraw") @e_2
    b0<BaseBean<String>> withdraw(@c_2("money") String money, @c_2("token") String token);

    @f_2("invite")
    b0<BaseBean<InviteBean>> getInvites(@t("token") String token, @t("next_id") int nextId, @t("page_size") int pageSize);

    @f_2("ad/index/banner")
    b0<BaseBean<List<AdIndexBannerBean>>> getBanners();

    /**
     * limit is a String here, as are page and page_size in getRecommendedProducts.
     */
    @f_2("ad/index/product/hots")
    b0<BaseBean<AdIndexProductBean>> getHotProducts(@t("token") String token, @t("limit") String limit);

    @f_2("ad/index/product/recoms")
    b0<BaseBean<AdIndexProductBean>> getRecommendedProducts(@t("token") String token, @t("page") String page, @t("page_size") String pageSize);

    @f_2("ad/index/category")
    b0<BaseBean<List<AdIndexCategoryBean>>> getAdCategories();

    @o("favorite") @e_2
    b0<BaseBean<String>> addFavorite(@c_2("goods_id") String goodsId, @c_2("token") String token);

    @f_2("favorite")
    b0<BaseBean<CollectBean>> getFavorites(@t("next_id") int nextId, @t("page_size") int pageSize, @t("token") String token);

    @o("favorite/delete") @e_2
    b0<BaseBean<String>> removeFavorite(@c_2("goods_id") String goodsId, @c_2("token") String token);

    @f_2("help/hots")
    b0<BaseBean<List<HelpHotBean>>> getHotHelps();

    @f_2("help/sorts")
    b0<BaseBean<List<HelpSortBean>>> getHelpSorts();

    @f_2("helps/question")
    b0<BaseBean<HelpQuestionBean>> getQuestions(@s("sort") int sort, @t("page") int page, @t("page_size") int pageSize);

    /**
     * The sort, page and page_size values are all sent as ints.
     */
    @f_2("help")
    b0<BaseBean<HelpSortListBean>> getHelp(@t("sort") int sort, @t("page") int page, @t("page_size") int pageSize);

}
