package emoji;

/**
 * One reaction under a message: the emoji text and how many members chose it.
 */
public class EmojiItem {
    public String emoji;
    public int count;
}
