package dependency;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.AppInitializer;
import androidx.startup.Initializer;

import com.huawei.ethiopia.allmodule.R;

/**
 * What the app builds once at start, from the meta-data of its start provider: each entry whose value is the
 * startup marker names an {@link Initializer}, which is run with the ones it depends on.
 */
public final class AppDependencies {
    public static final Object lock = new Object();
    public static volatile AppDependencies instance;

    public final Context context;

    public AppDependencies(Context context) {
        this.context = context.getApplicationContext();
    }

    public void init(Bundle metaData) {
        if (metaData == null) {
            return;
        }
        String marker = context.getString(R.string.androidx_startup);
        for (String key : metaData.keySet()) {
            if (!marker.equals(metaData.getString(key, null))) {
                continue;
            }
            try {
                Class<?> cls = Class.forName(key);
                if (Initializer.class.isAssignableFrom(cls)) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Initializer<Object>> initializer = (Class<? extends Initializer<Object>>) cls;
                    AppInitializer.getInstance(context).initializeComponent(initializer);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
