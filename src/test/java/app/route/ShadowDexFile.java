package app.route;

import dalvik.system.DexFile;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: under Robolectric the app has no dex, so ARouter's scan of the installed package
 * (ClassUtils.getFileNameByPackageName over DexFile.entries()) finds no route index. This shadow
 * answers the scan with the classes of the package ARouter reads, com.alibaba.android.arouter.routes,
 * as they stand on the class path, so ARouter loads the built route tables as it does on a phone.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile extends org.robolectric.shadows.ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (JarEntry entry : Collections.list(jar.entries())) {
                    add(names, entry.getName());
                }
            } else {
                File[] files = new File(url.toURI()).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    add(names, ROUTES + "/" + file.getName());
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    private static void add(TreeSet<String> names, String path) {
        if (path.startsWith(ROUTES + "/") && path.endsWith(".class") && path.indexOf('/', ROUTES.length() + 1) < 0) {
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }
}
