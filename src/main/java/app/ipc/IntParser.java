/*
 * Returns the int stored under the shared value key, or 0 if it is missing.
 */
package app.ipc;

import android.os.Bundle;

public class IntParser implements BundleParser {
    @Override
    public Object parse(Bundle bundle) {
        return bundle.getInt("leb_ipc_value");
    }
}
