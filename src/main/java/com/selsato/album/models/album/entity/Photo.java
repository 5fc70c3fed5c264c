/*
 * A picture's file path and content Uri, both public and settable.
 */
package com.selsato.album.models.album.entity;

import android.net.Uri;

public class Photo {
    public String path;
    public Uri uri;
}
