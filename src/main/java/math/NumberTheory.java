package math;

import java.math.BigInteger;

/**
 * Facility class for number theory operations.
 */
public abstract class NumberTheory {
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);

    static {
        BigInteger.valueOf(3);
    }

    /**
     * Checks that a candidate integer is non-null and at least two.
     *
     * @param n the candidate to check. Can be any {@link BigInteger} except {@code 0, 1}, or
     *          negative numbers.
     * @throws IllegalArgumentException If the candidate is {@code null} or less than two.
     */
    public static void checkCandidate(BigInteger n) {
        // A positive value with bitLength of at least 2 is at least 2: 1 has bitLength 1, 2 and 3
        // have bitLength 2.
        if (n == null || n.signum() < 1 || n.bitLength() < 2) {
            throw new IllegalArgumentException("'candidate' must be non-null and >= 2");
        }
    }

    /**
     * The prime check result.
     */
    public static final class Verdict {
        public final boolean probablyPrime;

        public Verdict(boolean probablyPrime) {
            this.probablyPrime = probablyPrime;
        }

    }

}
