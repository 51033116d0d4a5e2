/*
 * Stand-in for: the wallet app server's payment paths ("Payments" in the app's API list), on the shared
 * state of AppState (seed.json).
 *
 * A payment is an order, then its payment: a checkout path (v1/checkout for every scene,
 * v1/h5Checkout, ...) makes the order and answers the check stand (CheckoutResp: prepayId, the
 * amount, the funds sources); a pay path (v1/p2pTransfer, v1/h5PayOrder, v1/payPrepayOrder/{id},
 * v1/customerBuyGoods) takes the prepayId with the PIN, encrypted with the pin key as at sign-in,
 * and moves the money with AppState.transfer; the answer (TransferResp) is what the result page
 * shows. Other parts' checkout paths make their orders with order(...) and answer checkoutAnswer(...);
 * their pay paths answer pay(...); a scene of v1/checkout that pays someone else than the
 * receiverMsisdn of the body is told by a Scene in SCENES.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class PaymentApi implements Api.Part {
    /** Stand-in codes of the refusals the check stand shows (their text is the answer's responseDesc). */
    static final String ERR_ORDER = "60200004";

    /** Who a scene of v1/checkout pays; a part that owns a scene puts its own here. */
    interface Scene {
        /** The order of a checkout of this scene (made with PaymentApi.order), or throws AppState.Refused. */
        JsonObject order(AppState st, String payer, JsonObject body);

        /** Called once the order is paid, with the transaction AppState.transfer wrote. */
        default void paid(AppState st, JsonObject order, JsonObject transaction) {
        }
    }

    /** payScene (PaySceneEnum's report tag) -> the scene's own rule; others pay receiverMsisdn, or leave the system. */
    static final Map<String, Scene> SCENES = new HashMap<>();

    private final AppState st;

    PaymentApi(AppState st) {
        this.st = st;
    }

    @Override
    public Api.Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session) {
        if (!path.equals("v1/checkout") && !path.equals("v1/h5Checkout") && !path.equals("v1/verifyP2PTransfer")
                && !path.equals("v1/ethiopia/queryRecentTransfer") && !path.equals("v1/ethiopia/deleteRecentTransfer")
                && !isPayPath(path)) {
            return null;
        }
        if (session == null) return Api.fail(Protocol.ERR_SESSION, "Session expired, please log in again");
        String me = session.get("msisdn").getAsString();
        synchronized (st) {
            try {
                switch (path) {
                    case "v1/verifyP2PTransfer":
                        return verifyReceiver(me, Api.str(body, "msisdn"));
                    case "v1/ethiopia/queryRecentTransfer":
                        return recentTransfers(me);
                    case "v1/ethiopia/deleteRecentTransfer":
                        return deleteRecentTransfers(me, Api.str(body, "msisdn"));
                    case "v1/checkout":
                        return checkout(me, body);
                    case "v1/h5Checkout":
                        return h5Checkout(me, body);
                    default:
                        String prepayId = path.startsWith("v1/payPrepayOrder/") ? path.substring("v1/payPrepayOrder/".length()) : Api.str(body, "prepayId");
                        return pay(st, me, prepayId, body);
                }
            } catch (AppState.Refused r) {
                return Api.fail(r.code, r.getMessage());
            }
        }
    }

    private static boolean isPayPath(String path) {
        return path.equals("v1/p2pTransfer") || path.equals("v1/h5PayOrder") || path.equals("v1/customerBuyGoods")
                || path.startsWith("v1/payPrepayOrder/");
    }

    /** The number a transfer goes to: a customer with a wallet, named as the app shows it. */
    private Api.Reply verifyReceiver(String me, String msisdn) {
        JsonObject c = st.customer(msisdn);
        if (c == null || st.wallet(msisdn) == null) {
            return Api.fail(AppState.ERR_NO_ACCOUNT, "The number " + msisdn + " has no wallet account");
        }
        if (msisdn.equals(me)) return Api.fail(AppState.ERR_NO_ACCOUNT, "You cannot send money to yourself");
        JsonObject p = new JsonObject();
        p.addProperty("msisdn", msisdn);
        p.addProperty("publicName", c.get("name").getAsString());
        p.addProperty("customerType", "Customer");
        return Api.ok(p);
    }

    /** The customers the payer sent money to, newest first, once each; those deleted are left out. */
    private Api.Reply recentTransfers(String me) {
        JsonArray list = new JsonArray();
        JsonObject hidden = st.settings(me).has("recentTransfersHidden") ? st.settings(me).getAsJsonObject("recentTransfersHidden") : new JsonObject();
        JsonArray all = st.array("transactions");
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (!"P2P".equals(Api.str(t, "type")) || !me.equals(Api.str(t, "from"))) continue;
            String to = Api.str(t, "to");
            long time = t.get("time").getAsLong();
            if (!seen.add(to) || (hidden.has(to) && hidden.get(to).getAsLong() >= time)) continue;
            JsonObject c = st.customer(to);
            JsonObject r = new JsonObject();
            r.addProperty("msisdn", to);
            r.addProperty("msisdnDisplay", to.startsWith("251") ? "+251 " + to.substring(3) : to);
            r.addProperty("name", c == null ? to : c.get("name").getAsString());
            r.addProperty("avatar", "");
            list.add(r);
        }
        JsonObject p = new JsonObject();
        p.add("recentTransfers", list);
        return Api.ok(p);
    }

    /** Hides one receiver (msisdn) or, with none named, every receiver so far from the recent list. */
    private Api.Reply deleteRecentTransfers(String me, String msisdn) {
        JsonObject s = st.settings(me);
        if (!s.has("recentTransfersHidden")) s.add("recentTransfersHidden", new JsonObject());
        JsonObject hidden = s.getAsJsonObject("recentTransfersHidden");
        long now = System.currentTimeMillis();
        if (!msisdn.isEmpty()) {
            hidden.addProperty(msisdn, now);
        } else {
            for (JsonElement e : st.array("transactions")) {
                JsonObject t = e.getAsJsonObject();
                if (me.equals(Api.str(t, "from")) && t.has("to")) hidden.addProperty(t.get("to").getAsString(), now);
            }
        }
        return Api.ok(new JsonObject());
    }

    /** The common checkout: the order of the caller's scene, answered as the check stand shows it. */
    private Api.Reply checkout(String me, JsonObject body) {
        String scene = Api.str(body, "payScene");
        Scene rule = SCENES.get(scene);
        JsonObject order;
        if (rule != null) {
            order = rule.order(st, me, body);
        } else {
            String to = Api.str(body, "receiverMsisdn");
            if (to.isEmpty() && "transfer_to_wallet".equals(scene)) {
                throw new AppState.Refused(AppState.ERR_NO_ACCOUNT, "Enter the number of the receiver");
            }
            if (!to.isEmpty()) {
                JsonObject c = st.customer(to);
                if (c == null || st.wallet(to) == null) throw new AppState.Refused(AppState.ERR_NO_ACCOUNT, "The number " + to + " has no wallet account");
                if (to.equals(me)) throw new AppState.Refused(AppState.ERR_NO_ACCOUNT, "You cannot send money to yourself");
                order = order(st, me, to, Api.str(body, "amount"), "P2P", Api.str(body, "note"), c.get("name").getAsString());
            } else {
                order = order(st, me, null, Api.str(body, "amount"), scene.isEmpty() ? "PAYMENT" : scene.toUpperCase(Locale.ENGLISH),
                        Api.str(body, "note"), Api.str(body, "businessType"));
            }
        }
        order.addProperty("scene", scene);
        return Api.ok(checkoutAnswer(st, order));
    }

    /**
     * An order again with the funds source the payer chose (prepayId), or a web page's order
     * (amount, receiverMsisdn or merchantCode, title) that is not checked out yet.
     */
    private Api.Reply h5Checkout(String me, JsonObject body) {
        String prepayId = Api.str(body, "prepayId");
        if (!prepayId.isEmpty()) {
            JsonObject order = openOrder(st, me, prepayId);
            if (!Api.str(body, "fundsSource").isEmpty()) order.addProperty("fundsSource", Api.str(body, "fundsSource"));
            return Api.ok(checkoutAnswer(st, order));
        }
        return checkout(me, body);
    }

    /**
     * A new order: the payer pays amount to the wallet `to` (null: the money leaves the system,
     * e.g. to a bank or an operator) as a transaction of the type; party is who the payer sees
     * as paid. Refused on an amount that is not a positive number.
     */
    static JsonObject order(AppState st, String payer, String to, String amount, String type, String note, String party) {
        BigDecimal a;
        try {
            a = new BigDecimal(amount.trim());
        } catch (RuntimeException e) {
            throw new AppState.Refused(AppState.ERR_AMOUNT, "Enter a valid amount");
        }
        if (a.signum() <= 0) throw new AppState.Refused(AppState.ERR_AMOUNT, "Enter a valid amount");
        JsonObject o = new JsonObject();
        o.addProperty("prepayId", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("payer", payer);
        if (to != null) o.addProperty("to", to);
        o.addProperty("amount", money(a));
        o.addProperty("type", type);
        o.addProperty("note", note == null ? "" : note);
        o.addProperty("party", party == null ? "" : party);
        o.addProperty("fundsSource", "BALANCE");
        o.addProperty("status", "NEW");
        orders(st).add(o.get("prepayId").getAsString(), o);
        return o;
    }

    /** The orders made so far (prepayId -> order), kept beside the seed's data. */
    static JsonObject orders(AppState st) {
        if (!st.seed.has("orders")) st.seed.add("orders", new JsonObject());
        return st.seed.getAsJsonObject("orders");
    }

    /** The payer's order that is not paid yet, or a refusal. */
    static JsonObject openOrder(AppState st, String payer, String prepayId) {
        JsonObject o = orders(st).has(prepayId) ? orders(st).getAsJsonObject(prepayId) : null;
        if (o == null || !payer.equals(Api.str(o, "payer"))) throw new AppState.Refused(ERR_ORDER, "The order was not found");
        if (!"NEW".equals(Api.str(o, "status"))) throw new AppState.Refused(ERR_ORDER, "The order is already paid");
        return o;
    }

    /** The check stand's view of an order (CheckoutResp): amounts, the party, the payer's balance as the funds source. */
    static JsonObject checkoutAnswer(AppState st, JsonObject order) {
        String amount = order.get("amount").getAsString();
        BigDecimal balance = st.balance(order.get("payer").getAsString());
        JsonObject p = new JsonObject();
        p.addProperty("prepayId", order.get("prepayId").getAsString());
        p.addProperty("oppositeName", Api.str(order, "party"));
        p.addProperty("originalAmountDisplayWithUnit", amount + " ETB");
        p.addProperty("feeAmountDisplayWithUnit", "0.00 ETB");
        p.addProperty("actualAmountDisplay", amount);
        p.addProperty("unit", "ETB");
        JsonObject wallet = new JsonObject();
        wallet.addProperty("name", "Balance (" + money(balance) + " ETB)");
        wallet.addProperty("accountType", "WALLET");
        wallet.addProperty("fundsSource", "BALANCE");
        wallet.addProperty("available", balance.compareTo(new BigDecimal(amount)) >= 0);
        wallet.addProperty("isDefault", true);
        wallet.addProperty("defaultAccount", true);
        p.add("paymentMethod", wallet);
        JsonArray sources = new JsonArray();
        sources.add(wallet);
        p.add("fundsSourceInfoDisplay", sources);
        p.add("userCoupons", new JsonArray());
        return p;
    }

    /**
     * Pays the payer's order with the PIN in the body (initiatorPin, pinVersion): a wrong PIN
     * counts a try as at sign-in, a short balance is refused; the answer is the result page's
     * (TransferResp). Call it with the state locked.
     */
    static Api.Reply pay(AppState st, String payer, String prepayId, JsonObject body) {
        JsonObject order = openOrder(st, payer, prepayId);
        Api.Reply badPin = new AccountApi(st).checkPin(st.customer(payer), Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
        if (badPin != null) return badPin;
        JsonObject t = st.transfer(payer, order.has("to") ? order.get("to").getAsString() : null, order.get("amount").getAsString(),
                order.get("type").getAsString(), order.get("note").getAsString());
        t.addProperty("party", Api.str(order, "party"));
        t.addProperty("order", prepayId);
        order.addProperty("status", "PAID");
        order.addProperty("transaction", t.get("id").getAsString());
        Scene rule = SCENES.get(Api.str(order, "scene"));
        if (rule != null) rule.paid(st, order, t);
        return Api.ok(transferAnswer(st, order, t));
    }

    /** The result page's view of a paid order: amounts, status, and the rows of who was paid and when. */
    static JsonObject transferAnswer(AppState st, JsonObject order, JsonObject t) {
        String amount = t.get("amount").getAsString();
        JsonObject p = new JsonObject();
        p.addProperty("actualAmount", amount);
        p.addProperty("actualAmountDisplay", amount);
        p.addProperty("originalAmountDisplay", amount);
        p.addProperty("discountAmount", "0.00");
        p.addProperty("currency", "ETB");
        p.addProperty("unit", "ETB");
        p.addProperty("businessType", t.get("type").getAsString());
        p.addProperty("orderStatus", "Completed");
        p.addProperty("title", "Paid to " + Api.str(order, "party"));
        p.addProperty("transactionCredentialCode", t.get("id").getAsString());
        JsonArray items = new JsonArray();
        item(items, "receiver", "To", Api.str(order, "party") + (order.has("to") ? " (" + order.get("to").getAsString() + ")" : ""));
        item(items, "amount", "Amount", amount + " ETB");
        if (!Api.str(order, "note").isEmpty()) item(items, "note", "Note", Api.str(order, "note"));
        item(items, "transactionId", "Transaction ID", t.get("id").getAsString());
        item(items, "time", "Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(t.get("time").getAsLong())));
        item(items, "balance", "Balance", money(st.balance(order.get("payer").getAsString())) + " ETB");
        p.add("displayItems", items);
        return p;
    }

    static void item(JsonArray items, String key, String label, String value) {
        JsonObject i = new JsonObject();
        i.addProperty("key", key);
        i.addProperty("label", label);
        i.addProperty("value", value);
        items.add(i);
    }

    static String money(BigDecimal a) {
        return a.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
