/*
 * Puts pictures on the test device and lets image queries see them. put writes a one-colour PNG
 * into the public Pictures folder; shareWithAlbum registers Media under the authority "media" and
 * grants the read permissions. Media lists that folder each time it is queried, so pictures put
 * before or after shareWithAlbum both show up.
 */
package com.galtator.Shopping.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's Pictures folder: the GalleryFinal stand-in picks its newest picture, and the media
 * store below lists it to the album of PictureSelector (the person allowed the app to read it).
 */
final class DevicePictures {

    /**
     * Only static helpers; no instances.
     */
    private DevicePictures() {
    }

    /** A new PNG picture of one colour in the Pictures folder. */
    static File put(String name, int color) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder may not exist in a fresh environment; if it already does, mkdirs changes
        // nothing.
        dir.mkdirs();
        File file = new File(dir, name);
        // 64 by 64 pixels, the same size Media reports in its width and height columns.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect; the file matches the
            // image/png type Media reports.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The media store answers the album's queries from the Pictures folder. */
    static void shareWithAlbum() {
        // "media" is the authority of MediaStore content URIs, so the app's media queries reach
        // this provider.
        Robolectric.setupContentProvider(Media.class, "media");
        // READ_MEDIA_IMAGES covers newer API levels and READ_EXTERNAL_STORAGE older ones.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Images only, one row per file, paged by the "N offset M" limit the album sends. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            // For a limit of "20 offset 40", everything up to "offset" and its spaces is dropped,
            // leaving "40"; a limit without "offset", or none, starts at 0.
            int offset = limit != null && limit.contains("offset") ? Integer.parseInt(limit.replaceAll(".*offset\\s*", "")) : 0;
            // listFiles gives null when the folder is missing, which leaves the cursor empty.
            File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
            MatrixCursor cursor = new MatrixCursor(projection);
            // Every file from the offset to the end becomes one row; the row count in the limit is
            // not applied.
            for (int n = offset; files != null && n < files.length; n++) {
                File f = files[n];
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        // Ids start at 1 and follow the listing position.
                        case "_id": row[i] = n + 1; break;
                        case "_data": row[i] = f.getAbsolutePath(); break;
                        case "mime_type": row[i] = "image/png"; break;
                        case "width": case "height": row[i] = 64; break;
                        case "_size": row[i] = f.length(); break;
                        case "bucket_id": row[i] = 1; break;
                        case "bucket_display_name": row[i] = "Pictures"; break;
                        case "_display_name": row[i] = f.getName(); break;
                        // date_added is in seconds, while lastModified gives milliseconds.
                        case "date_added": row[i] = f.lastModified() / 1000; break;
                        // Any column not listed above reads 0.
                        default: row[i] = 0;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The older signature comes here with no arguments, so the offset is 0 and the
            // selection and sort order play no part.
            return query(uri, projection, (Bundle) null, null);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
