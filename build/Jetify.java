// Jetifier, as an Android build runs it over a library built against the support library: rewrites its references
// to androidx (run by build/android.sh on the AARs it names; the jars come from the pom's copy-jetifier).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

public class Jetify {
    /** args: the library, and where its jetified copy goes. */
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        // the default mapping; no reversed mode, no support-library rewriting, fallback for unmapped types,
        // no ambiguous packages, signatures stripped (the classes change)
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        processor.transform(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true);
    }
}
