// Stand-in for the broker's back office behind its REST API and socket.io streams: users and their
// sessions, instruments and indices with the day's quotes, watchlist groups and alerts. It works on
// the data set stubs/data/standins/broker.json; RestStandIn and SocketStandIn serve it.
package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Broker {

    /** A refused request: the HTTP status and the error BaseResponse's code and description. */
    public static final class Refusal extends RuntimeException {
        public final int status;
        public final String code;

        Refusal(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    /** A successful answer: the BaseResponse's code, description and result. */
    public static final class Answer {
        public final String code;
        public final String description;
        public final JsonElement result;

        Answer(String code, String description, JsonElement result) {
            this.code = code;
            this.description = description;
            this.result = result;
        }
    }

    static final class Session {
        final String token;
        final JsonObject user;
        final Set<String> subscriptions = new LinkedHashSet<>();

        Session(String token, JsonObject user) {
            this.token = token;
            this.user = user;
        }
    }

    static final int MARKET_DATA = 1502;
    static final int INDEX_DATA = 1504;

    private final JsonObject data;
    private final Map<String, Session> sessions = new HashMap<>();
    /** Sends an event with one text argument to the user's account stream: (userID, event, text). */
    interface Notifier {
        void notify(String userID, String event, String payload);
    }

    Notifier accountStream = (userID, event, payload) -> { };

    public Broker() {
        try (InputStreamReader reader = new InputStreamReader(
                Broker.class.getResourceAsStream("/standins/broker.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stand-in data set not found", e);
        }
    }

    // ---- enum data ----

    /**
     * The names and ids the app's AppConfig reads: segments, instrument, option and market types,
     * socket events; for a live session's token also the segments its user may trade in.
     */
    public synchronized Answer enums(String token) {
        JsonObject r = new JsonObject();
        r.add("exchangeSegments", data.get("segments").deepCopy());
        r.add("instrumentTypes", data.get("instrumentTypes").deepCopy());
        r.add("optionTypes", data.get("optionTypes").deepCopy());
        r.add("marketTypes", data.get("marketTypes").deepCopy());
        r.add("socketEvents", data.get("socketEvents").deepCopy());
        Session s = token == null ? null : sessions.get(token);
        if (s != null) {
            r.add("userSegments", s.user.getAsJsonObject("profile").get("segments").deepCopy());
        }
        return new Answer("s-enum-0001", "Enums", r);
    }

    // ---- sessions ----

    public synchronized Answer loginWithPin(JsonObject login) {
        JsonObject user = userById(text(login, "userID"));
        if (user == null || !text(user, "memberID").equalsIgnoreCase(text(login, "memberID"))) {
            throw new Refusal(400, "e-login-0001", "Invalid user ID or member ID");
        }
        if (!text(user, "password").equals(text(login, "password"))) {
            throw new Refusal(400, "e-login-0002", "Invalid password");
        }
        long daysLeft = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(text(user, "passwordExpiryDate")));
        if (daysLeft < 0) {
            throw new Refusal(400, "e-login-00003", "Your password has expired, please set a new one");
        }
        if (!text(user, "pin").equals(text(login, "pin"))) {
            throw new Refusal(400, "e-login-0004", "Invalid PIN");
        }
        String userID = text(user, "userID");
        if (sessions.values().removeIf(s -> text(s.user, "userID").equals(userID))) {
            // The earlier session's sockets hear that another application logged in.
            accountStream.notify(userID, "logout", text(login, "source"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(token, user));

        JsonObject r = new JsonObject();
        r.addProperty("userID", userID);
        r.addProperty("accountID", text(user, "accountID"));
        r.addProperty("displayName", text(user, "displayName"));
        r.addProperty("isPasswordReset", user.get("isPasswordReset").getAsBoolean());
        r.add("orderTypes", user.get("orderTypes"));
        r.add("productCode", user.get("productCode"));
        r.addProperty("token", token);
        r.add("participantCode", new JsonArray());
        r.addProperty("lastLoginTime", text(user, "lastLoginTime"));
        r.addProperty("showPasswordExpiryMessage", daysLeft <= 7);
        r.addProperty("passwordExpiryRemainingDays", String.valueOf(daysLeft));
        r.addProperty("showExchangeExpiryDateMessage", false);
        r.addProperty("exchangeExpiryDateMessage", "");
        r.add("maxScripPerSession", user.get("maxScripPerSession"));
        r.addProperty("memberID", text(user, "memberID"));
        r.addProperty("isTransactionPasswordReset", user.get("isTransactionPasswordReset").getAsBoolean());
        user.addProperty("lastLoginTime", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(new Date()));
        return new Answer("s-user-0001", "Logged in successfully", r);
    }

    /** The session of a token; an unknown or ended one is refused as the app's "session end". */
    synchronized Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) {
            throw new Refusal(401, "e-session-0007", "Your session has ended, please log in again");
        }
        return s;
    }

    /** Whether a socket handshake's userID and token belong to a live session. */
    public synchronized boolean isLiveSession(String userID, String token) {
        Session s = token == null ? null : sessions.get(token);
        return s != null && text(s.user, "userID").equals(userID);
    }

    /** What the account stream pushes when a user's socket joins: (event, JSON text) pairs. */
    synchronized List<String[]> accountEvents(String userID) {
        List<String[]> events = new ArrayList<>();
        JsonObject user = userById(userID);
        for (String[] e : new String[][] {{"orders", "order"}, {"trades", "trade"}, {"positions", "position"}, {"news", "news"}}) {
            for (JsonElement item : user.getAsJsonArray(e[0])) {
                events.add(new String[] {e[1], item.toString()});
            }
        }
        return events;
    }

    public synchronized Answer profile(String token, String userID) {
        JsonObject user = session(token).user;
        if (!text(user, "userID").equals(userID)) {
            throw new Refusal(400, "e-user-0001", "Profile of another user asked for");
        }
        return new Answer("s-user-0002", "Profile", user.get("profile"));
    }

    // ---- indices and quotes ----

    public synchronized Answer indexList(int exchangeSegment) {
        JsonArray names = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("indices")) {
            if (e.getAsJsonObject().get("ExchangeSegment").getAsInt() == exchangeSegment) {
                names.add(text(e.getAsJsonObject(), "Name"));
            }
        }
        if (names.size() == 0) {
            throw noData();
        }
        JsonObject r = new JsonObject();
        r.addProperty("exchangeSegment", segmentName(exchangeSegment));
        r.add("indexList", names);
        return new Answer("s-rds-0001", "Index list", r);
    }

    public synchronized Answer indexSnapshot() {
        JsonArray all = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("indices")) {
            all.add(indexQuote(e.getAsJsonObject()));
        }
        return new Answer("s-rds-0001", "Index data", all);
    }

    /** Quotes of the instruments in the request's order; unknown instruments are left out. */
    public synchronized Answer quotes(String token, JsonObject request) {
        session(token);
        int messageCode = messageCode(request);
        JsonArray found = new JsonArray();
        JsonArray quotes = new JsonArray();
        for (JsonElement key : request.getAsJsonArray("instruments")) {
            JsonObject quote = quote(key.getAsJsonObject(), messageCode);
            if (quote != null) {
                found.add(key);
                quotes.add(quote.toString());
            }
        }
        if (found.size() == 0) {
            throw noData();
        }
        JsonObject r = new JsonObject();
        r.addProperty("mdp", messageCode);
        r.add("quotesList", found);
        r.add("listQuotes", quotes);
        return new Answer("s-quotes-0001", "Quotes", r);
    }

    /** The session follows the instruments' quotes; the answer carries their quotes now. */
    public synchronized Answer subscribe(String token, JsonObject request) {
        Session s = session(token);
        Answer quotes = quotes(token, request);
        int messageCode = messageCode(request);
        for (JsonElement key : quotes.result.getAsJsonObject().getAsJsonArray("quotesList")) {
            s.subscriptions.add(subscriptionKey(key.getAsJsonObject(), messageCode));
        }
        return new Answer("s-subscription-0001", "Instruments subscribed", quotes.result);
    }

    public synchronized Answer unsubscribe(String token, JsonObject request) {
        Session s = session(token);
        int messageCode = messageCode(request);
        JsonArray removed = new JsonArray();
        for (JsonElement key : request.getAsJsonArray("instruments")) {
            if (s.subscriptions.remove(subscriptionKey(key.getAsJsonObject(), messageCode))) {
                removed.add(key);
            }
        }
        JsonObject r = new JsonObject();
        r.add("quotesList", removed);
        return new Answer("s-subscription-0002", "Instruments unsubscribed", r);
    }

    // ---- instruments ----

    public synchronized Answer search(String token, String searchString) {
        session(token);
        String q = searchString == null ? "" : searchString.trim().toUpperCase(Locale.ENGLISH);
        if (q.isEmpty()) {
            throw new Refusal(400, "e-search-0001", "Search text is empty");
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("instruments")) {
            JsonObject i = e.getAsJsonObject();
            if (text(i, "Name").startsWith(q) || text(i, "DisplayName").contains(q)
                    || text(i, "ExchangeInstrumentID").startsWith(q)) {
                found.add(master(i));
            }
        }
        return new Answer("s-search-0001", found.size() + " instruments found", found);
    }

    public synchronized Answer instrumentById(String token, int exchangeSegment, long exchangeInstrumentID) {
        session(token);
        JsonObject i = instrument(exchangeSegment, String.valueOf(exchangeInstrumentID));
        if (i == null) {
            throw noData();
        }
        JsonArray r = new JsonArray();
        r.add(master(i));
        return new Answer("s-search-0002", "Instrument", r);
    }

    // ---- alerts ----

    public synchronized Answer alerts(String token) {
        return new Answer("s-alert-0003", "Alerts", session(token).user.getAsJsonArray("alerts").deepCopy());
    }

    /** Stores a new alert (create) or changes the stored one with the request's id (update); the
     *  user's account stream is told of the saved alert. */
    public synchronized Answer saveAlert(String token, JsonObject request, boolean create) {
        JsonObject user = session(token).user;
        JsonArray alerts = user.getAsJsonArray("alerts");
        JsonObject stored = null;
        long id = 0;
        for (JsonElement e : alerts) {
            long storedId = e.getAsJsonObject().get("ID").getAsLong();
            id = Math.max(id, storedId);
            if (!create && request.has("id") && storedId == request.get("id").getAsLong()) {
                stored = e.getAsJsonObject();
            }
        }
        if (!create && stored == null) {
            throw new Refusal(404, "e-alert-0002", "Alert not found");
        }
        JsonObject alert = alertDetails(request, create ? id + 1 : stored.get("ID").getAsLong());
        if (create) {
            alerts.add(alert);
        } else {
            alerts.set(indexOf(alerts, stored), alert);
        }
        accountStream.notify(text(user, "userID"), "alert", alert.toString());
        return new Answer(create ? "s-alert-0001" : "s-alert-0002",
                create ? "Alert created successfully" : "Alert updated successfully", alert);
    }

    private JsonObject alertDetails(JsonObject request, long id) {
        String segmentName = text(request, "marketAlertExchangeSegment");
        String scrip = text(request, "marketAlertScripID");
        JsonElement segment = data.getAsJsonObject("segments").get(segmentName);
        if (segment == null || (index(segment.getAsInt(), scrip) == null && instrument(segment.getAsInt(), scrip) == null)) {
            throw new Refusal(400, "e-alert-0001", "Unknown symbol " + scrip + " in segment " + segmentName);
        }
        double price;
        Date expiry;
        try {
            price = Double.parseDouble(text(request, "marketAlertPrice"));
            expiry = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(text(request, "expiryDate"));
        } catch (NumberFormatException | ParseException e) {
            throw new Refusal(400, "e-alert-0001", "Invalid alert price or expiry date");
        }
        if (price <= 0) {
            throw new Refusal(400, "e-alert-0001", "Invalid alert price or expiry date");
        }
        JsonObject a = new JsonObject();
        a.addProperty("ID", id);
        a.addProperty("ApiName", text(request, "ApiName"));
        a.addProperty("description", scrip);
        a.addProperty("marketAlertWhenPrice", text(request, "marketAlertWhenPrice"));
        a.addProperty("alertPrice", price);
        a.addProperty("expiryDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(expiry));
        a.addProperty("mobileNumber", text(request, "marketAlertMobileNumber"));
        a.addProperty("email", text(request, "marketAlertEmailAddress"));
        a.addProperty("remarks", text(request, "marketAlertRemarks"));
        a.addProperty("exchangeSegment", segment.getAsInt());
        a.addProperty("exchangeInstrumentID", scrip);
        return a;
    }

    // ---- watchlist groups ----

    public synchronized Answer groups(String token) {
        return new Answer("s-group-0001", "Groups", session(token).user.getAsJsonArray("groups").deepCopy());
    }

    /** Creates a group (create) or replaces the name and instruments of the stored one (update). */
    public synchronized Answer saveGroup(String token, JsonObject request, boolean create) {
        JsonArray groups = session(token).user.getAsJsonArray("groups");
        String name = text(request, "groupName").trim();
        long id = create ? 0 : request.has("groupId") ? request.get("groupId").getAsLong() : -1;
        JsonObject stored = create ? null : editableGroup(groups, id);
        long maxId = 0;
        for (JsonElement e : groups) {
            JsonObject g = e.getAsJsonObject();
            maxId = Math.max(maxId, g.get("groupId").getAsLong());
            if (g != stored && text(g, "groupName").equalsIgnoreCase(name)) {
                throw new Refusal(400, "e-group-0003", "A group named " + name + " exists");
            }
        }
        if (name.isEmpty()) {
            throw new Refusal(400, "e-group-0004", "Group name is empty");
        }
        JsonArray instruments = request.has("instruments") ? request.getAsJsonArray("instruments") : new JsonArray();
        for (JsonElement key : instruments) {
            if (quote(key.getAsJsonObject(), MARKET_DATA) == null) {
                throw new Refusal(400, "e-group-0005", "Unknown instrument " + key);
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("groupId", create ? maxId + 1 : id);
        group.addProperty("groupName", name);
        group.addProperty("isEditable", true);
        group.add("instruments", instruments.deepCopy());
        if (create) {
            groups.add(group);
        } else {
            groups.set(indexOf(groups, stored), group);
        }
        return new Answer(create ? "s-group-0002" : "s-group-0003",
                create ? "Group created" : "Group updated", group);
    }

    public synchronized Answer deleteGroup(String token, long groupId) {
        JsonArray groups = session(token).user.getAsJsonArray("groups");
        JsonObject stored = editableGroup(groups, groupId);
        groups.remove(stored);
        return new Answer("s-group-0004", "Group deleted", stored);
    }

    private static JsonObject editableGroup(JsonArray groups, long groupId) {
        for (JsonElement e : groups) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("groupId").getAsLong() == groupId) {
                if (!g.get("isEditable").getAsBoolean()) {
                    throw new Refusal(400, "e-group-0002", "Group " + text(g, "groupName") + " can't be changed");
                }
                return g;
            }
        }
        throw new Refusal(404, "e-group-0001", "Group not found");
    }

    // ---- the data set ----

    private JsonObject userById(String userID) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (text(e.getAsJsonObject(), "userID").equalsIgnoreCase(userID)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject instrument(int exchangeSegment, String exchangeInstrumentID) {
        for (JsonElement e : data.getAsJsonArray("instruments")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("ExchangeSegment").getAsInt() == exchangeSegment && text(i, "ExchangeInstrumentID").equals(exchangeInstrumentID)) {
                return i;
            }
        }
        return null;
    }

    private JsonObject index(int exchangeSegment, String name) {
        for (JsonElement e : data.getAsJsonArray("indices")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("ExchangeSegment").getAsInt() == exchangeSegment && text(i, "Name").equalsIgnoreCase(name)) {
                return i;
            }
        }
        return null;
    }

    private String segmentName(int exchangeSegment) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("segments").entrySet()) {
            if (e.getValue().getAsInt() == exchangeSegment) {
                return e.getKey();
            }
        }
        return String.valueOf(exchangeSegment);
    }

    /** An instrument's master data as served: the defaults, its own fields, the previous close
     *  (Bhavcopy) and the day's price band, 20% either side of it on the tick. */
    private JsonObject master(JsonObject instrument) {
        JsonObject m = data.getAsJsonObject("defaults").deepCopy();
        for (Map.Entry<String, JsonElement> e : instrument.entrySet()) {
            m.add(e.getKey(), e.getValue());
        }
        JsonObject quote = (JsonObject) m.remove("Quote");
        double close = quote.get("Close").getAsDouble();
        double tick = m.get("TickSize").getAsDouble();
        JsonObject bhavcopy = new JsonObject();
        bhavcopy.addProperty("Close", close);
        m.add("Bhavcopy", bhavcopy);
        JsonObject band = new JsonObject();
        // Every instrument gets the same band, 20% either side of the previous close on the tick,
        // whereas exchanges set bands per instrument.
        band.addProperty("Low", onTick(close * 0.8, tick));
        band.addProperty("High", onTick(close * 1.2, tick));
        m.add("PriceBand", band);
        return m;
    }

    /** The quote of an instrument key for a message code, or null when there is none. */
    private JsonObject quote(JsonObject key, int messageCode) {
        int segment = key.get("exchangeSegment").getAsInt();
        String id = text(key, "exchangeInstrumentID");
        if (messageCode == INDEX_DATA) {
            JsonObject index = index(segment, id);
            return index == null ? null : indexQuote(index);
        }
        JsonObject instrument = instrument(segment, id);
        return instrument == null ? null : marketData(master(instrument), instrument.getAsJsonObject("Quote"));
    }

    private JsonObject indexQuote(JsonObject index) {
        double value = index.get("Value").getAsDouble();
        double close = index.get("Close").getAsDouble();
        JsonObject q = new JsonObject();
        q.addProperty("MessageCode", INDEX_DATA);
        q.add("ExchangeSegment", index.get("ExchangeSegment"));
        q.add("ExchangeInstrumentID", index.get("Name"));
        q.addProperty("ExchangeTimeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        q.addProperty("IndexValue", value);
        q.addProperty("ClosingIndex", close);
        q.add("HighIndexValue", index.get("High"));
        q.add("LowIndexValue", index.get("Low"));
        q.add("OpeningIndex", index.get("Open"));
        q.addProperty("PercentChange", round((value - close) / close * 100, 2));
        return q;
    }

    /** Market data of an instrument: its day's quote, and a five-level book one tick apart
     *  around the last price, lot-sized, that the buy and sell totals add up. */
    private JsonObject marketData(JsonObject master, JsonObject day) {
        double ltp = day.get("LastTradedPrice").getAsDouble();
        double close = day.get("Close").getAsDouble();
        double tick = master.get("TickSize").getAsDouble();
        int lot = master.get("LotSize").getAsInt();
        long now = System.currentTimeMillis() / 1000;
        JsonArray bids = new JsonArray();
        JsonArray asks = new JsonArray();
        long buyTotal = 0;
        long sellTotal = 0;
        // The five levels are made from the last price and the lot size, not from any order book:
        // level n sits n ticks away with 10·n lots bid and one lot more asked.
        for (int level = 1; level <= 5; level++) {
            int size = lot * 10 * level;
            bids.add(depth(size, onTick(ltp - level * tick, tick), level));
            asks.add(depth(size + lot, onTick(ltp + level * tick, tick), level));
            buyTotal += size;
            sellTotal += size + lot;
        }
        JsonObject touchline = new JsonObject();
        touchline.addProperty("LastTradedPrice", ltp);
        touchline.addProperty("PercentChange", round((ltp - close) / close * 100, 2));
        touchline.add("Open", day.get("Open"));
        touchline.add("High", day.get("High"));
        touchline.add("Low", day.get("Low"));
        touchline.addProperty("Close", close);
        touchline.addProperty("AverageTradedPrice", onTick((day.get("High").getAsDouble() + day.get("Low").getAsDouble() + ltp) / 3, tick));
        touchline.add("TotalTradedQuantity", day.get("Volume"));
        touchline.addProperty("TotalBuyQuantity", buyTotal);
        touchline.addProperty("TotalSellQuantity", sellTotal);
        touchline.addProperty("LastTradedQunatity", lot);
        touchline.addProperty("LastTradedTime", now);
        touchline.addProperty("LastUpdateTime", now);
        JsonObject q = new JsonObject();
        q.addProperty("MessageCode", MARKET_DATA);
        q.add("ExchangeSegment", master.get("ExchangeSegment"));
        q.add("ExchangeInstrumentID", master.get("ExchangeInstrumentID"));
        q.addProperty("ExchangeTimeStamp", String.valueOf(now));
        q.add("Bids", bids);
        q.add("Asks", asks);
        q.add("Touchline", touchline);
        q.addProperty("OpenInterest", day.has("OpenInterest") ? day.get("OpenInterest").getAsDouble() : 0);
        return q;
    }

    private static JsonObject depth(int size, double price, int orders) {
        JsonObject d = new JsonObject();
        d.addProperty("Size", size);
        d.addProperty("Price", price);
        d.addProperty("TotalOrders", orders);
        return d;
    }

    private static int messageCode(JsonObject request) {
        int code = request.has("messageCode") ? request.get("messageCode").getAsInt() : 0;
        if (code != MARKET_DATA && code != INDEX_DATA) {
            throw new Refusal(400, "e-quotes-0001", "Message code " + code + " is not served");
        }
        if (request.has("publishFormat") && !"JSON".equalsIgnoreCase(text(request, "publishFormat"))) {
            throw new Refusal(400, "e-quotes-0002", "Only the JSON publish format is served");
        }
        return code;
    }

    private static String subscriptionKey(JsonObject key, int messageCode) {
        return key.get("exchangeSegment").getAsInt() + "_" + text(key, "exchangeInstrumentID").toUpperCase(Locale.ENGLISH) + "_" + messageCode;
    }

    private static Refusal noData() {
        return new Refusal(404, "e-rds-0002", "Data not found");
    }

    private static int indexOf(JsonArray array, JsonElement element) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) == element) {
                return i;
            }
        }
        return -1;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double onTick(double price, double tick) {
        return round(Math.round(price / tick) * tick, 4);
    }

    private static double round(double value, int decimals) {
        double f = Math.pow(10, decimals);
        return Math.round(value * f) / f;
    }
}
