// Stand-in for the app's backend: a small working replacement of the shop server (UserApi, ShopApi,
// ImageApi under /api/) and the oil-station server (OilApi under /oil/), for runs and tests on this machine.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The stub shop and oil-station server. Its state lives in memory, starts from
 * {@code stubserver/seed.json} on the class path and changes only through the app's requests and
 * the test hooks below. Answers are {@code {"error":0,"message":"","data":...}}; a missing or
 * unknown token where one is needed gives error 900000, other refusals error 1 with a Chinese
 * message. SMS codes (4 random digits per mobile) are printed to stdout and readable through
 * {@link #lastSmsCode(String)}.
 * <p>
 * Seeded members: {@value #SEED_MOBILE} (balance 128.50, WeChat bound as the auth code "seed", two
 * addresses, a cart, favourites, history, bills, orders in every status, two invitees),
 * 13900139000 (VIP, balance 0, not WeChat bound) and 13700137000 (balance 5.00, not WeChat bound).
 * WeChat stand-in: an auth code C is the openid "wx_" + C. Payments (pay/app, member/vip POST) only
 * hand out WeChat pay parameters: an order or VIP purchase moves on only through
 * {@link #markOrderPaid(String)} / {@link #markVipPaid(String)}, and a paid order ships through
 * {@link #shipOrder(String, String)}.
 */
public class StubServer {

    /** The seeded member with orders in every status. */
    public static final String SEED_MOBILE = "13800138000";

    private final Object lock = new Object();
    private final String seed;
    private HttpServer server;
    private String base;
    private Shop shop;

    private StubServer(String seed) {
        this.seed = seed;
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        String seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        StubServer s = new StubServer(seed);
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.base = "http://127.0.0.1:" + s.server.getAddress().getPort();
        s.shop = new Shop(seed, s.base);
        s.server.createContext("/", s::handle);
        // one request at a time, in the order they arrive, as the app's screens expect of their answers
        ExecutorService pool = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(pool);
        s.server.start();
        return s;
    }

    public String marketUrl() {
        return base + "/api/";
    }

    public String oilUrl() {
        return base + "/oil/";
    }

    /** Back to the seed state: issued tokens, codes and uploads are forgotten too. */
    public void reset() {
        synchronized (lock) {
            shop = new Shop(seed, base);
        }
    }

    // ---- test hooks ----

    /** The last SMS code sent to this mobile and not yet used, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (lock) {
            return shop.sms.get(mobile);
        }
    }

    /** Logs the member in: the token as the app stores and sends it (EncryptUtils.encrypt of the issued one). */
    public String tokenFor(String mobile) {
        synchronized (lock) {
            return com.shop.app.util.EncryptUtils.encrypt(shop.issueToken(member0(mobile)));
        }
    }

    /** WeChat says the unpaid order is paid: it waits for shipping. False if it is not unpaid. */
    public boolean markOrderPaid(String orderNo) {
        synchronized (lock) {
            Shop.Order o = order0(orderNo);
            if (o == null || o.status != 0) {
                return false;
            }
            o.status = 1;
            o.pay_time = Shop.now();
            for (Shop.Line l : o.lines) {
                l.goods.sale_num += l.num;
            }
            shop.pays.values().stream().filter(p -> orderNo.equals(p.orderNo)).forEach(p -> p.paid = true);
            return true;
        }
    }

    /** WeChat says the member's last asked VIP purchase (member/vip POST) is paid. False if none waits. */
    public boolean markVipPaid(String mobile) {
        synchronized (lock) {
            Shop.Member m = shop.byMobile(mobile);
            Shop.Pay pay = m == null ? null : shop.pays.values().stream()
                    .filter(p -> p.member == m.id && p.orderNo == null && !p.paid)
                    .reduce((a, b) -> b).orElse(null);
            if (pay == null) {
                return false;
            }
            pay.paid = true;
            long from = Math.max(System.currentTimeMillis(), m.vip_end_time == null ? 0 : Shop.time(m.vip_end_time));
            m.vip_end_time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new java.util.Date(from + shop.d.config.vip.days * 86400000L));
            return true;
        }
    }

    /** The shop ships a paid order with this tracking number. False if it is not waiting for shipping. */
    public boolean shipOrder(String orderNo, String trackingNo) {
        synchronized (lock) {
            Shop.Order o = order0(orderNo);
            if (o == null || o.status != 1) {
                return false;
            }
            o.status = 2;
            o.express_no = trackingNo;
            return true;
        }
    }

    /** Time passes for an order: it was placed this many seconds earlier, so less of its pay time is left. */
    public void ageOrder(String orderNo, int seconds) {
        synchronized (lock) {
            order0(orderNo).created -= seconds * 1000L;
        }
    }

    /** The member as GET member answers it, plus invite_code and openid; null when there is none. */
    public Map<String, Object> member(String mobile) {
        synchronized (lock) {
            Shop.Member m = shop.byMobile(mobile);
            if (m == null) {
                return null;
            }
            Map<String, Object> bean = shop.memberBean(m);
            bean.put("invite_code", m.invite_code);
            bean.put("openid", m.openid);
            return bean;
        }
    }

    public String balance(String mobile) {
        synchronized (lock) {
            return member0(mobile).money;
        }
    }

    /** Goods id to quantity, in the order they were added. */
    public Map<Integer, Integer> cart(String mobile) {
        synchronized (lock) {
            Shop.Member m = member0(mobile);
            Map<Integer, Integer> cart = new LinkedHashMap<>();
            shop.d.cart.stream().filter(c -> c.member == m.id).forEach(c -> cart.put(c.goods, c.num));
            return cart;
        }
    }

    /** The member's orders as GET order/{oid} answers them, oldest first; a cancelled one has status -1. */
    public List<Map<String, Object>> orders(String mobile) {
        synchronized (lock) {
            Shop.Member m = member0(mobile);
            return shop.d.orders.stream().filter(o -> o.member == m.id).map(shop::orderDetail)
                    .collect(Collectors.toList());
        }
    }

    /** One order as GET order/{oid} answers it, or null. */
    public Map<String, Object> order(String orderNo) {
        synchronized (lock) {
            Shop.Order o = order0(orderNo);
            return o == null ? null : shop.orderDetail(o);
        }
    }

    /** Favourite goods ids, oldest first. */
    public List<Integer> favorites(String mobile) {
        synchronized (lock) {
            Shop.Member m = member0(mobile);
            return shop.d.favorites.stream().filter(f -> f.member == m.id).map(f -> f.goods).collect(Collectors.toList());
        }
    }

    /** Browsed goods ids, oldest visit first. */
    public List<Integer> history(String mobile) {
        synchronized (lock) {
            Shop.Member m = member0(mobile);
            return shop.d.history.stream().filter(h -> h.member == m.id).map(h -> h.goods).collect(Collectors.toList());
        }
    }

    /** The member's addresses as GET address lists them. */
    public List<Map<String, Object>> addresses(String mobile) {
        synchronized (lock) {
            Shop.Member m = member0(mobile);
            return shop.d.addresses.stream().filter(a -> a.member == m.id).map(Shop::addressBean)
                    .collect(Collectors.toList());
        }
    }

    /** Help-centre messages left (helps/question): {mobile, title, content, time}. */
    public List<Map<String, Object>> questions() {
        synchronized (lock) {
            return shop.questions.stream().map(q -> Shop.obj("mobile", shop.members.containsKey(q.member)
                    ? shop.members.get(q.member).mobile : null, "title", q.title, "content", q.content,
                    "time", q.time)).collect(Collectors.toList());
        }
    }

    /** The last location the member reported (account/location) as {longitude, latitude}, or null. */
    public String[] location(String mobile) {
        synchronized (lock) {
            Shop.Member m = member0(mobile);
            return m.longitude == null ? null : new String[]{m.longitude, m.latitude};
        }
    }

    /** The shop changes its home notices (GET notices). */
    public void setNotices(String... notices) {
        synchronized (lock) {
            shop.d.notices = new Gson().toJsonTree(notices).getAsJsonArray();
        }
    }

    /** The shop turns its oil-station entry (sys/check taoyou) on or off. */
    public void setTaoyou(boolean on) {
        synchronized (lock) {
            shop.d.config.sys.addProperty("taoyou", on);
        }
    }

    private Shop.Member member0(String mobile) {
        Shop.Member m = shop.byMobile(mobile);
        if (m == null) {
            throw new IllegalArgumentException("no member " + mobile);
        }
        return m;
    }

    private Shop.Order order0(String orderNo) {
        return shop.d.orders.stream().filter(o -> o.order_no.equals(orderNo)).findFirst().orElse(null);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Shop.Req req = new Shop.Req();
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(new String(body, StandardCharsets.UTF_8), form);
                form.forEach(req.params::putIfAbsent);
            } else if (type.startsWith("application/json") && body.length > 0) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8))
                        .getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonNull()) {
                        req.params.putIfAbsent(e.getKey(), e.getValue().isJsonPrimitive()
                                ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), req);
            }
            Object res;
            synchronized (lock) {
                res = dispatch(ex.getRequestMethod(), path, req);
            }
            if (res instanceof byte[]) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", (byte[]) res);
            } else if (res instanceof Object[]) {
                send(ex, 200, (String) ((Object[]) res)[0], (byte[]) ((Object[]) res)[1]);
            } else if (res instanceof Shop.Html) {
                send(ex, 200, "text/html; charset=utf-8", ((Shop.Html) res).text.getBytes(StandardCharsets.UTF_8));
            } else if (res instanceof Shop.Bare) {
                sendJson(ex, ((Shop.Bare) res).body);
            } else if (res == NOT_FOUND) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                sendJson(ex, Shop.obj("error", 0, "message", "", "data", res));
            }
        } catch (Shop.ApiError e) {
            sendJson(ex, Shop.obj("error", e.code, "message", e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, Shop.obj("error", 1, "message", "服务器错误"));
        } finally {
            ex.close();
        }
    }

    private static final Object NOT_FOUND = new Object();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Object dispatch(String method, String path, Shop.Req req) throws Exception {
        List<Shop.Route> table = path.startsWith("/api/") ? shop.market : path.startsWith("/oil/") ? shop.oil : null;
        if (table != null) {
            String rest = path.substring(5);
            for (Shop.Route route : table) {
                Matcher m = route.path.matcher(rest);
                if (route.method.equals(method) && m.matches()) {
                    req.path = m;
                    Object res = route.handler.handle(req);
                    return rest.startsWith("pay/") && res == null ? NOT_FOUND : res;
                }
            }
        } else if (path.matches("/files/ph/[0-9a-fA-F]{6}\\.png")) {
            return png(Integer.parseInt(path.substring(10, 16), 16));
        } else if (path.startsWith("/files/up/") && shop.uploads.containsKey(path.substring(10))) {
            byte[] bytes = shop.uploads.get(path.substring(10));
            String type = shop.uploadTypes.get(path.substring(10));
            boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            return new Object[]{type != null && type.contains("/") ? type : png ? "image/png" : "image/jpeg", bytes};
        } else if (path.matches("/pages/\\w+\\.html")) {
            Shop.Html page = shop.page(path.substring(7, path.length() - 5), String.valueOf(req.params.getOrDefault("code", "")));
            if (page != null) {
                return page;
            }
        }
        return NOT_FOUND;
    }

    private static void sendJson(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Shop.Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                req.files.put(name, content);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]*)").matcher(head);
                req.fileTypes.put(name, type.find() ? type.group(1).trim() : "");
            } else {
                req.params.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A 32x32 PNG of one colour: the placeholder for every seeded image. */
    static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < 32; y++) {
            rows.write(0);
            for (int x = 0; x < 32; x++) {
                rows.write(rgb >> 16);
                rows.write(rgb >> 8);
                rows.write(rgb);
            }
        }
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
            z.write(rows.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 32, 0, 0, 0, 32, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] typed = new byte[4 + data.length];
        System.arraycopy(type.getBytes(StandardCharsets.US_ASCII), 0, typed, 0, 4);
        System.arraycopy(data, 0, typed, 4, data.length);
        CRC32 crc = new CRC32();
        crc.update(typed);
        out.writeInt(data.length);
        out.write(typed);
        out.writeInt((int) crc.getValue());
    }

    /** Serves on 127.0.0.1:8321, the app's default AppSettings urls, until killed. */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8321);
        System.out.println("stub server: " + s.marketUrl() + " and " + s.oilUrl());
        Thread.currentThread().join();
    }
}
