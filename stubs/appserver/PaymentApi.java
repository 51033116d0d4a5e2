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
 *
 * Besides: the send-money receiver check and recent receivers; banks (the seed's "banks" and the
 * accounts customers linked, "bankAccounts"; linking checks a code the bank "texts", printed as an
 * SMS gateway would); QR codes (merchants' tills from "merchants", customers' receive codes) and
 * payment verification; merchants' own orders ("merchantOrders") paid by prepay id; batch
 * transfers; the history, its details and the refund of a merchant payment.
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
import java.util.Set;
import java.util.UUID;

final class PaymentApi implements Api.Part {
    /** Stand-in codes of the refusals the check stand shows (their text is the answer's responseDesc). */
    static final String ERR_ORDER = "60200004";

    /** Who a scene of v1/checkout pays; a part that owns a scene puts its own here. */
    interface Scene {
        /** The order of a checkout of this scene (made with PaymentApi.order), or throws AppState.Refused. */
        JsonObject order(AppState st, String payer, JsonObject body);

        /** Called before the order is paid; throws AppState.Refused when what it pays is no longer open. */
        default void check(AppState st, JsonObject order) {
        }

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

    /** The paths this part serves (and v1/payPrepayOrder/{prepayId}). */
    private static final Set<String> PATHS = Set.of("v1/checkout", "v1/h5Checkout", "v1/verifyP2PTransfer",
            "v1/ethiopia/queryRecentTransfer", "v1/ethiopia/deleteRecentTransfer", "v1/p2pTransfer", "v1/h5PayOrder",
            "v1/customerBuyGoods", "v1/ethiopia/getBankConfigList", "v1/ethiopia/getBankHolderName",
            "v1/ethiopia/getRecentTransferToBank", "v1/ethiopia/deleteRecentTransferToBank", "v1/getBankCards",
            "v1/linkBankCard", "v1/verifyBankCard", "v1/unLinkBankCard", "v1/authSensitiveOperation", "v1/queryDataDict",
            "v1/scanQrCode", "v1/getQrCode", "v1/getQrCodeList", "v1/ethiopia/verifyTransaction",
            "v1/queryTransList", "v1/queryTransDetails", "v1/ethiopia/asyncQueryTransDetails", "v1/transRefund");

    @Override
    public Api.Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session) {
        if (!PATHS.contains(path) && !path.startsWith("v1/payPrepayOrder/")) {
            return null;
        }
        if ("v1/queryDataDict".equals(path) && !body.toString().contains("FIN_ORGNIZATIONS")) {
            return null;
        }
        if ("v1/getQrCode".equals(path) && body.has("openId")) {
            return null; // a chat user's code is the chat's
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
                    case "v1/ethiopia/getBankConfigList":
                        return bankList(Api.str(body, "type"));
                    case "v1/ethiopia/getBankHolderName":
                        return Api.ok(bankAccount(st, Api.str(body, "bankShortCode"), Api.str(body, "bankCardNumber")));
                    case "v1/ethiopia/getRecentTransferToBank":
                        return recentBankTransfers(me, Api.str(body, "type"));
                    case "v1/ethiopia/deleteRecentTransferToBank":
                        st.settings(me).addProperty("recentBankTransfersHidden", System.currentTimeMillis());
                        return Api.ok(new JsonObject());
                    case "v1/getBankCards":
                        return bankCards(me);
                    case "v1/linkBankCard":
                    case "v1/verifyBankCard":
                        return body.has("otp") ? confirmLink(me, body) : startLink(me, body);
                    case "v1/unLinkBankCard":
                        return unlink(me, Api.str(body, "bankCardId"));
                    case "v1/authSensitiveOperation": {
                        Api.Reply badPin = new AccountApi(st).checkPin(st.customer(me), Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
                        return badPin != null ? badPin : Api.ok(new JsonObject());
                    }
                    case "v1/queryDataDict":
                        return bankDict();
                    case "v1/scanQrCode":
                        return scan(me, Api.str(body, "qrCode"));
                    case "v1/getQrCode": {
                        JsonObject p = new JsonObject();
                        p.addProperty("chatUserQrCode", receiveCode(me, ""));
                        return Api.ok(p);
                    }
                    case "v1/getQrCodeList":
                        return receiveCodes(me, Api.str(body, "amount"));
                    case "v1/ethiopia/verifyTransaction":
                        return verifyTransaction(me, Api.str(body, "receiptNumber"));
                    case "v1/queryTransList":
                        return transactionList(me, body);
                    case "v1/queryTransDetails":
                        return transactionDetail(me, transaction(me, Api.str(body, "orderId")));
                    case "v1/ethiopia/asyncQueryTransDetails": {
                        JsonObject t = transaction(me, Api.str(body, "orderId"));
                        JsonObject order = orders(st).has(Api.str(t, "order")) ? orders(st).getAsJsonObject(Api.str(t, "order")) : t;
                        return Api.ok(transferAnswer(st, order, t));
                    }
                    case "v1/transRefund":
                        return refund(me, body);
                    default:
                        String prepayId = path.startsWith("v1/payPrepayOrder/") ? path.substring("v1/payPrepayOrder/".length()) : Api.str(body, "prepayId");
                        return pay(st, me, prepayId, body);
                }
            } catch (AppState.Refused r) {
                return Api.fail(r.code, r.getMessage());
            }
        }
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
        // Send money shares its scene with a transfer to another wallet's account, which names that wallet.
        if ("transfer_to_wallet".equals(scene) && body.has("bankShortCode")) scene = "transfer_to_other_wallet";
        Scene rule = SCENES.get(scene);
        JsonObject order;
        if (rule != null) {
            order = rule.order(st, me, body);
        } else if (body.has("receiverItems")) {
            order = batchOrder(me, body);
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
     * (amount, receiverMsisdn or merchantCode, title; or a checkout scene's order) that is not checked out yet.
     */
    private Api.Reply h5Checkout(String me, JsonObject body) {
        String prepayId = Api.str(body, "prepayId");
        JsonObject raw = null;
        if (prepayId.isEmpty() && !Api.str(body, "rawRequest").isEmpty()) {
            // a merchant app's start-pay request: its own order (prepayId), or its till and an amount
            try {
                raw = com.google.gson.JsonParser.parseString(Api.str(body, "rawRequest")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new AppState.Refused(Protocol.ERR_PARAM, "The payment request cannot be read");
            }
            prepayId = Api.str(raw, "prepayId");
        }
        if (!prepayId.isEmpty()) {
            JsonObject order = openOrder(st, me, prepayId);
            if (!Api.str(body, "fundsSource").isEmpty()) order.addProperty("fundsSource", Api.str(body, "fundsSource"));
            return Api.ok(checkoutAnswer(st, order));
        }
        // a mini app's order of a checkout scene, as the app's checkout sends it (the airtime app: buy_airtime with its rechargeInfo)
        if (raw != null && !Api.str(raw, "payScene").isEmpty()) return checkout(me, raw);
        if (raw != null) {
            JsonObject m = merchant(st, "shortCode", Api.str(raw, "merchCode"));
            if (m == null) throw new AppState.Refused(ERR_QR, "No merchant with the short code " + Api.str(raw, "merchCode"));
            return Api.ok(checkoutAnswer(st, order(st, me, m.get("msisdn").getAsString(), Api.str(raw, "amount"), "PAY_MERCHANT",
                    Api.str(raw, "title"), m.get("name").getAsString())));
        }
        return checkout(me, body);
    }

    // ---- Banks: the seed's "banks" and "otherWallets" (each with the accounts it holds) and "bankAccounts" (the accounts customers linked).

    static final String ERR_BANK_ACCOUNT = "60200005";
    static final String ERR_SMS_CODE = "60200006";

    /** The seed's banks; type "1" asks for the other wallets (the seed's "otherWallets", in the form of its banks). */
    private Api.Reply bankList(String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : st.array("1".equals(type) ? "otherWallets" : "banks")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            c.addProperty("bankName", b.get("bankName").getAsString());
            c.addProperty("bankShortCode", b.get("bankShortCode").getAsString());
            c.addProperty("logo", "");
            list.add(c);
        }
        JsonObject p = new JsonObject();
        p.add("bankConfigs", list);
        return Api.ok(p);
    }

    static JsonObject bank(AppState st, String bankShortCode) {
        for (String list : new String[] {"banks", "otherWallets"}) {
            for (JsonElement e : st.array(list)) {
                if (e.getAsJsonObject().get("bankShortCode").getAsString().equals(bankShortCode)) return e.getAsJsonObject();
            }
        }
        throw new AppState.Refused(ERR_BANK_ACCOUNT, "Choose a bank");
    }

    /** An account the bank holds, as the transfer screens show it (name, number, holder). */
    static JsonObject bankAccount(AppState st, String bankShortCode, String accountNo) {
        JsonObject b = bank(st, bankShortCode);
        for (JsonElement e : b.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("accountNo").getAsString().equals(accountNo.replace(" ", ""))) {
                JsonObject p = new JsonObject();
                p.addProperty("bankName", b.get("bankName").getAsString());
                p.addProperty("bankShortCode", bankShortCode);
                p.addProperty("bankAccountNo", a.get("accountNo").getAsString());
                p.addProperty("holderName", a.get("holderName").getAsString());
                p.addProperty("polling", false);
                return p;
            }
        }
        throw new AppState.Refused(ERR_BANK_ACCOUNT, "No account " + accountNo + " at " + b.get("bankName").getAsString());
    }

    /** The bank accounts (type "1": other wallets) the customer sent money to, newest first, once each; none from before the list was cleared. */
    private Api.Reply recentBankTransfers(String me, String type) {
        long hiddenUntil = st.settings(me).has("recentBankTransfersHidden") ? st.settings(me).get("recentBankTransfersHidden").getAsLong() : 0;
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        JsonArray all = st.array("transactions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (!("1".equals(type) ? "TRANSFER_TO_WALLET" : "TRANSFER_TO_BANK").equals(Api.str(t, "type")) || !me.equals(Api.str(t, "from")) || t.get("time").getAsLong() <= hiddenUntil) continue;
            if (!seen.add(Api.str(t, "bankShortCode") + "/" + Api.str(t, "bankAccountNo"))) continue;
            list.add(bankAccount(st, Api.str(t, "bankShortCode"), Api.str(t, "bankAccountNo")));
        }
        JsonObject p = new JsonObject();
        p.add("recents", list);
        return Api.ok(p);
    }

    /** The accounts the customer linked, their numbers masked. */
    private Api.Reply bankCards(String me) {
        JsonArray cards = new JsonArray();
        for (JsonElement e : st.array("bankAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (!me.equals(Api.str(a, "msisdn")) || !a.get("linked").getAsBoolean()) continue;
            JsonObject c = new JsonObject();
            c.addProperty("bankCardId", a.get("bankCardId").getAsString());
            c.addProperty("bankName", a.get("bankName").getAsString());
            String no = a.get("accountNo").getAsString();
            c.addProperty("accountNumberDisplay", "**** " + no.substring(Math.max(0, no.length() - 4)));
            cards.add(c);
        }
        JsonObject p = new JsonObject();
        p.add("bankCards", cards);
        return Api.ok(p);
    }

    /** The customer's linked account of that id, or a refusal. */
    static JsonObject linkedAccount(AppState st, String me, String bankCardId) {
        for (JsonElement e : st.array("bankAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (me.equals(Api.str(a, "msisdn")) && bankCardId.equals(Api.str(a, "bankCardId")) && a.get("linked").getAsBoolean()) return a;
        }
        throw new AppState.Refused(ERR_BANK_ACCOUNT, "The bank account is not linked");
    }

    /** The bank names by short code, for the bank picker of linking (data dictionary FIN_ORGNIZATIONS). */
    private Api.Reply bankDict() {
        JsonObject names = new JsonObject();
        for (JsonElement e : st.array("banks")) {
            names.addProperty(e.getAsJsonObject().get("bankShortCode").getAsString(), e.getAsJsonObject().get("bankName").getAsString());
        }
        JsonObject dict = new JsonObject();
        dict.add("FIN_ORGNIZATIONS", names);
        JsonObject p = new JsonObject();
        p.add("dictMap", dict);
        return Api.ok(p);
    }

    /** Link conversation id -> {msisdn, bankShortCode, accountNo, code}. */
    private final Map<String, JsonObject> links = new HashMap<>();

    /**
     * The first step of linking (and its resend): the PIN, then the bank's account of that number,
     * which must be the customer's; the bank texts a code to the customer's phone.
     */
    private Api.Reply startLink(String me, JsonObject body) {
        Api.Reply badPin = new AccountApi(st).checkPin(st.customer(me), Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
        if (badPin != null) return badPin;
        String bankShortCode = Api.str(body, "bankShortCode");
        JsonObject account = bankAccount(st, bankShortCode, Api.str(body, "accountNumber"));
        if (!account.get("holderName").getAsString().equals(st.customer(me).get("name").getAsString())) {
            throw new AppState.Refused(ERR_BANK_ACCOUNT, "This bank account is not in your name");
        }
        JsonObject link = new JsonObject();
        link.addProperty("bankShortCode", bankShortCode);
        link.addProperty("accountNo", account.get("bankAccountNo").getAsString());
        link.addProperty("code", st.seed.get("bankLinkSmsCode").getAsString());
        String id = UUID.randomUUID().toString();
        links.put(id, link);
        System.out.println("SMS to " + me + ": " + link.get("code").getAsString() + " is your code to link your "
                + account.get("bankName").getAsString() + " account " + account.get("bankAccountNo").getAsString());
        JsonObject p = new JsonObject();
        p.addProperty("linkConversationId", id);
        return Api.ok(p);
    }

    /** The second step: the code the bank texted links the account (again, if it was unlinked). */
    private Api.Reply confirmLink(String me, JsonObject body) {
        Api.Reply badPin = new AccountApi(st).checkPin(st.customer(me), Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
        if (badPin != null) return badPin;
        JsonObject link = links.get(Api.str(body, "linkConversationId"));
        if (link == null || !link.get("code").getAsString().equals(Api.str(body, "otp"))) {
            throw new AppState.Refused(ERR_SMS_CODE, "The verification code is not right");
        }
        links.remove(Api.str(body, "linkConversationId"));
        JsonObject account = null;
        for (JsonElement e : st.array("bankAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (me.equals(Api.str(a, "msisdn")) && a.get("accountNo").getAsString().equals(link.get("accountNo").getAsString())) account = a;
        }
        if (account == null) {
            account = new JsonObject();
            account.addProperty("bankCardId", String.format("BC%04d", st.array("bankAccounts").size() + 1));
            account.addProperty("msisdn", me);
            account.addProperty("bankCode", link.get("bankShortCode").getAsString());
            account.addProperty("bankName", bank(st, link.get("bankShortCode").getAsString()).get("bankName").getAsString());
            account.addProperty("accountNo", link.get("accountNo").getAsString());
            account.addProperty("accountName", st.customer(me).get("name").getAsString());
            st.array("bankAccounts").add(account);
        }
        account.addProperty("linked", true);
        JsonObject p = new JsonObject();
        p.addProperty("bankCardId", account.get("bankCardId").getAsString());
        return Api.ok(p);
    }

    /** A linked account as the receipts name it: its bank and the last digits of its number. */
    static String masked(JsonObject linked) {
        String no = linked.get("accountNo").getAsString();
        return linked.get("bankName").getAsString() + " **** " + no.substring(Math.max(0, no.length() - 4));
    }

    private Api.Reply unlink(String me, String bankCardId) {
        linkedAccount(st, me, bankCardId).addProperty("linked", false);
        return Api.ok(new JsonObject());
    }

    static {
        // A transfer to an account of a bank, or of another wallet (TransferToBankAndWalletInputAmountActivity): the money leaves the wallets.
        SCENES.put("transfer_to_bank", transferOut("TRANSFER_TO_BANK"));
        SCENES.put("transfer_to_other_wallet", transferOut("TRANSFER_TO_WALLET"));
    }

    /** The scene of a transfer out to an account that a bank or another wallet holds, kept as a transaction of that type. */
    private static Scene transferOut(String type) {
        return new Scene() {
            @Override
            public JsonObject order(AppState st, String payer, JsonObject body) {
                JsonObject account = bankAccount(st, Api.str(body, "bankShortCode"), Api.str(body, "bankCardAccountNo"));
                String no = account.get("bankAccountNo").getAsString();
                JsonObject o = PaymentApi.order(st, payer, null, Api.str(body, "amount"), type, Api.str(body, "note"),
                        account.get("holderName").getAsString() + ", " + account.get("bankName").getAsString() + " **** " + no.substring(Math.max(0, no.length() - 4)));
                o.addProperty("bankShortCode", account.get("bankShortCode").getAsString());
                o.addProperty("bankAccountNo", no);
                return o;
            }

            @Override
            public void paid(AppState st, JsonObject order, JsonObject transaction) {
                transaction.addProperty("bankShortCode", order.get("bankShortCode").getAsString());
                transaction.addProperty("bankAccountNo", order.get("bankAccountNo").getAsString());
            }
        };
    }

    static {
        // Money in from a linked account, and out to one (BankAccountDetailActivity's two tiles).
        SCENES.put("deposit_from_bank_card", (st, payer, body) -> {
            JsonObject a = linkedAccount(st, payer, Api.str(body, "bankCardId"));
            JsonObject o = PaymentApi.order(st, payer, payer, Api.str(body, "amount"), "DEPOSIT_FROM_BANK", "", masked(a));
            o.addProperty("fromBank", true);
            o.addProperty("title", "Received from " + masked(a));
            return o;
        });
        SCENES.put("withdraw_to_bank_card", (st, payer, body) -> {
            if (Api.str(body, "bankCardId").isEmpty()) {
                return PaymentApi.order(st, payer, null, Api.str(body, "amount"), "WITHDRAW", "", Api.str(body, "businessType"));
            }
            JsonObject a = linkedAccount(st, payer, Api.str(body, "bankCardId"));
            return PaymentApi.order(st, payer, null, Api.str(body, "amount"), "WITHDRAW_TO_BANK", "", masked(a));
        });
    }

    // ---- QR codes: the seed's "merchants" (each with its till's QR code and wallet), and the codes customers show to be paid.

    static final String ERR_QR = "60200007";
    static final String ERR_NO_TRANSACTION = "60200008";
    /** How long a code with an amount stays good. */
    static final long CODE_LIFE_MILLIS = 5 * 60 * 1000L;

    /** A customer's code to be paid: "CQ" and the number; with an amount, a code of its own that expires. */
    private String receiveCode(String me, String amount) {
        if (amount.isEmpty()) return "CQ" + me;
        String code = "CQ" + me + "-" + UUID.randomUUID().toString().substring(0, 8);
        JsonObject c = new JsonObject();
        c.addProperty("msisdn", me);
        c.addProperty("amount", money(new BigDecimal(amount)));
        c.addProperty("expires", System.currentTimeMillis() + CODE_LIFE_MILLIS);
        if (!st.seed.has("qrCodes")) st.seed.add("qrCodes", new JsonObject());
        st.seed.getAsJsonObject("qrCodes").add(code, c);
        return code;
    }

    private Api.Reply receiveCodes(String me, String amount) {
        JsonObject code = new JsonObject();
        code.addProperty("qrCode", receiveCode(me, amount));
        long now = System.currentTimeMillis();
        code.addProperty("refreshTime", String.valueOf(now + CODE_LIFE_MILLIS / 2));
        code.addProperty("expiredTime", String.valueOf(now + CODE_LIFE_MILLIS));
        JsonArray codes = new JsonArray();
        codes.add(code);
        JsonObject p = new JsonObject();
        p.add("qrCodes", codes);
        return Api.ok(p);
    }

    static JsonObject merchant(AppState st, String key, String value) {
        for (JsonElement e : st.array("merchants")) {
            if (Api.str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** What a scanned code is: a merchant's till (pay it), a request to the scanner (pay it), a customer's code (send to them), or refused. */
    private Api.Reply scan(String me, String qrCode) {
        JsonObject p = new JsonObject();
        JsonObject params = new JsonObject();
        JsonObject m = merchant(st, "qrCode", qrCode);
        if (m != null) {
            p.addProperty("execute", "/checkoutModule/transferToMerchant");
            params.addProperty("shortCode", m.get("shortCode").getAsString());
            params.addProperty("publicName", m.get("name").getAsString());
            p.add("params", params);
            return Api.ok(p);
        }
        JsonObject chatUser = ChatApi.scanned(st, qrCode);
        if (chatUser != null) return Api.ok(chatUser);
        JsonObject request = BillsApi.requestQr(st, me, qrCode);
        if (request != null) {
            p.addProperty("execute", "/requestMoneyModule/requestMoneyConfirm");
            p.add("params", request);
            return Api.ok(p);
        }
        JsonObject cnet = BillsApi.cnetQr(st, qrCode);
        if (cnet != null) {
            p.addProperty("execute", "/topUpModule/cNet");
            p.add("params", cnet);
            return Api.ok(p);
        }
        String msisdn = null;
        String amount = "";
        JsonObject issued = st.seed.has("qrCodes") && st.seed.getAsJsonObject("qrCodes").has(qrCode) ? st.seed.getAsJsonObject("qrCodes").getAsJsonObject(qrCode) : null;
        if (issued != null && issued.get("expires").getAsLong() > System.currentTimeMillis()) {
            msisdn = issued.get("msisdn").getAsString();
            amount = issued.get("amount").getAsString();
        } else if (qrCode.startsWith("CQ") && st.customer(qrCode.substring(2)) != null) {
            msisdn = qrCode.substring(2);
        }
        if (msisdn == null) throw new AppState.Refused(ERR_QR, "This QR code is not a merchant's or a customer's payment code");
        if (msisdn.equals(me)) throw new AppState.Refused(ERR_QR, "This is your own QR code");
        p.addProperty("execute", "/checkoutModule/transferAmount");
        params.addProperty("msisdn", msisdn);
        params.addProperty("publicName", st.customer(msisdn).get("name").getAsString());
        params.addProperty("customerType", "Customer");
        if (!amount.isEmpty()) params.addProperty("amount", amount);
        p.add("params", params);
        return Api.ok(p);
    }

    /** A payment's receipt, for either party: who paid whom, how much and when. */
    private Api.Reply verifyTransaction(String me, String receiptNumber) {
        for (JsonElement e : st.array("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("id").getAsString().equalsIgnoreCase(receiptNumber.trim())) continue;
            if (!me.equals(Api.str(t, "from")) && !me.equals(Api.str(t, "to"))) break;
            JsonObject p = new JsonObject();
            p.addProperty("state", "success");
            p.addProperty("title", "Payment verified");
            p.addProperty("subTitle", t.get("id").getAsString());
            p.addProperty("amount", t.get("amount").getAsString());
            p.addProperty("currency", t.get("currency").getAsString());
            JsonArray items = new JsonArray();
            item(items, "from", "From", partyName(st, Api.str(t, "from")));
            item(items, "to", "To", t.has("to") ? partyName(st, t.get("to").getAsString()) : Api.str(t, "party"));
            item(items, "time", "Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(t.get("time").getAsLong())));
            p.add("displayItems", items);
            return Api.ok(p);
        }
        throw new AppState.Refused(ERR_NO_TRANSACTION, "No payment with the receipt number " + receiptNumber);
    }

    /** The name a wallet is known by: its customer's or its merchant's. */
    static String partyName(AppState st, String msisdn) {
        if (msisdn.isEmpty()) return "";
        JsonObject c = st.customer(msisdn);
        if (c != null) return c.get("name").getAsString();
        JsonObject m = merchant(st, "msisdn", msisdn);
        return m != null ? m.get("name").getAsString() : msisdn;
    }

    // ---- History: the transactions a customer is a party to (AppState's "transactions").

    static final SimpleDateFormat DAY = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    /** The customer's transaction of that id, or a refusal. */
    private JsonObject transaction(String me, String id) {
        for (JsonElement e : st.array("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("id").getAsString().equals(id) && (me.equals(Api.str(t, "from")) || me.equals(Api.str(t, "to")))) return t;
        }
        throw new AppState.Refused(ERR_NO_TRANSACTION, "No transaction " + id);
    }

    /** What the customer sees a transaction as: a line of their history. */
    private String title(String me, JsonObject t) {
        boolean out = me.equals(Api.str(t, "from"));
        String other = out ? (t.has("to") && !me.equals(Api.str(t, "to")) ? partyName(st, t.get("to").getAsString()) : Api.str(t, "party"))
                : (t.has("from") ? partyName(st, t.get("from").getAsString()) : Api.str(t, "party"));
        switch (Api.str(t, "type")) {
            case "P2P":
                return out ? "Transfer to " + other : "Received from " + other;
            case "TRANSFER_TO_BANK":
                return "Transfer to bank: " + other;
            case "TRANSFER_TO_WALLET":
                return "Transfer to wallet: " + other;
            case "PAY_MERCHANT":
                return out ? "Payment to " + other : "Payment from " + other;
            case "REFUND":
                return out ? "Refund to " + other : "Refund from " + other;
            case "DEPOSIT_FROM_BANK":
                return "Deposit from " + other;
            case "WITHDRAW_TO_BANK":
                return "Withdrawal to " + other;
            case "ChapaDeposit":
                return "Cash in via Chapa";
            default:
                return Api.str(t, "type") + (other.isEmpty() ? "" : " " + other);
        }
    }

    private String signedAmount(String me, JsonObject t) {
        return (me.equals(Api.str(t, "from")) ? "-" : "+") + t.get("amount").getAsString() + " ETB";
    }

    /** A page (pageNum from 0) of the customer's transactions, newest first, within the days and of the types asked for. */
    private Api.Reply transactionList(String me, JsonObject body) {
        String start = Api.str(body, "startTime");
        String end = Api.str(body, "endTime");
        java.util.List<String> types = Api.str(body, "type").isEmpty() ? null : java.util.Arrays.asList(Api.str(body, "type").split(","));
        int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 0;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        JsonArray all = st.array("transactions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (!me.equals(Api.str(t, "from")) && !me.equals(Api.str(t, "to"))) continue;
            String day = DAY.format(new Date(t.get("time").getAsLong()));
            if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
            if (types != null && !types.contains(Api.str(t, "type"))) continue;
            mine.add(t);
        }
        JsonArray records = new JsonArray();
        for (int i = pageNum * pageSize; i < Math.min(mine.size(), (pageNum + 1) * pageSize); i++) {
            JsonObject t = mine.get(i);
            JsonObject r = new JsonObject();
            r.addProperty("orderId", t.get("id").getAsString());
            r.addProperty("title", title(me, t));
            r.addProperty("amountDisplay", signedAmount(me, t));
            r.addProperty("transTime", TIME.format(new Date(t.get("time").getAsLong())));
            records.add(r);
        }
        JsonObject p = new JsonObject();
        p.add("transRecords", records);
        return Api.ok(p);
    }

    /** A payment to a merchant can be refunded by its payer, once. */
    private static boolean refundable(String me, JsonObject t) {
        return "PAY_MERCHANT".equals(Api.str(t, "type")) && me.equals(Api.str(t, "from")) && !t.has("refund");
    }

    private Api.Reply transactionDetail(String me, JsonObject t) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", signedAmount(me, t).replace(" ETB", ""));
        p.addProperty("currency", "ETB");
        p.addProperty("unit", "ETB");
        p.addProperty("tradeStatus", "Success");
        p.addProperty("tradeStatusDesc", "Successful");
        p.addProperty("tradeDesc", title(me, t));
        p.addProperty("refundStatus", refundable(me, t) ? "refundable" : t.has("refund") ? "refunded" : "");
        JsonArray fields = new JsonArray();
        field(fields, "Transaction ID", t.get("id").getAsString(), "", 1);
        field(fields, "From", t.has("from") ? partyName(st, t.get("from").getAsString()) : Api.str(t, "party"), "", 2);
        field(fields, "To", t.has("to") ? partyName(st, t.get("to").getAsString()) : Api.str(t, "party"), "", 3);
        if (!Api.str(t, "note").isEmpty()) field(fields, "Note", Api.str(t, "note"), "", 4);
        if (t.has("refund")) field(fields, "Refunded by", t.get("refund").getAsString(), "", 5);
        field(fields, "Time", String.valueOf(t.get("time").getAsLong()), "timestamp", 6);
        p.add("tradeDetails", fields);
        return Api.ok(p);
    }

    private static void field(JsonArray fields, String name, String value, String type, int sequence) {
        JsonObject f = new JsonObject();
        f.addProperty("fieldName", name);
        f.addProperty("fieldValue", value);
        f.addProperty("type", type);
        f.addProperty("sequence", sequence);
        fields.add(f);
    }

    /** The payer takes a merchant payment back (with the PIN): the merchant's wallet pays it back, once. */
    private Api.Reply refund(String me, JsonObject body) {
        JsonObject t = transaction(me, Api.str(body, "orderId"));
        if (!refundable(me, t)) throw new AppState.Refused(ERR_ORDER, "This transaction cannot be refunded");
        Api.Reply badPin = new AccountApi(st).checkPin(st.customer(me), Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
        if (badPin != null) return badPin;
        JsonObject back = st.transfer(t.get("to").getAsString(), me, t.get("amount").getAsString(), "REFUND", "Refund of " + t.get("id").getAsString());
        back.addProperty("party", partyName(st, t.get("to").getAsString()));
        t.addProperty("refund", back.get("id").getAsString());
        return Api.ok(new JsonObject());
    }

    // ---- A batch transfer a web page asked for: one PIN pays several receivers.

    /** The batch's receivers (receiverItems: a JSON array of {msisdn, amount}), each a customer with a wallet. */
    private JsonObject batchOrder(String me, JsonObject body) {
        JsonArray items;
        try {
            items = com.google.gson.JsonParser.parseString(Api.str(body, "receiverItems")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new AppState.Refused(Protocol.ERR_PARAM, "The receivers cannot be read");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : items) {
            String to = Api.str(e.getAsJsonObject(), "msisdn");
            if (st.customer(to) == null || st.wallet(to) == null) throw new AppState.Refused(AppState.ERR_NO_ACCOUNT, "The number " + to + " has no wallet account");
            total = total.add(amount(Api.str(e.getAsJsonObject(), "amount")));
        }
        JsonObject o = order(st, me, null, total.toPlainString(), "P2P", Api.str(body, "note"), items.size() + " receivers");
        o.add("items", items);
        return o;
    }

    /** Pays each receiver of a batch, all or none: the balance must cover the whole batch. */
    static Api.Reply payBatch(AppState st, String payer, JsonObject order) {
        if (st.balance(payer).compareTo(order.get("amount").getAsBigDecimal()) < 0) throw new AppState.Refused(AppState.ERR_BALANCE, "Insufficient balance");
        JsonArray rows = new JsonArray();
        JsonObject last = null;
        for (JsonElement e : order.getAsJsonArray("items")) {
            String to = Api.str(e.getAsJsonObject(), "msisdn");
            last = st.transfer(payer, to, Api.str(e.getAsJsonObject(), "amount"), "P2P", order.get("note").getAsString());
            last.addProperty("party", partyName(st, to));
            last.addProperty("order", order.get("prepayId").getAsString());
            item(rows, "receiver", partyName(st, to), last.get("amount").getAsString() + " ETB");
        }
        order.addProperty("status", "PAID");
        JsonObject p = transferAnswer(st, order, last);
        p.addProperty("actualAmount", order.get("amount").getAsString());
        p.addProperty("actualAmountDisplay", order.get("amount").getAsString());
        p.addProperty("title", "Paid to " + order.get("party").getAsString());
        p.add("displayItems", rows);
        return Api.ok(p);
    }

    /**
     * A new order: the payer pays amount to the wallet `to` (null: the money leaves the system,
     * e.g. to a bank or an operator) as a transaction of the type; party is who the payer sees
     * as paid. Refused on an amount that is not a positive number.
     */
    static JsonObject order(AppState st, String payer, String to, String amount, String type, String note, String party) {
        BigDecimal a = amount(amount);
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

    /** An amount to pay: a positive number, or a refusal. */
    static BigDecimal amount(String amount) {
        BigDecimal a;
        try {
            a = new BigDecimal(amount.trim());
        } catch (RuntimeException e) {
            throw new AppState.Refused(AppState.ERR_AMOUNT, "Enter a valid amount");
        }
        if (a.signum() <= 0) throw new AppState.Refused(AppState.ERR_AMOUNT, "Enter a valid amount");
        return a;
    }

    /** The orders made so far (prepayId -> order), kept beside the seed's data. */
    static JsonObject orders(AppState st) {
        if (!st.seed.has("orders")) st.seed.add("orders", new JsonObject());
        return st.seed.getAsJsonObject("orders");
    }

    /**
     * The payer's order that is not paid yet, or a refusal. A merchant's own order (the seed's
     * "merchantOrders", which a web page or another app hands the app by its prepayId) becomes
     * the order of whoever checks it out first.
     */
    static JsonObject openOrder(AppState st, String payer, String prepayId) {
        JsonObject o = orders(st).has(prepayId) ? orders(st).getAsJsonObject(prepayId) : null;
        if (o == null && st.seed.has("merchantOrders")) {
            for (JsonElement e : st.array("merchantOrders")) {
                JsonObject mo = e.getAsJsonObject();
                JsonObject m = mo.get("prepayId").getAsString().equals(prepayId) ? merchant(st, "shortCode", mo.get("merchCode").getAsString()) : null;
                if (m == null) continue;
                o = order(st, payer, m.get("msisdn").getAsString(), mo.get("amount").getAsString(), "PAY_MERCHANT", Api.str(mo, "title"), m.get("name").getAsString());
                orders(st).remove(o.get("prepayId").getAsString());
                o.addProperty("prepayId", prepayId);
                orders(st).add(prepayId, o);
            }
        }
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
        if (order.has("items")) {
            return payBatch(st, payer, order);
        }
        Scene rule = SCENES.get(Api.str(order, "scene"));
        if (rule != null) rule.check(st, order);
        JsonObject t = st.transfer(order.has("fromBank") ? null : payer, order.has("to") ? order.get("to").getAsString() : null, order.get("amount").getAsString(),
                order.get("type").getAsString(), order.get("note").getAsString());
        t.addProperty("party", Api.str(order, "party"));
        t.addProperty("order", prepayId);
        order.addProperty("status", "PAID");
        order.addProperty("transaction", t.get("id").getAsString());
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
        p.addProperty("title", order.has("title") ? order.get("title").getAsString() : "Paid to " + Api.str(order, "party"));
        p.addProperty("transactionCredentialCode", t.get("id").getAsString());
        if (order.has("referenceData")) p.add("referenceData", order.get("referenceData"));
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
