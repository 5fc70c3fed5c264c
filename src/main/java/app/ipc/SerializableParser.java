/*
 * Returns the Serializable stored under the shared value key, or null.
 */
package app.ipc;

import android.os.Bundle;

public class SerializableParser implements BundleParser {
    @Override
    public Object parse(Bundle bundle) {
        return bundle.getSerializable("leb_ipc_value");
    }
}
