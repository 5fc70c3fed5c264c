/*
 * Returns the long stored under the shared value key, or 0L if it is missing.
 */
package app.ipc;

import android.os.Bundle;

public class LongParser implements BundleParser {
    @Override
    public Object parse(Bundle bundle) {
        return bundle.getLong("leb_ipc_value");
    }
}
