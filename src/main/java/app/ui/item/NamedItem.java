/*
 * Pairs an int code with a label; toString returns the label alone.
 */
package app.ui.item;

public final class NamedItem {
    public int code;
    public String label;

    @Override
    public final String toString() {
        return label;
    }
}
