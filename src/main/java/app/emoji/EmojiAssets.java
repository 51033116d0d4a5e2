/*
 * Keeps the shared application context, emoji resource directory and loader field, and starts
 * handling asset files that are missing from the resource directory.
 */
package app.emoji;

import android.content.Context;
import android.content.res.AssetManager;

import task.DispatchTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class EmojiAssets {
    public static androidx.databinding.a imageLoader;
    public static String resourceDir;
    public static Context appContext;

    /**
     * Needs appContext and resourceDir set first. Only names directly under assetsDir are checked,
     * and a name counts as present when any file or directory of that name exists in resourceDir.
     * Missing names go to a DispatchTask on a new thread, so this returns without waiting for it.
     * An IOException from listing is printed and swallowed.
     */
    public static void copyAssets(String assetsDir) {
        AssetManager assets = appContext.getResources().getAssets();
        ArrayList<String> copyList = new ArrayList();
        try {
            for (String str : assets.list(assetsDir)) {
                if (!new File(resourceDir, str).exists()) {
                    copyList.add(str);
                }
            }
            if (copyList.size() > 0) {
                new Thread(new DispatchTask(copyList, assetsDir, 2)).start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
