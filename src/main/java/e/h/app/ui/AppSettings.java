package e.h.app.ui;

/**
 * App-wide settings. The server addresses are not final: a run or a test points them at the
 * stub server on this machine before the first request (the API clients read them once).
 */
public class AppSettings {

    /**
     * SharedPreferences file used by BaseActivity/BaseFragment get/putPreference.
     */
    public static final String prefsName = "giftshop";

    /**
     * 商城接口地址，以 / 结尾
     */
    public static String marketApiUrl = "http://127.0.0.1:8321/api/";

    /**
     * 淘油站接口地址，以 / 结尾
     */
    public static String oilApiUrl = "http://127.0.0.1:8321/oil/";

    /**
     * Sent as "plate" to sys/check.
     */
    public static final String platform = "android";

    /**
     * The error value of a successful response.
     */
    public static final int SUCCESS_CODE = 0;

    /**
     * 用户协议
     */
    public static String userAgreementUrl = "http://127.0.0.1:8321/pages/agreement.html";

    /**
     * 隐私政策
     */
    public static String privacyPolicyUrl = "http://127.0.0.1:8321/pages/privacy.html";

    public static final String wechatAppId = "wx5f0c1a2b3c4d5e6f";
}
