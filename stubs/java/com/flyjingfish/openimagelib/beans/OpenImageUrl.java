// Stand-in for OpenImage (com.flyjingfish.openimagelib; not the real library), written from the app's calls.
package com.flyjingfish.openimagelib.beans;

import com.flyjingfish.openimagelib.enums.MediaType;

/** An entry the viewer can open: a picture, or a video with its cover picture. */
public interface OpenImageUrl {

    String getImageUrl();

    String getVideoUrl();

    String getCoverImageUrl();

    MediaType getType();
}
