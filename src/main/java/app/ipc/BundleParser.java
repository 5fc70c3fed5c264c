/*
 * Contract for turning an incoming Bundle into a single result object.
 */
package app.ipc;

import android.os.Bundle;

public interface BundleParser {
    
    Object parse(Bundle bundle);
}
