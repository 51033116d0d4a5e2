/*
 * Stand-in for: the wallet app server's top-up, bills, fuel, schedule, cash and request-money paths ("Bills, cash and request money" in the app's API list), on the shared
 * state of AppState (seed.json, key "bills": operators and their price lists, billers and open
 * bills, agents, fuel stations, vehicles, schedules, vouchers, money requests and the request-money
 * block and favourite lists; the merchants are the seed's shared "merchants" list). Every payment moves money with AppState.transfer.
 * Prepay orders (a checkout that a PIN then pays) are kept beside the seed's data under "orders"
 * (prepayId -> order), as the payments part keeps them; v1/cashOut pays any of them. Codes the server "sends" by SMS are printed as an SMS gateway's stand-in would.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Map;

/**
 * Answers the listed paths for a logged-in customer and returns null for any other path. Each
 * handler runs while holding the AppState lock, and a Refused becomes a failure reply carrying its
 * code. A payment first becomes a prepay order: payee decides whom it pays, and newOrder builds it
 * through PaymentApi.order. payOrder, or PaymentApi.pay through the registered scenes, then
 * rechecks a request order, moves the money with AppState.transfer and settles the order, which
 * raises the request's paid amount or reduces the open bills oldest first. When the class is
 * initialised, a static block registers five checkout scenes in PaymentApi.SCENES; fuel_payment is
 * not among them.
 */
final class BillsApi implements Api.Part {
    /** Error codes of these paths (the app's own codes for these are not in its code). */
    static final String ERR_PHONE = "60300001";
    static final String ERR_NO_BILL = "60300002";
    static final String ERR_MERCHANT = "60300003";
    static final String ERR_PLATE = "60300004";
    static final String ERR_VEHICLE = "60300005";
    static final String ERR_SELF = "60300006";
    static final String ERR_BLOCKED = "60300007";
    static final String ERR_OVER = "60300008";
    static final String ERR_REQUEST = "60300009";
    static final String ERR_ORDER = "60300010";
    static final String ERR_CODE = "60300011";
    static final String ERR_SCHEDULE = "60300012";

    private final AppState st;
    private final AccountApi pins;
    private final SecureRandom random = new SecureRandom();

    BillsApi(AppState st) {
        this.st = st;
        this.pins = new AccountApi(st);
    }

    @Override
    public Api.Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session) {
        switch (path) {
            case "rechargePriceList":
            case "v1/rechargePriceList":
            case "v1/queryBillerConfig":
            case "v1/ethiopia/queryPayEtBill":
            case "v1/verifyCustomerBuyGoods":
            case "v1/ethiopia/queryCarInformationById":
            case "v1/ethiopia/insertCarInformation":
            case "v1/ethiopia/updateCarInformation":
            case "v1/ethiopia/deleteCarInformation":
            case "v1/ethiopia/authCode/apply":
            case "v1/ethiopia/authCode/enable":
            case "v1/ethiopia/preFuelPayment":
            case "v1/ethiopia/fuelPayment":
            case "v1/createReminderSchedule":
            case "v1/queryReminderScheduleInfo":
            case "v1/deleteReminderSchedule":
            case "v1/ethiopia/chapa/createOrder":
            case "v1/applyDepositVoucher":
            case "v1/applyWithdrawalVoucher":
            case "v1/verifyCashOut":
            case "v1/cashOut":
            case "v1/ethiopia/createRequestMoney":
            case "v1/ethiopia/queryRequestMoneyList":
            case "v1/ethiopia/queryRequestMoneyDetail":
            case "v1/ethiopia/updateRequestMoneyOrderStatus":
            case "v1/ethiopia/queryRequestMoneyUssdResult":
            case "v1/ethiopia/queryBlackOrFavorList":
            case "v1/ethiopia/updateBlockAll":
            case "v1/ethiopia/addRelateIdentity":
            case "v1/ethiopia/removeRelateIdentity":
                break;
            default:
                return null;
        }
        if (session == null) return Api.fail(Protocol.ERR_SESSION, "Session expired, please log in again");
        String me = session.get("msisdn").getAsString();
        synchronized (st) {
            try {
                return Api.ok(serve(path, body, me));
            } catch (AppState.Refused e) {
                return Api.fail(e.code, e.getMessage());
            }
        }
    }

    private JsonObject serve(String path, JsonObject body, String me) {
        switch (path) {
            case "rechargePriceList":
            case "v1/rechargePriceList":
                return priceList();
            case "v1/queryBillerConfig":
                return billers();
            case "v1/ethiopia/queryPayEtBill":
                return bills(body, me);
            case "v1/verifyCustomerBuyGoods":
                return verifyBuyGoods(body);
            case "v1/ethiopia/queryCarInformationById":
                return vehicles(me);
            case "v1/ethiopia/insertCarInformation":
                return saveVehicle(me, body, true);
            case "v1/ethiopia/updateCarInformation":
                return saveVehicle(me, body, false);
            case "v1/ethiopia/deleteCarInformation":
                vehicle(me, Api.str(body, "carId"));
                remove(part().getAsJsonArray("vehicles"), "carId", Api.str(body, "carId"));
                return new JsonObject();
            case "v1/ethiopia/authCode/apply":
                return applyFuelCodes(me);
            case "v1/ethiopia/authCode/enable":
                return enableFuelCode(me, body);
            case "v1/ethiopia/preFuelPayment":
                return preFuelPayment(me, body);
            case "v1/ethiopia/fuelPayment":
                checkPin(me, body);
                return paid(payOrder(me, Api.str(body, "prepayId")));
            case "v1/createReminderSchedule":
                return createSchedule(me, body);
            case "v1/queryReminderScheduleInfo":
                return schedules(me);
            case "v1/deleteReminderSchedule": {
                JsonObject s = find(part().getAsJsonArray("schedules"), "scheduleId", Api.str(body, "scheduleId"));
                if (s == null || !me.equals(Api.str(s, "msisdn"))) throw new AppState.Refused(ERR_SCHEDULE, "No such schedule");
                remove(part().getAsJsonArray("schedules"), "scheduleId", Api.str(body, "scheduleId"));
                return new JsonObject();
            }
            case "v1/ethiopia/chapa/createOrder":
                return chapaOrder(me, body);
            case "v1/applyDepositVoucher":
                checkPin(me, body);
                return voucher(me, "DEPOSIT", null);
            case "v1/applyWithdrawalVoucher":
                checkPin(me, body);
                return withdrawalVoucher(me, body);
            case "v1/verifyCashOut":
                return verifyCashOut(body);
            case "v1/cashOut":
                checkPin(me, body);
                return paid(payOrder(me, Api.str(body, "prepayId")));
            case "v1/ethiopia/createRequestMoney":
                checkPin(me, body);
                return createRequest(me, body);
            case "v1/ethiopia/queryRequestMoneyList":
                return requests(me, Api.str(body, "type"));
            case "v1/ethiopia/queryRequestMoneyDetail":
                return requestDetail(request(me, Api.str(body, "requestMoneyOrderId")), me);
            case "v1/ethiopia/updateRequestMoneyOrderStatus":
                return updateRequest(me, body);
            case "v1/ethiopia/queryRequestMoneyUssdResult":
                return ussdResult(me, body);
            case "v1/ethiopia/queryBlackOrFavorList":
                return relations(me, Api.str(body, "relateType"));
            case "v1/ethiopia/updateBlockAll":
                // all requests refused but those of favourites
                st.settings(me).addProperty("requestMoneyBlockAll", Boolean.parseBoolean(Api.str(body, "blockAll")));
                return new JsonObject();
            case "v1/ethiopia/addRelateIdentity":
                return addRelation(me, body);
            default: // v1/ethiopia/removeRelateIdentity
                removeRelation(me, body);
                return new JsonObject();
        }
    }

    private JsonObject part() {
        return st.seed.getAsJsonObject("bills");
    }

    private void checkPin(String me, JsonObject body) {
        Api.Reply bad = pins.checkPin(st.customer(me), Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
        if (bad != null) throw new AppState.Refused(Api.str(bad.body(), "responseCode"), Api.str(bad.body(), "responseDesc"));
    }

    /** A phone number as the app types or sends it (9..., 09..., 2519...) in the 2519... form, or a refusal. */
    static String msisdn(String phone) {
        String d = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (d.startsWith("00")) d = d.substring(2);
        if (d.startsWith("251")) d = d.substring(3);
        if (d.startsWith("0")) d = d.substring(1);
        if (!d.matches("[79][0-9]{8}")) throw new AppState.Refused(ERR_PHONE, "Enter a valid phone number");
        return "251" + d;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(Api.str(o, key))) return o;
        }
        return null;
    }

    private static void remove(JsonArray list, String key, String value) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (value.equals(Api.str(list.get(i).getAsJsonObject(), key))) list.remove(i);
        }
    }

    private String newId(String prefix) {
        return prefix + Long.toString(System.nanoTime(), 36).toUpperCase();
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    private static void sms(String msisdn, String text) {
        System.out.println("SMS to " + msisdn + ": " + text);
    }

    private static String name(AppState st, String msisdn) {
        JsonObject c = st.customer(msisdn);
        return c == null ? msisdn : c.get("name").getAsString();
    }

    private static JsonObject item(String key, String label, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("label", label);
        o.addProperty("value", value);
        return o;
    }

    // ---- money -------------------------------------------------------------------------------

    /**
     * Whom a checkout of this part's scenes pays, from the order the app sends (v1/checkout's
     * params): {"to": wallet, "party": its name, "type", "note"}; a refusal when the order names no
     * one that can be paid. Null for a scene of another part.
     */
    static JsonObject payee(AppState st, String payer, String scene, JsonObject params) {
        JsonObject bills = st.seed.getAsJsonObject("bills");
        JsonObject p = new JsonObject();
        switch (scene) {
            case "buy_airtime": {
                JsonObject info = params.has("rechargeInfo") ? params.getAsJsonObject("rechargeInfo") : new JsonObject();
                String number = msisdn(Api.str(info, "rechargedMsisdn"));
                JsonObject op = operatorOf(bills, Api.str(info, "telOperatorCode"), number);
                String price = priceOf(op, Api.str(info, "productId"));
                if (price != null && !price.isEmpty() && new BigDecimal(price).compareTo(new BigDecimal(Api.str(params, "amount"))) != 0) {
                    throw new AppState.Refused(AppState.ERR_AMOUNT, "The price of " + Api.str(info, "productId") + " is " + price);
                }
                p.addProperty("to", Api.str(op, "wallet"));
                p.addProperty("party", Api.str(op, "operatorName"));
                p.addProperty("type", "BuyAirtime");
                p.addProperty("note", "Top-up " + number);
                return p;
            }
            case "pay_et_bill": {
                JsonArray open = openBills(bills, params);
                if (open.size() == 0) throw new AppState.Refused(ERR_NO_BILL, "No open bill was found for this number or account");
                JsonObject biller = find(bills.getAsJsonArray("billers"), "billerCode", "ETHIOTEL");
                p.addProperty("to", Api.str(biller, "wallet"));
                p.addProperty("party", Api.str(biller, "billerName"));
                p.addProperty("type", "PayBill");
                p.addProperty("note", "Bill " + Api.str(open.get(0).getAsJsonObject(), "msisdn"));
                p.addProperty("msisdn", Api.str(params, "msisdn"));
                p.addProperty("accountCode", Api.str(params, "accountCode"));
                return p;
            }
            case "pay_for_merchant":
            case "unique_buy_goods": {
                String code = Api.str(params, "receiverShortCode");
                if (code.isEmpty()) code = Api.str(params, "shortCode");
                JsonObject m = find(st.array("merchants"), "shortCode", code);
                JsonObject a = find(bills.getAsJsonArray("agents"), "shortCode", code);
                if (m == null && a == null) throw new AppState.Refused(ERR_MERCHANT, "No merchant or agent has the short code " + code);
                p.addProperty("to", m != null ? Api.str(m, "msisdn") : Api.str(a, "wallet"));
                p.addProperty("party", m != null ? Api.str(m, "name") : Api.str(a, "publicName"));
                p.addProperty("type", m != null ? "PAY_MERCHANT" : "CashOut");
                p.addProperty("note", Api.str(params, "notes"));
                return p;
            }
            case "fuel_payment": {
                JsonObject s = find(bills.getAsJsonArray("stations"), "shortCode", Api.str(params, "shortCode"));
                if (s == null) throw new AppState.Refused(ERR_MERCHANT, "No fuel station has the short code " + Api.str(params, "shortCode"));
                p.addProperty("to", Api.str(s, "wallet"));
                p.addProperty("party", Api.str(s, "publicName"));
                p.addProperty("type", "FuelPayment");
                p.addProperty("note", Api.str(params, "plateNumber"));
                return p;
            }
            case "request_money": {
                // a scanned request's payment (RequestMoneyConfirmActivity) names the requester, not the request: the open one they sent
                JsonObject r = params.has("requestMoneyOrderId") ? find(bills.getAsJsonArray("requests"), "requestMoneyOrderId", Api.str(params, "requestMoneyOrderId"))
                        : openRequest(bills, payer, msisdn(Api.str(params, "receiverMsisdn")), new BigDecimal(Api.str(params, "amount")));
                if (r == null || !payer.equals(Api.str(r, "payer"))) throw new AppState.Refused(ERR_REQUEST, "No such request");
                if (!"pending".equals(Api.str(r, "status"))) throw new AppState.Refused(ERR_REQUEST, "This request is " + Api.str(r, "status"));
                BigDecimal owed = new BigDecimal(Api.str(r, "amount")).subtract(new BigDecimal(Api.str(r, "paid")));
                if (new BigDecimal(Api.str(params, "amount")).compareTo(owed) > 0) {
                    throw new AppState.Refused(ERR_OVER, "The amount is more than the " + owed.toPlainString() + " asked");
                }
                p.addProperty("to", Api.str(r, "requester"));
                p.addProperty("party", name(st, Api.str(r, "requester")));
                p.addProperty("type", "RequestMoney");
                p.addProperty("note", Api.str(r, "note"));
                p.addProperty("requestMoneyOrderId", Api.str(r, "requestMoneyOrderId"));
                return p;
            }
            default:
                return null;
        }
    }

    private JsonObject payee(String me, String scene, JsonObject params) {
        return payee(st, me, scene, params);
    }

    /** The open request the requester sent the payer that still asks the amount (its QR's), or null. */
    private static JsonObject openRequest(JsonObject bills, String payer, String requester, BigDecimal amount) {
        for (JsonElement e : bills.getAsJsonArray("requests")) {
            JsonObject r = e.getAsJsonObject();
            if (payer.equals(Api.str(r, "payer")) && requester.equals(Api.str(r, "requester")) && "pending".equals(Api.str(r, "status"))
                    && owed(r).compareTo(amount) == 0) return r;
        }
        return null;
    }

    /**
     * A request's QR (its id) scanned by the customer it asks: what the confirm screen shows and pays
     * (the requester, what is still owed, the note); null when the code names no request.
     */
    static JsonObject requestQr(AppState st, String payer, String code) {
        JsonObject r = find(st.seed.getAsJsonObject("bills").getAsJsonArray("requests"), "requestMoneyOrderId", code);
        if (r == null) return null;
        if (!payer.equals(Api.str(r, "payer")) || !"pending".equals(Api.str(r, "status"))) throw new AppState.Refused(ERR_REQUEST, "This request is not open to you");
        JsonObject p = new JsonObject();
        p.addProperty("msisdn", Api.str(r, "requester"));
        p.addProperty("amount", owed(r).toPlainString());
        p.addProperty("notes", Api.str(r, "note"));
        return p;
    }

    /**
     * A C-Net order's code (the seed's cnetOrders): the C-Net pay screen's "params", the rows it
     * shows and the order it checks out (the merchant's short code and the amount); null for another code.
     */
    static JsonObject cnetQr(AppState st, String code) {
        JsonObject o = find(st.seed.getAsJsonObject("bills").getAsJsonArray("cnetOrders"), "qrCode", code);
        if (o == null) return null;
        JsonObject order = new JsonObject();
        for (String k : new String[] {"shortCode", "amount", "operationNumber"}) order.addProperty(k, Api.str(o, k));
        JsonObject params = new JsonObject();
        params.add("displayItems", o.get("displayItems"));
        params.add("params", order);
        JsonObject p = new JsonObject();
        p.addProperty("params", params.toString());
        return p;
    }

    /** Re-checked when an order is paid: the request it pays may have been paid or closed since checkout. */
    static void recheck(AppState st, JsonObject order) {
        if (order.has("requestMoneyOrderId")) payee(st, Api.str(order, "payer"), "request_money", order);
    }

    /** The operator of a number: by its code when one is given, else by the number's segment. */
    private static JsonObject operatorOf(JsonObject bills, String code, String msisdn) {
        JsonObject byCode = find(bills.getAsJsonArray("operators"), "shortCode", code);
        if (byCode != null) return byCode;
        String seg = ("0" + msisdn.substring(3)).substring(2, 5);
        for (JsonElement e : bills.getAsJsonArray("operators")) {
            if (Api.str(e.getAsJsonObject(), "numberSegment").contains(seg)) return e.getAsJsonObject();
        }
        throw new AppState.Refused(ERR_PHONE, "No operator serves " + msisdn);
    }

    /** The price of an operator's airtime price or package, or null when it names none. */
    private static String priceOf(JsonObject op, String productId) {
        JsonObject p = find(op.getAsJsonArray("prices"), "priceId", productId);
        if (p != null) return Api.str(p, "finalPrice");
        for (JsonElement tab : op.getAsJsonArray("packageTabs")) {
            for (JsonElement g : tab.getAsJsonObject().getAsJsonArray("packageGroups")) {
                JsonObject item = find(g.getAsJsonObject().getAsJsonArray("dataPackList"), "itemId", productId);
                if (item != null) return Api.str(item, "finalPrice");
            }
        }
        return null;
    }

    /**
     * A prepay order (PaymentApi.order) to the payee that payee(...) named, with what it settles;
     * a PIN then pays it through v1/cashOut (or v1/ethiopia/fuelPayment), or the common check stand's pay path.
     */
    static JsonObject newOrder(AppState st, String payer, JsonObject payee, String amount) {
        JsonObject o = PaymentApi.order(st, payer, Api.str(payee, "to"), amount, Api.str(payee, "type"), Api.str(payee, "note"), Api.str(payee, "party"));
        for (Map.Entry<String, JsonElement> e : payee.entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        return o;
    }

    static {
        // This part's scenes of the common check stand (v1/checkout, paid by PaymentApi.pay): whom the order pays, what it settles.
        for (String scene : new String[] {"buy_airtime", "pay_et_bill", "pay_for_merchant", "unique_buy_goods", "request_money"}) {
            PaymentApi.SCENES.put(scene, new PaymentApi.Scene() {
                @Override
                public JsonObject order(AppState st, String payer, JsonObject body) {
                    return newOrder(st, payer, payee(st, payer, scene, body), Api.str(body, "amount"));
                }

                @Override
                public void check(AppState st, JsonObject order) {
                    recheck(st, order);
                }

                @Override
                public void paid(AppState st, JsonObject order, JsonObject transaction) {
                    settle(st, order, transaction);
                }
            });
        }
    }

    /** Pays a new order of this customer: the money moves and the order is done. */
    private JsonObject payOrder(String me, String prepayId) {
        JsonObject o = PaymentApi.orders(st).has(prepayId) ? PaymentApi.orders(st).getAsJsonObject(prepayId) : null;
        if (o == null || !me.equals(Api.str(o, "payer"))) throw new AppState.Refused(ERR_ORDER, "The order was not found");
        if (!"NEW".equals(Api.str(o, "status"))) throw new AppState.Refused(ERR_ORDER, "The order is already paid");
        JsonObject t = pay(me, o, Api.str(o, "amount"), Api.str(o, "type"), Api.str(o, "note"), o);
        o.addProperty("status", "PAID");
        o.addProperty("transaction", t.get("id").getAsString());
        return t;
    }

    /** Moves the money of a payment of this part and does what the payment settles. */
    private JsonObject pay(String me, JsonObject payee, String amount, String type, String note, JsonObject order) {
        if (order != null) recheck(st, order);
        String to = Api.str(payee, "to");
        JsonObject t = st.transfer(me, to.isEmpty() ? null : to, amount, type.isEmpty() ? "Payment" : type, note);
        t.addProperty("party", Api.str(payee, "party"));
        if (order != null) settle(st, order, t);
        return t;
    }

    /** What a paid order of this part settles: the request it pays towards, or the bills it pays. */
    static void settle(AppState st, JsonObject order, JsonObject t) {
        if (order.has("requestMoneyOrderId")) settleRequest(st, Api.str(order, "requestMoneyOrderId"), t);
        if ("PayBill".equals(Api.str(order, "type"))) settleBills(st, order, t.get("amount").getAsString());
    }

    /** The pay answer (TransferResp) of a written transaction. */
    private JsonObject paid(JsonObject t) {
        JsonObject p = new JsonObject();
        p.addProperty("actualAmount", t.get("amount").getAsString());
        p.addProperty("actualAmountDisplay", t.get("amount").getAsString());
        p.addProperty("originalAmountDisplay", t.get("amount").getAsString());
        p.addProperty("currency", "ETB");
        p.addProperty("unit", "ETB");
        p.addProperty("businessType", t.get("type").getAsString());
        p.addProperty("orderStatus", "SUCCESS");
        p.addProperty("title", "Successful");
        p.addProperty("subTitle", Api.str(t, "party"));
        JsonArray items = new JsonArray();
        if (!Api.str(t, "party").isEmpty()) items.add(item("receiver", "To", Api.str(t, "party")));
        items.add(item("transactionId", "Transaction ID", t.get("id").getAsString()));
        items.add(item("balance", "Balance", st.balance(t.get("from").getAsString()).toPlainString() + " ETB"));
        p.add("displayItems", items);
        JsonObject ref = new JsonObject();
        ref.addProperty("transactionId", t.get("id").getAsString());
        p.add("referenceData", ref);
        return p;
    }

    // ---- top-up and bills ----------------------------------------------------------------------

    /** The operators with their airtime prices (both shapes the screens read) and packages. */
    private JsonObject priceList() {
        JsonObject data = new JsonObject();
        data.addProperty("currency", "ETB");
        JsonArray ops = new JsonArray();
        for (JsonElement e : part().getAsJsonArray("operators")) {
            JsonObject op = e.getAsJsonObject().deepCopy();
            op.remove("wallet");
            JsonArray prices = op.getAsJsonArray("prices");
            for (JsonElement pr : prices) pr.getAsJsonObject().addProperty("operatorShortCode", Api.str(op, "shortCode"));
            op.add("topUpPrices", prices.deepCopy());
            ops.add(op);
        }
        data.add("operators", ops);
        JsonObject p = new JsonObject();
        p.add("topUpPageData", data);
        return p;
    }

    private JsonObject billers() {
        JsonArray items = new JsonArray();
        for (JsonElement e : part().getAsJsonArray("billers")) {
            JsonObject b = new JsonObject();
            b.addProperty("billerCode", Api.str(e.getAsJsonObject(), "billerCode"));
            b.addProperty("billerName", Api.str(e.getAsJsonObject(), "billerName"));
            items.add(b);
        }
        JsonObject p = new JsonObject();
        p.add("billerItems", items);
        return p;
    }

    /** The open bills of a number (msisdn) or an account (accountCode). */
    private static JsonArray openBills(JsonObject bills, JsonObject params) {
        String account = Api.str(params, "accountCode");
        String number = account.isEmpty() ? msisdn(Api.str(params, "msisdn")) : "";
        JsonArray out = new JsonArray();
        for (JsonElement e : bills.getAsJsonArray("etBills")) {
            JsonObject b = e.getAsJsonObject();
            boolean mine = account.isEmpty() ? number.equals(Api.str(b, "msisdn")) : account.equals(Api.str(b, "accountCode"));
            if (mine && new BigDecimal(Api.str(b, "openAmount")).signum() > 0) out.add(b);
        }
        return out;
    }

    /** The open bills of the number or account queried; none is an empty list (the app says so). */
    private JsonObject bills(JsonObject body, String me) {
        JsonArray open = openBills(part(), body);
        JsonArray list = new JsonArray();
        for (JsonElement e : open) {
            JsonObject b = new JsonObject();
            for (String k : new String[] {"openAmount", "dueDate", "billCycleID"}) b.addProperty(k, Api.str(e.getAsJsonObject(), k));
            list.add(b);
        }
        JsonObject p = new JsonObject();
        p.add("billList", list);
        return p;
    }

    /** A paid bill: its open amounts are settled oldest first. */
    static void settleBills(AppState st, JsonObject params, String amount) {
        BigDecimal left = new BigDecimal(amount);
        for (JsonElement e : openBills(st.seed.getAsJsonObject("bills"), params)) {
            JsonObject b = e.getAsJsonObject();
            BigDecimal open = new BigDecimal(Api.str(b, "openAmount"));
            BigDecimal take = open.min(left);
            b.addProperty("openAmount", open.subtract(take).toPlainString());
            left = left.subtract(take);
            if (left.signum() <= 0) break;
        }
    }

    private JsonObject verifyBuyGoods(JsonObject body) {
        JsonObject m = find(st.array("merchants"), "shortCode", Api.str(body, "receiverShortCode"));
        if (m == null) throw new AppState.Refused(ERR_MERCHANT, "No merchant has the short code " + Api.str(body, "receiverShortCode"));
        BigDecimal a;
        try {
            a = new BigDecimal(Api.str(body, "amount").trim());
        } catch (RuntimeException e) {
            throw new AppState.Refused(AppState.ERR_AMOUNT, "Enter a valid amount");
        }
        if (a.signum() <= 0) throw new AppState.Refused(AppState.ERR_AMOUNT, "Enter a valid amount");
        JsonObject p = new JsonObject();
        p.addProperty("publicName", Api.str(m, "name"));
        p.addProperty("shortCode", Api.str(m, "shortCode"));
        p.addProperty("amount", a.toPlainString());
        return p;
    }

    // ---- fuel ----------------------------------------------------------------------------------

    private JsonObject vehicles(String me) {
        JsonArray list = new JsonArray();
        for (JsonElement e : part().getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (!me.equals(Api.str(v, "msisdn"))) continue;
            JsonObject o = v.deepCopy();
            o.remove("msisdn");
            list.add(o);
        }
        JsonObject p = new JsonObject();
        p.add("carManagerModel", list);
        return p;
    }

    private JsonObject vehicle(String me, String carId) {
        JsonObject v = find(part().getAsJsonArray("vehicles"), "carId", carId);
        if (v == null || !me.equals(Api.str(v, "msisdn"))) throw new AppState.Refused(ERR_VEHICLE, "No such vehicle");
        return v;
    }

    private JsonObject saveVehicle(String me, JsonObject body, boolean insert) {
        String plate = Api.str(body, "plateNumber").trim();
        if (plate.isEmpty()) throw new AppState.Refused(ERR_PLATE, "Enter the plate number");
        String fuel = Api.str(body, "fuelType");
        JsonArray all = part().getAsJsonArray("vehicles");
        for (JsonElement e : all) {
            JsonObject v = e.getAsJsonObject();
            if (me.equals(Api.str(v, "msisdn")) && plate.equals(Api.str(v, "plateNumber"))
                    && (insert || !Api.str(body, "carId").equals(Api.str(v, "carId")))) {
                throw new AppState.Refused(ERR_PLATE, "A vehicle with plate " + plate + " is already saved");
            }
        }
        JsonObject v = insert ? new JsonObject() : vehicle(me, Api.str(body, "carId"));
        if (insert) {
            v.addProperty("carId", newId("CAR-"));
            v.addProperty("msisdn", me);
            all.add(v);
        }
        v.addProperty("plateNumber", plate);
        v.addProperty("fuelType", fuel);
        return new JsonObject();
    }

    /** Fuel QR codes for the customer: a few codes, each valid for a few minutes. */
    private JsonObject applyFuelCodes(String me) {
        long now = System.currentTimeMillis();
        JsonArray codes = new JsonArray();
        JsonArray issued = part().has("fuelCodes") ? part().getAsJsonArray("fuelCodes") : new JsonArray();
        part().add("fuelCodes", issued);
        for (int i = 0; i < 3; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("codeId", newId("FC-") + i);
            c.addProperty("qrType", "FUEL");
            String code = "28" + digits(16);
            c.addProperty("qrCode", code);
            c.addProperty("barCode", code);
            c.addProperty("effectAt", String.valueOf(now));
            c.addProperty("invalidAt", String.valueOf(now + 300_000L));
            codes.add(c);
            JsonObject kept = c.deepCopy();
            kept.addProperty("msisdn", me);
            issued.add(kept);
        }
        JsonObject p = new JsonObject();
        p.add("appliedAuthCodes", codes);
        p.addProperty("serverTime", String.valueOf(now));
        p.addProperty("refreshFreq", "60");
        JsonArray poll = new JsonArray();
        poll.add(3);
        poll.add(5);
        p.add("pollFreq", poll);
        return p;
    }

    /** A code made ready for one fuel payment (the station scans it): the amount and vehicle it pays for. */
    private JsonObject enableFuelCode(String me, JsonObject body) {
        JsonObject c = part().has("fuelCodes") ? find(part().getAsJsonArray("fuelCodes"), "codeId", Api.str(body, "codeId")) : null;
        if (c == null || !me.equals(Api.str(c, "msisdn"))) throw new AppState.Refused(ERR_CODE, "This code is not valid");
        if (Long.parseLong(Api.str(c, "invalidAt")) < System.currentTimeMillis()) throw new AppState.Refused(ERR_CODE, "This code has expired");
        String plate = Api.str(body, "plateNumber");
        if (plate.isEmpty()) throw new AppState.Refused(ERR_PLATE, "Enter the plate number");
        for (String k : new String[] {"amount", "plateNumber", "fuelType", "lastKilometer", "businessType"}) c.addProperty(k, Api.str(body, k));
        return new JsonObject();
    }

    private JsonObject preFuelPayment(String me, JsonObject body) {
        if (Api.str(body, "plateNumber").isEmpty()) throw new AppState.Refused(ERR_PLATE, "Enter the plate number");
        JsonObject s = find(part().getAsJsonArray("stations"), "shortCode", Api.str(body, "shortCode"));
        if (s != null && !Api.str(body, "operatorCode").isEmpty() && !Api.str(s, "operatorId").equals(Api.str(body, "operatorCode"))) {
            throw new AppState.Refused(ERR_MERCHANT, "This station has no operator " + Api.str(body, "operatorCode"));
        }
        JsonObject order = newOrder(st, me, payee(me, "fuel_payment", body), Api.str(body, "amount"));
        order.addProperty("note", Api.str(body, "plateNumber"));
        return PaymentApi.checkoutAnswer(st, order);
    }

    // ---- schedules -----------------------------------------------------------------------------

    private JsonObject createSchedule(String me, JsonObject body) {
        String type = Api.str(body, "scheduleType");
        if (type.isEmpty() || Api.str(body, "scheduleName").isEmpty()) {
            throw new AppState.Refused(ERR_SCHEDULE, "Enter the name of the schedule");
        }
        String number = msisdn(Api.str(body, "receiverMsisdn"));
        BigDecimal a;
        try {
            a = new BigDecimal(Api.str(body, "amount").replace(",", "").trim());
        } catch (RuntimeException e) {
            throw new AppState.Refused(AppState.ERR_AMOUNT, "Enter a valid amount");
        }
        if (a.signum() <= 0) throw new AppState.Refused(AppState.ERR_AMOUNT, "Enter a valid amount");
        if (!Api.str(body, "billerCode").isEmpty() && find(part().getAsJsonArray("billers"), "billerCode", Api.str(body, "billerCode")) == null) {
            throw new AppState.Refused(ERR_MERCHANT, "No such biller");
        }
        long start = Long.parseLong(Api.str(body, "startDate"));
        if (!Api.str(body, "endDate").isEmpty() && Long.parseLong(Api.str(body, "endDate")) < start) {
            throw new AppState.Refused(ERR_SCHEDULE, "The end date must be after the start date");
        }
        JsonObject s = new JsonObject();
        s.addProperty("scheduleId", newId("S-"));
        s.addProperty("msisdn", me);
        for (String k : new String[] {"scheduleType", "scheduleName", "billerCode", "itemId", "startDate", "endDate", "frequency", "reminderInAdvance", "remark"}) {
            s.addProperty(k, Api.str(body, k));
        }
        s.addProperty("receiverMsisdn", number);
        s.addProperty("amount", a.toPlainString());
        part().getAsJsonArray("schedules").add(s);
        return new JsonObject();
    }

    /** The frequency keys the create screen sends (2 daily, 3 weekly, 5 monthly). */
    private static final String[] FREQUENCIES = {"", "Once", "Daily", "Weekly", "", "Monthly"};

    /** The words the list shows for the create screen's schedule types. */
    private static final Map<String, String> SCHEDULE_TYPES = Map.of("BUY_AIRTIME", "Buy airtime", "BUY_PACKAGE", "Buy package",
            "PAY_BILL", "Pay bill", "SEND_MONEY", "Send money");

    private JsonObject schedules(String me) {
        JsonArray list = new JsonArray();
        for (JsonElement e : part().getAsJsonArray("schedules")) {
            JsonObject s = e.getAsJsonObject();
            if (!me.equals(Api.str(s, "msisdn"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("scheduleId", Api.str(s, "scheduleId"));
            o.addProperty("scheduleName", Api.str(s, "scheduleName"));
            int f = Api.str(s, "frequency").matches("[1235]") ? Integer.parseInt(Api.str(s, "frequency")) : 0;
            o.addProperty("frequencyDesc", f == 0 ? Api.str(s, "frequency") : FREQUENCIES[f]);
            JsonArray items = new JsonArray();
            items.add(item("scheduleType", "Type", SCHEDULE_TYPES.getOrDefault(Api.str(s, "scheduleType"), Api.str(s, "scheduleType"))));
            items.add(item("receiverMsisdn", "Number", "+" + Api.str(s, "receiverMsisdn")));
            items.add(item("amount", "Amount", Api.str(s, "amount") + " ETB"));
            items.add(item("startDate", "Starts", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(Api.str(s, "startDate"))))));
            o.add("displayItems", items);
            list.add(o);
        }
        JsonObject p = new JsonObject();
        p.add("reminderScheduleInfoDetails", list);
        return p;
    }

    // ---- cash ----------------------------------------------------------------------------------

    /**
     * Cash in through Chapa: an order whose checkout page takes the card payment; the stand-in's
     * page pays at once, so the money comes into the wallet when the order is made.
     */
    private JsonObject chapaOrder(String me, JsonObject body) {
        checkPin(me, body);
        JsonObject t = st.transfer(null, me, Api.str(body, "amount"), "ChapaDeposit", Api.str(body, "remark"));
        JsonObject p = new JsonObject();
        p.addProperty("checkoutUrl", "https://checkout.chapa.example/pay/" + t.get("id").getAsString());
        return p;
    }

    /** A voucher: its secret code goes to the customer by SMS; a withdrawal holds its amount. */
    private JsonObject voucher(String me, String kind, String amount) {
        JsonObject v = new JsonObject();
        String code = digits(8);
        v.addProperty("voucherId", newId("V-"));
        v.addProperty("msisdn", me);
        v.addProperty("kind", kind);
        v.addProperty("code", code);
        if (amount != null) v.addProperty("amount", amount);
        v.addProperty("status", "ISSUED");
        part().getAsJsonArray("vouchers").add(v);
        sms(me, ("DEPOSIT".equals(kind) ? "Your deposit voucher code is " : "Your ATM withdrawal code for " + amount + " ETB is ") + code);
        return v;
    }

    /** An ATM voucher for the ATM's code (operationNumber): the amount leaves the wallet, the code is texted. */
    private JsonObject withdrawalVoucher(String me, JsonObject body) {
        String atm = Api.str(body, "operationNumber");
        if (atm.isEmpty()) throw new AppState.Refused(ERR_CODE, "Enter the code the ATM shows");
        JsonObject t = st.transfer(me, null, Api.str(body, "amount"), "WithdrawCashAtATM", "ATM " + atm);
        voucher(me, "WITHDRAWAL", t.get("amount").getAsString()).addProperty("operationNumber", atm);
        return paid(t);
    }

    /** The agent a cash-out goes to, by its short code (VerifyNumberResp). */
    private JsonObject verifyCashOut(JsonObject body) {
        String code = Api.str(body, "shortCode").isEmpty() ? Api.str(body, "receiverShortCode") : Api.str(body, "shortCode");
        JsonObject a = find(part().getAsJsonArray("agents"), "shortCode", code);
        if (a == null) throw new AppState.Refused(ERR_MERCHANT, "No agent has the short code " + code);
        JsonObject p = new JsonObject();
        p.addProperty("msisdn", Api.str(a, "shortCode"));
        p.addProperty("customerType", "Agent");
        p.addProperty("publicName", Api.str(a, "publicName"));
        return p;
    }

    // ---- request money -------------------------------------------------------------------------

    private JsonObject createRequest(String me, JsonObject body) {
        String payer = msisdn(Api.str(body, "receiverMsisdn"));
        if (payer.equals(me)) throw new AppState.Refused(ERR_SELF, "You can't request money from yourself");
        if (st.customer(payer) == null) throw new AppState.Refused(AppState.ERR_NO_ACCOUNT, "No account for " + payer);
        BigDecimal a;
        try {
            a = new BigDecimal(Api.str(body, "amount").trim());
        } catch (RuntimeException e) {
            throw new AppState.Refused(AppState.ERR_AMOUNT, "Enter a valid amount");
        }
        if (a.signum() <= 0) throw new AppState.Refused(AppState.ERR_AMOUNT, "Enter a valid amount");
        JsonObject s = st.settings(payer);
        boolean blocked = s.has("requestMoneyBlockAll") && s.get("requestMoneyBlockAll").getAsBoolean();
        for (JsonElement e : part().getAsJsonArray("relations")) {
            JsonObject r = e.getAsJsonObject();
            if (payer.equals(Api.str(r, "msisdn")) && "BLACK".equals(Api.str(r, "relateType"))
                    && me.equals(Api.str(r, "relateIdentifier"))) blocked = true;
            if (payer.equals(Api.str(r, "msisdn")) && "FAVOR".equals(Api.str(r, "relateType"))
                    && me.equals(Api.str(r, "relateIdentifier"))) {
                blocked = false;
                break;
            }
        }
        if (blocked) throw new AppState.Refused(ERR_BLOCKED, "This customer does not take money requests from you");
        JsonArray all = part().getAsJsonArray("requests");
        JsonObject r = new JsonObject();
        r.addProperty("requestMoneyOrderId", String.format("RM%04d", all.size() + 1));
        r.addProperty("requester", me);
        r.addProperty("payer", payer);
        r.addProperty("amount", a.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        r.addProperty("paid", "0.00");
        r.addProperty("note", Api.str(body, "note"));
        r.addProperty("status", "pending");
        r.addProperty("time", System.currentTimeMillis());
        all.add(r);
        JsonObject p = new JsonObject();
        p.addProperty("requestMoneyOrderId", r.get("requestMoneyOrderId").getAsString());
        p.addProperty("requestAmount", r.get("amount").getAsString());
        p.addProperty("requestMsisdn", me);
        return p;
    }

    private JsonObject request(String me, String id) {
        JsonObject r = find(part().getAsJsonArray("requests"), "requestMoneyOrderId", id);
        if (r == null || !(me.equals(Api.str(r, "requester")) || me.equals(Api.str(r, "payer")))) {
            throw new AppState.Refused(ERR_REQUEST, "No such request");
        }
        return r;
    }

    /** The open requests this customer sent ("sent") or was sent (any other type), newest first. */
    private JsonObject requests(String me, String type) {
        boolean sent = "sent".equalsIgnoreCase(type) || "send".equalsIgnoreCase(type) || "1".equals(type);
        JsonArray list = new JsonArray();
        JsonArray all = part().getAsJsonArray("requests");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (!me.equals(Api.str(r, sent ? "requester" : "payer")) || !"pending".equals(Api.str(r, "status"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("requestMoneyOrderId", Api.str(r, "requestMoneyOrderId"));
            o.addProperty("amount", owed(r).toPlainString());
            o.addProperty("initiatorIdentifier", Api.str(r, sent ? "payer" : "requester"));
            o.addProperty("requestMsisdn", Api.str(r, sent ? "payer" : "requester").substring(3));
            o.addProperty("requestAmount", owed(r).toPlainString());
            o.addProperty("status", Api.str(r, "status"));
            o.addProperty("note", Api.str(r, "note"));
            list.add(o);
        }
        JsonObject p = new JsonObject();
        p.add("requestMoneyOrderInfos", list);
        return p;
    }

    private static BigDecimal owed(JsonObject r) {
        return new BigDecimal(Api.str(r, "amount")).subtract(new BigDecimal(Api.str(r, "paid")));
    }

    private JsonObject requestDetail(JsonObject r, String me) {
        JsonObject p = new JsonObject();
        p.addProperty("requestMoneyOrderId", Api.str(r, "requestMoneyOrderId"));
        p.addProperty("requestMsisdn", Api.str(r, "requester"));
        p.addProperty("requestAmount", owed(r).toPlainString());
        JsonObject info = new JsonObject();
        info.addProperty("requestMoneyOrderId", Api.str(r, "requestMoneyOrderId"));
        info.addProperty("amount", owed(r).toPlainString());
        info.addProperty("payeeName", name(st, Api.str(r, "requester")));
        info.addProperty("payeeAvatar", "");
        info.addProperty("payeeIdentityType", "1000");
        info.addProperty("initiatorIdentityType", "1000");
        info.addProperty("initiatorIdentifier", Api.str(r, "requester"));
        info.addProperty("status", Api.str(r, "status"));
        p.add("requestMoneyOrderInfo", info);
        JsonArray items = new JsonArray();
        items.add(item("requester", "From", name(st, Api.str(r, "requester")) + " +" + Api.str(r, "requester")));
        items.add(item("payer", "To", name(st, Api.str(r, "payer")) + " +" + Api.str(r, "payer")));
        items.add(item("amount", "Amount", Api.str(r, "amount") + " ETB"));
        items.add(item("paid", "Paid", Api.str(r, "paid") + " ETB"));
        items.add(item("note", "Note", Api.str(r, "note")));
        items.add(item("status", "Status", Api.str(r, "status")));
        p.add("displayItems", items);
        return p;
    }

    /** A payment towards a request: paid in full it is done, in part it stays open for the rest. */
    private static void settleRequest(AppState st, String id, JsonObject t) {
        JsonObject r = find(st.seed.getAsJsonObject("bills").getAsJsonArray("requests"), "requestMoneyOrderId", id);
        BigDecimal paid = new BigDecimal(Api.str(r, "paid")).add(new BigDecimal(t.get("amount").getAsString()));
        r.addProperty("paid", paid.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        if (owed(r).signum() <= 0) r.addProperty("status", "paid");
        r.addProperty("paymentOrderId", t.get("id").getAsString());
    }

    /** The payer declines ("rejected") a request; the requester cancels ("cancel") one. */
    private JsonObject updateRequest(String me, JsonObject body) {
        JsonObject r = request(me, Api.str(body, "requestMoneyOrderId"));
        String status = Api.str(body, "status");
        if (!"pending".equals(Api.str(r, "status"))) throw new AppState.Refused(ERR_REQUEST, "This request is " + Api.str(r, "status"));
        boolean requester = me.equals(Api.str(r, "requester"));
        if ("cancel".equals(status) && requester || "rejected".equals(status) && !requester) {
            r.addProperty("status", status);
            return new JsonObject();
        }
        throw new AppState.Refused(ERR_REQUEST, "This request can't be " + status);
    }

    /**
     * The outcome of a request paid by USSD: the payment's transaction (TransferResp), its amount among the rows, the
     * one part of the answer the result page reads as it follows the payment.
     */
    private JsonObject ussdResult(String me, JsonObject body) {
        String id = Api.str(body, "paymentOrderId");
        for (JsonElement e : st.array("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (id.equals(Api.str(t, "id")) && (me.equals(Api.str(t, "from")) || me.equals(Api.str(t, "to")))) {
                JsonObject p = paid(t);
                p.addProperty("orderStatus", Api.str(t, "status"));
                JsonArray items = new JsonArray();
                items.add(item("amount", "Amount", t.get("amount").getAsString() + " ETB"));
                items.addAll(p.getAsJsonArray("displayItems"));
                p.add("displayItems", items);
                return p;
            }
        }
        throw new AppState.Refused(ERR_ORDER, "No such payment");
    }

    /** The blocked (BLACK) or favourite (FAVOR) requesters of this customer, with whether all are blocked. */
    private JsonObject relations(String me, String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : part().getAsJsonArray("relations")) {
            JsonObject r = e.getAsJsonObject();
            if (!me.equals(Api.str(r, "msisdn")) || !(type.isEmpty() || type.equals(Api.str(r, "relateType")))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("relateIdentifier", Api.str(r, "relateIdentifier"));
            o.addProperty("relateIdentityType", Api.str(r, "relateIdentityType"));
            list.add(o);
        }
        JsonObject s = st.settings(me);
        JsonObject p = new JsonObject();
        p.addProperty("blockAll", s.has("requestMoneyBlockAll") && s.get("requestMoneyBlockAll").getAsBoolean());
        p.add("paymentConsumerRelateIdentityModelList", list);
        return p;
    }

    /** Who a relation names: a customer (relateMsisdn, type 1000) or a merchant (relateShortCode, type 5000). */
    private static String[] relation(JsonObject body) {
        String shortCode = Api.str(body, "relateShortCode");
        return shortCode.isEmpty() ? new String[] {msisdn(Api.str(body, "relateMsisdn")), "1000"} : new String[] {shortCode, "5000"};
    }

    private JsonObject addRelation(String me, JsonObject body) {
        String type = Api.str(body, "relateType");
        String[] who = relation(body);
        if (who[0].equals(me)) throw new AppState.Refused(ERR_SELF, "You can't add yourself");
        if (!"BLACK".equals(type) && !"FAVOR".equals(type)) throw new AppState.Refused(Protocol.ERR_PARAM, "relateType is BLACK or FAVOR");
        if ("1000".equals(who[1]) && st.customer(who[0]) == null) throw new AppState.Refused(AppState.ERR_NO_ACCOUNT, "No account for " + who[0]);
        if ("5000".equals(who[1]) && find(st.array("merchants"), "shortCode", who[0]) == null) {
            throw new AppState.Refused(ERR_MERCHANT, "No merchant has the short code " + who[0]);
        }
        JsonObject anyList = body.deepCopy();
        anyList.remove("relateType");
        removeRelation(me, anyList); // one list at a time: blocked or favourite
        JsonObject r = new JsonObject();
        r.addProperty("msisdn", me);
        r.addProperty("relateIdentifier", who[0]);
        r.addProperty("relateIdentityType", who[1]);
        r.addProperty("relateType", type);
        part().getAsJsonArray("relations").add(r);
        return new JsonObject();
    }

    /** Takes a customer or merchant off one list (relateType) of this customer. */
    private void removeRelation(String me, JsonObject body) {
        String who = relation(body)[0];
        String type = Api.str(body, "relateType");
        JsonArray all = part().getAsJsonArray("relations");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (me.equals(Api.str(r, "msisdn")) && who.equals(Api.str(r, "relateIdentifier"))
                    && (type.isEmpty() || type.equals(Api.str(r, "relateType")))) all.remove(i);
        }
    }
}
