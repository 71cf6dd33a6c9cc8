// The stand-in for the app's backend server (JDK HTTP server, state in memory, catalogue in catalog.json beside it).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers the app's Retrofit API under /client/api/, the shop choices under /admin/appdata.AppData/, and small HTML
 * pages and placeholder images for any other path, whatever the host: the app reaches it as its HTTP proxy.
 * Every API answer is the envelope {code, msg, data}; 200 is success, 701 means "not logged in".
 */
public class BackendServer implements HttpHandler {

    static final String API = "/client/api/";
    static final int OK = 200, BAD = 400, NOT_FOUND = 404, LOGGED_OUT = 701;
    static final long PAY_WINDOW = 10 * 60 * 1000L;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter NO_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random random = new Random();
    final JsonObject catalog;
    HttpServer http;
    ExecutorService executor;

    final Map<String, User> users = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();   // token -> phone
    final Map<String, String> codes = new HashMap<>();    // phone -> unused SMS code
    final Map<String, String> sms = new HashMap<>();      // phone -> last SMS sent
    final List<Order> orders = new ArrayList<>();
    int oilStock, petrifactionStock, nextId = 1;

    static class User {
        String phone, password, inviteCode;
        List<Address> addresses = new ArrayList<>();
        List<Card> cards = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
    }

    static class Address {
        String id, name, phone, address;
        int isDefault;
    }

    static class Card {
        String cardNumber, id;
        int cardType, tolerant;
        transient String cardId, realName, realPhone;
    }

    static class Coupon {
        String appropriateList, couponPrice, couponTime, id, name, source;
        int appropriateType, couponType, dateType, duration, minTotal, status;
        transient LocalDateTime end;
    }

    /** A fuel card order (FuelCardOrderBean) or, with call set, a phone order (CallChargeOrderBean). */
    static class Order {
        String id, loanNo, createTime, payTime, cardNum, fuelId, phone, montyTotal, offer;
        int cardType, isPackage, payType, status;   // status 0 pending, 1 processing, 2 closed, 3 completed
        BigDecimal money, loanRealMoney;
        transient boolean call, newCard;
        transient String owner, couponId;
        transient long created;
        transient LocalDateTime paidAt;
        transient BigDecimal monthly;
        transient List<Step> steps = new ArrayList<>();
    }

    /** One recharge of a paid order (RechargePlanDetailBean): status 1 pending, 2 recharged. */
    static class Step {
        String money, payAccount, realTime;
        int status = 1;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    BackendServer(JsonObject catalog) {
        this.catalog = catalog;
        oilStock = catalog.getAsJsonObject("inventory").get("oil").getAsInt();
        petrifactionStock = catalog.getAsJsonObject("inventory").get("petrifaction").getAsInt();
    }

    // ---------------------------------------------------------------- start, stop, test hooks

    /** Starts on the loopback address; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(loadCatalog());
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.http.createContext("/", server);
            server.executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            server.http.setExecutor(server.executor);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8891);
        System.out.println("Backend stand-in on 127.0.0.1:" + server.port() + " (use it as the HTTP proxy)");
    }

    /** What the last SMS to this phone carried (the same code is printed to the log). */
    public synchronized String lastSmsCode(String phone) {
        return sms.get(phone);
    }

    /** The test's own call standing in for a payment notice: a pending order (by loanNo or id) becomes processing. */
    public synchronized void markPaid(String orderNo) {
        expireOrders();
        Order o = null;
        for (Order each : orders) if (orderNo.equals(each.loanNo) || orderNo.equals(each.id)) o = each;
        if (o == null || o.status != 0) throw new IllegalStateException("no pending order " + orderNo);
        o.status = 1;
        o.paidAt = LocalDateTime.now();
        o.payTime = o.paidAt.format(TIME);
        if (o.newCard) issueCard(o);
        int months = o.isPackage == 1 ? Integer.parseInt(o.montyTotal) : 1;
        for (int i = 0; i < months; i++) {
            Step s = new Step();
            s.money = plain(o.isPackage == 1 ? o.monthly : o.money);
            s.payAccount = o.call ? o.phone : o.cardNum;
            s.realTime = o.paidAt.plusMonths(i).toLocalDate().toString();
            o.steps.add(s);
        }
        System.out.println("Paid: " + o.loanNo);
    }

    /** The monthly recharge job: every processing order gets its next recharge, and completes after its last. */
    public synchronized void runRecharges() {
        for (Order o : orders) {
            if (o.status != 1) continue;
            for (Step s : o.steps) {
                if (s.status == 1) {
                    s.status = 2;
                    s.realTime = LocalDateTime.now().format(TIME);
                    break;
                }
            }
            if (o.steps.stream().allMatch(s -> s.status == 2)) o.status = 3;
        }
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> f = form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            if ("POST".equals(ex.getRequestMethod())) f.putAll(form(body));
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + (body.isEmpty() ? "" : " " + body));
            String token = ex.getRequestHeaders().getFirst("token");
            if (path.startsWith(API)) {
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(api(path.substring(API.length()), f, token)).getBytes(UTF_8));
            } else if (path.equals("/admin/appdata.AppData/index.html")) {
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(envelope(OK, "success", catalog.get("shopChoices"))).getBytes(UTF_8));
            } else if (path.endsWith(".png") || path.endsWith(".jpg")) {
                send(ex, 200, "image/png", image(path));
            } else {
                page(ex, path, f.get("token"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", gson.toJson(envelope(500, "服务器错误", null)).getBytes(UTF_8));
        }
    }

    void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    synchronized Map<String, Object> api(String path, Map<String, String> f, String token) {
        try {
            expireOrders();
            return envelope(OK, "success", route(path, f, token));
        } catch (Fail e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    Object route(String p, Map<String, String> f, String token) {
        String tail = p.substring(p.lastIndexOf('/') + 1);
        String head = p.substring(0, p.lastIndexOf('/') + 1);
        // called logged out
        switch (p) {
            case "auth/login": return login(f);
            case "auth/register": return register(f);
            case "auth/resetPwd": return resetPassword(f);
            case "auth/logout": tokens.remove(token); return null;
            case "dic/getBaseInfo": return baseInfo(token);
            case "news": return catalog.get("news");
            case "carousel/list": return catalog.get("carousel");
            default: break;
        }
        if (head.equals("auth/sendCode/")) return sendCode(tail);
        if (head.equals("fuel/package/list/")) return list(tail.equals("1") ? "fuelPackages" : tail.equals("2") ? "fuelAmounts" : null);
        // need a user
        User u = user(token);
        switch (p) {
            case "auth/resetPwdSys": return changePassword(u, f);
            case "fuel/address/list": return sortedAddresses(u);
            case "fuel/address/add": return saveAddress(u, f, null);
            case "fuel/address/update": return saveAddress(u, f, address(u, f.get("id")));
            case "fuel/list": return sortedCards(u);
            case "fuel/binding": return bindCard(u, f);
            case "fuel/inventory/list": return inventory();
            case "fuel/get/card": return createFuelOrder(u, f);
            case "fuelLoan/add": return pay(order(u, f.get("loanNo"), false), f);
            case "callLoan/add": return createCallOrder(u, f);
            case "auth/call/phone/list": return phones(u);
            default: break;
        }
        switch (head) {
            case "fuel/address/info/": return address(u, tail);
            case "fuel/address/delete/": u.addresses.remove(address(u, tail)); defaultAddress(u); return null;
            case "fuel/tolerant/": return setDefaultCard(u, card(u, tail));
            case "fuel/delete/": u.cards.remove(card(u, tail)); defaultCard(u); return null;
            case "fuelLoan/list/": return orders(u, false, tail);
            case "fuelLoan/cancel/": return cancel(order(u, tail, false));
            case "fuelLoan/pay/": return repay(order(u, tail, false));
            case "callLoan/list/": return orders(u, true, tail);
            case "callPackage/list/": return tail.equals("1") ? catalog.get("callPlan") : list(tail.equals("2") ? "callPackages" : null);
            case "fuel/coupon/list/": return coupons(u, tail);
            case "message/list/": return messages(tail);
            case "auth/fuel/rechargePlan/": return fuelPlans(u, card(u, tail));
            case "auth/call/rechargePlan/": return callPlans(u, tail);
            case "auth/fuel/rechargeSonInfo/": return order(u, tail, false).steps;
            case "auth/call/rechargeSonInfo/": return order(u, tail, true).steps;
            default: throw new Fail(NOT_FOUND, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- accounts

    User user(String token) {
        User u = token == null ? null : users.get(tokens.get(token));
        if (u == null) throw new Fail(LOGGED_OUT, "登录已失效，请重新登录");
        return u;
    }

    Object sendCode(String phone) {
        if (!isMobile(phone)) throw new Fail(BAD, "请输入正确的手机号码");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        sms.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return null;
    }

    void useCode(String phone, String code) {
        if (code == null || code.isEmpty()) throw new Fail(BAD, "请输入验证码");
        if (!code.equals(codes.get(phone))) throw new Fail(BAD, "验证码错误");
        codes.remove(phone);
    }

    static void checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) throw new Fail(BAD, "密码长度为6-20位");
    }

    Object register(Map<String, String> f) {
        String phone = f.get("phone");
        if (!isMobile(phone)) throw new Fail(BAD, "请输入正确的手机号码");
        if (users.containsKey(phone)) throw new Fail(BAD, "该手机号已注册");
        checkPassword(f.get("password"));
        useCode(phone, f.get("code"));
        User u = new User();
        u.phone = phone;
        u.password = f.get("password");
        u.inviteCode = Long.toString(100000000L + random.nextInt(900000000), 36).toUpperCase();
        for (JsonElement e : catalog.getAsJsonArray("coupons")) {
            Coupon c = gson.fromJson(e, Coupon.class);
            int days = e.getAsJsonObject().get("days").getAsInt();
            LocalDateTime now = LocalDateTime.now();
            c.id = id();
            c.status = 1;
            c.minTotal = Integer.parseInt(c.couponPrice.split(",")[0]);
            c.end = now.plusDays(days);
            String end = c.end.toLocalDate().toString();
            c.couponTime = c.dateType == 2 ? now.toLocalDate() + "," + end : end;
            u.coupons.add(c);
        }
        users.put(phone, u);
        return null;
    }

    Object login(Map<String, String> f) {
        User u = users.get(f.get("phone"));
        if (u == null) throw new Fail(BAD, "该手机号未注册");
        if (!u.password.equals(f.get("password"))) throw new Fail(BAD, "密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.phone);
        return token;
    }

    Object resetPassword(Map<String, String> f) {
        User u = users.get(f.get("phone"));
        if (u == null) throw new Fail(BAD, "该手机号未注册");
        checkPassword(f.get("password"));
        useCode(u.phone, f.get("code"));
        return setPassword(u, f.get("password"));
    }

    Object changePassword(User u, Map<String, String> f) {
        if (!u.phone.equals(f.get("phone"))) throw new Fail(BAD, "手机号与当前账号不符");
        checkPassword(f.get("password"));
        return setPassword(u, f.get("password"));
    }

    Object setPassword(User u, String password) {
        u.password = password;
        tokens.values().removeIf(u.phone::equals);
        return null;
    }

    Object baseInfo(String token) {
        JsonObject info = catalog.getAsJsonObject("baseInfo").deepCopy();
        User u = token == null ? null : users.get(tokens.get(token));
        info.addProperty("inviteCode", u == null ? "" : u.inviteCode);
        return info;
    }

    // ---------------------------------------------------------------- addresses and cards

    Address address(User u, String id) {
        for (Address a : u.addresses) if (a.id.equals(id)) return a;
        throw new Fail(BAD, "地址不存在");
    }

    List<Address> sortedAddresses(User u) {
        List<Address> list = new ArrayList<>(u.addresses);
        list.sort((a, b) -> b.isDefault - a.isDefault);
        return list;
    }

    Object saveAddress(User u, Map<String, String> f, Address a) {
        if (isEmpty(f.get("name"))) throw new Fail(BAD, "请输入收货人姓名");
        if (!isMobile(f.get("phone"))) throw new Fail(BAD, "请输入正确的手机号码");
        if (isEmpty(f.get("address"))) throw new Fail(BAD, "请输入详细地址");
        if (a == null) {
            a = new Address();
            a.id = id();
            u.addresses.add(a);
        }
        a.name = f.get("name");
        a.phone = f.get("phone");
        a.address = f.get("address");
        a.isDefault = "1".equals(f.get("isDefault")) ? 1 : 0;
        if (a.isDefault == 1) for (Address other : u.addresses) if (other != a) other.isDefault = 0;
        defaultAddress(u);
        return null;
    }

    static void defaultAddress(User u) {
        if (!u.addresses.isEmpty() && u.addresses.stream().noneMatch(a -> a.isDefault == 1)) u.addresses.get(0).isDefault = 1;
    }

    /** A card of this user by its number or its id. */
    Card card(User u, String key) {
        for (Card c : u.cards) if (c.cardNumber.equals(key) || c.id.equals(key)) return c;
        throw new Fail(BAD, "油卡不存在");
    }

    List<Card> sortedCards(User u) {
        List<Card> list = new ArrayList<>(u.cards);
        list.sort((a, b) -> b.tolerant - a.tolerant);
        return list;
    }

    Object bindCard(User u, Map<String, String> f) {
        String number = f.get("cardNumber"), idNumber = f.get("cardId");
        int type = number(f.get("cardType"));
        if (isEmpty(number)) throw new Fail(BAD, "请输入您的加油卡号");
        if (isEmpty(f.get("realName"))) throw new Fail(BAD, "请输入持卡人姓名");
        if (isEmpty(idNumber)) throw new Fail(BAD, "请输入持卡人身份证号");
        if (isEmpty(f.get("realPhone"))) throw new Fail(BAD, "请输入持卡人手机号");
        if (type != 1 && type != 2) throw new Fail(BAD, "请选择油卡类型");
        if (!number.matches(type == 1 ? "\\d{16}" : "\\d{19}")) throw new Fail(BAD, "加油卡号格式不正确");
        if (!idNumber.matches("\\d{17}[\\dXx]")) throw new Fail(BAD, "身份证号格式不正确");
        if (!isMobile(f.get("realPhone"))) throw new Fail(BAD, "持卡人手机号格式不正确");
        for (User other : users.values()) for (Card c : other.cards) if (c.cardNumber.equals(number)) throw new Fail(BAD, "该油卡已被绑定");
        Card c = addCard(u, number, type);
        c.cardId = idNumber;
        c.realName = f.get("realName");
        c.realPhone = f.get("realPhone");
        return null;
    }

    Card addCard(User u, String number, int type) {
        Card c = new Card();
        c.id = id();
        c.cardNumber = number;
        c.cardType = type;
        u.cards.add(c);
        defaultCard(u);
        return c;
    }

    Object setDefaultCard(User u, Card card) {
        for (Card c : u.cards) c.tolerant = c == card ? 1 : 0;
        return null;
    }

    static void defaultCard(User u) {
        if (!u.cards.isEmpty() && u.cards.stream().noneMatch(c -> c.tolerant == 1)) u.cards.get(0).tolerant = 1;
    }

    /** A paid card application gets a new card, bound to the user. */
    void issueCard(Order o) {
        StringBuilder number = new StringBuilder(o.cardType == 1 ? "90" : "100011");
        while (number.length() < (o.cardType == 1 ? 16 : 19)) number.append(random.nextInt(10));
        Card c = addCard(users.get(o.owner), number.toString(), o.cardType);
        o.cardNum = c.cardNumber;
        o.fuelId = c.id;
    }

    Object inventory() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("freight", freight());
        m.put("oil", oilStock);
        m.put("petrifaction", petrifactionStock);
        return m;
    }

    BigDecimal freight() {
        return catalog.getAsJsonObject("inventory").get("freight").getAsBigDecimal();
    }

    // ---------------------------------------------------------------- orders

    JsonObject item(String list, String id) {
        for (JsonElement e : catalog.getAsJsonArray(list)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    Order newOrder(User u, boolean call) {
        Order o = new Order();
        o.id = id();
        o.call = call;
        o.owner = u.phone;
        o.created = System.currentTimeMillis();
        LocalDateTime now = LocalDateTime.now();
        o.createTime = now.format(TIME);
        o.payType = 1;   // the payment screen's preselected Alipay, until fuelLoan/add or callLoan/add records the chosen one
        o.loanNo = (call ? "C" : "F") + now.format(NO_TIME) + String.format("%04d", Integer.parseInt(o.id));
        return o;
    }

    /** fuel/get/card: a direct top-up or a package for a bound card, or (with addressId) a package with a new card. */
    Object createFuelOrder(User u, Map<String, String> f) {
        Order o = newOrder(u, false);
        JsonObject pkg = item("fuelPackages", f.get("fuelPackageId"));
        JsonObject amount = item("fuelAmounts", f.get("fuelPackageId"));
        o.newCard = !isEmpty(f.get("addressId"));
        if (o.newCard) {
            address(u, f.get("addressId"));
            o.cardType = number(f.get("type"));
            if (o.cardType != 1 && o.cardType != 2) throw new Fail(BAD, "请选择油卡类型");
            if ((o.cardType == 1 ? oilStock : petrifactionStock) <= 0) throw new Fail(BAD, "油卡已领完");
            if (pkg == null) throw new Fail(BAD, "请选择加油套餐");
        } else {
            if (isEmpty(f.get("cardNumber"))) throw new Fail(BAD, "请添加油卡");
            Card c = card(u, f.get("cardNumber"));
            o.cardNum = c.cardNumber;
            o.cardType = c.cardType;
            o.fuelId = c.id;
        }
        BigDecimal total, real;
        int months = 1;
        if (pkg != null) {
            int monthly = number(f.get("fuelAccount"));
            if (monthly <= 0) throw new Fail(BAD, "请选择每月充值金额");
            months = pkg.get("montyTotal").getAsInt();
            o.isPackage = 1;
            o.monthly = new BigDecimal(monthly);
            o.montyTotal = String.valueOf(months);
            o.offer = pkg.get("offer").getAsString();
            total = o.monthly.multiply(new BigDecimal(months));
            real = total.multiply(new BigDecimal(o.offer));
        } else if (amount != null) {
            String[] offer = amount.get("offer").getAsString().split(",");
            o.offer = amount.get("offer").getAsString();
            total = new BigDecimal(offer[0]);
            real = total.subtract(new BigDecimal(offer[1]));
        } else {
            throw new Fail(BAD, "请选择充值金额");
        }
        Coupon coupon = coupon(u, f.get("couponId"), total, months);
        if (coupon != null) real = real.subtract(new BigDecimal(coupon.couponPrice.split(",")[1]));
        real = real.setScale(2, RoundingMode.DOWN);
        if (o.newCard) {
            total = total.add(freight());
            real = real.add(freight());
            if (o.cardType == 1) oilStock--; else petrifactionStock--;
        }
        if (coupon != null) {
            coupon.status = 2;
            o.couponId = coupon.id;
        }
        o.money = total.setScale(2, RoundingMode.DOWN);
        o.loanRealMoney = real;
        orders.add(o);
        return o;
    }

    Coupon coupon(User u, String id, BigDecimal total, int months) {
        if (isEmpty(id)) return null;
        for (Coupon c : u.coupons) {
            if (!c.id.equals(id)) continue;
            if (couponStatus(c) != 1) throw new Fail(BAD, "优惠券不可用");
            if (total.compareTo(new BigDecimal(c.couponPrice.split(",")[0])) < 0 || months < c.duration) throw new Fail(BAD, "优惠券使用条件不足");
            return c;
        }
        throw new Fail(BAD, "优惠券不存在");
    }

    static int couponStatus(Coupon c) {
        if (c.status == 1 && LocalDateTime.now().isAfter(c.end)) c.status = 4;
        return c.status;
    }

    /** callLoan/add: a phone order (package of moneyId x montyId, or direct callPackageId), created and sent to payment at once. */
    Object createCallOrder(User u, Map<String, String> f) {
        Order o = newOrder(u, true);
        o.phone = f.get("phone");
        if (!isMobile(o.phone)) throw new Fail(BAD, "请输入正确的手机号码");
        if ("1".equals(f.get("type"))) {
            JsonObject money = null, monty = null;
            JsonObject plan = catalog.getAsJsonObject("callPlan");
            for (JsonElement e : plan.getAsJsonArray("moneys")) if (e.getAsJsonObject().get("id").getAsString().equals(f.get("moneyId"))) money = e.getAsJsonObject();
            for (JsonElement e : plan.getAsJsonArray("montys")) if (e.getAsJsonObject().get("id").getAsString().equals(f.get("montyId"))) monty = e.getAsJsonObject();
            if (money == null) throw new Fail(BAD, "请选择每月充值金额");
            if (monty == null) throw new Fail(BAD, "请选择优惠套餐");
            String[] scheme = monty.get("dicVal").getAsString().split(",");
            o.isPackage = 1;
            o.monthly = money.get("dicVal").getAsBigDecimal();
            o.montyTotal = scheme[0];
            o.offer = scheme[1];
            o.money = o.monthly.multiply(new BigDecimal(scheme[0]));
            o.loanRealMoney = o.money.multiply(new BigDecimal(scheme[1])).setScale(2, RoundingMode.DOWN);
        } else if ("2".equals(f.get("type"))) {
            JsonObject amount = item("callPackages", f.get("callPackageId"));
            if (amount == null) throw new Fail(BAD, "请选择充值金额");
            o.offer = amount.get("offer").getAsString();
            String[] offer = o.offer.split(",");
            o.money = new BigDecimal(offer[0]);
            o.loanRealMoney = o.money.subtract(new BigDecimal(offer[1])).setScale(2, RoundingMode.DOWN);
        } else {
            throw new Fail(BAD, "请选择充值类型");
        }
        o.money = o.money.setScale(2, RoundingMode.DOWN);
        Object payload = pay(o, f);
        orders.add(o);
        return payload;
    }

    /** An order of this user by id or loanNo. */
    Order order(User u, String key, boolean call) {
        for (Order o : orders) if (o.owner.equals(u.phone) && o.call == call && (o.id.equals(key) || o.loanNo.equals(key))) return o;
        throw new Fail(BAD, "订单不存在");
    }

    List<Order> orders(User u, boolean call, String type) {
        int status = number(type);
        if (status < 0 || status > 4) throw new Fail(BAD, "参数错误");
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (o.owner.equals(u.phone) && o.call == call && (status == 4 || o.status == status)) list.add(0, o);
        return list;
    }

    /** Unpaid orders close when the 10-minute payment window has passed. */
    void expireOrders() {
        for (Order o : orders) if (o.status == 0 && System.currentTimeMillis() - o.created > PAY_WINDOW) close(o);
    }

    void close(Order o) {
        o.status = 2;
        for (Coupon c : users.get(o.owner).coupons) if (c.id.equals(o.couponId)) c.status = 1;
        if (o.newCard) {
            if (o.cardType == 1) oilStock++; else petrifactionStock++;
        }
    }

    Object cancel(Order o) {
        if (o.status != 0) throw new Fail(BAD, "该订单不能取消");
        close(o);
        return null;
    }

    /** fuelLoan/add and callLoan/add: checks the amount and returns the pay SDK's parameters; payment itself is a test's markPaid. */
    Object pay(Order o, Map<String, String> f) {
        if (o.status != 0) throw new Fail(BAD, o.status == 2 ? "订单已关闭" : "订单已支付");
        BigDecimal amount = decimal(f.get("loanRealMoney"));
        if (amount == null || amount.compareTo(o.loanRealMoney) != 0) throw new Fail(BAD, "支付金额有误");
        return payload(o, number(f.get("payType")));
    }

    Object repay(Order o) {
        if (o.status != 0) throw new Fail(BAD, o.status == 2 ? "订单已关闭" : "订单已支付");
        return payload(o, o.payType);
    }

    Object payload(Order o, int payType) {
        JsonObject pay = catalog.getAsJsonObject("pay");
        String key = pay.get("signKey").getAsString();
        Map<String, String> p = new TreeMap<>();
        if (payType == 1) {
            Map<String, String> biz = new LinkedHashMap<>();
            biz.put("out_trade_no", o.loanNo);
            biz.put("total_amount", o.loanRealMoney.toPlainString());
            biz.put("subject", o.call ? "话费充值" : "油卡充值");
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            p.put("app_id", pay.get("alipayAppId").getAsString());
            p.put("biz_content", gson.toJson(biz));
            p.put("charset", "utf-8");
            p.put("format", "JSON");
            p.put("method", "alipay.trade.app.pay");
            p.put("sign_type", "RSA2");
            p.put("timestamp", LocalDateTime.now().format(TIME));
            p.put("version", "1.0");
            // The sign here is a Base64 SHA-256 digest of the sorted, unencoded parameter string
            // with the key appended. Alipay's RSA2 sign_type instead means an SHA256withRSA
            // signature made with the merchant's RSA private key, which Alipay checks against the
            // public key registered for the app.
            String sign = Base64.getEncoder().encodeToString(digest("SHA-256", join(p, false) + key));
            p.put("sign", sign);
            o.payType = 1;
            return join(p, true);
        } else if (payType == 2) {
            p.put("appid", pay.get("wechatAppId").getAsString());
            p.put("noncestr", hex(digest("MD5", UUID.randomUUID().toString())));
            p.put("package", "Sign=WXPay");
            p.put("partnerid", pay.get("wechatPartnerId").getAsString());
            // This prepay id is built locally from the current time and an MD5 hash of the loan
            // number. WeChat Pay issues a prepayid only in answer to its unified order call.
            p.put("prepayid", "wx" + LocalDateTime.now().format(NO_TIME) + hex(digest("MD5", o.loanNo)).substring(0, 16));
            p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.put("sign", hex(digest("MD5", join(p, false) + "&key=" + key)).toUpperCase());
            o.payType = 2;
            return p;
        }
        throw new Fail(BAD, "暂不支持该支付方式");
    }

    // ---------------------------------------------------------------- coupons, plans, messages

    List<Coupon> coupons(User u, String type) {
        int status = number(type);
        if (status != 1 && status != 2 && status != 4) throw new Fail(BAD, "参数错误");
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : u.coupons) if (couponStatus(c) == status) list.add(c);
        return list;
    }

    Object fuelPlans(User u, Card card) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (o.owner.equals(u.phone) && !o.call && card.id.equals(o.fuelId)) list.add(o);
        return plans(list, card.cardNumber);
    }

    Object callPlans(User u, String phone) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (o.owner.equals(u.phone) && o.call && phone.equals(o.phone)) list.add(o);
        return plans(list, phone);
    }

    /** RechargePlanStatisticsBean over the paid package orders given. */
    Object plans(List<Order> list, String account) {
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO, done = BigDecimal.ZERO;
        for (Order o : list) {
            if (o.isPackage != 1 || (o.status != 1 && o.status != 3)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("createTime", o.paidAt.toLocalDate().toString());
            row.put("endTime", o.paidAt.plusMonths(o.steps.size() - 1).toLocalDate().toString());
            row.put("fuelLoanId", o.id);
            row.put("money", plain(o.monthly));
            row.put("montyTotal", o.montyTotal);
            row.put("status", o.status == 3 ? 1 : 0);
            rows.add(0, row);
            for (Step s : o.steps) {
                total = total.add(new BigDecimal(s.money));
                if (s.status == 2) done = done.add(new BigDecimal(s.money));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payAccount", account);
        m.put("rechargeDetailVOList", rows);
        m.put("rechargeSum", plain(done));
        m.put("total", plain(total));
        m.put("unrechargeSum", plain(total.subtract(done)));
        return m;
    }

    /** The phones this user has paid phone orders for. */
    Object phones(User u) {
        Set<String> phones = new LinkedHashSet<>();
        for (Order o : orders) if (o.owner.equals(u.phone) && o.call && (o.status == 1 || o.status == 3)) phones.add(o.phone);
        return new ArrayList<>(phones);
    }

    Object messages(String type) {
        JsonElement list = catalog.getAsJsonObject("messages").get(type);
        if (list == null) throw new Fail(BAD, "参数错误");
        return list;
    }

    Object list(String name) {
        if (name == null) throw new Fail(BAD, "参数错误");
        return catalog.get(name);
    }

    // ---------------------------------------------------------------- web pages and images

    void page(HttpExchange ex, String path, String token) throws IOException {
        JsonObject page = catalog.getAsJsonObject("pages").getAsJsonObject(path);
        String title = page == null ? "页面不存在" : page.get("title").getAsString();
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(title)
                .append("</title></head><body><h1>").append(title).append("</h1>");
        if (page != null) html.append("<p>").append(page.get("body").getAsString()).append("</p>");
        User u;
        synchronized (this) {
            u = token == null ? null : users.get(tokens.get(token));
        }
        if (u != null) html.append("<p>当前账号：").append(u.phone).append("，邀请码：").append(u.inviteCode).append("</p>");
        send(ex, page == null ? 404 : 200, "text/html;charset=UTF-8", html.append("</body></html>").toString().getBytes(UTF_8));
    }

    /** A plain solid placeholder for the catalogue's image URLs, its colour taken from the path. */
    static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(360, 180, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.fillRect(0, 0, 360, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject loadCatalog() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/catalog.json");
        try (Reader r = in != null ? new InputStreamReader(in, UTF_8) : Files.newBufferedReader(Paths.get("stubs/server/backend/catalog.json"), UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return m;
    }

    static String join(Map<String, String> p, boolean encode) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(encode ? URLEncoder.encode(e.getValue(), UTF_8) : e.getValue());
        }
        return sb.toString();
    }

    static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    String id() {
        return String.valueOf(nextId++);
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean isMobile(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /** An amount as the app sends it, e.g. "94.54" or "94.54元". */
    static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s.replace("元", "").replace("¥", "").trim());
        } catch (Exception e) {
            return null;
        }
    }

    static String plain(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }
}
