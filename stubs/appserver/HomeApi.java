/*
 * Stand-in for: the wallet app server's home screen paths ("Home" in the app's API list), on the shared
 * state of AppState (seed.json): the home function config with each customer's favourites, banners,
 * balances (the wallet that payments move, and the customer's reward balance), Visa card numbers,
 * notifications (seeded ones and the customer's own transactions) and the count of group pocket monies
 * still to receive.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Answers home-screen requests from the shared seed state: banner queries need no session, the
 * other home paths fail with a session error without one and otherwise run their handler while
 * holding the lock on the shared state, and unknown paths give null. Saving favourites and
 * applying for a Visa card write into the seed's home object in place, while read paths return
 * deep copies of seeded entries or newly built objects. Notifications merge seeded notices with
 * ones built from the customer's transactions, newest first, and Visa numbers come from the phone
 * number's last nine digits plus a Luhn check digit.
 */
final class HomeApi implements Api.Part {
    /** A favourite that is not one of the functions the server defines. */
    static final String ERR_FUNCTION = "60300001";
    static final String ERR_VISA_NOT_APPLIED = "60300002";

    private final AppState st;
    private final AccountApi account;

    HomeApi(AppState st) {
        this.st = st;
        this.account = new AccountApi(st);
    }

    @Override
    public Api.Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session) {
        switch (path) {
            case "v1/queryBanners":
            case "v1/queryApplicationBanners":
                return banners(body);
            default:
                break;
        }
        if (!isHomePath(path)) return null;
        if (session == null) return Api.fail(Protocol.ERR_SESSION, "Session expired, please log in again");
        String msisdn = session.get("msisdn").getAsString();
        synchronized (st) {
            switch (path) {
                case "v1/queryMultiBalance":
                    return multiBalance(msisdn);
                case "v1/queryBalance":
                    return balance(msisdn);
                case "v1/ethiopia/queryCustomerFunctions":
                    return Api.ok(favourites(msisdn));
                case "v1/ethiopia/saveCustomerFavoriteFunctions":
                    return saveFavourites(msisdn, body);
                case "v1/ethiopia/applyVisaPAN":
                    return applyVisa(msisdn, body);
                case "v1/ethiopia/queryVisaPAN":
                    return queryVisa(msisdn, body);
                case "v1/queryAppNotificationList": {
                    // no kind asked (the home greeting's records): every notice, as an empty topic gives
                    String pushType = Api.str(body, "pushType");
                    return pushType.isEmpty() ? notifications(msisdn, null, "") : notifications(msisdn, pushType, null);
                }
                case "v1/ethiopia/queryTopicNotification":
                    return notifications(msisdn, null, Api.str(body, "topic"));
                case "v1/chat/pocketMoney/queryGroupReceiveNum":
                    return groupReceiveNum(msisdn);
                default:
                    return null;
            }
        }
    }

    private static boolean isHomePath(String path) {
        return List.of("v1/queryMultiBalance", "v1/queryBalance", "v1/ethiopia/queryCustomerFunctions",
                "v1/ethiopia/saveCustomerFavoriteFunctions", "v1/ethiopia/applyVisaPAN", "v1/ethiopia/queryVisaPAN",
                "v1/queryAppNotificationList", "v1/ethiopia/queryTopicNotification",
                "v1/chat/pocketMoney/queryGroupReceiveNum").contains(path);
    }

    private JsonObject home() {
        return st.seed.getAsJsonObject("home");
    }

    /** Adds the customer's home function config to a sign-in answer (read by app.home2.HomeConfigTask). */
    static void signedIn(AppState st, JsonObject customer, JsonObject answer) {
        answer.add("functionConfig", new HomeApi(st).functionConfig(customer.get("msisdn").getAsString()));
    }

    /** The published home config with the customer's saved favourites in its favoriteFunctions group. */
    JsonObject functionConfig(String msisdn) {
        synchronized (st) {
            JsonObject config = home().getAsJsonObject("functionConfig").deepCopy();
            for (JsonElement g : config.getAsJsonArray("dynamicMenu")) {
                JsonObject group = g.getAsJsonObject();
                if ("favoriteFunctions".equals(Api.str(group, "menuType"))) group.add("list", favouriteList(msisdn));
            }
            return config;
        }
    }

    private JsonArray favouriteList(String msisdn) {
        JsonArray list = new JsonArray();
        JsonObject all = home().getAsJsonObject("favourites");
        if (!all.has(msisdn)) return list;
        int order = 1;
        for (JsonElement id : all.getAsJsonArray(msisdn)) {
            JsonObject f = new JsonObject();
            f.addProperty("funcId", id.getAsString());
            f.addProperty("order", String.valueOf(order++));
            list.add(f);
        }
        return list;
    }

    /** Functions a customer may pick as favourites: every defined one but the navigation tabs. */
    private JsonObject favouriteChoices() {
        JsonObject config = home().getAsJsonObject("functionConfig");
        List<String> tabs = new ArrayList<>();
        for (JsonElement t : config.getAsJsonArray("navigation")) tabs.add(Api.str(t.getAsJsonObject(), "funcId"));
        JsonObject choices = new JsonObject();
        for (Map.Entry<String, JsonElement> e : config.getAsJsonObject("functionDefine").entrySet()) {
            if (!tabs.contains(e.getKey())) choices.add(e.getKey(), e.getValue().deepCopy());
        }
        return choices;
    }

    private JsonObject favourites(String msisdn) {
        JsonObject choices = favouriteChoices();
        JsonArray saved = new JsonArray();
        for (JsonElement f : favouriteList(msisdn)) {
            JsonObject def = choices.getAsJsonObject(Api.str(f.getAsJsonObject(), "funcId"));
            if (def != null) saved.add(def.deepCopy());
        }
        JsonObject p = new JsonObject();
        p.add("favoriteFunctions", saved);
        p.add("functionDefine", choices);
        return p;
    }

    private Api.Reply saveFavourites(String msisdn, JsonObject body) {
        JsonObject choices = favouriteChoices();
        JsonArray ids = new JsonArray();
        JsonElement list = body.get("favoriteFunctions");
        if (list != null && list.isJsonArray()) {
            for (JsonElement f : list.getAsJsonArray()) {
                String id = Api.str(f.getAsJsonObject(), "funcId");
                if (!choices.has(id)) return Api.fail(ERR_FUNCTION, "Unknown function " + id);
                if (!ids.contains(f.getAsJsonObject().get("funcId"))) ids.add(id);
            }
        }
        home().getAsJsonObject("favourites").add(msisdn, ids);
        return Api.ok(favourites(msisdn));
    }

    private static String display(BigDecimal amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    private JsonObject homeBalance(String id, BigDecimal amount, String name, String forward) {
        JsonObject b = new JsonObject();
        b.addProperty("balanceId", id);
        b.addProperty("currency", "ETB");
        b.addProperty("amount", amount.toPlainString());
        b.addProperty("amountDisplay", display(amount));
        b.addProperty("accountTypeNameDisplay", name);
        b.addProperty("forward", forward);
        return b;
    }

    /** The wallet balance and, where the customer has one, the reward balance. */
    private Api.Reply multiBalance(String msisdn) {
        JsonObject wallet = st.wallet(msisdn);
        if (wallet == null) return Api.fail(AppState.ERR_NO_ACCOUNT, "No account for " + msisdn);
        JsonArray balances = new JsonArray();
        balances.add(homeBalance(wallet.get("accountNo").getAsString(), st.balance(msisdn), "Balance",
                "/mainModule/mainBalance?balanceType=home_balance"));
        JsonObject rewards = home().getAsJsonObject("rewards");
        if (rewards.has(msisdn)) {
            balances.add(homeBalance(wallet.get("accountNo").getAsString() + "-R", new BigDecimal(rewards.get(msisdn).getAsString()),
                    "Reward", "/mainModule/mainRewardBalance?balanceType=home_reward_balance"));
        }
        JsonObject p = new JsonObject();
        p.add("balances", balances);
        return Api.ok(p);
    }

    private Api.Reply balance(String msisdn) {
        JsonObject wallet = st.wallet(msisdn);
        if (wallet == null) return Api.fail(AppState.ERR_NO_ACCOUNT, "No account for " + msisdn);
        JsonObject p = new JsonObject();
        p.addProperty("accountNo", wallet.get("accountNo").getAsString());
        p.addProperty("currency", wallet.get("currency").getAsString());
        p.addProperty("balance", st.balance(msisdn).toPlainString());
        p.addProperty("balanceDisplay", display(st.balance(msisdn)));
        return Api.ok(p);
    }

    /**
     * A Visa card number for the wallet: issued at once to a KYC L3 customer; a lower level's
     * application is kept and the number is issued once the customer is at L3.
     */
    private Api.Reply applyVisa(String msisdn, JsonObject body) {
        JsonObject c = st.customer(msisdn);
        Api.Reply bad = account.checkPin(c, Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
        if (bad != null) return bad;
        JsonObject card = visaCard(msisdn, true);
        JsonObject p = new JsonObject();
        p.addProperty("visaPAN", Api.str(card, "pan"));
        p.addProperty("subTitle", Api.str(card, "pan").isEmpty()
                ? "Your application is received. The card number is issued once your account is upgraded to level 3." : "");
        return Api.ok(p);
    }

    private Api.Reply queryVisa(String msisdn, JsonObject body) {
        JsonObject c = st.customer(msisdn);
        Api.Reply bad = account.checkPin(c, Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
        if (bad != null) return bad;
        JsonObject card = visaCard(msisdn, false);
        JsonObject p = new JsonObject();
        p.addProperty("apply", card != null);
        p.addProperty("visaPAN", card == null ? "" : Api.str(card, "pan"));
        return Api.ok(p);
    }

    /** The customer's card record (applying makes one), with its number issued when the KYC level allows. */
    private JsonObject visaCard(String msisdn, boolean apply) {
        JsonObject cards = home().getAsJsonObject("visaCards");
        JsonObject card = cards.getAsJsonObject(msisdn);
        if (card == null) {
            if (!apply) return null;
            card = new JsonObject();
            card.addProperty("applied", System.currentTimeMillis());
            cards.add(msisdn, card);
        }
        if (Api.str(card, "pan").isEmpty() && "L3".equals(Api.str(st.customer(msisdn), "kycLevel"))) {
            card.addProperty("pan", visaNumber(msisdn));
        }
        return card;
    }

    /** 16 digits: the Visa prefix, the number's last nine digits, and the Luhn check digit. */
    static String visaNumber(String msisdn) {
        String body = "400000" + msisdn.substring(msisdn.length() - 9);
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            int d = body.charAt(body.length() - 1 - i) - '0';
            if (i % 2 == 0) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return body + (10 - sum % 10) % 10;
    }

    /**
     * The customer's notifications, newest first: seeded ones for everyone ("*") or for the
     * customer, and for pushType "2" the customer's own transactions.
     */
    private Api.Reply notifications(String msisdn, String pushType, String topic) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : home().getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            String to = Api.str(n, "msisdn");
            if (!to.equals("*") && !to.equals(msisdn)) continue;
            if (pushType != null && !pushType.equals(Api.str(n, "pushType"))) continue;
            if (topic != null && !topic.isEmpty() && !topic.equals(Api.str(n, "topic"))) continue;
            out.add(n.deepCopy());
        }
        if ("2".equals(pushType) || (topic != null && (topic.isEmpty() || topic.equals("transaction")))) {
            for (JsonElement e : st.array("transactions")) {
                JsonObject t = e.getAsJsonObject();
                boolean sent = msisdn.equals(Api.str(t, "from"));
                if (!sent && !msisdn.equals(Api.str(t, "to"))) continue;
                JsonObject n = new JsonObject();
                n.addProperty("id", Api.str(t, "id"));
                n.addProperty("pushType", "2");
                n.addProperty("topic", "transaction");
                String other = sent ? Api.str(t, "to") : Api.str(t, "from");
                JsonObject party = other.isEmpty() ? null : st.customer(other);
                String name = party != null ? Api.str(party, "name") : !Api.str(t, "party").isEmpty() ? Api.str(t, "party") : other.isEmpty() ? "the wallet" : other;
                n.addProperty("title", sent ? "Money sent" : "Money received");
                n.addProperty("content", (sent ? "You sent " : "You received ") + Api.str(t, "amount") + " " + Api.str(t, "currency")
                        + (sent ? " to " : " from ") + name + ". Transaction " + Api.str(t, "id") + ".");
                n.addProperty("cardExecute", "/historyModule/history");
                n.addProperty("time", t.get("time").getAsLong());
                out.add(n);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject n) -> n.get("time").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        out.forEach(list::add);
        JsonObject p = new JsonObject();
        p.add("list", list);
        return Api.ok(p);
    }

    /**
     * Group pocket monies (seed "pocketMoney") sent to a group the customer is in, by someone else,
     * with shares left, that the customer has not received.
     */
    private Api.Reply groupReceiveNum(String msisdn) {
        int n = 0;
        JsonArray all = st.seed.getAsJsonArray("pocketMoney");
        for (JsonElement e : all == null ? new JsonArray() : all) {
            JsonObject pm = e.getAsJsonObject();
            if (!"GROUP".equals(Api.str(pm, "chatType")) || msisdn.equals(Api.str(pm, "sendIdentifier"))
                    || !pm.getAsJsonArray("groupMembers").contains(new JsonPrimitive(msisdn))) continue;
            JsonArray received = pm.getAsJsonArray("receivers");
            boolean got = false;
            for (JsonElement r : received) got |= msisdn.equals(Api.str(r.getAsJsonObject(), "msisdn"));
            if (!got && received.size() < Integer.parseInt(Api.str(pm, "totalNum"))) n++;
        }
        JsonObject p = new JsonObject();
        p.addProperty("receiveNum", n);
        return Api.ok(p);
    }

    /**
     * The search data the app downloads (searchContentConfig.url): every function the server
     * defines, by id, with its title in English and where it goes.
     */
    JsonObject file(String path) {
        if (!path.equals("customer/search/FeatureSearchData.json")) return null;
        JsonArray services = new JsonArray();
        synchronized (st) {
            for (Map.Entry<String, JsonElement> e : favouriteChoices().entrySet()) {
                JsonObject f = e.getValue().getAsJsonObject();
                JsonObject s = new JsonObject();
                s.addProperty("id", e.getKey());
                s.addProperty("parentId", "");
                s.addProperty("title_en", Api.str(f, "funcName"));
                s.addProperty("execute", Api.str(f, "execute"));
                services.add(s);
            }
        }
        JsonObject data = new JsonObject();
        data.add("topService", services);
        return data;
    }

    /** Banners of a display area, in their time window, in order; no area asks for the home banners. */
    private Api.Reply banners(JsonObject body) {
        String area = Api.str(body, "displayArea");
        String sub = Api.str(body, "displaySubArea");
        if (area.isEmpty()) {
            area = "Navigation Page";
            sub = "Home";
        }
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            for (JsonElement e : home().getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (!area.equals(Api.str(b, "displayArea")) || (!sub.isEmpty() && !sub.equals(Api.str(b, "displaySubArea")))) continue;
                String start = Api.str(b, "startTime"), end = Api.str(b, "endTime");
                if (!start.isEmpty() && Long.parseLong(start) > now) continue;
                if (!end.isEmpty() && Long.parseLong(end) < now) continue;
                out.add(b.deepCopy());
            }
        }
        out.sort(Comparator.comparingInt(b -> Integer.parseInt(Api.str(b, "order"))));
        JsonArray configs = new JsonArray();
        out.forEach(configs::add);
        JsonObject p = new JsonObject();
        p.add("configs", configs);
        return Api.ok(p);
    }
}
