/*
 * Names six Kyber parameter sets as shared constants, each carrying only its algorithm name. The
 * constructor is public, so further instances with other names can also be made.
 */
package crypto.kyber;

public final class KyberVariant {
    public static final KyberVariant KYBER512 = new KyberVariant("kyber512");
    /**
     * Stores the exact name passed in, without any checks.
     */
    public final String algorithmName;
    public static final KyberVariant KYBER768 = new KyberVariant("kyber768");
    public static final KyberVariant KYBER1024 = new KyberVariant("kyber1024");
    public static final KyberVariant KYBER512_AES = new KyberVariant("kyber512-aes");
    public static final KyberVariant KYBER768_AES = new KyberVariant("kyber768-aes");
    public static final KyberVariant KYBER1024_AES = new KyberVariant("kyber1024-aes");


    public KyberVariant(String name) {
        this.algorithmName = name;
    }
}
