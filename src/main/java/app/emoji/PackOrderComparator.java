/*
 * Sorts packs by ascending order field. Subtraction cannot overflow for the small non-negative
 * indexes EmojiPackManager assigns.
 */
package app.emoji;

import java.util.Comparator;

public final class PackOrderComparator implements Comparator<EmojiPack> {
    @Override
    public final int compare(EmojiPack emojiPack, EmojiPack emojiPack2) {
        return emojiPack.order - emojiPack2.order;
    }
}
