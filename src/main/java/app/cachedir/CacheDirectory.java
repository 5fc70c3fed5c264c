/*
 * Holds a shared cache path. dirPattern has one %s slot, rootDir starts null, and setRootDir
 * writes the static field, so every instance sees it.
 */
package app.cachedir;

public final class CacheDirectory {

    public static final CacheDirectory instance = new CacheDirectory();

    public static String dirPattern = "/storage/emulated/0/Android/data/%s/cache";

    public static String rootDir;

    public String getDirPattern() {
        return dirPattern;
    }

    public String getRootDir() {
        return rootDir;
    }

    public void setRootDir(String rootDir) {
        CacheDirectory.rootDir = rootDir;
    }
}
