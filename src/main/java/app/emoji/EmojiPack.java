/*
 * Builds an emoji pack from the directory named after it under EmojiAssets.resourceDir, with one
 * item per entry, padded to whole pages of eight. Packs are equal by name alone, and the order
 * field is what PackOrderComparator sorts on.
 */
package app.emoji;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class EmojiPack {
    public final int order;
    public final String packName;
    // Emojis of this pack, padded with empty items to whole pages of 8
    public transient List<EmojiItem> emojis;

    public final String findCoverUri() {
        for (File f : new File(EmojiAssets.resourceDir).listFiles()) {
            if (f.isFile() && f.getName().startsWith(this.packName)) {
                return "file://" + f.getAbsolutePath();
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EmojiPack)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        return ((EmojiPack) obj).packName.equals(packName);
    }

    @Override
    public final int hashCode() {
        return packName.hashCode();
    }

    public EmojiPack(String name, int order) {
        this.order = order;
        packName = name;
        List<EmojiItem> allEmoji = new ArrayList<>();
        File directory = new File(EmojiAssets.resourceDir, name);
        if (directory.exists()) {
            for (File f : directory.listFiles()) {
                allEmoji.add(new EmojiItem(name, f.getName()));
            }
        }
        // Add empty emoji items to completely fill last emoji page
        if (allEmoji.size() % 8 != 0) {
            // Example: 13 files leave 13 - 8 = 5 on the last page, so space is 8 - 5 = 3 and the
            // list grows to 16.
            int space = 8 - (allEmoji.size() - ((allEmoji.size() / 8) * 8));
            for (int i = 0; i < space; i++) {
                allEmoji.add(new EmojiItem("", ""));
            }
        }
        emojis = allEmoji;
    }
}
