/*
 * Routes an Intent to a parser named by a class-name extra and returns whatever that parser reads
 * from the Intent's Bundle extra. The constructor registers eight built-in parsers, keyed by their
 * full class names. dispatch loads and caches other named classes on demand, but only those that
 * implement BundleParser. Missing extras, failed loads, non-parser classes and parse exceptions
 * all make dispatch return null instead of throwing.
 */
package app.ipc;

import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BundleRouter {
    
    public final List parsers;
    /**
     * Maps a full class name to its parser instance. Senders must use that full name as the
     * processor extra, such as app.ipc.IntParser.
     */
    public final Map parsersByName;
    
    /**
     * Returns the one shared router, which is built when the holder class is first initialized.
     */
    public static BundleRouter getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public Object dispatch(Intent paramIntent) {
        if (paramIntent == null) {
            return null;
        }
        String processorName = paramIntent.getStringExtra("leb_ipc_processor_name");
        Bundle bundle = paramIntent.getBundleExtra(
            "leb_ipc_bundle");
        // With no name, an empty name or no bundle, there is nothing to route.
        if (processorName == null || processorName.length() == 0
            || bundle == null) {
            return null;
        } else {
            // An unknown name is loaded reflectively without initializing the class. A class that
            // is not a parser is never cached, so every later dispatch with that name loads it
            // again.
            if (!parsersByName.containsKey(processorName)) {
                try {
                    Class<?> parserClass = Class.forName(processorName, false, BundleRouter.class.getClassLoader());
                    // Only instantiate classes that are parsers
                    if (BundleParser.class.isAssignableFrom(parserClass)) {
                        parsersByName.put(processorName,
                            (BundleParser) parserClass.newInstance());
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            // Still null here if loading failed or the named class is not a parser.
            BundleParser processor = (BundleParser) parsersByName.get(processorName);
            if (processor == null) {
                return null;
            } else {
                try {
                    // An exception from the parser is printed and ends in the final null return.
                    return processor.parse(bundle);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        return null;
    }
    
    public BundleRouter() {
        List list = Arrays.asList(new BundleParser[]{
            new StringParser(), new IntParser(),
            new BooleanParser(), new DoubleParser(),
            new FloatParser(), new LongParser(),
            new SerializableParser(), new ParcelableParser()
        });
        // Copied into a LinkedList, which can grow, unlike the fixed-size Arrays.asList view.
        parsers = new LinkedList(list);
        parsersByName = new HashMap();
        BundleParser processor;
        // The put sits in the update clause, so it runs after next() has assigned processor in the
        // loop body.
        for (Iterator iterator = parsers.iterator();
             iterator.hasNext();
             parsersByName.put(processor.getClass().getName(), processor)) {
            processor = (BundleParser) iterator.next();
        }
    }
    
    /**
     * The JVM initializes this class once and thread-safely, so INSTANCE is created exactly once.
     */
    public static abstract class SingletonHolder {
        public static final BundleRouter INSTANCE = new BundleRouter();
        
        public static BundleRouter getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}
