/*
 * Plain mutable holder for a label and up to three untyped values.
 */
package app.payment2;

public final class PaymentInfo {
    public String label;
    public Object value;
    public Object secondValue;
    public Object thirdValue;
}
