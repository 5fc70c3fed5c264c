/*
 * Returns the double stored under the shared value key, or 0.0 if it is missing.
 */
package app.ipc;

import android.os.Bundle;

public class DoubleParser implements BundleParser {
    @Override
    public Object parse(Bundle bundle) {
        return bundle.getDouble("leb_ipc_value");
    }
}
