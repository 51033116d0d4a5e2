/*
 * Identifies one emoji image by pack name and file name. Equality and the hash both use exactly
 * those two names, so padding items made with two empty names are all equal to each other.
 */
package app.emoji;

import java.util.Objects;

public final class EmojiItem {
    public final String fileName;
    public final String packName;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EmojiItem) && ((EmojiItem) obj).packName.equals(this.packName) && ((EmojiItem) obj).fileName.equals(this.fileName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.fileName, this.packName);
    }

    public EmojiItem(String packName, String fileName) {
        this.fileName = fileName;
        this.packName = packName;
    }
}
