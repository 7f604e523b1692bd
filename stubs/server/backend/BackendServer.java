// Stand-in for the app's backend server (NOT the real server): a small in-memory replacement written
// from the app's Retrofit callers. This file holds the HTTP layer, auth, routing and the test-only API.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import static backend.J.*;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Stream;

public final class BackendServer {
  /** A route body: returns the bare JSON of the client's declared return type. */
  interface Handler { Object handle(C c) throws Exception; }

  /** A failure answered as {"errorCode":..,"message":..} with a non-200 status. */
  static final class Fail extends RuntimeException {
    final int status, code;
    Fail(int status, int code, String msg) { super(msg); this.status = status; this.code = code; }
  }
  static Fail bad(String msg) { return new Fail(400, 400, msg); }

  static final class Part { String name, fileName, type; byte[] data; }
  static final class StoredFile { String name, type; byte[] data; }

  final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
  final Db db = new Db();
  public final JsonObject catalog;   // tests may publish another app version
  final Map<String, Long> tokens = new HashMap<>();           // token -> user id
  final Map<String, String> sms = new HashMap<>();            // phone -> "code|expiry millis"
  final Map<String, int[]> captchas = new HashMap<>();        // uuid -> {x, y}
  final Map<String, StoredFile> files = new HashMap<>();      // key -> file
  private final Map<String, Handler> routes = new HashMap<>();
  private final Set<String> open = new HashSet<>();
  private final HttpServer http;

  private BackendServer(int port) throws IOException {
    System.setProperty("java.awt.headless", "true");
    try (InputStream in = BackendServer.class.getResourceAsStream("/backend/catalog.json")) {
      if (in == null) throw new IOException("classpath resource /backend/catalog.json not found");
      catalog = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
    Accounts.routes(this);
    Goods.routes(this);
    Sales.routes(this);
    Purchase.routes(this);
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::serve);
    http.setExecutor(Executors.newFixedThreadPool(4));
    http.start();
  }

  // -- public API used by tests

  public static BackendServer start(int port) {
    try { return new BackendServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
  }
  public int port() { return http.getAddress().getPort(); }
  public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

  /** The last SMS code made for the phone (null if none is pending). */
  public synchronized String smsCode(String phone) {
    String v = sms.get(phone);
    return v == null ? null : v.substring(0, v.indexOf('|'));
  }
  /** The slider x answer of a captcha (-1 if unknown or already used). */
  public synchronized int captchaAnswer(String uuid) { int[] a = captchas.get(uuid); return a == null ? -1 : a[0]; }

  /** The only way to make an enterprise's VIP paid/valid (from its last renew order, else a yearly plan). */
  public synchronized void markPaid(long enterpriseId) {
    JsonObject e = db.get("enterprise", enterpriseId);
    if (e == null) throw new IllegalArgumentException("no enterprise " + enterpriseId);
    JsonObject order = db.all("vipOrder").filter(o -> lz(o, "ent") == enterpriseId).reduce((a, b) -> b).orElse(null);
    int buyType = order == null ? 3 : i(order, "buyType");
    long version = order == null ? Math.max(1, lz(e, "versionType")) : lz(order, "versionId");
    LocalDateTime base = LocalDateTime.now();
    String exp = s(e, "expireDate");
    if (e.get("paid").getAsBoolean() && exp != null && exp.compareTo(now()) > 0) base = LocalDateTime.parse(exp, DT);
    base = buyType == 1 ? base.plusMonths(1) : buyType == 2 ? base.plusMonths(3) : base.plusYears(1);
    e.addProperty("paid", true);
    e.addProperty("expireDate", base.format(DT));
    e.addProperty("versionType", version);
    e.addProperty("vipType", buyType);
    if (order != null) order.addProperty("status", "PAID");
  }

  /** The reviewer's refusal of an enterprise's registration (auditStatus 2, AuditStatus.TheReviewFailed): the stand-in
   *  approves every registration at once, and only a test's own call turns one down; its owner may then resubmit it. */
  public synchronized void failReview(long enterpriseId) {
    JsonObject e = db.get("enterprise", enterpriseId);
    if (e == null) throw new IllegalArgumentException("no enterprise " + enterpriseId);
    e.addProperty("auditStatus", 2);
  }

  public static void main(String[] a) {
    String p = System.getProperty("backend.port", System.getenv().getOrDefault("BACKEND_PORT", "8080"));
    BackendServer s = start(Integer.parseInt(p.trim()));
    System.out.println("[backend] stand-in backend listening on http://127.0.0.1:" + s.port() + "/ (routes under /api/)");
  }

  // -- routing

  /** Registers a route; path is relative to /api/. */
  void on(String verb, String path, Handler h) { routes.put(verb + " api/" + path, h); }
  void openOn(String verb, String path, Handler h) { on(verb, path, h); open.add(verb + " api/" + path); }

  private void serve(HttpExchange ex) throws IOException {
    int status = 200;
    Object result;
    String verb = ex.getRequestMethod().toUpperCase(Locale.ROOT);
    String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
    try {
      byte[] raw = ex.getRequestBody().readAllBytes();
      if (verb.equals("GET") && path.startsWith("files/")) { // uploaded files and catalogue pictures, no token
        StoredFile f;
        synchronized (this) {
          f = files.get(URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8));
          if (f == null && path.startsWith("files/static/")) f = Captcha.picture(this, path.substring(6));
        }
        if (f == null) throw new Fail(404, 404, "文件不存在");
        send(ex, 200, f.type, f.data);
        return;
      }
      String key = verb + " " + path;
      Handler h = routes.get(key);
      if (h == null) throw new Fail(404, 404, "接口不存在: " + key);
      C c = new C(this, ex, raw);
      synchronized (this) {
        if (!open.contains(key)) c.authenticate();
        result = h.handle(c);
      }
    } catch (Fail f) {
      status = f.status;
      result = o("errorCode", f.code, "message", f.getMessage());
    } catch (JsonParseException | IllegalStateException | NumberFormatException | ClassCastException e) {
      status = 400;
      result = o("errorCode", 400, "message", "请求参数错误: " + e.getMessage());
    } catch (Exception e) {
      e.printStackTrace();
      status = 500;
      result = o("errorCode", 500, "message", "服务器错误: " + e);
    }
    String json = gson.toJson(result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
    send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
  }
  private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, out.length);
    try (OutputStream os = ex.getResponseBody()) { os.write(out); }
  }

  // -- request context

  /** One request: parsed query, JSON body or multipart parts, and the signed-in user. */
  static final class C {
    final BackendServer s; final Db db; final String host;
    final Map<String, String> q = new HashMap<>();
    final List<Part> parts = new ArrayList<>();
    JsonElement body = JsonNull.INSTANCE;
    JsonObject user; String token;
    private final HttpExchange ex;

    C(BackendServer s, HttpExchange ex, byte[] raw) {
      this.s = s; this.db = s.db; this.ex = ex;
      String h = ex.getRequestHeaders().getFirst("Host");
      this.host = h == null || h.isBlank() ? "127.0.0.1:" + s.port() : h.trim();
      String query = ex.getRequestURI().getRawQuery();
      if (query != null) for (String kv : query.split("&")) {
        if (kv.isEmpty()) continue;
        int i = kv.indexOf('=');
        String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
        q.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
      }
      String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), text = new String(raw, StandardCharsets.UTF_8).trim();
      if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) parseMultipart(ct, raw);
      else if (!text.isEmpty()) body = JsonParser.parseString(text);
    }

    void authenticate() {
      String t = ex.getRequestHeaders().getFirst("Authorization");
      if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
      if (t == null || t.isBlank()) t = ex.getRequestHeaders().getFirst("token");
      Long uid = t == null ? null : s.tokens.get(t.trim());
      user = uid == null ? null : db.get("user", uid);
      if (user == null) throw new Fail(401, 401, "登录已失效，请重新登录");
      token = t.trim();
    }

    JsonObject b() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
    JsonElement raw(String k) {
      JsonElement e = b().get(k);
      if ((e == null || e.isJsonNull()) && q.containsKey(k)) return new JsonPrimitive(q.get(k));
      return e == null || e.isJsonNull() ? null : e;
    }
    String str(String k) { JsonElement e = raw(k); return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    String strOr(String k, String d) { String v = str(k); return v == null ? d : v; }
    Double dbl(String k) {
      String v = str(k);
      try { return v == null || v.isBlank() ? null : Double.valueOf(v.trim()); } catch (NumberFormatException e) { throw bad("参数" + k + "不是数字"); }
    }
    double num(String k, double def) { Double v = dbl(k); return v == null ? def : v; }
    Long lng(String k) { Double d = dbl(k); return d == null ? null : (long) Math.floor(d); }
    Integer in(String k) { Double d = dbl(k); return d == null ? null : (int) Math.floor(d); }
    /** Ids given as a JSON array, a comma-joined string or a single number. */
    List<Long> ids(String k) {
      JsonElement e = raw(k);
      List<Long> out = new ArrayList<>();
      if (e == null) return out;
      if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add((long) x.getAsDouble()); }
      else for (String p : e.getAsString().split(",")) if (!p.isBlank()) out.add((long) Double.parseDouble(p.trim()));
      return out;
    }
    String need(String k, String what) { String v = str(k); if (v == null || v.isBlank()) throw bad(what); return v.trim(); }
    long needL(String k, String what) { Long v = lng(k); if (v == null) throw bad(what); return v; }
    int page() { Integer p = in("pageNum"); if (p == null || p < 1) p = in("pageIndex"); return p == null || p < 1 ? 1 : p; }
    int size() { Integer p = in("pageSize"); return p == null || p < 1 ? 15 : p; }
    String url(String key) { return "http://" + host + "/files/" + key; }

    /** The signed-in user's current enterprise, checked against the staff table. */
    long ent() {
      Long e = l(user, "refId");
      if (e == null || db.get("enterprise", e) == null) throw bad("请先创建或加入企业");
      JsonObject st = staff();
      if (st == null) throw bad("您已不是该企业的员工");
      if (i(st, "status") != 1) throw bad("您在该企业的账号已停用");
      return e;
    }
    JsonObject staff() {
      Long e = l(user, "refId");
      long uid = id(user);
      return e == null ? null : db.all("staff").filter(x -> lz(x, "ent") == e && lz(x, "userId") == uid).findFirst().orElse(null);
    }
    String name(long staffId) { JsonObject st = db.get("staff", staffId); return st == null ? "" : s(st, "name", ""); }
    String phone(long staffId) { JsonObject st = db.get("staff", staffId); return st == null ? "" : s(st, "phone", ""); }
    JsonObject get(String kind, Long id) { return db.get(kind, id); }
    Stream<JsonObject> of(String kind) { return db.of(kind, ent()); }
    List<JsonObject> list(String kind, Predicate<JsonObject> p) { return db.list(kind, ent(), p); }
    /** A record of the current enterprise, or 400 "<what>不存在". */
    JsonObject rec(String kind, Long id, String what) { return db.need(kind, id, ent(), what); }
    JsonObject rec(String kind, String key, String what) { return rec(kind, needL(key, "请选择" + what), what); }
    /** Stores a record of the current enterprise. */
    JsonObject add(String kind, JsonObject o) { o.addProperty("ent", ent()); return db.add(kind, o); }
    long staffId() { JsonObject st = staff(); return st == null ? 0 : id(st); }

    private void parseMultipart(String ct, byte[] raw) {
      int bi = ct.indexOf("boundary=");
      if (bi < 0) throw bad("multipart 缺少 boundary");
      String boundary = ct.substring(bi + 9).split(";")[0].trim().replace("\"", "");
      byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
      int pos = indexOf(raw, delim, 0);
      while (pos >= 0) {
        int start = pos + delim.length;
        if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
        start += 2; // CRLF
        int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int next = indexOf(raw, delim, start);
        if (headEnd < 0 || next < 0) break;
        Part p = new Part();
        for (String line : new String(raw, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
          String low = line.toLowerCase(Locale.ROOT);
          if (low.startsWith("content-disposition:")) {
            p.name = attr(line, "name");
            p.fileName = attr(line, "filename");
          } else if (low.startsWith("content-type:")) p.type = line.substring(13).trim();
        }
        int dataEnd = next - 2; // CRLF before delimiter
        p.data = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, dataEnd));
        parts.add(p);
        pos = next;
      }
    }
    private static String attr(String line, String name) {
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(line);
      return m.find() ? m.group(1) : null;
    }
    private static int indexOf(byte[] a, byte[] b, int from) {
      outer:
      for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
        for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
        return i;
      }
      return -1;
    }
  }
}
