// Stand-in for com.ms.banner (not the real library), written from the app's calls.
package com.ms.banner.listener;

import java.util.List;

/** A tap on a banner page: the banner's page data and the tapped page's index. */
public interface OnBannerClickListener {

    void onBannerClick(List datas, int position);
}
