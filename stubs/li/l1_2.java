// Stands in for BouncyCastle's DER NULL (org.bouncycastle.asn1.DERNull); a is its one instance.
package li;

import org.bouncycastle.asn1.DERNull;

public final class l1_2 {
    public static final DERNull a = DERNull.INSTANCE;

    private l1_2() {}
}
