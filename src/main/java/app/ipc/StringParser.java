/*
 * Returns the String stored under the shared value key, or null.
 */
package app.ipc;

import android.os.Bundle;

public class StringParser implements BundleParser {
    @Override
    public Object parse(Bundle bundle) {
        return bundle.getString("leb_ipc_value");
    }
}
