package draws.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A stand-in for the lottery draws API (api.lottery.example), for runs and tests without the real
 * service. It answers every call of draws.data.DrawService from draws loaded from a JSON file, on
 * 127.0.0.1 only. Nothing is canned: each answer is computed from the draws it holds at that
 * moment.
 *
 * <p>Run: {@code java -cp <classes>:<gson.jar> draws.server.DrawsServer <draws.json> [port]};
 * port 0 takes a free port, the default is 8089. It prints the base URL once it listens and runs
 * until it is killed. In a test: {@code DrawsServer.start(file, 0)} (or {@code startWithJson}),
 * then {@link #getBaseUrl()}, {@link #addDraw(int, String)} and {@link #stop()}.
 *
 * <h2>Endpoints</h2>
 * Every path is served under both prefixes, {@code games/v1.0/} and {@code draws/v3.0/}
 * (the app calls the first two on v1 and the rest on v3). {@code L} is the lottery id.
 * <ul>
 * <li>{@code L/last-result-and-active}: {@code {"last": draw, "active": {"drawId", "drawTime"}}};
 *     the active draw follows the last one by the lottery's interval, moved forward past now.</li>
 * <li>{@code L/statistics}: {@code {"header": {"dateFrom", "dateTo", "drawCount"}, "numbers": [...],
 *     "bonusNumbers": [...]}}, items {@code {"number", "occurrences", "delays", "position"}}; the
 *     header dates are epoch seconds of the first and last draw. Delays count the draws since the
 *     number last came up (0: in the last draw; never drawn: the draw count). Proto and Super3
 *     count each digit per 1-based position.</li>
 * <li>{@code L/<drawId>}: one draw, 404 if unknown.</li>
 * <li>{@code L/last/<n>}: a bare array of the newest n draws.</li>
 * <li>{@code L/draw-date/<yyyy-MM-dd>} and {@code L/draw-date/<from>/<to>}: {@code {"draws": [...]}},
 *     days in the server's time zone, both ends included.</li>
 * <li>{@code L/draw-id/<from>/<to>}: {@code {"draws": [...]}}, both ends included.</li>
 * </ul>
 * Lists are newest first; reversed bounds are swapped. An unknown lottery id, or a lottery
 * without draws, answers 404 for last-result-and-active and draw by id, and empty lists
 * elsewhere. Malformed numbers or dates answer 400.
 *
 * <h2>File format</h2>
 * <pre>
 * {
 *   "timeZone": "Europe/Athens",          optional, default the JVM's; used for dates and "time"
 *   "lotteries": [
 *     {
 *       "lotteryId": 5104,
 *       "name": "Joker",                    optional, for readers
 *       "drawIntervalMinutes": 2880,        the gap to the next (active) draw, default 1440
 *       "numberRange": [1, 45],             optional; default by lottery id (see RULES)
 *       "bonusRange": [1, 20],              optional; [] for none
 *       "byPosition": false,                optional; digits counted per place
 *       "draws": [
 *         {
 *           "drawId": 2458,                 missing: one more than the highest id so far
 *           "drawTime": 1714590000000,      epoch ms; or instead
 *           "daysAgo": 2, "time": "22:00",  that many days before today at that local time, or
 *           "minutesAgo": 15,               that long before the load, whole minutes
 *           "winningNumbers": {"numbers": [..], "bonus": [..],
 *                              "sidebets": {"symbol": false, "color": "Red"}},
 *           "wagerStatistics": {"columns": 0, "wagers": 0},
 *           "prizeCategories": [{"id": 1, "winners": 0, "divident": 0, "distributed": 0,
 *                                "jackpot": 0, "fixed": 0, "gameType": "Normal",
 *                                "categoryType": 0}]
 *         }
 *       ]
 *     }
 *   ]
 * }
 * </pre>
 * A draw is served as written, except that its time becomes {@code drawTime} (epoch ms) and the
 * relative keys are dropped ("time" defaults to 22:00). A draw with no time at all gets the
 * current time; a time after now is served as it is. The app splits the stored numbers on
 * spaces, so every draw needs at least one number (PowerSpin symbol draws included), and it
 * takes a prize category without "categoryType" as a fixed amount (categoryType 1), so pari-mutuel
 * categories say 0.
 */
public final class DrawsServer {

    public static final int DEFAULT_PORT = 8089;
    private static final String[] PREFIXES = {"/games/v1.0/", "/draws/v3.0/"};
    private static final long MINUTE = 60_000L;

    /** Number rules of the six lotteries: {numberMin, numberMax, bonusMin, bonusMax, byPosition}. */
    private static final Map<Integer, int[]> RULES = new HashMap<>();

    static {
        RULES.put(5104, new int[]{1, 45, 1, 20, 0});   // Joker: 5 of 1..45, bonus 1 of 1..20
        RULES.put(5103, new int[]{1, 49, 1, 49, 0});   // Lotto: 6 of 1..49, bonus from 1..49
        RULES.put(2101, new int[]{0, 9, 1, 0, 1});     // Proto: 7 digits by place
        RULES.put(2100, new int[]{0, 9, 1, 0, 1});     // Super3: 3 digits by place
        RULES.put(5106, new int[]{1, 35, 1, 0, 0});    // Extra5: 5 of 1..35
        RULES.put(1110, new int[]{1, 24, 1, 0, 0});    // PowerSpin: 1 of 1..24
    }

    private static final class LotteryData {
        final int lotteryId;
        long intervalMillis = 1440 * MINUTE;
        Integer numberMin;
        Integer numberMax;
        Integer bonusMin;
        Integer bonusMax;
        boolean byPosition;
        /** By draw id. */
        final TreeMap<Integer, JsonObject> draws = new TreeMap<>();

        LotteryData(int lotteryId) {
            this.lotteryId = lotteryId;
            int[] rule = RULES.get(lotteryId);
            if (rule != null) {
                numberMin = rule[0];
                numberMax = rule[1];
                bonusMin = rule[2];
                bonusMax = rule[3];
                byPosition = rule[4] == 1;
            }
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<Integer, LotteryData> lotteries = new LinkedHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final ZoneId zone;
    private HttpServer server;
    private ExecutorService executor;

    /**
     * Reads the draws from a document in the file format above; nothing listens until
     * {@link #listen(int)}.
     */
    public DrawsServer(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        zone = root.has("timeZone") ? ZoneId.of(root.get("timeZone").getAsString()) : ZoneId.systemDefault();
        JsonArray list = root.has("lotteries") ? root.getAsJsonArray("lotteries") : new JsonArray();
        for (JsonElement element : list) {
            JsonObject entry = element.getAsJsonObject();
            LotteryData data = lottery(entry.get("lotteryId").getAsInt());
            if (entry.has("drawIntervalMinutes")) {
                data.intervalMillis = Math.max(1, entry.get("drawIntervalMinutes").getAsLong()) * MINUTE;
            }
            if (entry.has("numberRange")) {
                int[] range = range(entry.get("numberRange"));
                data.numberMin = range == null ? null : range[0];
                data.numberMax = range == null ? null : range[1];
            }
            if (entry.has("bonusRange")) {
                int[] range = range(entry.get("bonusRange"));
                data.bonusMin = range == null ? 1 : range[0];
                data.bonusMax = range == null ? 0 : range[1];
            }
            if (entry.has("byPosition")) {
                data.byPosition = entry.get("byPosition").getAsBoolean();
            }
            if (entry.has("draws")) {
                for (JsonElement draw : entry.getAsJsonArray("draws")) {
                    put(data, draw.getAsJsonObject());
                }
            }
        }
    }

    /** Loads the file and listens on 127.0.0.1:port (0: a free port). */
    public static DrawsServer start(File file, int port) throws IOException {
        return startWithJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), port);
    }

    /** Takes the document itself rather than a file, and listens on 127.0.0.1:port. */
    public static DrawsServer startWithJson(String json, int port) throws IOException {
        DrawsServer drawsServer = new DrawsServer(json);
        drawsServer.listen(port);
        return drawsServer;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: DrawsServer <draws.json> [port, default " + DEFAULT_PORT + ", 0 = free]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        DrawsServer drawsServer = start(new File(args[0]), port);
        Runtime.getRuntime().addShutdownHook(new Thread(drawsServer::stop));
        System.out.println("Draws server listening on " + drawsServer.getBaseUrl()
                + " (" + drawsServer.drawCount() + " draws)");
        System.out.flush();
    }

    /** Starts answering on 127.0.0.1:port (0: a free port). */
    public synchronized DrawsServer listen(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already listening on " + getPort());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "draws-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    /** Closes the port at once; later calls find nothing listening. Safe to call twice. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            try {
                executor.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = null;
            executor = null;
        }
    }

    public synchronized int getPort() {
        if (server == null) {
            throw new IllegalStateException("not listening");
        }
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/", the address that stands for https://api.lottery.example/. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The base URL of the "v1" service. */
    public String getV1BaseUrl() {
        return getBaseUrl() + "games/v1.0/";
    }

    /** The base URL of the "v3" service. */
    public String getV3BaseUrl() {
        return getBaseUrl() + "draws/v3.0/";
    }

    /**
     * Adds a draw, or replaces the one with the same id, in the form of the file's draws (a
     * RemoteDraw as JSON, or with daysAgo/minutesAgo). Later answers include it. Returns its id.
     */
    public synchronized int addDraw(int lotteryId, String drawJson) {
        return put(lottery(lotteryId), JsonParser.parseString(drawJson).getAsJsonObject());
    }

    /** Removes a draw; false if there was none with that id. */
    public synchronized boolean removeDraw(int lotteryId, int drawId) {
        LotteryData data = lotteries.get(lotteryId);
        return data != null && data.draws.remove(drawId) != null;
    }

    /** The ids of a lottery's draws, ascending. */
    public synchronized List<Integer> getDrawIds(int lotteryId) {
        LotteryData data = lotteries.get(lotteryId);
        return data == null ? new ArrayList<>() : new ArrayList<>(data.draws.keySet());
    }

    /** A draw as the server answers it, or null. */
    public synchronized String getDrawJson(int lotteryId, int drawId) {
        LotteryData data = lotteries.get(lotteryId);
        JsonObject draw = data == null ? null : data.draws.get(drawId);
        return draw == null ? null : gson.toJson(draw);
    }

    /** The time (epoch ms) that last-result-and-active gives as the next draw, or 0 without draws. */
    public synchronized long getNextDrawTime(int lotteryId) {
        LotteryData data = lotteries.get(lotteryId);
        JsonObject active = data == null ? null : active(data, System.currentTimeMillis());
        return active == null ? 0 : active.get("drawTime").getAsLong();
    }

    /** Every request so far, as its path and query, in arrival order. */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public synchronized int drawCount() {
        int count = 0;
        for (LotteryData data : lotteries.values()) {
            count += data.draws.size();
        }
        return count;
    }

    // ---- loading

    private LotteryData lottery(int lotteryId) {
        return lotteries.computeIfAbsent(lotteryId, LotteryData::new);
    }

    private static int[] range(JsonElement element) {
        if (element == null || element.isJsonNull() || element.getAsJsonArray().size() < 2) {
            return null;
        }
        JsonArray array = element.getAsJsonArray();
        return new int[]{array.get(0).getAsInt(), array.get(1).getAsInt()};
    }

    private int put(LotteryData data, JsonObject draw) {
        if (!draw.has("drawId") || draw.get("drawId").isJsonNull()) {
            draw.addProperty("drawId", data.draws.isEmpty() ? 1 : data.draws.lastKey() + 1);
        }
        long now = System.currentTimeMillis();
        long time;
        if (draw.has("drawTime") && !draw.get("drawTime").isJsonNull()) {
            time = draw.get("drawTime").getAsLong();
        } else if (draw.has("minutesAgo")) {
            time = (now / MINUTE - draw.get("minutesAgo").getAsLong()) * MINUTE;
        } else if (draw.has("daysAgo")) {
            LocalTime at = draw.has("time") ? LocalTime.parse(draw.get("time").getAsString()) : LocalTime.of(22, 0);
            time = LocalDate.now(zone).minusDays(draw.get("daysAgo").getAsLong())
                    .atTime(at).atZone(zone).toInstant().toEpochMilli();
        } else {
            time = now / MINUTE * MINUTE;
        }
        int drawId = draw.get("drawId").getAsInt();
        // drawId and drawTime first, then the rest as written, less the relative keys
        JsonObject stored = new JsonObject();
        stored.addProperty("drawId", drawId);
        stored.addProperty("drawTime", time);
        for (Map.Entry<String, JsonElement> entry : draw.entrySet()) {
            String key = entry.getKey();
            if (!key.equals("drawId") && !key.equals("drawTime") && !key.equals("minutesAgo")
                    && !key.equals("daysAgo") && !key.equals("time")) {
                stored.add(key, entry.getValue());
            }
        }
        data.draws.put(drawId, stored);
        return drawId;
    }

    // ---- answering

    private static final class HttpError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        int status = 200;
        String body;
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                throw new HttpError(405, "only GET");
            }
            body = gson.toJson(route(path));
        } catch (HttpError e) {
            status = e.status;
            body = error(status, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = error(status, String.valueOf(e));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("error", message);
        return gson.toJson(error);
    }

    private JsonElement route(String path) throws HttpError {
        String rest = null;
        for (String prefix : PREFIXES) {
            if (path.startsWith(prefix)) {
                rest = path.substring(prefix.length());
            }
        }
        if (rest == null) {
            throw new HttpError(404, "no such path: " + path);
        }
        while (rest.endsWith("/")) {
            rest = rest.substring(0, rest.length() - 1);
        }
        String[] parts = rest.split("/", -1);
        if (parts.length < 2) {
            throw new HttpError(404, "no such path: " + path);
        }
        int lotteryId = number(parts[0]);
        long now = System.currentTimeMillis();
        synchronized (this) {
            LotteryData data = lotteries.get(lotteryId);
            if (data == null) {
                data = new LotteryData(lotteryId);
            }
            String what = parts[1];
            if (parts.length == 2 && what.equals("last-result-and-active")) {
                return lastAndActive(data, now);
            } else if (parts.length == 2 && what.equals("statistics")) {
                return statistics(data);
            } else if (parts.length == 2) {
                JsonObject draw = data.draws.get(number(what));
                if (draw == null) {
                    throw new HttpError(404, "no draw " + what + " of lottery " + lotteryId);
                }
                return draw;
            } else if (parts.length == 3 && what.equals("last")) {
                return lastDraws(data, number(parts[2]));
            } else if (parts.length == 3 && what.equals("draw-date")) {
                LocalDate day = date(parts[2]);
                return content(byDate(data, day, day));
            } else if (parts.length == 4 && what.equals("draw-date")) {
                return content(byDate(data, date(parts[2]), date(parts[3])));
            } else if (parts.length == 4 && what.equals("draw-id")) {
                return content(byId(data, number(parts[2]), number(parts[3])));
            }
        }
        throw new HttpError(404, "no such path: " + path);
    }

    private static int number(String text) throws HttpError {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "not a number: '" + text + "'");
        }
    }

    private static LocalDate date(String text) throws HttpError {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeException e) {
            throw new HttpError(400, "not a yyyy-MM-dd date: '" + text + "'");
        }
    }

    private static JsonObject content(JsonArray draws) {
        JsonObject response = new JsonObject();
        response.add("draws", draws);
        return response;
    }

    /** The newest draw: the one with the latest time, the highest id among equal times. */
    private static JsonObject last(LotteryData data) {
        JsonObject last = null;
        for (JsonObject draw : data.draws.values()) {
            if (last == null || time(draw) >= time(last)) {
                last = draw;
            }
        }
        return last;
    }

    private static long time(JsonObject draw) {
        return draw.get("drawTime").getAsLong();
    }

    private static JsonObject active(LotteryData data, long now) {
        JsonObject last = last(data);
        if (last == null) {
            return null;
        }
        long steps = 1;
        long next = time(last) + data.intervalMillis;
        if (next <= now) {
            long behind = (now - next) / data.intervalMillis + 1;
            steps += behind;
            next += behind * data.intervalMillis;
        }
        JsonObject active = new JsonObject();
        active.addProperty("drawId", last.get("drawId").getAsInt() + steps);
        active.addProperty("drawTime", next);
        return active;
    }

    private JsonObject lastAndActive(LotteryData data, long now) throws HttpError {
        JsonObject last = last(data);
        if (last == null) {
            throw new HttpError(404, "no draws of lottery " + data.lotteryId);
        }
        JsonObject response = new JsonObject();
        response.add("last", last);
        response.add("active", active(data, now));
        return response;
    }

    /** All draws, newest first (by time, then id). */
    private static List<JsonObject> newestFirst(LotteryData data) {
        List<JsonObject> draws = new ArrayList<>(data.draws.values());
        draws.sort((a, b) -> {
            int byTime = Long.compare(time(b), time(a));
            return byTime != 0 ? byTime : Integer.compare(b.get("drawId").getAsInt(), a.get("drawId").getAsInt());
        });
        return draws;
    }

    private static JsonArray lastDraws(LotteryData data, int count) {
        JsonArray array = new JsonArray();
        for (JsonObject draw : newestFirst(data)) {
            if (array.size() >= count) {
                break;
            }
            array.add(draw);
        }
        return array;
    }

    private JsonArray byDate(LotteryData data, LocalDate from, LocalDate to) {
        if (from.isAfter(to)) {
            LocalDate swap = from;
            from = to;
            to = swap;
        }
        JsonArray array = new JsonArray();
        for (JsonObject draw : newestFirst(data)) {
            LocalDate day = Instant.ofEpochMilli(time(draw)).atZone(zone).toLocalDate();
            if (!day.isBefore(from) && !day.isAfter(to)) {
                array.add(draw);
            }
        }
        return array;
    }

    private static JsonArray byId(LotteryData data, int from, int to) {
        JsonArray array = new JsonArray();
        for (JsonObject draw : data.draws.subMap(Math.min(from, to), true, Math.max(from, to), true).descendingMap().values()) {
            array.add(draw);
        }
        return array;
    }

    private static List<Integer> ints(JsonObject draw, String key) {
        List<Integer> values = new ArrayList<>();
        JsonElement winning = draw.get("winningNumbers");
        if (winning != null && winning.isJsonObject()) {
            JsonElement list = winning.getAsJsonObject().get(key);
            if (list != null && list.isJsonArray()) {
                for (JsonElement value : list.getAsJsonArray()) {
                    values.add(value.getAsInt());
                }
            }
        }
        return values;
    }

    private static JsonObject statistics(LotteryData data) {
        List<JsonObject> draws = newestFirst(data);
        JsonObject header = new JsonObject();
        if (draws.isEmpty()) {
            header.addProperty("dateFrom", 0);
            header.addProperty("dateTo", 0);
        } else {
            header.addProperty("dateFrom", time(draws.get(draws.size() - 1)) / 1000);
            header.addProperty("dateTo", time(draws.get(0)) / 1000);
        }
        header.addProperty("drawCount", draws.size());
        JsonObject response = new JsonObject();
        response.add("header", header);
        response.add("numbers", count(draws, "numbers", data.numberMin, data.numberMax, data.byPosition));
        boolean hasBonus = data.bonusMin == null || data.bonusMin <= data.bonusMax;
        response.add("bonusNumbers", hasBonus
                ? count(draws, "bonus", data.bonusMin, data.bonusMax, false)
                : new JsonArray());
        return response;
    }

    /**
     * Occurrences and delays of every number of the range (or of every number seen, without a
     * range), over draws given newest first. By position, each place counts apart.
     */
    private static JsonArray count(List<JsonObject> draws, String key, Integer min, Integer max, boolean byPosition) {
        // position -> number -> {occurrences, delays}; delays -1 until the number is seen
        TreeMap<Integer, TreeMap<Integer, int[]>> counts = new TreeMap<>();
        int places = 0;
        for (JsonObject draw : draws) {
            places = Math.max(places, ints(draw, key).size());
        }
        if (min != null && max != null) {
            for (int place = byPosition ? 1 : 0; place <= (byPosition ? places : 0); place++) {
                TreeMap<Integer, int[]> numbers = counts.computeIfAbsent(place, p -> new TreeMap<>());
                for (int n = min; n <= max; n++) {
                    numbers.put(n, new int[]{0, -1});
                }
            }
        }
        for (int age = 0; age < draws.size(); age++) {
            List<Integer> values = ints(draws.get(age), key);
            for (int i = 0; i < values.size(); i++) {
                int[] entry = counts.computeIfAbsent(byPosition ? i + 1 : 0, p -> new TreeMap<>())
                        .computeIfAbsent(values.get(i), n -> new int[]{0, -1});
                entry[0]++;
                if (entry[1] < 0) {
                    entry[1] = age;
                }
            }
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<Integer, TreeMap<Integer, int[]>> place : counts.entrySet()) {
            for (Map.Entry<Integer, int[]> entry : place.getValue().entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("number", entry.getKey());
                item.addProperty("occurrences", entry.getValue()[0]);
                item.addProperty("delays", entry.getValue()[1] < 0 ? draws.size() : entry.getValue()[1]);
                item.addProperty("position", place.getKey());
                items.add(item);
            }
        }
        return items;
    }
}
