// Stand-in for com.ms.banner (not the real library), written from the app's calls.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/** Builds the view of one banner page from its data. */
public interface BannerViewHolder<T> {

    View createView(Context context, int position, T data);
}
