/*
 * Returns the float stored under the shared value key, or 0.0f if it is missing.
 */
package app.ipc;

import android.os.Bundle;

public class FloatParser implements BundleParser {
    @Override
    public Object parse(Bundle bundle) {
        return bundle.getFloat("leb_ipc_value");
    }
}
