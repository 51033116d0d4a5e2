/*
 * Holds three values, which toString prints together.
 */
package app.net;

/**
 * @desc 三个存储自定义类型值
 */
public final class ThreeContainer<T, K, R> {
    public final T first;
    public final K second;
    public final R third;

    /**
     * These casts are unchecked under erasure, so the fields keep the given strings whatever T, K
     * and R are declared as.
     */
    public ThreeContainer(String first, String second, String third) {
        this.first = (T) first;
        this.second = (K) second;
        this.third = (R) third;
    }

    @Override
    public final String toString() {
        return "ThreeContainer{" +
                "first=" + first +
                ", second=" + second +
                ", third=" + third +
                '}';
    }
}
