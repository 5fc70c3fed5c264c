// Stand-in for PictureSelector 2 (com.luck.picture.lib, not served): one picked picture or video.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String mimeType;
    /**
     * The picker here never sets compressPath, cutPath or their flags, so they stay null and false
     * unless the caller sets them.
     */
    private String compressPath;
    private String cutPath;
    private boolean compressed;
    private boolean isCut;

    public LocalMedia() {
    }

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }
}
