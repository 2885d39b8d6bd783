/*
 * Stand-in for the authority's web servers, which can't be reached here: the site's SharePoint
 * handler _layouts/sfda/HttpHandlers/NewHandler.ashx (news, news lists, drug-name lists and the
 * food, device, drug and cosmetics look-ups, under / and /ar/), the portal's Web API under api/
 * (contact, links, section information, board members, public services, food awareness, awareness
 * library, FAQs and the report ticket) and the map service's reverse geocoding. Every answer is
 * computed per request from the sample data files beside it (stubs/server/data, or the folder named
 * by the system property sfda.stub.data), filtered by the request's query; images named in the
 * data as {server}images/NAME.png are served from data/images by this server itself.
 *
 * Run: java -cp <classes>:<gson jar> sa.gov.briterio.stubs.SfdaStubServer [port]   (default 8321)
 * and start the app with -Dsfda.server=http://127.0.0.1:<port>/
 */
package sa.gov.briterio.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class SfdaStubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String HANDLER = "/_layouts/sfda/httphandlers/newhandler.ashx";
    private static final String[] TICKET_FIELDS = {"name", "phone", "city", "email", "details"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dataDir = new File(System.getProperty("sfda.stub.data", "stubs/server/data"));
    private final AtomicInteger tickets = new AtomicInteger();
    private boolean log;

    private SfdaStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "sfda-stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static SfdaStubServer start(int port) {
        try {
            SfdaStubServer s = new SfdaStubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        SfdaStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8321);
        s.log = true;
        System.out.println("SFDA stand-in server at " + s.getUrl() + " (data: " + s.dataDir.getAbsolutePath() + ")");
    }

    /** A computed reply: status, content type and body. */
    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int outage = Integer.getInteger("sfda.stub.outage", 0);
        if (outage < 0) {
            ex.close();
            return;
        }
        Reply reply;
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host != null ? "http://" + host + "/" : getUrl();
            reply = outage > 0 ? status(outage) : route(ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestBody(), base);
        } catch (Exception e) {
            reply = json(500, GSON.toJson(e.toString()), "");
        }
        if (log) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(String method, String rawPath, Map<String, String> q, InputStream body, String base) throws IOException {
        String path = rawPath.toLowerCase(Locale.ROOT);
        boolean get = method.equals("GET");
        if (path.startsWith("/images/") && get) {
            return image(rawPath.substring("/images/".length()));
        }
        if (path.equals("/api/ticket")) {
            return method.equals("POST") ? ticket(read(body)) : status(405);
        }
        JsonArray list;
        if (path.equals(HANDLER) || path.equals("/ar" + HANDLER)) {
            list = handler(q);
            if (list == null) {
                return json(400, GSON.toJson("Unknown op: " + q.get("op")), base);
            }
        } else if (path.equals("/api/contactus")) {
            list = data("contactus.json").getAsJsonArray();
        } else if (path.equals("/api/importantlink")) {
            list = data("importantlinks.json").getAsJsonArray();
        } else if (path.equals("/api/boardmembers")) {
            list = data("boardmembers.json").getAsJsonArray();
        } else if (path.equals("/api/publicservice")) {
            list = data("publicservice.json").getAsJsonArray();
        } else if (path.equals("/api/awarenesscenter")) {
            list = data("awarenesscenter.json").getAsJsonArray();
        } else if (path.equals("/api/additionalinfo")) {
            list = section(data("additionalinfo.json").getAsJsonArray(), q.get("sectionName"));
        } else if (path.equals("/api/faqs")) {
            list = section(data("faqs.json").getAsJsonArray(), q.get("sectionname"));
        } else if (path.equals("/api/foodawareness")) {
            list = q.containsKey("id") || q.containsKey("catId") ? awareness(q.get("id"), q.get("catId"))
                    : data("foodawareness.json").getAsJsonArray();
        } else if (path.equals("/maps/api/geocode/json")) {
            return geocode(q.get("latlng"), base);
        } else {
            return json(404, GSON.toJson("No resource matches " + rawPath), base);
        }
        return get ? json(200, GSON.toJson(list), base) : status(405);
    }

    /** NewHandler.ashx: op selects the look-up; null for an unknown op. */
    private JsonArray handler(Map<String, String> q) throws IOException {
        String op = String.valueOf(q.get("op")).toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        switch (op) {
            case "getnewsdata": {
                JsonObject lists = data("news.json").getAsJsonObject();
                String site = q.get("siteUrl");
                for (Map.Entry<String, JsonElement> e : lists.entrySet()) {
                    if (site == null || e.getKey().toLowerCase(Locale.ROOT).startsWith(site.toLowerCase(Locale.ROOT))) {
                        out.addAll(e.getValue().getAsJsonArray());
                    }
                }
                return limit(newestFirst(out), q.get("rowLimit"));
            }
            case "loaditems":
                return limit(listItems(listPath(q.get("listUrl"))), q.get("rowLimit"));
            case "getinfobybarcode":
                for (JsonElement e : data("foodproducts.json").getAsJsonArray()) {
                    if (same(str(e, "Barcode"), q.get("barcode"))) out.add(e);
                }
                return out;
            case "mdmabybarcode":
                for (JsonElement e : data("devices.json").getAsJsonArray()) {
                    if (same(str(e, "Barcode"), q.get("barcode"))) out.add(e);
                }
                return out;
            case "mdmabykeyword":
                for (JsonElement e : data("devices.json").getAsJsonArray()) {
                    if (contains(str(e, "product_name"), q.get("keyword"))) out.add(e);
                }
                return out;
            case "seachdrug":
                for (JsonElement e : drugsOfType(q.get("type"))) {
                    String text = q.get("searchtxt");
                    if (contains(str(e, "Trade_x0020_name"), text) || contains(str(e, "Generic_x0020_name"), text)) out.add(e);
                }
                return out;
            case "getdetails":
                for (JsonElement e : drugsOfType(q.get("type"))) {
                    if (same(str(e, "Registration_x0020_No"), q.get("regno"))) out.add(e);
                }
                return out;
            case "getalt":
                for (Map.Entry<String, JsonElement> type : data("drugs.json").getAsJsonObject().entrySet()) {
                    for (JsonElement e : type.getValue().getAsJsonObject().getAsJsonArray("items")) {
                        if (same(str(e, "Generic_x0020_name"), q.get("GenericName"))
                                && same(str(e, "Strength_x0020_value"), q.get("strength"))) out.add(e);
                    }
                }
                return out;
            case "getcos":
                for (JsonElement e : data("cosmetics.json").getAsJsonArray()) {
                    String name = q.get("name");
                    if (name != null ? contains(str(e, "ArabicName"), name) || contains(str(e, "EnglishName"), name)
                            : same(str(e, "Barcode"), q.get("barcode"))) out.add(e);
                }
                return out;
            case "getcosd":
                for (JsonElement e : data("cosmetics.json").getAsJsonArray()) {
                    if (same(str(e, "ProductNotificationId"), q.get("PId"))) out.add(e);
                }
                return out;
            default:
                return null;
        }
    }

    /** The items of the list at a site-relative URL: a news list, or a drug-name list (names only). */
    private JsonArray listItems(String listUrl) throws IOException {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : data("news.json").getAsJsonObject().entrySet()) {
            if (same(e.getKey(), listUrl)) return newestFirst(e.getValue().getAsJsonArray());
        }
        for (Map.Entry<String, JsonElement> e : data("drugs.json").getAsJsonObject().entrySet()) {
            JsonObject list = e.getValue().getAsJsonObject();
            if (!same(str(list, "listUrl"), listUrl)) continue;
            for (JsonElement item : list.getAsJsonArray("items")) {
                JsonObject name = new JsonObject();
                for (String key : new String[]{"ID", "Trade_x0020_name", "Generic_x0020_name", "Created", "Modified"}) {
                    if (item.getAsJsonObject().has(key)) name.add(key, item.getAsJsonObject().get(key));
                }
                out.add(name);
            }
        }
        return out;
    }

    private JsonArray drugsOfType(String type) throws IOException {
        for (Map.Entry<String, JsonElement> e : data("drugs.json").getAsJsonObject().entrySet()) {
            if (same(e.getKey(), type)) return e.getValue().getAsJsonObject().getAsJsonArray("items");
        }
        return new JsonArray();
    }

    /** Records of one section (all of them when no section is asked for). */
    private static JsonArray section(JsonArray all, String section) {
        if (section == null) return all;
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (same(str(e, "SectionName"), section)) out.add(e);
        }
        return out;
    }

    /** FoodAwareness?id=&catId=: the awareness details of one catalogue item. */
    private JsonArray awareness(String id, String catId) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : data("awareness.json").getAsJsonArray()) {
            if (same(str(e, "Id"), id) && same(str(e, "AwarenessCategoryId"), catId)) out.add(e);
        }
        return out;
    }

    /** POST api/ticket: required fields checked as ASP.NET ModelState does, else a numbered receipt. */
    private Reply ticket(String body) {
        JsonElement posted;
        try {
            posted = GSON.fromJson(body, JsonElement.class);
        } catch (RuntimeException e) {
            posted = null;
        }
        JsonObject errors = new JsonObject();
        if (posted == null || !posted.isJsonObject()) {
            JsonArray messages = new JsonArray();
            messages.add("The ticket field is required.");
            errors.add("ticket", messages);
        } else {
            for (String field : TICKET_FIELDS) {
                String value = str(posted, field);
                if (value == null || value.trim().isEmpty()) {
                    JsonArray messages = new JsonArray();
                    messages.add("The " + field + " field is required.");
                    errors.add("ticket." + field, messages);
                }
            }
        }
        if (errors.size() > 0) {
            return json(400, GSON.toJson(errors), "");
        }
        return json(200, GSON.toJson("تم استلام البلاغ رقم " + tickets.incrementAndGet()), "");
    }

    /** maps/api/geocode/json?latlng=lat,lng: the nearest known place, as a list of one address. */
    private Reply geocode(String latlng, String base) throws IOException {
        double lat, lng;
        try {
            String[] parts = latlng.split(",");
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            return json(400, GSON.toJson("Invalid request. Invalid 'latlng' parameter."), base);
        }
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : data("places.json").getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            double d = distanceKm(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d < best) {
                best = d;
                nearest = p;
            }
        }
        // The Google Geocoding API answers with an object holding a results array and a status
        // field, and can list several addresses. This stub instead answers with a bare array of
        // one address: the places.json entry nearest by great-circle distance.
        JsonObject address = new JsonObject();
        address.add("formatted_address", nearest.get("formatted_address"));
        JsonArray out = new JsonArray();
        out.add(address);
        return json(200, GSON.toJson(out), base);
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private Reply image(String name) throws IOException {
        File f = new File(new File(dataDir, "images"), name);
        if (!name.matches("[A-Za-z0-9_-]+\\.png") || !f.isFile()) {
            return json(404, GSON.toJson("No image " + name), "");
        }
        return new Reply(200, "image/png", Files.readAllBytes(f.toPath()));
    }

    // ---- helpers ----

    private JsonElement data(String file) throws IOException {
        return GSON.fromJson(new String(Files.readAllBytes(new File(dataDir, file).toPath()), StandardCharsets.UTF_8), JsonElement.class);
    }

    /** Sample data names images as {server}images/...: they point at this server as the client reached it. */
    private static Reply json(int status, String json, String base) {
        return new Reply(status, "application/json; charset=utf-8", json.replace("{server}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply status(int status) {
        return new Reply(status, "text/plain", new byte[0]);
    }

    /** Query parameters, decoded once, names case-insensitive as in ASP.NET; the first value of a name wins. */
    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!q.containsKey(name)) q.put(name, value);
        }
        return q;
    }

    /** A list URL is a URL path: its %XX escapes stand for the characters ("Herbal%20drug%20list"). */
    private static String listPath(String listUrl) throws IOException {
        return listUrl == null ? null : URLDecoder.decode(listUrl.replace("+", "%2B"), "UTF-8");
    }

    private static JsonArray newestFirst(JsonArray items) {
        List<JsonElement> sorted = new ArrayList<>();
        for (JsonElement e : items) sorted.add(e);
        Collections.sort(sorted, Comparator.comparing((JsonElement e) -> String.valueOf(str(e, "PubDate"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement e : sorted) out.add(e);
        return out;
    }

    /** rowLimit: the first N items (all when absent). */
    private static JsonArray limit(JsonArray items, String rowLimit) {
        if (rowLimit == null || rowLimit.trim().isEmpty()) return items;
        int n = Integer.parseInt(rowLimit.trim());
        JsonArray out = new JsonArray();
        for (int i = 0; i < items.size() && i < n; i++) out.add(items.get(i));
        return out;
    }

    private static String str(JsonElement record, String key) {
        JsonElement v = record.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static boolean same(String value, String asked) {
        return value != null && asked != null && value.trim().equalsIgnoreCase(asked.trim());
    }

    private static boolean contains(String value, String asked) {
        return value != null && asked != null && !asked.trim().isEmpty()
                && value.toLowerCase(Locale.ROOT).contains(asked.trim().toLowerCase(Locale.ROOT));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
