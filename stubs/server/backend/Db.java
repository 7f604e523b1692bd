// Stand-in for the app's backend server (NOT the real server): the generic in-memory record store
// (JSON objects per record kind with auto ids) and small JSON, date, money and paging helpers.
package backend;

import com.google.gson.*;

import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Records are JsonObjects keyed by kind and id; enterprise data carries its enterprise id in "ent". */
final class Db {
  private final Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
  private final Map<String, Long> seq = new HashMap<>();

  JsonObject add(String kind, JsonObject o) {
    long id = seq.merge(kind, 1L, Long::sum);
    o.addProperty("id", id);
    tables.computeIfAbsent(kind, k -> new LinkedHashMap<>()).put(id, o);
    return o;
  }
  JsonObject get(String kind, Long id) { return id == null ? null : tables.getOrDefault(kind, Map.of()).get(id); }
  Stream<JsonObject> all(String kind) { return new ArrayList<>(tables.getOrDefault(kind, Map.of()).values()).stream(); }
  Stream<JsonObject> of(String kind, long ent) { return all(kind).filter(o -> J.lz(o, "ent") == ent); }
  List<JsonObject> list(String kind, long ent, Predicate<JsonObject> p) { return of(kind, ent).filter(p).collect(Collectors.toList()); }
  void del(String kind, long id) { tables.getOrDefault(kind, new HashMap<>()).remove(id); }
  /** A record of this enterprise, or a 400 "<what>不存在". */
  JsonObject need(String kind, Long id, long ent, String what) {
    JsonObject o = get(kind, id);
    if (o == null || J.lz(o, "ent") != ent || (o.has("deleted") && o.get("deleted").getAsBoolean())) throw BackendServer.bad(what + "不存在");
    return o;
  }
}

/** JSON building/reading, dates, money and paging. */
final class J {
  /** Newest first: ids grow with time. */
  static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject x) -> lz(x, "id")).reversed();
  static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  static JsonObject o(Object... kv) { return put(new JsonObject(), kv); }
  /** Adds key/value pairs to an object and returns it; a JsonObject in a key position is merged in whole. */
  static JsonObject put(JsonObject o, Object... kv) {
    for (int i = 0; i < kv.length; i++)
      if (kv[i] instanceof JsonObject) ((JsonObject) kv[i]).entrySet().forEach(e -> o.add(e.getKey(), e.getValue().deepCopy()));
      else o.add((String) kv[i], el(kv[++i]));
    return o;
  }
  static JsonElement el(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    if (v instanceof Double || v instanceof Float) return new JsonPrimitive(n(((Number) v).doubleValue()));
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object x : (Collection<?>) v) a.add(el(x)); return a; }
    return new JsonPrimitive(v.toString());
  }
  static JsonArray a(Collection<?> c) { return (JsonArray) el(c); }
  static <T> JsonArray map(Collection<T> c, Function<T, Object> f) { return a(c.stream().map(f).collect(Collectors.toList())); }
  /** Copies selected keys (or all when none given). */
  static JsonObject copy(JsonObject src, String... keys) {
    if (keys.length == 0) return src.deepCopy();
    JsonObject o = new JsonObject();
    for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : JsonNull.INSTANCE);
    return o;
  }

  static String s(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }
  static String s(JsonObject o, String k, String d) { String v = s(o, k); return v == null ? d : v; }
  static Long l(JsonObject o, String k) {
    String v = s(o, k);
    if (v == null || v.isBlank()) return null;
    try { return (long) Double.parseDouble(v); } catch (NumberFormatException e) { return null; }
  }
  static long lz(JsonObject o, String k) { Long v = l(o, k); return v == null ? 0 : v; }
  static long id(JsonObject o) { return lz(o, "id"); }
  static int i(JsonObject o, String k) { return (int) lz(o, k); }
  static double d(JsonObject o, String k) {
    String v = s(o, k);
    if (v == null || v.isBlank()) return 0;
    try { return Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
  }
  static boolean is(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
  static JsonArray arr(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
  static List<JsonObject> objs(JsonArray a) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
    return l;
  }
  static List<Long> longs(JsonArray a) {
    List<Long> l = new ArrayList<>();
    for (JsonElement e : a) if (!e.isJsonNull()) l.add((long) e.getAsDouble());
    return l;
  }
  /** Filter helper: a null filter value matches everything. */
  static boolean eq(JsonObject o, String k, Long v) { return v == null || v == 0 || lz(o, k) == v; }

  /** Remaining amount per document (id -> money left) after the payments' "money" settle the oldest documents first. */
  static Map<Long, Double> fifo(List<JsonObject> docs, String moneyKey, Stream<JsonObject> payments) {
    double paid = payments.mapToDouble(p -> d(p, "money")).sum();
    Map<Long, Double> out = new LinkedHashMap<>();
    for (JsonObject x : docs) {
      double m = d(x, moneyKey), use = Math.min(m, paid);
      paid -= use;
      out.put(lz(x, "id"), r2(m - use));
    }
    return out;
  }
  static double r2(double v) { return Math.round(v * 100.0) / 100.0; }
  /** Integral doubles become longs, others are rounded to 2 places. */
  static Number n(double v) { double r = r2(v); return r == Math.rint(r) && Math.abs(r) < 1e15 ? (Number) (long) r : (Number) r; }
  static String money(double v) { return String.format(Locale.ROOT, "%.2f", r2(v)); }

  static String now() { return LocalDateTime.now().format(DT); }
  static String today() { return LocalDate.now().toString(); }
  static String day(String time) { return time == null || time.length() < 10 ? "" : time.substring(0, 10); }

  /** Expands a date text (yyyy, yyyy-MM, yyyy-MM-dd, yyyy-MM-dd HH:mm[:ss]) to a bound; null when unusable. */
  static String bound(String v, boolean start) {
    if (v == null) return null;
    v = v.trim().replace('/', '-').replace('T', ' ');
    try {
      if (v.matches("\\d{4}")) return start ? v + "-01-01 00:00:00" : v + "-12-31 23:59:59";
      if (v.matches("\\d{4}-\\d{1,2}")) {
        LocalDate d = LocalDate.parse(v + "-01", DateTimeFormatter.ofPattern("yyyy-M-dd"));
        return (start ? d : d.withDayOfMonth(d.lengthOfMonth())) + (start ? " 00:00:00" : " 23:59:59");
      }
      if (v.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
        LocalDate d = LocalDate.parse(v, DateTimeFormatter.ofPattern("yyyy-M-d"));
        return d + (start ? " 00:00:00" : " 23:59:59");
      }
      if (v.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) return v + (start ? ":00" : ":59");
      if (v.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.*")) return v.substring(0, 19);
    } catch (RuntimeException ignored) { }
    return null;
  }
  /** A [from, to] range of "yyyy-MM-dd HH:mm:ss" texts; either side may be null (open); swapped when reversed. */
  static String[] range(String from, String to) {
    String a = bound(from, true), b = bound(to, false);
    if (a != null && b != null && a.compareTo(b) > 0) { a = bound(to, true); b = bound(from, false); }
    return new String[]{a, b};
  }
  /** The whole period named by one date text (a day, a month or a year). */
  static String[] period(String v) { return range(v, v); }
  static boolean in(String time, String[] r) {
    if (time == null) return r[0] == null && r[1] == null;
    return (r[0] == null || time.compareTo(r[0]) >= 0) && (r[1] == null || time.compareTo(r[1]) <= 0);
  }

  /** A ListResultBean page: pageNum echoed, pages >= 1 (and >= pageNum so an over-read page ends the list). */
  static JsonObject page(BackendServer.C c, List<?> items) {
    int p = c.page(), size = c.size(), total = items.size();
    int pages = Math.max(1, (total + size - 1) / size);
    List<?> slice = items.subList(Math.min(total, (p - 1) * size), Math.min(total, p * size));
    return o("list", a(slice), "pageNum", p, "pageSize", size, "pages", Math.max(pages, p), "status", 1, "total", total);
  }

  /** Initial letter for A–Z grouping: ASCII letters as is, common Chinese characters by GB2312 range, else '#'. */
  static String initial(String name) {
    if (name == null || name.isBlank()) return "#";
    char ch = name.trim().charAt(0);
    if (ch < 128) return Character.isLetter(ch) ? String.valueOf(Character.toUpperCase(ch)) : "#";
    byte[] b = String.valueOf(ch).getBytes(Charset.forName("GB2312"));
    if (b.length < 2) return "#";
    int code = (b[0] & 0xff) * 256 + (b[1] & 0xff);
    int[] lo = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    String letters = "ABCDEFGHJKLMNOPQRSTWXYZ";
    for (int i = 0; i < letters.length(); i++) if (code >= lo[i] && code < lo[i + 1]) return String.valueOf(letters.charAt(i));
    return "#";
  }
  /** Groups items by initial (A–Z, then #) as {keyName: letter, listName: [...]} objects. */
  static <T> JsonArray groups(List<T> items, Function<T, String> name, Function<T, JsonElement> view, String keyName, String listName, String... alsoKeys) {
    TreeMap<String, List<T>> m = new TreeMap<>((x, y) -> x.equals("#") ? (y.equals("#") ? 0 : 1) : y.equals("#") ? -1 : x.compareTo(y));
    for (T t : items) m.computeIfAbsent(initial(name.apply(t)), k -> new ArrayList<>()).add(t);
    JsonArray out = new JsonArray();
    m.forEach((k, v) -> {
      JsonObject g = o(keyName, k, listName, map(v, view::apply));
      for (String extra : alsoKeys) g.addProperty(extra, k);
      out.add(g);
    });
    return out;
  }
}
