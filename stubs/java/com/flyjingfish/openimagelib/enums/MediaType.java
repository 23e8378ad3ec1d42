// Stand-in for OpenImage (com.flyjingfish.openimagelib; not the real library), written from the app's calls.
package com.flyjingfish.openimagelib.enums;

/** What an {@link com.flyjingfish.openimagelib.beans.OpenImageUrl} points at. */
public enum MediaType {
    IMAGE, VIDEO
}
