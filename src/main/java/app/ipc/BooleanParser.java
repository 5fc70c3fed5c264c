/*
 * Returns the boolean stored under the shared value key, or false if it is missing.
 */
package app.ipc;

import android.os.Bundle;

public class BooleanParser implements BundleParser {
    @Override
    public Object parse(Bundle bundle) {
        return bundle.getBoolean("leb_ipc_value");
    }
}
