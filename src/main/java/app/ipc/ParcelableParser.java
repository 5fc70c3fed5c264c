/*
 * Returns the Parcelable stored under the shared value key, or null.
 */
package app.ipc;

import android.os.Bundle;

public class ParcelableParser implements BundleParser {
    @Override
    public Object parse(Bundle bundle) {
        return bundle.getParcelable("leb_ipc_value");
    }
}
