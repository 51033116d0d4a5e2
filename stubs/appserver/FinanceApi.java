/*
 * Stand-in for: the wallet app server's savings, loan and overdraft paths ("Finance" in the app's API list), on the shared
 * state of AppState (seed.json "finance": lenders and their services, the market menu, saving and loan products, and
 * each customer's activations, saving accounts with their entries, loan contracts with their schedules and overdraft
 * contracts). Deposits, withdrawals, disbursements and repayments move money by AppState.transfer between the wallet
 * and the bank's side (null), and the account or contract keeps its side.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

final class FinanceApi implements Api.Part {
    /** The service of a funds lender is not active (its agreement not accepted) or the product is not subscribed. */
    static final String ERR_NOT_ACTIVE = "60300001";
    /** An amount outside the product's range or over the customer's available limit. */
    static final String ERR_LIMIT = "60300002";
    /** A repayment over what is owed. */
    static final String ERR_OVERPAY = "60300003";
    /** A service that still has open contracts or money in it can't be closed. */
    static final String ERR_OPEN = "60300004";
    static final String ERR_NOT_FOUND = "60300005";
    /** No overdraft for the customer (the home screen's limit query knows this code). */
    static final String ERR_NO_OD = "60100034";
    static final long DAY = 24L * 60 * 60 * 1000;

    private final AppState st;
    private final AccountApi pins;

    FinanceApi(AppState st) {
        this.st = st;
        this.pins = new AccountApi(st);
    }

    @Override
    public Api.Reply handle(String path, Map<String, String> headers, JsonObject body, JsonObject session) {
        if (!path.startsWith("v1/ethiopia/finance/") && !path.startsWith("v1/ethiopia/valroVex/")
                && !path.startsWith("v1/ethiopia/saving/") && !path.startsWith("v1/ethiopia/recurring/")
                && !path.startsWith("v1/ethiopia/loan/") && !path.startsWith("v1/ethiopia/repayment/")
                && !path.startsWith("v1/ethiopia/od/") && !path.equals("v1/ethiopia/subscribeConsumerOD")) {
            return null;
        }
        if (session == null) return Api.fail(Protocol.ERR_SESSION, "Session expired, please log in again");
        String me = session.get("msisdn").getAsString();
        synchronized (st) {
            try {
                return serve(path, body, me);
            } catch (AppState.Refused r) {
                return Api.fail(r.code, r.getMessage());
            }
        }
    }

    private Api.Reply serve(String path, JsonObject body, String me) {
        JsonObject c = customer(me);
        switch (path) {
            case "v1/ethiopia/finance/menu":
                return menu(Api.str(body, "fundsLenderId"));
            case "v1/ethiopia/finance/queryActive":
                return queryActive(c, Api.str(body, "productType"), lenderId(Api.str(body, "fundsLenderId")));
            case "v1/ethiopia/valroVex/menu": {
                JsonObject p = new JsonObject();
                p.add("valroVexMenuList", fin().getAsJsonArray("marketMenu").deepCopy());
                return Api.ok(p);
            }
            case "v1/ethiopia/valroVex/queryActive":
                return Api.ok(active(bool(c, "marketActive"), false, false));
            // Savings
            case "v1/ethiopia/saving/products":
                return savingProducts(c, lenderId(Api.str(body, "fundsLenderId")), "true".equals(Api.str(body, "activatable")));
            case "v1/ethiopia/saving/subscribe":
                return subscribe(c, body, me);
            case "v1/ethiopia/saving/unsubscribe":
                return unsubscribe(c, body, me);
            case "v1/ethiopia/saving/accounts":
                return savingAccounts(c, lenderId(Api.str(body, "accountKey")), "true".equals(Api.str(body, "timeSavingAccount")),
                        "true".equals(Api.str(body, "queryAll")));
            case "v1/ethiopia/saving/balance":
                return savingAccounts(c, lenderId(Api.str(body, "accountId")), true, false);
            case "v1/ethiopia/saving/product/detail":
            case "v1/ethiopia/saving/account/entry":
                return savingEntries(savingAccount(c, body));
            case "v1/ethiopia/saving/account/detail":
                return savingAccountDetail(savingAccount(c, body));
            case "v1/ethiopia/recurring/product/detail":
                return lockedProductDetail(Api.str(body, "uniqueId"));
            case "v1/ethiopia/saving/deposit":
            case "v1/ethiopia/saving/withdraw":
                return depositWithdraw(c, body, me, path.endsWith("deposit"));
            // Loans
            case "v1/ethiopia/loan/limit":
                return loanLimit(c);
            case "v1/ethiopia/loan/products":
                return loanProducts(c, Api.str(body, "accountKey"));
            case "v1/ethiopia/loan/product/detail":
                return Api.ok(productDetail(c, loanProduct(Api.str(body, "productId"))));
            case "v1/ethiopia/loan/preValidation":
                return preValidation(c, body);
            case "v1/ethiopia/loan/apply":
                return apply(c, body, me);
            case "v1/ethiopia/loan/contracts":
                return loanContracts(c, body);
            case "v1/ethiopia/loan/contract/detail":
                return Api.ok(contractInfo(loanContract(c, Api.str(body, "contractId"))));
            case "v1/ethiopia/loan/statement":
                return statement(loanContract(c, Api.str(body, "contractNo")));
            case "v1/ethiopia/loan/repay":
                return repayLoan(c, body, me);
            case "v1/ethiopia/loan/advanceRepay":
                return advanceRepay(c, body);
            case "v1/ethiopia/loan/deactive":
                return deactivateLoan(c, body, me);
            // Repayment of a contract, the customer's own or another's (by number or identity id)
            case "v1/ethiopia/repayment/contract":
                return repaymentContract(body);
            case "v1/ethiopia/repayment/pay":
                return repaymentPay(c, body, me);
            // Overdraft
            case "v1/ethiopia/subscribeConsumerOD":
                c.addProperty("odActive", true);
                return Api.ok(new JsonObject());
            case "v1/ethiopia/od/active":
                return activate(c, body, me);
            case "v1/ethiopia/od/deactive":
                return deactivateOd(c, body, me);
            case "v1/ethiopia/od/limit/detail":
                return odLimit(c);
            case "v1/ethiopia/od/contracts":
                return odContracts(c, "true".equals(Api.str(body, "active")));
            case "v1/ethiopia/od/contract/detail":
                return odContractDetail(odContract(c, Api.str(body, "contractNo")));
            default:
                return null;
        }
    }

    // ---- The entry: lenders, services, activation

    private JsonObject fin() {
        return st.seed.getAsJsonObject("finance");
    }

    /** The customer's finance record (made empty for a customer the seed gives none). */
    private JsonObject customer(String msisdn) {
        JsonObject all = fin().getAsJsonObject("customers");
        if (!all.has(msisdn)) {
            JsonObject c = new JsonObject();
            c.addProperty("loanLimit", "0");
            c.addProperty("odLimit", "0");
            c.add("savingAccounts", new JsonArray());
            c.add("loanContracts", new JsonArray());
            c.add("odContracts", new JsonArray());
            all.add(msisdn, c);
        }
        return all.getAsJsonObject(msisdn);
    }

    /** A lender by its id or its bank code; null when there is none. */
    private JsonObject lender(String idOrCode) {
        for (JsonElement e : fin().getAsJsonArray("lenders")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("fundsLenderId").getAsString().equals(idOrCode) || l.get("bankCode").getAsString().equalsIgnoreCase(idOrCode)) {
                return l;
            }
        }
        return null;
    }

    private String lenderId(String idOrCode) {
        JsonObject l = lender(idOrCode);
        return l == null ? idOrCode : l.get("fundsLenderId").getAsString();
    }

    private Api.Reply menu(String idOrCode) {
        JsonObject l = lender(idOrCode);
        if (l == null) return Api.fail(ERR_NOT_FOUND, "This bank offers no financial services");
        JsonArray items = new JsonArray();
        for (JsonElement s : l.getAsJsonArray("services")) {
            JsonObject m = new JsonObject();
            m.addProperty("id", s.getAsString());
            m.addProperty("protocolUrl", fin().get("agreementUrl").getAsString() + "?service=" + s.getAsString());
            m.addProperty("applyUrl", fin().get("applyUrl").getAsString());
            items.add(m);
        }
        JsonObject p = new JsonObject();
        p.addProperty("fundsLenderId", l.get("fundsLenderId").getAsString());
        p.add("menuItems", items);
        return Api.ok(p);
    }

    private static JsonObject active(boolean active, boolean deposit, boolean recurring) {
        JsonObject p = new JsonObject();
        p.addProperty("active", active);
        p.addProperty("depositActive", deposit);
        p.addProperty("recurringActive", recurring);
        return p;
    }

    /**
     * A service of a lender: loans and the overdraft are active once their agreement was accepted, savings once a
     * product is subscribed. With no service named, the lender's credit (loans) decides.
     */
    private Api.Reply queryActive(JsonObject c, String service, String lender) {
        boolean flexible = false, locked = false;
        for (JsonElement e : c.getAsJsonArray("savingAccounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject p = savingProduct(a.get("productId").getAsString());
            if (!"Active".equals(a.get("status").getAsString()) || !p.get("fundsLenderId").getAsString().equals(lender)) continue;
            if (p.has("termValue")) locked = true; else flexible = true;
        }
        boolean on;
        switch (service) {
            case "finance_saving":
                on = flexible || locked;
                break;
            case "finance_overdraft":
                on = bool(c, "odActive");
                break;
            default:
                on = bool(c, "creditActive");
        }
        return Api.ok(active(on, flexible, locked));
    }

    /**
     * The agreement's PIN: the market's service type activates the loan market; otherwise the lender's credit (its
     * loans and its overdraft).
     */
    private Api.Reply activate(JsonObject c, JsonObject body, String me) {
        checkPin(me, body);
        JsonElement type = st.config.getAsJsonObject("valroVexBankConfig").get("serviceTypeId");
        if (Api.str(body, "serviceTypeId").equals(type.getAsString())) {
            c.addProperty("marketActive", true);
        } else {
            c.addProperty("creditActive", true);
            c.addProperty("odActive", true);
        }
        return Api.ok(new JsonObject());
    }


    /** The PIN the request carries, checked as the sign-in checks it (a wrong one counts a try). */
    private void checkPin(String me, JsonObject body) {
        Api.Reply bad = pins.checkPin(st.customer(me), Api.str(body, "pinVersion"), Api.str(body, "initiatorPin"));
        if (bad != null) throw new AppState.Refused(Api.str(bad.body(), "responseCode"), Api.str(bad.body(), "responseDesc"));
    }

    private static boolean bool(JsonObject o, String k) {
        return o.has(k) && o.get(k).getAsBoolean();
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        throw new AppState.Refused(ERR_NOT_FOUND, "No such record: " + value);
    }

    // ---- Money and dates

    private static BigDecimal money(JsonObject o, String k) {
        return new BigDecimal(o.get(k).getAsString());
    }

    private static String fmt(BigDecimal a) {
        return a.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String display(BigDecimal a) {
        return fmt(a) + " ETB";
    }

    /** An amount as typed; an empty or bad one is refused as the wallet refuses it. */
    private static BigDecimal amount(String typed) {
        try {
            BigDecimal a = new BigDecimal(typed.trim());
            if (a.signum() > 0) return a;
        } catch (RuntimeException ignored) {
        }
        throw new AppState.Refused(AppState.ERR_AMOUNT, "Enter a valid amount");
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(time));
    }

    private static String dateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(time));
    }

    /** An entry of an account or contract, tied to the wallet transaction that moved the money. */
    private static JsonObject entry(JsonObject t, String title, BigDecimal signed, BigDecimal balance) {
        JsonObject e = new JsonObject();
        e.addProperty("id", t.get("id").getAsString());
        e.addProperty("title", title);
        e.addProperty("time", t.get("time").getAsLong());
        e.addProperty("amount", fmt(signed));
        e.addProperty("balance", fmt(balance));
        return e;
    }

    /** An entry as the app reads it (TransactionInfo). */
    private static JsonObject transactionInfo(JsonObject e) {
        JsonObject t = new JsonObject();
        t.addProperty("walletOrderID", e.get("id").getAsString());
        t.addProperty("transactionTitle", e.get("title").getAsString());
        t.addProperty("transactionTime", dateTime(e.get("time").getAsLong()));
        t.addProperty("transactionAmount", e.get("amount").getAsString());
        t.addProperty("balance", e.get("balance").getAsString());
        t.addProperty("showTitle", e.get("title").getAsString());
        t.addProperty("showContent", dateTime(e.get("time").getAsLong()));
        t.addProperty("showAmount", e.get("amount").getAsString());
        return t;
    }

    private static JsonArray transactionList(JsonObject holder) {
        JsonArray list = new JsonArray();
        JsonArray entries = holder.getAsJsonArray("entries");
        for (int i = entries.size() - 1; i >= 0; i--) list.add(transactionInfo(entries.get(i).getAsJsonObject()));
        return list;
    }

    private static JsonObject item(String title, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("content", content);
        return o;
    }

    // ---- Savings

    private JsonObject savingProduct(String productId) {
        return find(fin().getAsJsonArray("savingProducts"), "productId", productId);
    }

    /** The customer's open account of a product, or null. */
    private static JsonObject openAccount(JsonObject c, String productId) {
        for (JsonElement e : c.getAsJsonArray("savingAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("productId").getAsString().equals(productId) && "Active".equals(a.get("status").getAsString())) return a;
        }
        return null;
    }

    /**
     * The lender's products; the activatable ones are the locked ones (each deposit into one is a new term account) and
     * the flexible ones the customer has no open account of.
     */
    private Api.Reply savingProducts(JsonObject c, String lender, boolean activatable) {
        JsonArray list = new JsonArray();
        for (JsonElement e : fin().getAsJsonArray("savingProducts")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("fundsLenderId").getAsString().equals(lender)
                    || activatable && !p.has("termValue") && openAccount(c, p.get("productId").getAsString()) != null) {
                continue;
            }
            JsonObject o = p.deepCopy();
            o.addProperty("productNameI18n", p.get("productName").getAsString());
            o.addProperty("show", false);
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("products", list);
        return Api.ok(r);
    }

    /** Opens an account of the product (the agreement is accepted on the screen before). */
    private Api.Reply subscribe(JsonObject c, JsonObject body, String me) {
        checkPin(me, body);
        if (!"Y".equals(Api.str(body, "agreeTermCondition"))) {
            throw new AppState.Refused(ERR_NOT_ACTIVE, "Accept the terms and conditions to go on");
        }
        JsonObject p = savingProduct(Api.str(body, "productId"));
        if (openAccount(c, p.get("productId").getAsString()) != null) {
            throw new AppState.Refused(ERR_OPEN, "You already have this saving product");
        }
        openAccount(c, p, System.currentTimeMillis());
        return Api.ok(new JsonObject());
    }

    /**
     * A deposit into a locked product (not into one of its accounts) opens a new term account, or null for others; a
     * deposit the account or the wallet would refuse opens none.
     */
    private JsonObject newTermDeposit(JsonObject c, String productId, BigDecimal amount, String me) {
        JsonObject p = null;
        for (JsonElement e : fin().getAsJsonArray("savingProducts")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) p = e.getAsJsonObject();
        }
        if (p == null || !p.has("termValue")) return null;
        checkOpening(p, amount);
        if (st.balance(me).compareTo(amount) < 0) throw new AppState.Refused(AppState.ERR_BALANCE, "Insufficient balance");
        return openAccount(c, p, System.currentTimeMillis());
    }

    /** The first deposit of an account: at least the product's minimum opening balance. */
    private static void checkOpening(JsonObject p, BigDecimal amount) {
        BigDecimal min = money(p, "minOpeningBalance");
        if (amount.compareTo(min) < 0) throw new AppState.Refused(ERR_LIMIT, "The first deposit is at least " + display(min));
    }

    private JsonObject openAccount(JsonObject c, JsonObject p, long now) {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : fin().getAsJsonObject("customers").entrySet()) {
            n += e.getValue().getAsJsonObject().getAsJsonArray("savingAccounts").size();
        }
        JsonObject a = new JsonObject();
        a.addProperty("accountNo", String.format("SA-%06d", n + 1));
        a.addProperty("productId", p.get("productId").getAsString());
        a.addProperty("balance", "0.00");
        a.addProperty("principal", "0.00");
        a.addProperty("openTime", now);
        a.addProperty("status", "Active");
        a.add("entries", new JsonArray());
        c.getAsJsonArray("savingAccounts").add(a);
        return a;
    }

    /** Closes the customer's accounts at the lender; what they hold goes back to the wallet. */
    private Api.Reply unsubscribe(JsonObject c, JsonObject body, String me) {
        checkPin(me, body);
        String lender = lenderId(Api.str(body, "fundsLenderId"));
        for (JsonElement e : c.getAsJsonArray("savingAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (!"Active".equals(a.get("status").getAsString())
                    || !savingProduct(a.get("productId").getAsString()).get("fundsLenderId").getAsString().equals(lender)) {
                continue;
            }
            BigDecimal balance = money(a, "balance");
            if (balance.signum() > 0) {
                JsonObject t = st.transfer(null, me, fmt(balance), "SAVING_WITHDRAW", "Saving account " + a.get("accountNo").getAsString() + " closed");
                a.getAsJsonArray("entries").add(entry(t, "Closing withdrawal", balance.negate(), BigDecimal.ZERO));
            }
            a.addProperty("balance", "0.00");
            a.addProperty("status", "Closed");
        }
        return Api.ok(new JsonObject());
    }

    /** Interest so far: simple, by the day, at the product's yearly rate. */
    private BigDecimal interest(JsonObject a) {
        BigDecimal rate = new BigDecimal(savingProduct(a.get("productId").getAsString()).get("rateValue").getAsString().replace("%", ""));
        long days = (System.currentTimeMillis() - a.get("openTime").getAsLong()) / DAY;
        return money(a, "balance").multiply(rate).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(36500), 2, RoundingMode.HALF_UP);
    }

    private String maturity(JsonObject a) {
        JsonObject p = savingProduct(a.get("productId").getAsString());
        if (!p.has("termValue")) return "";
        return date(a.get("openTime").getAsLong() + p.get("termValue").getAsLong() * 30 * DAY);
    }

    private JsonObject accountInfo(JsonObject a) {
        JsonObject p = savingProduct(a.get("productId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("productId", p.get("productId").getAsString());
        o.addProperty("productNameI18n", p.get("productName").getAsString());
        o.addProperty("productDescI18n", p.get("rateValue").getAsString() + " a year"
                + (p.has("termValue") ? ", locked for " + p.get("termValue").getAsString() + " " + p.get("termUnit").getAsString() : "")
                + ". Balance " + display(money(a, "balance")));
        o.addProperty("accountNo", a.get("accountNo").getAsString());
        o.addProperty("productRateValue", p.get("rateValue").getAsString());
        o.addProperty("principalAmount", a.get("principal").getAsString());
        o.addProperty("maturityDate", maturity(a));
        o.addProperty("totalCapitalizationAmount", fmt(interest(a)));
        o.addProperty("balance", a.get("balance").getAsString());
        o.addProperty("productUnquieID", a.get("accountNo").getAsString());
        o.addProperty("status", a.get("status").getAsString());
        return o;
    }

    /**
     * The customer's accounts at the lender: the open flexible ones; with timeSaving the open ones of both kinds (the
     * saving page, the saving home); with all the time (locked) ones, the open ones with timeSaving (the locked accounts)
     * and the closed ones without (their closed list).
     */
    private Api.Reply savingAccounts(JsonObject c, String lender, boolean locked, boolean all) {
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : c.getAsJsonArray("savingAccounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject p = savingProduct(a.get("productId").getAsString());
            boolean open = "Active".equals(a.get("status").getAsString());
            boolean time = p.has("termValue");
            boolean asked = all ? time && open == locked : open && (locked || !time);
            if (!p.get("fundsLenderId").getAsString().equals(lender) || !asked) continue;
            if (open) total = total.add(money(a, "balance"));
            list.add(accountInfo(a));
        }
        JsonObject r = new JsonObject();
        r.add("productList", list);
        r.addProperty("totalBalance", fmt(total));
        return Api.ok(r);
    }

    /**
     * The account a request names: by accountNo or uniqueId, else by productId, which the product screens fill with the
     * account's unique id (its number) and the product lists with the product's id (its open account).
     */
    private JsonObject savingAccount(JsonObject c, JsonObject body) {
        String no = Api.str(body, "accountNo");
        if (no.isEmpty()) no = Api.str(body, "uniqueId");
        if (no.isEmpty() && Api.str(body, "productId").startsWith("SA-")) no = Api.str(body, "productId");
        if (!no.isEmpty()) return find(c.getAsJsonArray("savingAccounts"), "accountNo", no);
        JsonObject a = openAccount(c, Api.str(body, "productId"));
        if (a == null) throw new AppState.Refused(ERR_NOT_ACTIVE, "Subscribe to this saving product first");
        return a;
    }

    private static Api.Reply savingEntries(JsonObject a) {
        JsonObject r = new JsonObject();
        r.add("transactionList", transactionList(a));
        return Api.ok(r);
    }

    private Api.Reply savingAccountDetail(JsonObject a) {
        JsonObject r = new JsonObject();
        r.addProperty("balance", a.get("balance").getAsString());
        r.addProperty("rateValue", savingProduct(a.get("productId").getAsString()).get("rateValue").getAsString());
        r.addProperty("maturityDate", maturity(a));
        r.addProperty("totalCapitalizationAmount", fmt(interest(a)));
        return Api.ok(r);
    }

    private Api.Reply lockedProductDetail(String id) {
        JsonObject p = savingProduct(id);
        JsonObject r = new JsonObject();
        r.addProperty("productName", p.get("productName").getAsString());
        r.addProperty("interestRate", p.get("rateValue").getAsString());
        JsonObject term = new JsonObject();
        term.addProperty("termUnit", p.has("termUnit") ? p.get("termUnit").getAsString() : "");
        term.addProperty("termValue", p.has("termValue") ? p.get("termValue").getAsString() : "");
        r.add("productInfo", term);
        return Api.ok(r);
    }

    /**
     * Money between the wallet and the saving account: a deposit comes from the wallet (refused on a short wallet),
     * a withdrawal goes to it (refused over the account's balance, and from a locked account before it matures).
     */
    private Api.Reply depositWithdraw(JsonObject c, JsonObject body, String me, boolean deposit) {
        BigDecimal a = amount(Api.str(body, "amount"));
        checkPin(me, body);
        JsonObject acc = deposit && Api.str(body, "accountNo").isEmpty() ? newTermDeposit(c, Api.str(body, "productId"), a, me) : null;
        if (acc == null) acc = savingAccount(c, body);
        if (!"Active".equals(acc.get("status").getAsString())) throw new AppState.Refused(ERR_NOT_ACTIVE, "This saving account is closed");
        JsonObject p = savingProduct(acc.get("productId").getAsString());
        BigDecimal balance = money(acc, "balance");
        JsonObject t;
        if (deposit) {
            if (balance.signum() == 0) checkOpening(p, a);
            t = st.transfer(me, null, fmt(a), "SAVING_DEPOSIT", "To saving account " + acc.get("accountNo").getAsString());
            balance = balance.add(a);
            acc.addProperty("principal", fmt(money(acc, "principal").add(a)));
        } else {
            if (a.compareTo(balance) > 0) throw new AppState.Refused(AppState.ERR_BALANCE, "The saving account holds only " + display(balance));
            if (p.has("termValue") && !maturity(acc).isEmpty() && date(System.currentTimeMillis()).compareTo(maturity(acc)) < 0) {
                throw new AppState.Refused(ERR_NOT_ACTIVE, "This locked saving matures on " + maturity(acc));
            }
            t = st.transfer(null, me, fmt(a), "SAVING_WITHDRAW", "From saving account " + acc.get("accountNo").getAsString());
            balance = balance.subtract(a);
        }
        acc.addProperty("balance", fmt(balance));
        acc.getAsJsonArray("entries").add(entry(t, deposit ? "Deposit" : "Withdrawal", deposit ? a : a.negate(), balance));
        JsonObject r = new JsonObject();
        r.addProperty("transactionAmount", fmt(a));
        r.addProperty("balance", fmt(balance));
        r.addProperty("transactionId", t.get("id").getAsString());
        return Api.ok(r);
    }

    // ---- Loans

    private JsonObject loanProduct(String productId) {
        return find(fin().getAsJsonArray("loanProducts"), "productId", productId);
    }

    private static BigDecimal outstanding(JsonObject k) {
        return money(k, "principal").add(money(k, "fee")).subtract(money(k, "paid"));
    }

    /** What is left of the limit: the limit less the principal of the loans still owed. */
    private static BigDecimal availableLoan(JsonObject c) {
        BigDecimal used = BigDecimal.ZERO;
        for (JsonElement e : c.getAsJsonArray("loanContracts")) {
            JsonObject k = e.getAsJsonObject();
            if (!"Closed".equals(k.get("status").getAsString())) used = used.add(money(k, "principal"));
        }
        return money(c, "loanLimit").subtract(used).max(BigDecimal.ZERO);
    }

    private Api.Reply loanLimit(JsonObject c) {
        JsonObject r = new JsonObject();
        r.addProperty("maxLimit", fmt(money(c, "loanLimit")));
        r.addProperty("availableLimit", fmt(availableLoan(c)));
        return Api.ok(r);
    }

    /** What the customer can borrow of a product: its top, capped by the available limit. */
    private static BigDecimal productAvailable(JsonObject c, JsonObject p) {
        return money(p, "maxLimit").min(availableLoan(c));
    }

    private JsonObject productDetail(JsonObject c, JsonObject p) {
        JsonObject d = new JsonObject();
        d.addProperty("availableLimit", fmt(productAvailable(c, p)));
        d.addProperty("facilitationFeeShowValue", new BigDecimal(p.get("feeRate").getAsString()).movePointRight(2).stripTrailingZeros().toPlainString() + "%");
        d.addProperty("maintenanceFee", p.get("maintenanceFee").getAsString());
        d.addProperty("penaltyFeeShowValue", p.get("penaltyFee").getAsString());
        d.addProperty("allowRepayInAdvance", p.get("allowRepayInAdvance").getAsString());
        return d;
    }

    /** A lender's products, or the market's ("valroVex"). */
    private Api.Reply loanProducts(JsonObject c, String accountKey) {
        String lender = lenderId(accountKey);
        JsonArray list = new JsonArray();
        for (JsonElement e : fin().getAsJsonArray("loanProducts")) {
            JsonObject p = e.getAsJsonObject();
            if ("valroVex".equals(accountKey) ? !bool(p, "market") : !p.get("fundsLenderId").getAsString().equals(lender)) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[] {"productId", "productName", "companyName", "creditSystemId", "logo", "minLimit", "maxLimit"}) {
                o.add(k, p.get(k));
            }
            o.add("productNameI18n", p.get("productName"));
            o.add("productDetailInfo", productDetail(c, p));
            o.addProperty("show", false);
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("productList", list);
        r.addProperty("creditLimit", fmt(availableLoan(c)));
        r.addProperty("creditScore", String.valueOf(Math.min(850, 300 + money(c, "loanLimit").intValue() / 10)));
        return Api.ok(r);
    }

    /** The amount checked against the product's range and the customer's limit. */
    private BigDecimal loanAmount(JsonObject c, JsonObject p, String typed) {
        BigDecimal a = amount(typed);
        BigDecimal top = productAvailable(c, p);
        if (a.compareTo(money(p, "minLimit")) < 0) {
            throw new AppState.Refused(ERR_LIMIT, "The least you can borrow is " + display(money(p, "minLimit")));
        }
        if (a.compareTo(top) > 0) throw new AppState.Refused(ERR_LIMIT, "The amount is over your available limit of " + display(top));
        return a;
    }

    /** The schedule of a loan of amount: the fee on top, paid in equal installments over the term. */
    private static JsonArray schedule(JsonObject p, BigDecimal principal, long start) {
        int n = p.get("installments").getAsInt();
        long term = p.get("termDays").getAsLong() * DAY;
        BigDecimal total = principal.add(principal.multiply(new BigDecimal(p.get("feeRate").getAsString())));
        BigDecimal each = total.divide(BigDecimal.valueOf(n), 2, RoundingMode.DOWN);
        JsonArray list = new JsonArray();
        for (int i = 1; i <= n; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("dueTime", start + term * i / n);
            s.addProperty("amount", fmt(i < n ? each : total.subtract(each.multiply(BigDecimal.valueOf(n - 1)))));
            list.add(s);
        }
        return list;
    }

    private static JsonArray appSchedules(JsonArray schedule) {
        JsonArray list = new JsonArray();
        for (JsonElement e : schedule) {
            JsonObject s = new JsonObject();
            s.addProperty("endDate", date(e.getAsJsonObject().get("dueTime").getAsLong()));
            s.addProperty("totalScheduleAmount", e.getAsJsonObject().get("amount").getAsString());
            list.add(s);
        }
        return list;
    }

    private Api.Reply preValidation(JsonObject c, JsonObject body) {
        JsonObject p = loanProduct(Api.str(body, "productId"));
        BigDecimal a = loanAmount(c, p, Api.str(body, "applyAmount"));
        JsonArray sched = schedule(p, a, System.currentTimeMillis());
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : sched) total = total.add(money(e.getAsJsonObject(), "amount"));
        JsonArray items = new JsonArray();
        for (String[] kv : new String[][] {{"Loan amount", display(a)}, {"Facilitation fee", display(total.subtract(a))},
                {"Total to repay", display(total)}, {"Installments", String.valueOf(sched.size())},
                {"Last repayment date", date(sched.get(sched.size() - 1).getAsJsonObject().get("dueTime").getAsLong())}}) {
            JsonObject o = new JsonObject();
            o.addProperty("title", kv[0]);
            o.addProperty("value", kv[1]);
            items.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("repaymentSchedules", appSchedules(sched));
        r.add("preValidationItems", items);
        return Api.ok(r);
    }

    /** A loan: only after the lender's agreement; the amount goes into the wallet. */
    private Api.Reply apply(JsonObject c, JsonObject body, String me) {
        JsonObject p = loanProduct(Api.str(body, "productId"));
        boolean market = bool(p, "market") && bool(c, "marketActive");
        if (!bool(c, "creditActive") && !market) {
            throw new AppState.Refused(ERR_NOT_ACTIVE, "Activate the loan service and accept its agreement first");
        }
        BigDecimal a = loanAmount(c, p, Api.str(body, "applyAmount"));
        checkPin(me, body);
        int n = 0;
        for (Map.Entry<String, JsonElement> e : fin().getAsJsonObject("customers").entrySet()) {
            n += e.getValue().getAsJsonObject().getAsJsonArray("loanContracts").size();
        }
        String id = String.format("LC-%06d", n + 1);
        JsonObject t = st.transfer(null, me, fmt(a), "LOAN_DISBURSEMENT", p.get("productName").getAsString() + " " + id);
        JsonArray sched = schedule(p, a, t.get("time").getAsLong());
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : sched) total = total.add(money(e.getAsJsonObject(), "amount"));
        JsonObject k = new JsonObject();
        k.addProperty("contractId", id);
        k.addProperty("productId", p.get("productId").getAsString());
        k.addProperty("principal", fmt(a));
        k.addProperty("fee", fmt(total.subtract(a)));
        k.addProperty("paid", "0.00");
        k.addProperty("time", t.get("time").getAsLong());
        k.addProperty("status", "Active");
        k.add("schedule", sched);
        JsonArray entries = new JsonArray();
        entries.add(entry(t, "Disbursement", a, total));
        k.add("entries", entries);
        c.getAsJsonArray("loanContracts").add(k);
        JsonObject r = new JsonObject();
        r.addProperty("contractId", id);
        return Api.ok(r);
    }

    private static JsonObject loanContract(JsonObject c, String id) {
        return find(c.getAsJsonArray("loanContracts"), "contractId", id);
    }

    /** A contract as the app reads it (LoanContractsInfo); an unpaid installment past its date makes it Overdue. */
    private JsonObject contractInfo(JsonObject k) {
        JsonObject p = loanProduct(k.get("productId").getAsString());
        String status = k.get("status").getAsString();
        JsonObject next = nextInstallment(k);
        if ("Active".equals(status) && next != null && next.get("dueTime").getAsLong() < System.currentTimeMillis()) status = "Overdue";
        JsonObject o = new JsonObject();
        o.addProperty("contractId", k.get("contractId").getAsString());
        o.addProperty("productId", p.get("productId").getAsString());
        o.addProperty("productName", p.get("productName").getAsString());
        o.addProperty("productNameI18n", p.get("productName").getAsString());
        o.addProperty("status", status);
        o.addProperty("outstandingAmount", fmt(outstanding(k)));
        o.addProperty("installments", k.getAsJsonArray("schedule").size() > 1);
        o.addProperty("active", !"Closed".equals(status));
        o.add("repaymentSchedules", appSchedules(k.getAsJsonArray("schedule")));
        JsonArray items = new JsonArray();
        items.add(item("Contract number", k.get("contractId").getAsString()));
        items.add(item("Loan amount", display(money(k, "principal"))));
        items.add(item("Facilitation fee", display(money(k, "fee"))));
        items.add(item("Repaid", display(money(k, "paid"))));
        items.add(item("Outstanding", display(outstanding(k))));
        items.add(item("Start date", date(k.get("time").getAsLong())));
        if (next != null) items.add(item("Next due date", date(next.get("dueTime").getAsLong())));
        o.add("contractDetailItems", items);
        o.add("transactionList", transactionList(k));
        return o;
    }

    /** Contracts of a status (Active, Closed), or the open ones of a lender (accountKey). */
    private Api.Reply loanContracts(JsonObject c, JsonObject body) {
        String lender = lenderId(Api.str(body, "accountKey"));
        String status = Api.str(body, "status");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("loanContracts")) {
            JsonObject k = e.getAsJsonObject();
            boolean closed = "Closed".equals(k.get("status").getAsString());
            if (closed != "Closed".equals(status)) continue;
            if (!lender.isEmpty() && !"valroVex".equals(lender) && !loanProduct(k.get("productId").getAsString()).get("fundsLenderId").getAsString().equals(lender)) {
                continue;
            }
            list.add(contractInfo(k));
        }
        JsonObject r = new JsonObject();
        r.add("contracts", list);
        return Api.ok(r);
    }

    /** The first installment not yet covered by what was paid, or null when all are. */
    private static JsonObject nextInstallment(JsonObject k) {
        BigDecimal paid = money(k, "paid");
        for (JsonElement e : k.getAsJsonArray("schedule")) {
            paid = paid.subtract(money(e.getAsJsonObject(), "amount"));
            if (paid.signum() < 0) return e.getAsJsonObject();
        }
        return null;
    }

    /** What is due now: what is left of the next installment. */
    private Api.Reply statement(JsonObject k) {
        BigDecimal paid = money(k, "paid"), due = BigDecimal.ZERO;
        for (JsonElement e : k.getAsJsonArray("schedule")) {
            paid = paid.subtract(money(e.getAsJsonObject(), "amount"));
            if (paid.signum() < 0) {
                due = paid.negate();
                break;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("statementId", k.get("contractId").getAsString());
        r.addProperty("repaymentAmount", fmt(due));
        return Api.ok(r);
    }

    /** Pays toward a contract from the payer's wallet; more than is owed is refused. */
    private JsonObject pay(JsonObject k, String payer, BigDecimal a, String title) {
        BigDecimal owed = outstanding(k);
        if (owed.signum() == 0) throw new AppState.Refused(ERR_OVERPAY, "Nothing is owed on this contract");
        if (a.compareTo(owed) > 0) throw new AppState.Refused(ERR_OVERPAY, "The amount is more than the " + display(owed) + " owed");
        String id = k.has("contractId") ? k.get("contractId").getAsString() : k.get("contractNo").getAsString();
        JsonObject t = st.transfer(payer, null, fmt(a), k.has("contractId") ? "LOAN_REPAYMENT" : "OD_REPAYMENT", title + " " + id);
        k.addProperty("paid", fmt(money(k, "paid").add(a)));
        if (outstanding(k).signum() == 0) k.addProperty("status", "Closed");
        k.getAsJsonArray("entries").add(entry(t, title, a.negate(), outstanding(k)));
        return t;
    }

    private Api.Reply repayLoan(JsonObject c, JsonObject body, String me) {
        JsonObject k = loanContract(c, Api.str(body, "statementId"));
        BigDecimal a = amount(Api.str(body, "repaymentAmount"));
        checkPin(me, body);
        pay(k, me, a, "Repayment");
        return Api.ok(new JsonObject());
    }

    /**
     * What repaying the whole contract now costs on top of what is owed, where the product allows repaying before its
     * dates: the stand-in's lenders charge nothing for it.
     */
    private Api.Reply advanceRepay(JsonObject c, JsonObject body) {
        JsonObject k = loanContract(c, Api.str(body, "contractId"));
        if (!"Y".equals(loanProduct(k.get("productId").getAsString()).get("allowRepayInAdvance").getAsString())) {
            throw new AppState.Refused(ERR_NOT_ACTIVE, "This loan can't be repaid in advance");
        }
        amount(Api.str(body, "repaymentAmount"));
        JsonObject r = new JsonObject();
        r.addProperty("advancedRepaymentFee", "0.00");
        return Api.ok(r);
    }

    private Api.Reply deactivateLoan(JsonObject c, JsonObject body, String me) {
        checkPin(me, body);
        boolean market = !Api.str(body, "serviceTypeId").isEmpty();
        for (JsonElement e : c.getAsJsonArray("loanContracts")) {
            JsonObject k = e.getAsJsonObject();
            if (!"Closed".equals(k.get("status").getAsString()) && (!market || bool(loanProduct(k.get("productId").getAsString()), "market"))) {
                throw new AppState.Refused(ERR_OPEN, "Repay your loans before you deactivate the service");
            }
        }
        c.addProperty(market ? "marketActive" : "creditActive", false);
        return Api.ok(new JsonObject());
    }

    // ---- Repayment by contract number (the customer's own contract or another's)

    /** The customer an identifier names: a number ("01") or an identity id ("00"). */
    private JsonObject borrower(String type, String identifier) {
        for (JsonElement e : st.seed.getAsJsonArray("customers")) {
            JsonObject x = e.getAsJsonObject();
            if (("01".equals(type) ? x.get("msisdn") : x.get("identityId")).getAsString().equals(identifier)) return x;
        }
        throw new AppState.Refused(ERR_NOT_FOUND, "No customer with this " + ("01".equals(type) ? "number" : "identity id"));
    }

    /** The loan ("2") or overdraft ("1") contract of the borrower. */
    private JsonObject repaidContract(JsonObject body) {
        JsonObject b = borrower(Api.str(body, "identifierType"), Api.str(body, "identifier"));
        JsonObject c = customer(b.get("msisdn").getAsString());
        String no = Api.str(body, "contractNo");
        return "1".equals(Api.str(body, "rePaymentType")) ? odContract(c, no) : loanContract(c, no);
    }

    private Api.Reply repaymentContract(JsonObject body) {
        JsonObject k = repaidContract(body);
        boolean od = k.has("contractNo");
        String id = od ? k.get("contractNo").getAsString() : k.get("contractId").getAsString();
        String title = od ? k.get("title").getAsString() : loanProduct(k.get("productId").getAsString()).get("productName").getAsString();
        BigDecimal owed = outstanding(k);
        JsonObject d = new JsonObject();
        d.addProperty("contractId", id);
        d.addProperty("title", title);
        d.addProperty("status", k.get("status").getAsString());
        d.addProperty("statusDisplay", k.get("status").getAsString());
        d.addProperty("unpaidAmount", fmt(owed));
        d.addProperty("unpaidAmountDisplay", fmt(owed));
        d.addProperty("currency", "ETB");
        JsonObject identity = new JsonObject();
        identity.addProperty("identifierType", Api.str(body, "identifierType"));
        identity.addProperty("identifier", Api.str(body, "identifier"));
        JsonArray items = new JsonArray();
        items.add(item("Contract number", id));
        items.add(item(od ? "Overdraft used" : "Loan amount", display(money(k, "principal"))));
        items.add(item("Repaid", display(money(k, "paid"))));
        items.add(item("Unpaid", display(owed)));
        JsonObject r = new JsonObject();
        r.addProperty("title", title);
        r.add("contractDetail", d);
        r.add("identity", identity);
        r.add("displayItems", items);
        return Api.ok(r);
    }

    /** The checkout's PIN pay of a repayment: from the payer's wallet toward the contract; answered as a transfer. */
    private Api.Reply repaymentPay(JsonObject c, JsonObject body, String me) {
        JsonObject k = repaidContract(body);
        BigDecimal a = amount(Api.str(body, "amount"));
        checkPin(me, body);
        JsonObject t = pay(k, me, a, "Repayment");
        JsonObject r = new JsonObject();
        r.addProperty("actualAmount", fmt(a));
        r.addProperty("actualAmountDisplay", fmt(a));
        r.addProperty("currency", "ETB");
        r.addProperty("unit", "ETB");
        r.addProperty("businessType", "Repayment");
        r.addProperty("orderStatus", "Completed");
        r.addProperty("title", "Repayment successful");
        r.addProperty("transactionCredentialCode", t.get("id").getAsString());
        JsonArray items = new JsonArray();
        for (String[] kv : new String[][] {{"ContractNo", "Contract number", Api.str(body, "contractNo")},
                {"Outstanding", "Still owed", display(outstanding(k))}, {"TransactionNo", "Transaction number", t.get("id").getAsString()},
                {"TransactionTime", "Time", t.get("time").getAsString()}}) {
            JsonObject o = new JsonObject();
            o.addProperty("key", kv[0]);
            o.addProperty("label", kv[1]);
            o.addProperty("value", kv[2]);
            items.add(o);
        }
        r.add("displayItems", items);
        return Api.ok(r);
    }

    // ---- Overdraft

    private static JsonObject odContract(JsonObject c, String no) {
        return find(c.getAsJsonArray("odContracts"), "contractNo", no);
    }

    private static BigDecimal odUsed(JsonObject c) {
        BigDecimal used = BigDecimal.ZERO;
        for (JsonElement e : c.getAsJsonArray("odContracts")) {
            JsonObject k = e.getAsJsonObject();
            if (!"Closed".equals(k.get("status").getAsString())) used = used.add(outstanding(k));
        }
        return used;
    }

    private Api.Reply odLimit(JsonObject c) {
        if (!bool(c, "odActive")) throw new AppState.Refused(ERR_NO_OD, "You have no overdraft yet");
        JsonObject l = new JsonObject();
        l.addProperty("availableLimit", fmt(money(c, "odLimit").subtract(odUsed(c)).max(BigDecimal.ZERO)));
        l.addProperty("totalLimit", fmt(money(c, "odLimit")));
        l.addProperty("currency", "ETB");
        JsonObject r = new JsonObject();
        r.add("limitInfo", l);
        return Api.ok(r);
    }

    /** The summary and the contracts, open ones (active) or closed ones, grouped by month. */
    private Api.Reply odContracts(JsonObject c, boolean open) {
        BigDecimal total = money(c, "odLimit"), used = odUsed(c);
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        JsonArray ks = c.getAsJsonArray("odContracts");
        for (int i = ks.size() - 1; i >= 0; i--) {
            JsonObject k = ks.get(i).getAsJsonObject();
            if ("Closed".equals(k.get("status").getAsString()) == open) continue;
            String month = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new Date(k.get("time").getAsLong()));
            if (group == null || !group.get("groupName").getAsString().equals(month)) {
                group = new JsonObject();
                group.addProperty("groupName", month);
                group.add("contractItems", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("contractItems").add(odInfo(k));
        }
        JsonObject r = new JsonObject();
        r.addProperty("mainAmountTitle", "Amount owed");
        r.addProperty("mainAmount", fmt(used));
        r.addProperty("availableLimitTitle", "Available limit");
        r.addProperty("availableLimit", fmt(total.subtract(used).max(BigDecimal.ZERO)));
        r.addProperty("totalLimitTitle", "Total limit");
        r.addProperty("totalLimit", fmt(total));
        r.add("groupContractItems", groups);
        r.addProperty("active", bool(c, "odActive"));
        return Api.ok(r);
    }

    private static JsonObject odInfo(JsonObject k) {
        JsonObject o = new JsonObject();
        o.addProperty("contractNo", k.get("contractNo").getAsString());
        o.addProperty("contractTitle", k.get("title").getAsString());
        o.addProperty("amountDisplay", display(outstanding(k)));
        o.addProperty("active", !"Closed".equals(k.get("status").getAsString()));
        return o;
    }

    private static Api.Reply odContractDetail(JsonObject k) {
        JsonObject r = new JsonObject();
        r.add("contractInfo", odInfo(k));
        JsonArray items = new JsonArray();
        for (String[] kv : new String[][] {{"Overdraft used", display(money(k, "principal"))}, {"Fee", display(money(k, "fee"))},
                {"Repaid", display(money(k, "paid"))}, {"Date", dateTime(k.get("time").getAsLong())}}) {
            JsonObject t = new JsonObject();
            t.addProperty("showTitle", kv[0]);
            t.addProperty("showAmount", kv[1]);
            items.add(t);
        }
        for (JsonElement e : transactionList(k)) items.add(e);
        r.add("transactionItems", items);
        return Api.ok(r);
    }

    private Api.Reply deactivateOd(JsonObject c, JsonObject body, String me) {
        checkPin(me, body);
        if (odUsed(c).signum() > 0) throw new AppState.Refused(ERR_OPEN, "Repay your overdraft before you deactivate it");
        c.addProperty("odActive", false);
        return Api.ok(new JsonObject());
    }
}
