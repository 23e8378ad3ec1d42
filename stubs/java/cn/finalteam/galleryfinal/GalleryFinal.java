// Stand-in for GalleryFinal (cn.finalteam.galleryfinal; not the real library), written from the app's calls.
package cn.finalteam.galleryfinal;

import android.os.Environment;

import java.io.File;
import java.util.Collections;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Single-picture pick. This stand-in opens no camera or gallery screen: both calls hand back the
 * newest picture in the device's Pictures folder or the app's own external Pictures folder, or
 * report a failure when there is none.
 */
public class GalleryFinal {

    private static CoreConfig sCoreConfig;

    public static void init(CoreConfig coreConfig) {
        sCoreConfig = coreConfig;
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        pickNewest(requestCode, callback);
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        pickNewest(requestCode, callback);
    }

    private static void pickNewest(int requestCode, OnHanlderResultCallback callback) {
        File newest = newestImage(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), null);
        newest = newestImage(sCoreConfig.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), newest);
        if (newest == null) {
            callback.onHanlderFailure(requestCode, "没有找到图片");
        } else {
            callback.onHanlderSuccess(requestCode, Collections.singletonList(new PhotoInfo(newest.getAbsolutePath())));
        }
    }

    /** The newest image file under dir (searched through sub folders), or best if that is newer. */
    private static File newestImage(File dir, File best) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return best;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                best = newestImage(file, best);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)")
                    && (best == null || file.lastModified() > best.lastModified())) {
                best = file;
            }
        }
        return best;
    }

    public interface OnHanlderResultCallback {

        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
