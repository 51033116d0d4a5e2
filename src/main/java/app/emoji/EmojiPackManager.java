/*
 * Loads every emoji pack once, on the first getInstance call, by scanning the subdirectories of
 * EmojiAssets.resourceDir. It serves them as a sorted list and by name. resourceDir must be set
 * before that first call, and directories added later are not picked up.
 */
package app.emoji;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class EmojiPackManager {
    public final ArrayList<EmojiPack> packs;
    public volatile static EmojiPackManager instance;
    public final HashMap<String, EmojiPack> packsByName;

    /**
     * Double-checked locking on the volatile field makes concurrent first callers share one
     * instance.
     */
    public static EmojiPackManager getInstance() {
        if (instance == null) {
            synchronized (EmojiPackManager.class) {
                if (instance == null) {
                    instance = new EmojiPackManager();
                }
            }
        }
        return instance;
    }

    @Nullable
    public synchronized EmojiPack findPack(String packName) {
        return packsByName.get(packName);
    }

    public synchronized ArrayList<EmojiPack> getPacks() {
        // Returns the live list, not a copy.
        return this.packs;
    }

    /**
     * Joins resourceDir, the pack name and fileName with the platform separator. Returns null when
     * no pack has that name; fileName itself is not checked.
     */
    @Nullable
    public static String buildPath(String packName, String fileName) {
        EmojiPackManager manager = getInstance();
        EmojiPack pack = manager.findPack(packName);
        if (pack == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(EmojiAssets.resourceDir);
        builder.append(File.separator);
        builder.append(pack.packName);
        builder.append(File.separator);
        builder.append(fileName);
        return builder.toString();
    }

    public EmojiPackManager() {
        packs = new ArrayList<>();
        packsByName = new HashMap<>();

        File root = new File(EmojiAssets.resourceDir);
        if (root.exists()) {
            File[] files = root.listFiles();
            // Each pack's order is its index in the listFiles array, so plain files in the root
            // also use up indices. Sorting by order keeps the directories in the order they were
            // listed.
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                if (f.isDirectory()) {
                    String packName = f.getName();
                    // Create a pack for each directory under emoji root directory
                    EmojiPack pack = new EmojiPack(packName, i);
                    packs.add(pack);
                    packsByName.put(packName, pack);
                }
            }
            Collections.sort(packs, new PackOrderComparator());
        }
    }
}
