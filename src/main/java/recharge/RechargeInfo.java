package recharge;

import java.io.Serializable;

/**
 * The recharge part of a data-pack order (sent to checkout under "rechargeInfo").
 */
public class RechargeInfo implements Serializable {
    public String telOperatorCode;

    public String rechargedMsisdn;

    public String productId;
}
