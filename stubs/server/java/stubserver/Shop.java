// Stand-in for the app's backend: the state and the endpoints of the stub shop and oil-station server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shop.app.util.EncryptUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The shop and oil-station data in memory: loaded from seed.json, changed only by requests and by
 * the test hooks of {@link StubServer}. Every answer is built from this state.
 */
final class Shop {

    /** A non-zero error answer: {"error":code,"message":message}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is, without the {error,message,data} envelope. */
    static final class Bare {
        final Object body;

        Bare(Object body) {
            this.body = body;
        }
    }

    /** A plain html page. */
    static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    /** One request: query, form, JSON-body and multipart fields together. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileTypes = new HashMap<>();
        Matcher path;

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    // ---- seed model (field names are the seed's keys) ----

    static class Data {
        Config config;
        JsonObject pages;
        JsonArray categories, ad_categories, banners, notices, price_tags, articles, help_sorts;
        List<Goods> goods;
        List<Help> helps;
        List<Member> members;
        List<Address> addresses;
        List<MoneyLog> money_logs;
        List<Favorite> favorites;
        List<Visit> history;
        List<CartLine> cart;
        List<Order> orders;
        List<Station> stations;
    }

    static class Config {
        String wechat_app_id, mch_id, pay_key;
        int order_expire_seconds;
        Express express;
        List<String> declare;
        Vip vip;
        JsonObject invite, sys;
        Map<String, String> oil_names;
    }

    static class Express {
        String fee, free_over, name, tel;
    }

    static class Vip {
        String price;
        int days;
        JsonArray content;
    }

    static class Goods {
        int id, category, sale_num, min_num = 1, buy_step = 1;
        boolean hot;
        String title, title_2, image, unit, time, price_1, price_2, price_3;
        List<String> tags = new ArrayList<>(), images, declare, content = new ArrayList<>();
    }

    static class Help {
        int sort;
        boolean hot;
        String title, content;
    }

    static class Member {
        int id, invited_by;
        String mobile, name, image = "", money = "0.00", score = "0", invite_code, openid, vip_end_time, create_time;
        String longitude, latitude;
    }

    static class Address {
        int id, member, is_default;
        String name, mobile, province, city, region, address;
    }

    static class MoneyLog {
        int id, member;
        String title, money, type, out_trade_no, create_time;
    }

    static class Favorite {
        int id, member, goods;
    }

    static class Visit {
        int member, goods;
        String time;
    }

    static class CartLine {
        int member, goods, num;
    }

    static class Order {
        int id, member, status, address, express_type = 1;
        String order_no, goods, create_time, pay_time, express_no, comment, from;
        transient Address address_info;
        transient List<Line> lines;
        transient String goods_money, express_money, money;
        transient long created;
        transient boolean vip;
    }

    static class Line {
        final Goods goods;
        final int num;

        Line(Goods goods, int num) {
            this.goods = goods;
            this.num = num;
        }
    }

    static class Station {
        String gas_id, name, address, lat, lng, logo;
        List<OilPrice> prices;
    }

    static class OilPrice {
        int oilNo;
        String yfq, gun, official;
        List<Integer> guns;
    }

    /** A WeChat prepay the app asked for: an order's or a VIP purchase's. */
    static final class Pay {
        final int member;
        final String orderNo;
        boolean paid;

        Pay(int member, String orderNo) {
            this.member = member;
            this.orderNo = orderNo;
        }
    }

    static final class Question {
        final int member;
        final String title, content, time;

        Question(int member, String title, String content, String time) {
            this.member = member;
            this.title = title;
            this.content = content;
            this.time = time;
        }
    }

    static final int LOGIN_EXPIRED = 900000;

    final Data d;
    final String base;
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<Integer, Integer> parents = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> oilTokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Pay> pays = new LinkedHashMap<>();
    final List<Question> questions = new ArrayList<>();
    final List<String[]> oilPays = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    final List<Route> market = new ArrayList<>(), oil = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Shop(String seedJson, String base) {
        this.base = base;
        d = new Gson().fromJson(seedJson.replace("{base}", base), Data.class);
        for (Member m : d.members) {
            members.put(m.id, m);
        }
        for (JsonElement c : d.categories) {
            for (JsonElement child : c.getAsJsonObject().getAsJsonArray("foods")) {
                parents.put(child.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject().get("id").getAsInt());
            }
        }
        for (Order o : d.orders) {
            o.created = System.currentTimeMillis();
            if (o.create_time == null) {
                o.create_time = now();
            }
            price(o, members.get(o.member), address(o.member, o.address));
        }
        marketRoutes();
        oilRoutes();
    }

    // ---- helpers ----

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static ApiError fail(String message) {
        return new ApiError(1, message);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    int nextId() {
        return ++seq;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    static String md5(String s) throws Exception {
        StringBuilder out = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
            out.append(String.format("%02X", x));
        }
        return out.toString();
    }

    static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw fail("手机号码格式错误");
        }
    }

    static int parse(String value, String what) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw fail(what + "参数错误");
        }
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (Math.max(page, 1) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> pages(int count, int page, int size) {
        return obj("first_row", (Math.max(page, 1) - 1) * size, "page", Math.max(page, 1),
                "all_page", Math.max(1, (count + size - 1) / size), "count", count, "page_size", size);
    }

    /** Newest first by id; a cursor of 0 asks for the first page, next_id 0 marks the end. */
    static <T> Map<String, Object> cursor(List<T> all, ToIntFunction<T> id, int nextId, int size,
                                          java.util.function.Function<T, Object> bean) {
        List<T> rest = all.stream().filter(t -> nextId <= 0 || id.applyAsInt(t) < nextId)
                .sorted(Comparator.comparingInt(id).reversed()).collect(Collectors.toList());
        List<T> items = page(rest, 1, size);
        boolean over = rest.size() <= size;
        return obj("list", items.stream().map(bean).collect(Collectors.toList()),
                "next_id", over || items.isEmpty() ? 0 : id.applyAsInt(items.get(items.size() - 1)), "is_over", over);
    }

    Member member(Req r) {
        Integer id = tokens.get(r.p("token"));
        Member m = id == null ? null : members.get(id);
        if (m == null) {
            throw new ApiError(LOGIN_EXPIRED, "请先登录");
        }
        return m;
    }

    Member optMember(Req r) {
        Integer id = tokens.get(r.p("token"));
        return id == null ? null : members.get(id);
    }

    Member oilMember(Req r) {
        Integer id = oilTokens.get(r.p("token"));
        Member m = id == null ? null : members.get(id);
        if (m == null) {
            throw new ApiError(LOGIN_EXPIRED, "请先登录");
        }
        return m;
    }

    Member byMobile(String mobile) {
        return members.values().stream().filter(m -> m.mobile.equals(mobile)).findFirst().orElse(null);
    }

    /** Issues a new token and returns it as the server hands it out. */
    String issueToken(Member m) {
        String token = randomHex(16);
        tokens.put(EncryptUtils.encrypt(token), m.id);
        return token;
    }

    String sendSms(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        sms.put(mobile, code);
        // The code is only printed to standard output and kept in sms for checkSms to compare
        // against. No text message is sent to the phone.
        System.out.println("[stub sms] " + mobile + " 验证码 " + code);
        return code;
    }

    void checkSms(String mobile, String code) {
        if (code.isEmpty() || !code.equals(sms.get(mobile))) {
            throw fail("验证码错误");
        }
    }

    boolean isVip(Member m) {
        return m.vip_end_time != null && time(m.vip_end_time) > System.currentTimeMillis();
    }

    Goods goods(int id) {
        return d.goods.stream().filter(g -> g.id == id).findFirst().orElseThrow(() -> fail("商品不存在"));
    }

    Address address(int member, int id) {
        return d.addresses.stream().filter(a -> a.member == member && a.id == id).findFirst().orElse(null);
    }

    Order order(Member m, String orderNo) {
        return d.orders.stream().filter(o -> o.member == m.id && o.order_no.equals(orderNo)).findFirst()
                .orElseThrow(() -> fail("订单不存在"));
    }

    // ---- beans ----

    Map<String, Object> memberBean(Member m) {
        return obj("id", m.id, "name", m.name, "mobile", m.mobile, "image", m.image, "money", m.money,
                "score", m.score, "group", isVip(m) ? 1 : 0, "vip_end_time", m.vip_end_time,
                "wx_bind", m.openid == null ? 0 : 1,
                "more", obj("favorite_nums", (int) d.favorites.stream().filter(f -> f.member == m.id).count(),
                        "visist_nums", (int) d.history.stream().filter(h -> h.member == m.id).count()));
    }

    static Map<String, Object> addressBean(Address a) {
        return a == null ? null : obj("id", a.id, "name", a.name, "mobile", a.mobile, "province", a.province,
                "city", a.city, "region", a.region, "address", a.address, "is_default", a.is_default);
    }

    static Map<String, Object> goodsItem(Goods g) {
        return obj("id", String.valueOf(g.id), "title", g.title, "title_2", g.title_2, "image", g.image,
                "price_1", g.price_1, "price_2", g.price_2, "tags", g.tags);
    }

    Map<String, Object> cartBean(Member m) {
        List<Object> list = new ArrayList<>();
        int count = 0;
        for (CartLine c : d.cart) {
            if (c.member == m.id) {
                Goods g = goods(c.goods);
                count += c.num;
                list.add(obj("id", String.valueOf(g.id), "title", g.title, "title_2", g.title_2, "image", g.image,
                        "price", g.price_2, "price_3", g.price_3, "number", c.num,
                        "limit", obj("min_num", g.min_num, "buy_step", g.buy_step)));
            }
        }
        return obj("count", count, "list", list, "verify", obj("is_vip", isVip(m)));
    }

    List<Line> lines(String goods) {
        if (goods.isEmpty()) {
            throw fail("请选择商品");
        }
        List<Line> lines = new ArrayList<>();
        for (String part : goods.split("\\|")) {
            String[] idNum = part.split(",");
            if (idNum.length != 2) {
                throw fail("商品参数错误");
            }
            Goods g = goods(parse(idNum[0], "商品"));
            int num = parse(idNum[1], "商品");
            if (num < g.min_num) {
                throw fail("商品数量最低为" + g.min_num);
            }
            lines.add(new Line(g, num));
        }
        return lines;
    }

    static BigDecimal sum(List<Line> lines, boolean vip) {
        BigDecimal all = BigDecimal.ZERO;
        for (Line l : lines) {
            all = all.add(new BigDecimal(vip ? l.goods.price_3 : l.goods.price_2).multiply(BigDecimal.valueOf(l.num)));
        }
        return all;
    }

    BigDecimal express(BigDecimal goodsMoney) {
        return goodsMoney.compareTo(new BigDecimal(d.config.express.free_over)) >= 0
                ? BigDecimal.ZERO : new BigDecimal(d.config.express.fee);
    }

    /** Fixes an order's lines, address and money at the member's price (VIP price for a VIP). */
    void price(Order o, Member m, Address a) {
        o.lines = lines(o.goods);
        o.vip = isVip(m);
        BigDecimal goodsMoney = sum(o.lines, o.vip);
        BigDecimal express = express(sum(o.lines, false));
        o.goods_money = money(goodsMoney);
        o.express_money = money(express);
        o.money = money(goodsMoney.add(express));
        // the order keeps the address as it was when ordered
        o.address_info = a == null ? null : new Gson().fromJson(new Gson().toJson(a), Address.class);
    }

    int expire(Order o) {
        if (o.status != 0) {
            return 0;
        }
        long left = d.config.order_expire_seconds - (System.currentTimeMillis() - o.created) / 1000;
        return (int) Math.max(0, left);
    }

    List<Object> orderGoods(Order o) {
        List<Object> list = new ArrayList<>();
        for (Line l : o.lines) {
            Goods g = l.goods;
            String price = o.vip ? g.price_3 : g.price_2;
            list.add(obj("goods_id", g.id,
                    "goods_info", obj("image", g.image, "unit", g.unit, "price", price, "title", g.title,
                            "title_2", g.title_2, "tags", g.tags),
                    "goods_money", money(new BigDecimal(price).multiply(BigDecimal.valueOf(l.num))), "goods_num", l.num));
        }
        return list;
    }

    Map<String, Object> orderItem(Order o) {
        return obj("id", o.id, "order_no", o.order_no, "status", o.status, "money", o.money,
                "expire_time", expire(o), "nums", o.lines.stream().mapToInt(l -> l.num).sum(), "goods", orderGoods(o));
    }

    Map<String, Object> orderDetail(Order o) {
        Map<String, Object> m = orderItem(o);
        m.putAll(obj("express_type", o.express_type, "address_info", addressBean(o.address_info),
                "pay_time", o.pay_time, "create_time", o.create_time, "express_money", o.express_money,
                "goods_money", o.goods_money));
        // the app reads express_info of every order; "no" stays out until the order ships
        m.put("express_info", obj("no", o.express_no, "name", d.config.express.name, "tel", d.config.express.tel));
        return m;
    }

    Map<String, Object> payParams(Member m, String orderNo) throws Exception {
        // The prepay id is made here from the clock and random hex, and it is recorded only in
        // pays. WeChat Pay hands out a real prepayid from its unified-order call, so this one is
        // unknown to WeChat and no payment is ever set up there.
        String prepay = "wx" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + randomHex(8);
        String nonce = randomHex(16);
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = md5("appid=" + d.config.wechat_app_id + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + d.config.mch_id + "&prepayid=" + prepay + "&timestamp=" + stamp + "&key=" + d.config.pay_key);
        pays.put(prepay, new Pay(m.id, orderNo));
        return obj("appid", d.config.wechat_app_id, "partnerid", d.config.mch_id, "prepayid", prepay,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", stamp, "paySign", sign);
    }

    Map<String, Object> goodsList(List<Goods> found, Req r) {
        String category = r.p("category");
        if (!category.isEmpty() && !category.equals("0")) {
            int c = parse(category, "分类");
            found = found.stream().filter(g -> g.category == c || Integer.valueOf(c).equals(parents.get(g.category))).collect(Collectors.toList());
        }
        String price = r.p("price");
        if (!price.isEmpty()) {
            String[] band = price.split("-", -1);
            BigDecimal low = new BigDecimal(band[0].isEmpty() ? "0" : band[0]);
            BigDecimal high = band.length < 2 || band[1].isEmpty() ? null : new BigDecimal(band[1]);
            found = found.stream().filter(g -> new BigDecimal(g.price_2).compareTo(low) >= 0
                    && (high == null || new BigDecimal(g.price_2).compareTo(high) < 0)).collect(Collectors.toList());
        }
        Comparator<Goods> order;
        switch (r.p("sort")) {
            case "price":
                order = Comparator.comparing(g -> new BigDecimal(g.price_2));
                if (r.p("order").equals("-1")) {
                    order = order.reversed();
                }
                break;
            case "sale":
                order = Comparator.comparingInt((Goods g) -> g.sale_num).reversed();
                break;
            case "time":
                order = Comparator.comparing((Goods g) -> g.time).reversed();
                break;
            default:
                order = Comparator.comparingInt(g -> g.id);
        }
        found = found.stream().sorted(order).collect(Collectors.toList());
        int page = r.i("page", 1), size = r.i("page_size", 15);
        return obj("count", found.size(), "pages", pages(found.size(), page, size),
                "list", page(found, page, size).stream().map(Shop::goodsItem).collect(Collectors.toList()));
    }

    float distance(Member m, Station s) {
        if (m.longitude == null || m.latitude == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(Double.parseDouble(m.latitude)), lat2 = Math.toRadians(Double.parseDouble(s.lat));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(s.lng) - Double.parseDouble(m.longitude));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    Station station(String gasId) {
        return d.stations.stream().filter(s -> s.gas_id.equals(gasId)).findFirst().orElseThrow(() -> fail("油站不存在"));
    }

    Map<String, Object> oilType(OilPrice p) {
        return obj("oilNo", p.oilNo, "oilName", d.config.oil_names.get(String.valueOf(p.oilNo)),
                "oilType", p.oilNo == 0 ? 2 : 1, "priceYfq", p.yfq, "priceGun", p.gun, "priceOfficial", p.official,
                "gunNos", p.guns.stream().map(n -> obj("gunNo", n)).collect(Collectors.toList()));
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h3>"
                + escape(title) + "</h3>" + body + "</body></html>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    Html page(String name, String code) {
        if (d.pages == null || !d.pages.has(name)) {
            return null;
        }
        JsonObject p = d.pages.getAsJsonObject(name);
        String extra = code.isEmpty() ? "" : "<p>邀请码：" + escape(code) + "</p>";
        return new Html(html(p.get("title").getAsString(), "<p>" + escape(p.get("body").getAsString()) + "</p>" + extra));
    }

    String upload(byte[] bytes, String type) {
        String name = "up" + nextId();
        uploads.put(name, bytes);
        uploadTypes.put(name, type);
        return base + "/files/up/" + name;
    }

    /** Drops a member and everything that is theirs. */
    void forget(Member m) {
        members.remove(m.id);
        d.members.remove(m);
        tokens.values().removeIf(id -> id == m.id);
        oilTokens.values().removeIf(id -> id == m.id);
        d.addresses.removeIf(a -> a.member == m.id);
        d.money_logs.removeIf(l -> l.member == m.id);
        d.favorites.removeIf(f -> f.member == m.id);
        d.history.removeIf(h -> h.member == m.id);
        d.cart.removeIf(c -> c.member == m.id);
        d.orders.removeIf(o -> o.member == m.id);
    }

    Member register(String mobile, String inviteCode) {
        Member m = new Member();
        m.id = nextId();
        m.mobile = mobile;
        m.name = "用户" + mobile.substring(7);
        m.create_time = now();
        do {
            m.invite_code = "GS" + randomHex(2).toUpperCase();
        } while (byInviteCode(m.invite_code) != null);
        Member inviter = byInviteCode(inviteCode);
        m.invited_by = inviter == null ? 0 : inviter.id;
        members.put(m.id, m);
        d.members.add(m);
        return m;
    }

    Member byInviteCode(String code) {
        return members.values().stream().filter(x -> x.invite_code.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    private void on(List<Route> table, String method, String path, Handler h) {
        table.add(new Route(method, path, h));
    }

    // ---- shop endpoints (UserApi, ShopApi, ImageApi) ----

    private void marketRoutes() {
        List<Route> t = market;
        on(t, "GET", "sys/check", r -> {
            JsonObject sys = d.config.sys;
            return obj("taoyou", sys.get("taoyou").getAsBoolean(),
                    "canUpdate", r.i("ver_code", 0) < sys.get("ver_code").getAsInt(),
                    "downUrl", sys.get("down_url").getAsString(), "newVer", sys.get("new_ver").getAsString(),
                    "wxLogin", sys.get("wx_login").getAsBoolean());
        });
        Handler smsCode = r -> {
            checkMobile(r.p("mobile"));
            sendSms(r.p("mobile"));
            return null;
        };
        on(t, "POST", "login/sms", smsCode);
        on(t, "POST", "weixin/bind/sms", smsCode);
        on(t, "POST", "login", r -> {
            String mobile = r.p("mobile");
            checkMobile(mobile);
            checkSms(mobile, r.p("code"));
            sms.remove(mobile);
            Member m = byMobile(mobile);
            if (m == null) {
                m = register(mobile, r.p("invite_code"));
            }
            return obj("token", issueToken(m));
        });
        on(t, "POST", "weixin/app", r -> {
            if (r.p("code").isEmpty()) {
                throw fail("微信授权失败");
            }
            // The openid is simply "wx_" plus the code, with no call to WeChat. With WeChat's
            // OAuth, the server exchanges the code with WeChat for an openid that cannot be
            // derived from the code, and each code is good once. Here the same code always gives
            // the same openid.
            String openid = "wx_" + r.p("code");
            Member m = members.values().stream().filter(x -> openid.equals(x.openid)).findFirst().orElse(null);
            return m == null ? obj("wx_bind", false, "openid", openid)
                    : obj("wx_bind", true, "token", issueToken(m), "openid", openid);
        });
        on(t, "POST", "weixin/bind", r -> {
            String mobile = r.p("mobile"), openid = r.p("openid");
            checkMobile(mobile);
            if (openid.isEmpty()) {
                throw fail("微信授权失败");
            }
            checkSms(mobile, r.p("code"));
            Member m = byMobile(mobile);
            if (m != null && m.openid != null && !m.openid.equals(openid)) {
                throw fail("该手机号已绑定其他微信");
            }
            if (members.values().stream().anyMatch(x -> openid.equals(x.openid) && x != m)) {
                throw fail("该微信已绑定其他账号");
            }
            sms.remove(mobile);
            Member bound = m != null ? m : register(mobile, r.p("invite_code"));
            bound.openid = openid;
            return obj("token", issueToken(bound));
        });
        on(t, "POST", "taoyou/token", r -> {
            Member m = member(r);
            String oilToken = "ty" + randomHex(16);
            oilTokens.put(oilToken, m.id);
            return obj("token", oilToken);
        });
        on(t, "GET", "member", r -> memberBean(member(r)));
        on(t, "POST", "member/modify/(\\w+)", r -> {
            Member m = member(r);
            switch (r.path.group(1)) {
                case "name":
                    if (r.p("value").isEmpty()) {
                        throw fail("昵称不能为空");
                    }
                    m.name = r.p("value");
                    break;
                case "image":
                    m.image = r.p("value");
                    break;
                default:
                    throw fail("不支持修改该项");
            }
            return memberBean(m);
        });
        on(t, "POST", "wx/bind", r -> {
            Member m = member(r);
            if (r.p("code").isEmpty()) {
                throw fail("微信授权失败");
            }
            // The openid is derived from the code in the same way as in weixin/app, with no
            // exchange with WeChat.
            String openid = "wx_" + r.p("code");
            if (members.values().stream().anyMatch(x -> openid.equals(x.openid) && x != m)) {
                throw fail("该微信已绑定其他账号");
            }
            m.openid = openid;
            return null;
        });
        on(t, "POST", "wx/unbind", r -> {
            member(r).openid = null;
            return null;
        });
        on(t, "POST", "safe/mobile/sms", r -> {
            Member m = member(r);
            String mobile = r.p("mobile");
            if (mobile.isEmpty()) {
                mobile = m.mobile;
            } else {
                checkMobile(mobile);
                if (byMobile(mobile) != null) {
                    throw fail("该手机号已注册");
                }
            }
            sendSms(mobile);
            return null;
        });
        on(t, "POST", "safe/mobile", r -> {
            Member m = member(r);
            String mobile = r.p("mobile");
            checkMobile(mobile);
            if (byMobile(mobile) != null) {
                throw fail("该手机号已注册");
            }
            checkSms(m.mobile, r.p("code1"));
            checkSms(mobile, r.p("code"));
            sms.remove(m.mobile);
            sms.remove(mobile);
            m.mobile = mobile;
            return null;
        });
        on(t, "POST", "safe/revoke/sms", r -> {
            sendSms(member(r).mobile);
            return null;
        });
        on(t, "POST", "safe/revoke", r -> {
            Member m = member(r);
            checkSms(m.mobile, r.p("code"));
            sms.remove(m.mobile);
            forget(m);
            return null;
        });

        on(t, "GET", "address", r -> {
            Member m = member(r);
            return obj("list", d.addresses.stream().filter(a -> a.member == m.id).map(Shop::addressBean)
                    .collect(Collectors.toList()));
        });
        on(t, "GET", "address/default", r -> {
            Member m = member(r);
            return addressBean(d.addresses.stream().filter(a -> a.member == m.id)
                    .max(Comparator.comparingInt(a -> a.is_default)).orElse(null));
        });
        on(t, "POST", "address", r -> {
            Member m = member(r);
            Address a = new Address();
            a.id = nextId();
            a.member = m.id;
            fill(a, r);
            d.addresses.add(a);
            return addressBean(a);
        });
        on(t, "POST", "address/delete", r -> {
            Member m = member(r);
            Address a = address(m.id, parse(r.p("id"), "地址"));
            if (a == null) {
                throw fail("地址不存在");
            }
            d.addresses.remove(a);
            if (a.is_default == 1) {
                d.addresses.stream().filter(x -> x.member == m.id).findFirst().ifPresent(x -> x.is_default = 1);
            }
            return null;
        });
        on(t, "POST", "address/(\\d+)", r -> {
            Member m = member(r);
            Address a = address(m.id, Integer.parseInt(r.path.group(1)));
            if (a == null) {
                throw fail("地址不存在");
            }
            fill(a, r);
            return addressBean(a);
        });

        on(t, "GET", "money", r -> obj("money", member(r).money));
        on(t, "GET", "money/logs", r -> {
            Member m = member(r);
            return cursor(d.money_logs.stream().filter(l -> l.member == m.id).collect(Collectors.toList()),
                    l -> l.id, r.i("next_id", 0), r.i("page_size", 15),
                    l -> obj("id", l.id, "title", l.title, "money", l.money, "create_time", l.create_time));
        });
        on(t, "GET", "money/detail/(\\d+)", r -> {
            Member m = member(r);
            int id = Integer.parseInt(r.path.group(1));
            MoneyLog l = d.money_logs.stream().filter(x -> x.member == m.id && x.id == id).findFirst()
                    .orElseThrow(() -> fail("记录不存在"));
            return obj("money", l.money, "title", l.title, "out_trade_no", l.out_trade_no,
                    "create_time", l.create_time, "type", obj("name", l.type));
        });
        on(t, "POST", "withdraw", r -> {
            Member m = member(r);
            if (m.openid == null) {
                throw fail("请先绑定微信");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.p("money"));
            } catch (NumberFormatException e) {
                throw fail("请输入提现金额");
            }
            if (amount.signum() <= 0 || amount.scale() > 2) {
                throw fail("提现金额必须大于0元");
            }
            BigDecimal balance = new BigDecimal(m.money);
            if (amount.compareTo(balance) > 0) {
                throw fail("余额不足");
            }
            // The withdrawal only lowers the stored balance and adds a log entry. No money is
            // moved to the member's WeChat account.
            m.money = money(balance.subtract(amount));
            MoneyLog l = new MoneyLog();
            l.id = nextId();
            l.member = m.id;
            l.title = "余额提现到微信";
            l.money = "-" + money(amount);
            l.type = "提现";
            l.out_trade_no = "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + l.id;
            l.create_time = now();
            d.money_logs.add(l);
            return null;
        });
        on(t, "GET", "invite", r -> {
            Member m = member(r);
            return cursor(members.values().stream().filter(x -> x.invited_by == m.id).collect(Collectors.toList()),
                    x -> x.id, r.i("next_id", 0), r.i("page_size", 10),
                    x -> obj("name", x.name, "is_vip", isVip(x), "create_time", x.create_time,
                            "mobile", mask(x.mobile), "image", x.image));
        });
        on(t, "GET", "member/invite/app", r -> {
            Member m = member(r);
            JsonObject inv = d.config.invite;
            return obj("invite", obj("link", base + "/pages/invite.html?code=" + m.invite_code,
                    "title", inv.get("title").getAsString(), "description", inv.get("description").getAsString(),
                    "image", inv.get("image").getAsString()));
        });
        on(t, "GET", "member/vip", r -> {
            Member m = member(r);
            return obj("content", d.config.vip.content, "money", d.config.vip.price,
                    "member", obj("is_vip", isVip(m), "vip_end_time", m.vip_end_time));
        });
        on(t, "POST", "member/vip", r -> payParams(member(r), null));

        on(t, "GET", "ad/index/banner", r -> d.banners);
        on(t, "GET", "ad/index/category", r -> d.ad_categories);
        on(t, "GET", "notices", r -> d.notices);
        on(t, "GET", "price/tags", r -> d.price_tags);
        on(t, "GET", "category", r -> d.categories);
        on(t, "GET", "category/v2", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement c : d.categories) {
                all.addAll(c.getAsJsonObject().getAsJsonArray("foods"));
            }
            return all;
        });
        on(t, "GET", "article/(\\d+)", r -> {
            for (JsonElement a : d.articles) {
                if (a.getAsJsonObject().get("id").getAsString().equals(r.path.group(1))) {
                    return a;
                }
            }
            throw fail("文章不存在");
        });
        on(t, "GET", "ad/index/product/hots", r -> {
            List<Goods> hot = d.goods.stream().filter(g -> g.hot).collect(Collectors.toList());
            int limit = r.i("limit", hot.size());
            return obj("list", page(hot, 1, limit).stream().map(Shop::goodsItem).collect(Collectors.toList()),
                    "pages", pages(hot.size(), 1, Math.max(1, limit)));
        });
        on(t, "GET", "ad/index/product/recoms", r -> {
            int page = r.i("page", 1), size = r.i("page_size", 16);
            return obj("list", page(d.goods, page, size).stream().map(Shop::goodsItem).collect(Collectors.toList()),
                    "pages", pages(d.goods.size(), page, size));
        });
        on(t, "GET", "goods", r -> goodsList(d.goods, r));
        on(t, "GET", "search/goods", r -> {
            String k = r.p("keyword").toLowerCase();
            return goodsList(d.goods.stream().filter(g -> g.title.toLowerCase().contains(k)
                    || g.title_2.toLowerCase().contains(k)).collect(Collectors.toList()), r);
        });
        on(t, "GET", "goods/(\\d+)", r -> {
            Goods g = goods(Integer.parseInt(r.path.group(1)));
            Member m = optMember(r);
            if (m != null) {
                d.history.removeIf(h -> h.member == m.id && h.goods == g.id);
                Visit v = new Visit();
                v.member = m.id;
                v.goods = g.id;
                v.time = now();
                d.history.add(v);
            }
            boolean favorite = m != null && d.favorites.stream().anyMatch(f -> f.member == m.id && f.goods == g.id);
            return obj("title", g.title, "title_2", g.title_2, "image", g.image,
                    "images", g.images != null ? g.images : List.of(g.image),
                    "price_1", g.price_1, "price_2", g.price_2, "price_3", g.price_3, "sale_num", g.sale_num,
                    "declare", g.declare != null ? g.declare : d.config.declare, "share", "giftshop://goods/" + g.id,
                    "verify", obj("is_favorite", favorite),
                    "content", g.content.stream().map(v -> obj("value", v)).collect(Collectors.toList()));
        });

        on(t, "GET", "cart", r -> cartBean(member(r)));
        on(t, "POST", "cart", r -> {
            Member m = member(r);
            Goods g = goods(parse(r.p("goods_id"), "商品"));
            CartLine c = d.cart.stream().filter(x -> x.member == m.id && x.goods == g.id).findFirst().orElse(null);
            if (c == null) {
                c = new CartLine();
                c.member = m.id;
                c.goods = g.id;
                c.num = g.min_num;
                d.cart.add(c);
            } else {
                c.num += g.buy_step;
            }
            return null;
        });
        on(t, "POST", "cart/modify", r -> {
            Member m = member(r);
            Goods g = goods(parse(r.p("goods_id"), "商品"));
            CartLine c = d.cart.stream().filter(x -> x.member == m.id && x.goods == g.id).findFirst()
                    .orElseThrow(() -> fail("购物车中没有该商品"));
            int num = parse(r.p("num"), "数量");
            if (num < g.min_num) {
                throw fail("商品数量最低为" + g.min_num);
            }
            if ((num - g.min_num) % g.buy_step != 0) {
                throw fail("商品数量须按" + g.buy_step + "件递增");
            }
            c.num = num;
            return null;
        });
        on(t, "POST", "cart/delete", r -> {
            Member m = member(r);
            int id = parse(r.p("goods_id"), "商品");
            if (!d.cart.removeIf(x -> x.member == m.id && x.goods == id)) {
                throw fail("购物车中没有该商品");
            }
            return null;
        });

        on(t, "POST", "favorite", r -> {
            Member m = member(r);
            Goods g = goods(parse(r.p("goods_id"), "商品"));
            if (d.favorites.stream().noneMatch(f -> f.member == m.id && f.goods == g.id)) {
                Favorite f = new Favorite();
                f.id = nextId();
                f.member = m.id;
                f.goods = g.id;
                d.favorites.add(f);
            }
            return null;
        });
        on(t, "POST", "favorite/delete", r -> {
            Member m = member(r);
            int id = parse(r.p("goods_id"), "商品");
            d.favorites.removeIf(f -> f.member == m.id && f.goods == id);
            return null;
        });
        on(t, "GET", "favorite", r -> {
            Member m = member(r);
            Map<String, Object> res = cursor(d.favorites.stream().filter(f -> f.member == m.id).collect(Collectors.toList()),
                    f -> f.id, r.i("next_id", 0), r.i("page_size", 15), f -> {
                        Goods g = goods(f.goods);
                        return obj("goods_id", g.id, "goods", obj("title", g.title, "title_2", g.title_2,
                                "price_1", g.price_1, "image", g.image));
                    });
            res.remove("is_over");
            return res;
        });
        on(t, "GET", "history", r -> {
            Member m = member(r);
            List<Visit> all = d.history.stream().filter(h -> h.member == m.id).collect(Collectors.toList());
            java.util.Collections.reverse(all);
            int page = r.i("page", 1), size = r.i("page_size", 15);
            return obj("pages", pages(all.size(), page, size), "list", page(all, page, size).stream().map(h -> {
                Goods g = goods(h.goods);
                return obj("goods_id", g.id, "time", h.time,
                        "goods", obj("title", g.title, "price_1", g.price_1, "image", g.image));
            }).collect(Collectors.toList()));
        });
        on(t, "POST", "history/remove", r -> {
            Member m = member(r);
            int id = parse(r.p("goods_id"), "商品");
            d.history.removeIf(h -> h.member == m.id && h.goods == id);
            return null;
        });
        on(t, "POST", "history/clear", r -> {
            Member m = member(r);
            d.history.removeIf(h -> h.member == m.id);
            return null;
        });

        on(t, "POST", "order/pre", r -> {
            Member m = member(r);
            List<Line> lines = lines(r.p("goods"));
            BigDecimal all = sum(lines, false), vipAll = sum(lines, true), express = express(all);
            boolean vip = isVip(m);
            return obj("goods", lines.stream().map(l -> obj("image", l.goods.image, "unit", l.goods.unit,
                            "num", String.valueOf(l.num), "price", l.goods.price_2, "title", l.goods.title,
                            "title_2", l.goods.title_2, "tags", l.goods.tags)).collect(Collectors.toList()),
                    "address", addressBean(d.addresses.stream().filter(a -> a.member == m.id)
                            .max(Comparator.comparingInt(a -> a.is_default)).orElse(null)),
                    "money", obj("all", money(all), "true", money(all.add(express)),
                            "true_min", money(vipAll.add(express)), "express", money(express),
                            "pre", money(vip ? all.subtract(vipAll) : BigDecimal.ZERO)),
                    "member", obj("is_vip", vip));
        });
        on(t, "POST", "order", r -> {
            Member m = member(r);
            Address a = address(m.id, r.i("address_id", 0));
            if (a == null) {
                throw fail("请设置收货地址");
            }
            Order o = new Order();
            o.goods = r.p("goods");
            price(o, m, a);
            o.id = nextId();
            o.member = m.id;
            o.order_no = "GS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
            o.express_type = r.i("express_type", 1);
            o.comment = r.p("comment");
            o.from = r.p("from");
            o.create_time = now();
            o.created = System.currentTimeMillis();
            d.orders.add(o);
            if (o.from.equals("cart")) {
                d.cart.removeIf(c -> c.member == m.id && o.lines.stream().anyMatch(l -> l.goods.id == c.goods));
            }
            return obj("expires_in", expire(o), "money", o.money, "order_no", o.order_no);
        });
        on(t, "GET", "order", r -> {
            Member m = member(r);
            int status;
            switch (r.p("type")) {
                case "nopay": status = 0; break;
                case "noexpress": status = 1; break;
                case "hasexpress": status = 2; break;
                case "end": status = 3; break;
                default: status = -2;
            }
            List<Order> found = d.orders.stream().filter(o -> o.member == m.id && o.status >= 0
                    && (status == -2 || o.status == status)).sorted(Comparator.comparingInt((Order o) -> o.id).reversed())
                    .collect(Collectors.toList());
            int page = r.i("page", 1), size = r.i("page_size", 15);
            return obj("count", found.size(), "pages", pages(found.size(), page, size),
                    "list", page(found, page, size).stream().map(this::orderItem).collect(Collectors.toList()));
        });
        on(t, "GET", "order/([^/]+)", r -> orderDetail(order(member(r), r.path.group(1))));
        on(t, "POST", "pay/app", r -> {
            Member m = member(r);
            Order o = order(m, r.p("out_trade_no"));
            if (o.status != 0) {
                throw fail("订单状态不允许支付");
            }
            if (expire(o) == 0) {
                throw fail("订单已失效");
            }
            return payParams(m, o.order_no);
        });
        on(t, "POST", "order/confirm", r -> {
            Order o = order(member(r), r.p("out_trade_no"));
            if (o.status != 2) {
                throw fail("订单状态不允许确认收货");
            }
            o.status = 3;
            return null;
        });
        on(t, "POST", "order/cancel", r -> {
            Order o = order(member(r), r.p("out_trade_no"));
            if (o.status != 0) {
                throw fail("订单状态不允许取消");
            }
            o.status = -1;
            return null;
        });

        on(t, "GET", "help/sorts", r -> d.help_sorts);
        on(t, "GET", "help/hots", r -> d.helps.stream().filter(h -> h.hot)
                .map(h -> obj("title", h.title, "content", h.content)).collect(Collectors.toList()));
        on(t, "GET", "help", r -> {
            int sort = r.i("sort", 0), page = r.i("page", 1), size = r.i("page_size", 15);
            List<Help> found = d.helps.stream().filter(h -> h.sort == sort).collect(Collectors.toList());
            return obj("pages", pages(found.size(), page, size), "list", page(found, page, size).stream()
                    .map(h -> obj("title", h.title, "content", h.content)).collect(Collectors.toList()));
        });
        on(t, "POST", "helps/question", r -> {
            Member m = member(r);
            if (r.p("content").isEmpty()) {
                throw fail("请输入留言内容");
            }
            questions.add(new Question(m.id, r.p("title"), r.p("content"), now()));
            return null;
        });
        on(t, "POST", "upload", r -> {
            Map<String, Object> res = obj("error", 0, "message", "");
            try {
                member(r);
            } catch (ApiError e) {
                return new Bare(obj("error", e.code, "message", e.getMessage()));
            }
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) {
                return new Bare(obj("error", 1, "message", "请选择图片"));
            }
            res.put("url", upload(file, r.fileTypes.get("file")));
            return new Bare(res);
        });
    }

    private void fill(Address a, Req r) {
        for (String k : new String[]{"name", "mobile", "province", "city", "region", "address"}) {
            if (r.p(k).isEmpty()) {
                throw fail("请填写完整的收货地址");
            }
        }
        checkMobile(r.p("mobile"));
        a.name = r.p("name");
        a.mobile = r.p("mobile");
        a.province = r.p("province");
        a.city = r.p("city");
        a.region = r.p("region");
        a.address = r.p("address");
        boolean only = d.addresses.stream().noneMatch(x -> x.member == a.member && x != a);
        a.is_default = only || r.i("is_default", 0) == 1 ? 1 : 0;
        if (a.is_default == 1) {
            d.addresses.stream().filter(x -> x.member == a.member && x != a).forEach(x -> x.is_default = 0);
        }
    }

    // ---- oil-station endpoints (OilApi) ----

    private void oilRoutes() {
        List<Route> t = oil;
        on(t, "POST", "account/location", r -> {
            Member m = oilMember(r);
            if (!r.p("longitude").isEmpty() && !r.p("latitude").isEmpty()) {
                if (!(r.p("longitude") + "," + r.p("latitude")).matches("-?[\\d.]+,-?[\\d.]+")) {
                    throw fail("位置参数错误");
                }
                m.longitude = r.p("longitude");
                m.latitude = r.p("latitude");
            }
            return null;
        });
        on(t, "POST", "stations", r -> {
            Member m = oilMember(r);
            int oilNo = r.i("oil_no", 92), page = r.i("page", 1), size = r.i("page_size", 20);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Station s : d.stations) {
                for (OilPrice p : s.prices) {
                    if (p.oilNo == oilNo) {
                        found.add(obj("gas_id", s.gas_id, "gas_name", s.name, "gas_address", s.address,
                                "oilType", d.config.oil_names.get(String.valueOf(oilNo)), "distance", distance(m, s),
                                "price", obj("gun", p.gun, "yfq", p.yfq, "official", p.official),
                                "station", obj("name", s.name, "address", s.address, "address_latitude", s.lat,
                                        "address_longitude", s.lng, "logo_big", s.logo, "logo_small", s.logo)));
                    }
                }
            }
            if (m.longitude != null) {
                found.sort(Comparator.comparingDouble(x -> (Float) x.get("distance")));
            }
            return obj("list", page(found, page, size),
                    "pages", obj("total_page", Math.max(1, (found.size() + size - 1) / size)));
        });
        on(t, "GET", "station/buy/link", r -> {
            Member m = oilMember(r);
            Station s = station(r.p("gas_id"));
            int gun = r.i("gun_no", -1);
            OilPrice p = s.prices.stream().filter(x -> x.guns.contains(gun)).findFirst()
                    .orElseThrow(() -> fail("枪号不存在"));
            oilPays.add(new String[]{String.valueOf(m.id), s.gas_id, String.valueOf(gun), String.valueOf(p.oilNo)});
            return base + "/oil/pay/" + oilPays.size();
        });
        on(t, "GET", "station/([^/]+)", r -> {
            oilMember(r);
            Station s = station(r.path.group(1));
            return obj("gas_id", s.gas_id, "gas_name", s.name, "gas_address", s.address,
                    "gas_address_latitude", s.lat, "gas_address_longitude", s.lng,
                    "gas_logo_big", s.logo, "gas_logo_small", s.logo,
                    "price", s.prices.stream().map(this::oilType).collect(Collectors.toList()));
        });
        on(t, "GET", "pay/(\\d+)", r -> {
            int n = Integer.parseInt(r.path.group(1));
            if (n < 1 || n > oilPays.size()) {
                return null;
            }
            String[] pay = oilPays.get(n - 1);
            Station s = station(pay[1]);
            OilPrice p = s.prices.stream().filter(x -> x.oilNo == Integer.parseInt(pay[3])).findFirst().get();
            return new Html(html("支付", "<p>" + escape(s.name) + "</p><p>" + escape(s.address) + "</p><p>油号 "
                    + d.config.oil_names.get(pay[3]) + "，枪号 " + pay[2] + "</p><p>单价 ¥" + p.yfq + "/升（国标价 ¥"
                    + p.official + "）</p>"));
        });
    }
}
