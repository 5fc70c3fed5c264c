// Build tool: rewrites an old AAR's android.support references to AndroidX with the served Jetifier (usage: Jetify in.aar out.aar).
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

public class Jetify {
    public static void main(String[] a) throws Exception {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor p = Processor.Companion.createProcessor(config, false, false, false, null, null);
        System.out.println(p.transform(Collections.singleton(new FileMapping(new File(a[0]), new File(a[1]))), false));
        if (!new File(a[1]).exists()) {
            // already jetified: nothing was rewritten
            Files.copy(new File(a[0]).toPath(), new File(a[1]).toPath());
        }
    }
}
