// Rewrites a library jar built on the old support library (android.support.*) to AndroidX with Google's
// jetifier, as the Android Gradle plugin's android.enableJetifier does. android-prep.sh runs it on the
// AARs named in its JETIFY list, with the jetifier jars that maven-dependency-plugin copied to target/jetifier.
// Usage: java -cp 'target/jetifier/*' scripts/Jetify.java in.jar out.jar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
