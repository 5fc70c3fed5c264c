package permission;

import java.util.List;

/**
 * 权限申请结果。onGranted gets the granted permissions and whether all asked were granted;
 * onDenied gets the refused ones and whether the user chose not to be asked again.
 */
public interface PermissionListener {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean neverAskAgain);
}
