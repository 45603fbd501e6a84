// Stand-in for the app's PHP backend (Constant.baseurl + "api.php?<action>"), which is not available
// here. It answers every action of RetrofitService in the JSON shapes the app's models read, keeping
// its state in memory, seeded from a plain JSON data file (stubs/backend/data.json by default).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    /** Seed data used by main() when no path is given (relative to the repository root). */
    public static final Path DEFAULT_DATA = Paths.get("stubs", "backend", "data.json");
    /** A hotel is "along the route" when it lies within this many km of the from-to segment. */
    public static final double ROUTE_KM = 25;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] ORDER_FIELDS = {"u_id", "h_id", "o_amount", "o_dis_amount", "o_txtfinalamount",
            "payment_type", "o_date", "o_time", "cpn_id", "cpn_price", "gst_tax", "payment_id",
            "product_instruction", "truck_type", "truck_no", "logistics_name", "logistics_no"};
    private static final String[][] ORDER_DEFAULTS = {{"o_status", "1"}, {"o_type", "1"}, {"cancel_reason", ""},
            {"rate", "0"}, {"remark_comment", ""}, {"food_and_hygiene", "0"}, {"hotel_safety", "0"},
            {"cleanliness", "0"}, {"other_service", "0"}, {"free_break_fast_status", "0"}};

    private final HttpServer http;
    private final Path dataDir;
    private final JsonObject settings;
    private final JsonArray banners, amenities;
    private final List<JsonObject> hotels = new ArrayList<>(), users = new ArrayList<>(),
            orders = new ArrayList<>(), notifications = new ArrayList<>();
    private final Set<String> wishlist = new HashSet<>(); // "userId:hotelId"
    private final Map<String, String> pendingCodes = new HashMap<>(), sentCodes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new Random();
    private int uploads;
    private Set<String> failing = Set.of();
    private int failStatus;

    private BackendServer(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        dataDir = dataFile.toAbsolutePath().getParent();
        settings = data.getAsJsonObject("settings");
        banners = data.getAsJsonArray("banners");
        amenities = data.getAsJsonArray("amenities");
        for (JsonElement e : data.getAsJsonArray("hotels")) hotels.add(e.getAsJsonObject());
        if (data.has("users")) for (JsonElement e : data.getAsJsonArray("users")) users.add(e.getAsJsonObject());
        if (data.has("orders")) for (JsonElement e : data.getAsJsonArray("orders")) orders.add(withOrderDefaults(e.getAsJsonObject()));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free port), seeded from dataFile. */
    public static BackendServer start(int port, Path dataFile) {
        try {
            BackendServer server = new BackendServer(port, dataFile);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last one-time code sent to this phone, or null. */
    public synchronized String otpFor(String phone) {
        return sentCodes.get(phone);
    }

    /** Changes one settings field in memory (tests: e.g. a newer app_version). */
    public synchronized void setSetting(String key, String value) {
        settings.addProperty(key, value);
    }

    /**
     * Answers these actions with this error status, as a broken PHP script does, or with status 0 drops
     * the connection unanswered, as a lost network does (tests). No actions: all work again.
     */
    public synchronized void failActions(int status, String... actions) {
        failStatus = status;
        failing = Set.of(actions);
    }

    /** Arguments: [port (default 8080)] [data file (default stubs/backend/data.json)]. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA;
        BackendServer server = start(port, data);
        System.out.println("NearByYou backend stand-in at " + server.baseUrl() + " (data: " + data.toAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                String name = path.substring("/images/".length());
                byte[] img = images.get(name);
                Path file = dataDir.resolve("images").resolve(name).normalize();
                if (img == null && file.startsWith(dataDir) && Files.isRegularFile(file)) img = Files.readAllBytes(file);
                if (img == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                else send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", img);
            } else if (path.endsWith("/api.php")) {
                String action = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery().split("&")[0];
                Map<String, String> p = new HashMap<>();
                Map<String, byte[]> files = new HashMap<>();
                parseBody(ex, p, files);
                if (!failing.contains(action)) send(ex, 200, "application/json; charset=utf-8", GSON.toJson(dispatch(action, p, files)).getBytes(UTF_8));
                else if (failStatus > 0) send(ex, failStatus, "text/plain", "error".getBytes(UTF_8));
                else ex.close();
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads a form-urlencoded or multipart/form-data body into text fields and file parts. */
    private static void parseBody(HttpExchange ex, Map<String, String> p, Map<String, byte[]> files) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher m = name.matcher(head);
                if (!m.find()) continue;
                byte[] bytes = content.getBytes(ISO_8859_1);
                if (head.contains("filename=")) files.put(m.group(1), bytes);
                else p.put(m.group(1), new String(bytes, UTF_8));
            }
        } else {
            for (String kv : new String(body, UTF_8).split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }
    }

    // ---------------------------------------------------------------- actions

    private JsonObject dispatch(String action, Map<String, String> p, Map<String, byte[]> files) {
        switch (action) {
            case "settings": return list(settings);
            case "get_banner": {
                JsonArray out = new JsonArray();
                for (JsonElement e : banners) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    b.addProperty("b_image", url(str(b, "b_image")));
                    out.add(b);
                }
                return list(out);
            }
            case "get_all_amenities": {
                JsonArray out = new JsonArray();
                for (JsonElement e : amenities) {
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    a.addProperty("imageurl", url(str(a, "imageurl")));
                    out.add(a);
                }
                return list(out);
            }
            case "user_mobile_register": return mobileRegister(p);
            case "user_verify_otp": return verifyOtp(p);
            case "user_profile": {
                JsonObject u = user(p.get("user_id"));
                return u == null ? fail("User not found") : list(userJson(u, "1", "User profile"));
            }
            case "user_profile_register_update": return profileUpdate(p, files);
            case "user_logout": {
                JsonObject u = user(p.get("user_id"));
                if (u == null) return fail("User not found");
                u.addProperty("token", "");
                return list(status("1", "Logout successfully"));
            }
            case "get_all_hotels": return routeHotels(p, false);
            case "filter_hotels": return routeHotels(p, true);
            case "search_hotel_by_location_and_name": return search(p);
            case "get_single_hotel_details": {
                JsonObject h = hotel(p.get("h_id"));
                if (h == null) return emptyFail("Hotel not found");
                String date = p.getOrDefault("slot_date", "");
                return list(hotelJson(h, p.get("user_id"), date.isEmpty() ? today() : date, null));
            }
            case "get_hotel_gallery": {
                JsonObject h = hotel(p.get("h_id"));
                JsonObject g = h == null ? status("0", "Hotel not found") : status("1", "Hotel gallery");
                g.addProperty("h_id", p.get("h_id"));
                g.add("h_gallery", h == null ? new JsonArray() : gallery(h));
                return list(g);
            }
            case "add_to_wishlist": {
                JsonObject u = user(p.get("user_id")), h = hotel(p.get("hotel_id"));
                if (u == null || h == null) return fail(u == null ? "User not found" : "Hotel not found");
                String key = str(u, "user_id") + ":" + str(h, "h_id");
                if (wishlist.remove(key)) return list(status("1", "Removed from wishlist"));
                wishlist.add(key);
                return list(status("1", "Added to wishlist"));
            }
            case "user_hotel_wishlist": {
                JsonArray out = new JsonArray();
                for (JsonObject h : hotels)
                    if (wishlist.contains(p.get("user_id") + ":" + str(h, "h_id"))) out.add(hotelJson(h, p.get("user_id"), today(), null));
                return list(out);
            }
            case "add_booking": return addBooking(p);
            case "get_ongoing_order_details": return userOrders(p.get("u_id"), o -> str(o, "o_date").compareTo(today()) >= 0);
            case "get_completed_order_details": return userOrders(p.get("u_id"), o -> str(o, "o_date").compareTo(today()) < 0);
            case "get_single_order_details": {
                JsonObject o = order(p.get("o_id"));
                return o == null ? emptyFail("Order not found") : list(orderJson(o, "1", "Order details"));
            }
            case "add_order_rating": return addRating(p);
            case "update_order_break_fast_status": {
                JsonObject o = order(p.get("o_id"));
                if (o == null) return fail("Order not found");
                o.addProperty("free_break_fast_status", p.getOrDefault("break_fast_status", "1"));
                return list(orderJson(o, "1", "Breakfast status updated"));
            }
            case "get_notification": {
                JsonArray out = new JsonArray();
                for (int i = notifications.size() - 1; i >= 0; i--)
                    if (str(notifications.get(i), "user_id").equals(p.get("user_id"))) out.add(notifications.get(i));
                JsonObject res = list(out);
                res.addProperty("total_count", String.valueOf(out.size()));
                return res;
            }
            default: return fail("Unknown action: " + action);
        }
    }

    private JsonObject mobileRegister(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "").trim();
        if (!phone.matches("\\d{10}")) return fail("Please enter a valid mobile number");
        JsonObject u = users.stream().filter(x -> phone.equals(str(x, "phone"))).findFirst().orElse(null);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("user_id", String.valueOf(nextId(users, "user_id")));
            u.addProperty("phone", phone);
            for (String k : new String[]{"user_name", "email", "imageurl", "password"}) u.addProperty(k, "");
            u.addProperty("status", "1");
            users.add(u);
        }
        u.addProperty("token", p.getOrDefault("token", ""));
        String code = String.format("%04d", random.nextInt(10000));
        pendingCodes.put(phone, code);
        sentCodes.put(phone, code);
        System.out.println("OTP for " + phone + ": " + code);
        return list(status("1", "OTP sent to " + phone));
    }

    private JsonObject verifyOtp(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "").trim();
        String code = pendingCodes.get(phone);
        if (code == null || !code.equals(p.getOrDefault("confirm_code", "").trim())) return fail("Invalid OTP");
        pendingCodes.remove(phone);
        JsonObject u = users.stream().filter(x -> phone.equals(str(x, "phone"))).findFirst().orElse(null);
        JsonObject out = userJson(u, "1", "OTP verified successfully");
        out.addProperty("confirm_code", code);
        return list(out);
    }

    /** Plain form (imageurl kept unless it is a URL) or multipart with the file part "imageurl". */
    private JsonObject profileUpdate(Map<String, String> p, Map<String, byte[]> files) {
        JsonObject u = user(p.get("user_id"));
        if (u == null) return fail("User not found");
        if (p.containsKey("user_name")) u.addProperty("user_name", p.get("user_name").trim());
        if (p.containsKey("email")) u.addProperty("email", p.get("email").trim());
        byte[] img = files.get("imageurl");
        if (img != null && img.length > 0) {
            String name = "user_" + str(u, "user_id") + "_" + (++uploads) + ".jpg";
            images.put(name, img);
            u.addProperty("imageurl", url(name));
        } else if (p.getOrDefault("imageurl", "").contains("://")) {
            u.addProperty("imageurl", p.get("imageurl"));
        }
        return list(userJson(u, "1", "Profile updated successfully"));
    }

    private JsonObject routeHotels(Map<String, String> p, boolean filtered) {
        double[] from = point(p.get("from_lattitude"), p.get("from_longitude"));
        double[] to = point(p.get("to_lattitude"), p.get("to_longitude"));
        if (to == null) to = from;
        Set<String> wanted = new HashSet<>();
        for (String a : p.getOrDefault("h_amenities", "").split(",")) if (!a.trim().isEmpty()) wanted.add(a.trim().toLowerCase(Locale.ROOT));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : hotels) {
            double[] at = point(str(h, "h_lat"), str(h, "h_long"));
            if (from != null) {
                // Local flat projection in km around "from": x east, y north.
                double[] d = xy(from, to), q = xy(from, at);
                double len2 = d[0] * d[0] + d[1] * d[1];
                double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, (q[0] * d[0] + q[1] * d[1]) / len2));
                if (Math.hypot(q[0] - t * d[0], q[1] - t * d[1]) > ROUTE_KM) continue;
                // Side: left of the from->to direction is the carriageway heading "to" ("0", India
                // drives on the left), right is the one heading back to "from" ("1").
                boolean left = d[0] * q[1] - d[1] * q[0] >= 0;
                if (filtered && "1".equals(p.get("location")) && left && len2 > 0) continue;
                if (filtered && "0".equals(p.get("location")) && !left && len2 > 0) continue;
            }
            if (filtered && "1".equals(p.get("free_break_fast")) && !"1".equals(str(h, "free_break_fast"))) continue;
            if (filtered) {
                Set<String> has = new HashSet<>();
                for (JsonElement a : h.getAsJsonArray("h_amenities")) has.add(a.getAsString().toLowerCase(Locale.ROOT));
                if (!has.containsAll(wanted)) continue;
            }
            out.add(hotelJson(h, p.get("user_id"), today(), from));
        }
        out.sort(Comparator.comparingDouble(h -> Double.parseDouble(str(h, "h_distance"))));
        return list(out);
    }

    private JsonObject search(Map<String, String> p) {
        String q = p.getOrDefault("search_value", "").trim().toLowerCase(Locale.ROOT);
        double[] at = point(p.get("lattitude_to"), p.get("longitude_to"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : hotels) {
            String text = (str(h, "h_name") + " " + str(h, "h_address") + " " + str(h, "h_road") + " " + str(h, "h_city")).toLowerCase(Locale.ROOT);
            if (text.contains(q)) out.add(hotelJson(h, p.get("user_id"), today(), at));
        }
        if (at != null) out.sort(Comparator.comparingDouble(h -> Double.parseDouble(str(h, "h_distance"))));
        return list(out);
    }

    private JsonObject addBooking(Map<String, String> p) {
        JsonObject u = user(p.get("u_id")), h = hotel(p.get("h_id"));
        if (u == null || h == null) return fail(u == null ? "User not found" : "Hotel not found");
        String date = p.getOrDefault("o_date", "");
        if (booked(str(h, "h_id"), date) >= Integer.parseInt(str(h, "total_slot")))
            return fail("Slot is not available for selected date");
        JsonObject o = new JsonObject();
        o.addProperty("o_id", String.valueOf(nextId(orders, "o_id")));
        for (String k : ORDER_FIELDS) o.addProperty(k, p.getOrDefault(k, ""));
        orders.add(withOrderDefaults(o));
        JsonObject n = new JsonObject();
        n.addProperty("id", String.valueOf(nextId(notifications, "id")));
        n.addProperty("order_id", str(o, "o_id"));
        n.addProperty("type", "1");
        n.addProperty("dateandtime", str(o, "o_cdate"));
        n.addProperty("title", "Booking confirmed");
        n.addProperty("msg", "Your slot at " + str(h, "h_name") + " on " + date + " " + str(o, "o_time") + " is booked (order #" + str(o, "o_id") + ").");
        n.addProperty("user_id", str(u, "user_id"));
        n.addProperty("status", "1");
        notifications.add(n);
        return list(orderJson(o, "1", "Booking confirmed successfully"));
    }

    private JsonObject addRating(Map<String, String> p) {
        JsonObject o = order(p.get("o_id"));
        if (o == null) return fail("Order not found");
        String[] keys = {"food_and_hygiene", "hotel_safety", "cleanliness", "other_service"};
        double sum = 0;
        for (String k : keys) {
            o.addProperty(k, p.getOrDefault(k, "0"));
            sum += num(p.get(k));
        }
        o.addProperty("rate", sum > 0 ? String.valueOf(sum / 4) : p.getOrDefault("rate", "0"));
        o.addProperty("remark_comment", p.getOrDefault("remark_comment", ""));
        return list(status("1", "Rating added successfully"));
    }

    private JsonObject userOrders(String userId, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) if (str(o, "u_id").equals(userId) && keep.test(o)) out.add(orderJson(o, "1", ""));
        out.sort(Comparator.comparingInt((JsonObject o) -> Integer.parseInt(str(o, "o_id"))).reversed());
        return list(out);
    }

    // ---------------------------------------------------------------- JSON shapes

    private JsonObject hotelJson(JsonObject h, String userId, String date, double[] from) {
        JsonObject o = h.deepCopy();
        String id = str(h, "h_id");
        o.addProperty("h_banner", url(str(h, "h_banner")));
        o.add("h_gallery", gallery(h));
        JsonArray am = new JsonArray();
        for (JsonElement name : h.getAsJsonArray("h_amenities")) {
            for (JsonElement e : amenities) {
                JsonObject a = e.getAsJsonObject();
                if (!str(a, "amenitie_name").equalsIgnoreCase(name.getAsString())) continue;
                JsonObject x = new JsonObject();
                x.addProperty("amenitie_name", str(a, "amenitie_name"));
                x.addProperty("amenitie_image", url(str(a, "imageurl")));
                x.addProperty("amenitie_status", str(a, "amenitie_status"));
                am.add(x);
            }
        }
        o.add("h_amenities", am);
        o.addProperty("h_status", "1");
        double[] at = point(str(h, "h_lat"), str(h, "h_long"));
        o.addProperty("h_distance", from == null || at == null ? "0" : String.format(Locale.US, "%.1f", haversine(from, at)));
        o.addProperty("total_book_slot", String.valueOf(booked(id, date)));
        List<JsonObject> rated = new ArrayList<>();
        for (JsonObject x : orders) if (str(x, "h_id").equals(id) && num(str(x, "rate")) > 0) rated.add(x);
        o.addProperty("total_rate", avg(rated, "rate"));
        o.addProperty("food_rating", avg(rated, "food_and_hygiene"));
        o.addProperty("safety_rating", avg(rated, "hotel_safety"));
        o.addProperty("cleanliness_rating", avg(rated, "cleanliness"));
        o.addProperty("service_rating", avg(rated, "other_service"));
        o.addProperty("remarkcommentcount", String.valueOf(rated.size()));
        JsonArray reviews = new JsonArray();
        for (JsonObject x : rated) {
            JsonObject u = user(str(x, "u_id")), r = new JsonObject();
            r.addProperty("name", u == null ? "" : str(u, "user_name"));
            r.addProperty("imageurl", u == null ? "" : str(u, "imageurl"));
            r.addProperty("rate", str(x, "rate"));
            r.addProperty("remark_comment", str(x, "remark_comment"));
            reviews.add(r);
        }
        o.add("all_reviews", reviews);
        o.addProperty("wishlist_user", wishlist.contains(userId + ":" + id) ? 1 : 0);
        return o;
    }

    private JsonArray gallery(JsonObject h) {
        JsonArray out = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("h_gallery")) {
            JsonObject g = new JsonObject();
            g.addProperty("image_url", url(e.getAsString()));
            out.add(g);
        }
        return out;
    }

    private JsonObject orderJson(JsonObject o, String success, String msg) {
        JsonObject out = o.deepCopy();
        JsonObject h = hotel(str(o, "h_id")), u = user(str(o, "u_id"));
        if (h != null) {
            for (String k : new String[]{"h_name", "h_address", "h_lat", "h_long", "h_fssai_lic_no"}) out.addProperty(k, str(h, k));
            out.addProperty("h_image", url(str(h, "h_banner")));
            out.addProperty("h_free_break_fast", str(h, "free_break_fast"));
        }
        if (u != null) {
            out.addProperty("user_name", str(u, "user_name"));
            out.addProperty("user_email", str(u, "email"));
            out.addProperty("user_phone", str(u, "phone"));
        }
        out.addProperty("h_distance", "0");
        out.addProperty("success", success);
        out.addProperty("msg", msg);
        return out;
    }

    /** The user as Varify_model / UpdateDetailModel / UserDetailModel read it ("name" mirrors user_name). */
    private static JsonObject userJson(JsonObject u, String success, String msg) {
        JsonObject out = u.deepCopy();
        out.addProperty("name", str(u, "user_name"));
        out.addProperty("confirm_code", "");
        out.addProperty("success", success);
        out.addProperty("msg", msg);
        return out;
    }

    private static JsonObject withOrderDefaults(JsonObject o) {
        for (String[] kv : ORDER_DEFAULTS) if (!o.has(kv[0])) o.addProperty(kv[0], kv[1]);
        for (String k : ORDER_FIELDS) if (!o.has(k)) o.addProperty(k, "");
        if (!o.has("o_cdate")) o.addProperty("o_cdate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return o;
    }

    private static JsonObject list(Object items) {
        JsonArray arr;
        if (items instanceof JsonArray) arr = (JsonArray) items;
        else if (items instanceof List) { arr = new JsonArray(); for (Object o : (List<?>) items) arr.add((JsonElement) o); }
        else { arr = new JsonArray(); arr.add((JsonElement) items); }
        JsonObject out = new JsonObject();
        out.add("JSON_DATA", arr);
        return out;
    }

    private static JsonObject status(String success, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        return o;
    }

    /** {"JSON_DATA":[{"success":"0","msg":...}]} */
    private static JsonObject fail(String msg) {
        return list(status("0", msg));
    }

    /** {"JSON_DATA":[],"success":"0","msg":...} for list answers where the app checks isEmpty(). */
    private static JsonObject emptyFail(String msg) {
        JsonObject o = status("0", msg);
        o.add("JSON_DATA", new JsonArray());
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private String url(String name) {
        return name.isEmpty() || name.contains("://") ? name : baseUrl() + "images/" + name;
    }

    private JsonObject user(String id) {
        return users.stream().filter(u -> str(u, "user_id").equals(id)).findFirst().orElse(null);
    }

    private JsonObject hotel(String id) {
        return hotels.stream().filter(h -> str(h, "h_id").equals(id)).findFirst().orElse(null);
    }

    private JsonObject order(String id) {
        return orders.stream().filter(o -> str(o, "o_id").equals(id)).findFirst().orElse(null);
    }

    private int booked(String hotelId, String date) {
        return (int) orders.stream().filter(o -> str(o, "h_id").equals(hotelId) && str(o, "o_date").equals(date)).count();
    }

    private static int nextId(List<JsonObject> rows, String key) {
        return rows.stream().mapToInt(r -> (int) num(str(r, key))).max().orElse(0) + 1;
    }

    private static String today() {
        return LocalDate.now().toString(); // yyyy-MM-dd, the form the app sends as o_date / slot_date
    }

    private static String avg(List<JsonObject> rows, String key) {
        if (rows.isEmpty()) return "0";
        return String.format(Locale.US, "%.1f", rows.stream().mapToDouble(r -> num(str(r, key))).average().orElse(0));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double[] point(String lat, String lon) {
        try {
            return new double[]{Double.parseDouble(lat.trim()), Double.parseDouble(lon.trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double[] xy(double[] origin, double[] p) {
        return new double[]{(p[1] - origin[1]) * 111.32 * Math.cos(Math.toRadians(origin[0])), (p[0] - origin[0]) * 110.574};
    }

    private static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
