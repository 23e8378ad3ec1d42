// Stand-in for OpenImage (com.flyjingfish.openimagelib; not the real library), written from the app's calls.
package com.flyjingfish.openimagelib.listener;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;

/** Id of the image view, inside the clicked row, that shows the entry. */
public interface SourceImageViewIdGet<T extends OpenImageUrl> {

    int getImageViewId(T data, int position);
}
