// Stands in for the hospital's server: its in-memory records (tables of JSON objects seeded from
// seed.json) and the generic helpers the endpoints are built from (filter, search, page, add,
// update, delete). Plain Java 17 and Gson; no Android.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern DATE_TOKEN = Pattern.compile("@(day|time)([+-]\\d+)( \\d\\d:\\d\\d)?");

    /** A business error, answered as {"code":code,"msg":msg,"data":data} (HTTP 200). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final transient Object data;
        Fail(int code, String msg) { this(code, msg, null); }
        Fail(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final JsonObject seed;
    final String base;
    private int nextId = 100000;

    /**
     * Every top-level array of the seed is a table; other entries stay in {@link #seed}. In every
     * string "{base}" becomes the server's base URL, "@day+N" a date N days from today and
     * "@time+N[ HH:mm]" a date-time, so the seed never goes stale.
     */
    Store(String seedJson, String base) {
        this.base = base;
        seed = expand(JsonParser.parseString(seedJson)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(x -> rows.add(x.getAsJsonObject()));
            tables.put(e.getKey(), rows);
        }
    }

    private JsonElement expand(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> en.setValue(expand(en.getValue())));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, expand(e.getAsJsonArray().get(i)));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DATE_TOKEN.matcher(e.getAsString().replace("{base}", base));
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                LocalDate d = LocalDate.now().plusDays(Long.parseLong(m.group(2)));
                String v = m.group(1).equals("day") ? d.format(DAY)
                        : m.group(3) != null ? d.format(DAY) + m.group(3) + ":00"
                        : LocalDateTime.now().plusDays(Long.parseLong(m.group(2))).format(TIME);
                m.appendReplacement(sb, v);
            }
            return new JsonPrimitive(m.appendTail(sb).toString());
        }
        return e;
    }

    // ---- values ----------------------------------------------------------------------------

    /** The value as a string (numbers and booleans too), or null when absent or JSON null. */
    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean has(String v) { return v != null && !v.isEmpty() && !v.equals("null"); }

    static int num(JsonObject o, String k, int def) {
        try { return has(str(o, k)) ? (int) Double.parseDouble(str(o, k)) : def; } catch (NumberFormatException e) { return def; }
    }

    static String now() { return LocalDateTime.now().format(TIME); }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Copies the non-null entries of from into into, except the keys named in skip. */
    static JsonObject merge(JsonObject into, JsonObject from, String... skip) {
        List<String> no = List.of(skip);
        from.entrySet().stream().filter(e -> !e.getValue().isJsonNull() && !no.contains(e.getKey()))
                .forEach(e -> into.add(e.getKey(), e.getValue().deepCopy()));
        return into;
    }

    /** Ids sent under any of keys: a JSON array, a repeated query parameter or "1,2,3". */
    static List<String> ids(JsonObject req, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            JsonElement e = req.get(k);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
            else for (String s : e.getAsString().split(",")) if (!s.isBlank()) out.add(s.trim());
        }
        return out;
    }

    // ---- tables ----------------------------------------------------------------------------

    List<JsonObject> t(String table) { return tables.computeIfAbsent(table, k -> new ArrayList<>()); }

    /**
     * Rows of list matching the request: for each key ("field", or "requestField:rowField") that
     * the request sends a non-empty value for, the row's value must be equal.
     */
    static List<JsonObject> where(List<JsonObject> list, JsonObject req, String... keys) {
        List<JsonObject> out = new ArrayList<>(list);
        for (String k : keys) {
            String[] p = k.split(":");
            String v = str(req, p[0]);
            if (has(v)) out.removeIf(row -> !v.equals(str(row, p.length > 1 ? p[1] : p[0])));
        }
        return out;
    }

    List<JsonObject> where(String table, JsonObject req, String... keys) { return where(t(table), req, keys); }

    /** Rows where any of the fields contains text (all rows when text is empty). */
    static List<JsonObject> like(List<JsonObject> list, String text, String... fields) {
        if (!has(text)) return list;
        return list.stream().filter(r -> {
            for (String f : fields) if (str(r, f) != null && str(r, f).contains(text)) return true;
            return false;
        }).collect(Collectors.toList());
    }

    /** Rows where any of the fields contains text, ignoring case (all rows when text is empty). */
    static List<JsonObject> find(List<JsonObject> list, String text, String... fields) {
        if (!has(text)) return list;
        String t = text.trim().toLowerCase();
        return list.stream().filter(r -> {
            for (String f : fields) if (str(r, f) != null && str(r, f).toLowerCase().contains(t)) return true;
            return false;
        }).collect(Collectors.toList());
    }

    /** The request without its zero values, for filters where 0 stands for "any". */
    static JsonObject nz(JsonObject req) {
        JsonObject o = req.deepCopy();
        req.keySet().stream().filter(k -> "0".equals(str(req, k))).forEach(o::remove);
        return o;
    }

    /** The fields of src named by keys ("field", or "answerField:srcField"), those src has. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            String[] p = k.split(":");
            JsonElement v = src == null ? null : src.get(p[p.length - 1]);
            if (v != null && !v.isJsonNull()) o.add(p[0], v.deepCopy());
        }
        return o;
    }

    /** Rows whose field lies between the dates from and to (either may be empty). */
    static List<JsonObject> between(List<JsonObject> list, String from, String to, String field) {
        return list.stream().filter(r -> {
            String v = str(r, field);
            if (v == null) return !has(from) && !has(to);
            return (!has(from) || v.compareTo(from) >= 0) && (!has(to) || v.substring(0, Math.min(v.length(), to.length())).compareTo(to) <= 0);
        }).collect(Collectors.toList());
    }

    /** A page: {"totalCount":N,"dataList":[...]}, from pageNum|page and everyPage|pageSize|limit. */
    static JsonObject page(JsonObject req, List<JsonObject> list) {
        int page = Math.max(1, num(req, "pageNum", num(req, "page", 1)));
        int size = num(req, "everyPage", num(req, "pageSize", num(req, "limit", 0)));
        int from = size > 0 ? Math.min(list.size(), (page - 1) * size) : 0;
        int to = size > 0 ? Math.min(list.size(), from + size) : list.size();
        JsonArray rows = new JsonArray();
        list.subList(from, to).forEach(rows::add);
        JsonObject o = obj("totalCount", list.size());
        o.add("dataList", rows);
        return o;
    }

    JsonObject first(String table, String key, String value) {
        if (!has(value)) return null;
        return t(table).stream().filter(r -> value.equals(str(r, key))).findFirst().orElse(null);
    }

    JsonObject get(String table, String key, String value) {
        JsonObject r = first(table, key, value);
        if (r == null) throw new Fail(500, "记录不存在");
        return r;
    }

    /** Adds row at the head of table, giving it a new numeric idKey unless it has one. */
    JsonObject add(String table, String idKey, JsonObject row) {
        String id = str(row, idKey);
        if (!has(id) || id.equals("0")) row.addProperty(idKey, nextId++);
        t(table).add(0, row);
        return row;
    }

    /** Merges the request into the row whose idKey the request names. */
    JsonObject update(String table, String idKey, JsonObject req) {
        return merge(get(table, idKey, str(req, idKey)), req, idKey);
    }

    int remove(String table, String key, Collection<String> values) {
        int before = t(table).size();
        t(table).removeIf(r -> values.contains(str(r, key)));
        if (before == t(table).size()) throw new Fail(500, "记录不存在");
        return before - t(table).size();
    }

    int newId() { return nextId++; }
}
