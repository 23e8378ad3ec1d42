// Stand-in for OpenImage (com.flyjingfish.openimagelib; not the real library), written from the app's calls.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;

import java.util.List;

/**
 * Opens the clicked entry of a list in the device's viewer (an ACTION_VIEW intent for its video
 * or picture url), growing out of the row's image view when that row is on screen.
 */
public class OpenImage {

    private final Context mContext;
    private RecyclerView mRecyclerView;
    private SourceImageViewIdGet mSourceIdGet;
    private List<? extends OpenImageUrl> mUrls;
    private int mClickPosition;

    private OpenImage(Context context) {
        mContext = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    public OpenImage setClickRecyclerView(RecyclerView recyclerView, SourceImageViewIdGet sourceImageViewIdGet) {
        mRecyclerView = recyclerView;
        mSourceIdGet = sourceImageViewIdGet;
        return this;
    }

    /**
     * The real viewer matches its opening frame to the source view's crop; the system viewer
     * started here has no such option, so nothing is kept.
     */
    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        return this;
    }

    public OpenImage setImageUrlList(List<? extends OpenImageUrl> urls) {
        mUrls = urls;
        return this;
    }

    public OpenImage setClickPosition(int position) {
        mClickPosition = position;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void show() {
        OpenImageUrl item = mUrls.get(mClickPosition);
        String url = item.getType() == MediaType.VIDEO ? item.getVideoUrl() : item.getImageUrl();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        RecyclerView.ViewHolder row = mRecyclerView.findViewHolderForAdapterPosition(mClickPosition);
        View source = row == null ? null : row.itemView.findViewById(mSourceIdGet.getImageViewId(item, mClickPosition));
        if (source != null) {
            mContext.startActivity(intent, ActivityOptions.makeScaleUpAnimation(source, 0, 0,
                    source.getWidth(), source.getHeight()).toBundle());
        } else {
            mContext.startActivity(intent);
        }
    }
}
