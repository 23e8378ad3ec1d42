/*
 * Stores string values on disk, one file per key, named by the key's MD5 hex plus ".cache", inside
 * a directory the constructor ensures exists. put writes to a ".tmp" file and renames it into
 * place. trimToSize then sums all .cache files and deletes the oldest by modification time until
 * the total fits mMaxSize. Public methods are synchronized on the instance. Failures are printed
 * and show up as a null read or a skipped write, not as exceptions.
 */
package com.galtator.Shopping.network.disklrucache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * @description :   描述: 磁盘字符串缓存。每个key存为目录下的一个文件（文件名为key的MD5），
 * 总大小超过maxSize时删除最久未写入的文件。
 */
public class DiskLruCacheHelper {

    private static final String SUFFIX = ".cache";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File mDir;
    /**
     * Limit in bytes, compared with the summed file lengths. A single value larger than this is
     * deleted by the trim that follows its own write.
     */
    private final long mMaxSize;

    public DiskLruCacheHelper(Context context, File dir, int maxSize) throws IOException {
        // An existing directory is accepted as is. If mkdirs fails, the constructor throws
        // IOException.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can not create cache dir: " + dir);
        }
        mDir = dir;
        mMaxSize = maxSize;
    }

    /**
     * 读取缓存，没有时返回null
     */
    public synchronized String getAsString(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                // The buffer is sized from the file length when read. The loop stops once the
                // buffer is full or read returns -1, and only the off bytes actually read are
                // decoded.
                byte[] bytes = new byte[(int) file.length()];
                int off = 0;
                int n;
                while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                    off += n;
                }
                return new String(bytes, 0, off, UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 写入缓存（先写临时文件再改名），然后按大小淘汰旧文件
     */
    public synchronized void put(String key, String value) {
        File file = fileFor(key);
        // The temp name does not end in SUFFIX, so a half-written value is never read by
        // getAsString or counted by trimToSize.
        File tmp = new File(mDir, file.getName() + ".tmp");
        try {
            OutputStream out = new FileOutputStream(tmp);
            try {
                out.write(value.getBytes(UTF_8));
            } finally {
                out.close();
            }
            // The old file is removed before the rename. If renameTo then fails, the key reads as
            // missing rather than holding the old value.
            if (file.exists()) {
                file.delete();
            }
            if (!tmp.renameTo(file)) {
                tmp.delete();
                return;
            }
            // Stamps the file as newest so that trimToSize removes it last.
            file.setLastModified(System.currentTimeMillis());
        } catch (IOException e) {
            e.printStackTrace();
            tmp.delete();
            return;
        }
        // Trimming only runs after a successful write; the early returns above skip it.
        trimToSize();
    }

    public synchronized boolean remove(String key) {
        return fileFor(key).delete();
    }

    /**
     * 缓存文件总大小超过上限时，从最旧的开始删除
     */
    private void trimToSize() {
        // listFiles returns null if the directory cannot be listed, and then nothing is trimmed.
        File[] files = mDir.listFiles((dir, name) -> name.endsWith(SUFFIX));
        if (files == null) {
            return;
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        long size = 0;
        for (File f : list) {
            size += f.length();
        }
        // Sorted oldest first. Example: mMaxSize 100 with files of 60 (oldest), 50 and 30 (newest)
        // totals 140. The 60 file is deleted, leaving 80, and the loop stops.
        Collections.sort(list, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : list) {
            if (size <= mMaxSize) {
                break;
            }
            long length = f.length();
            // size only shrinks when a delete succeeds, so a file that cannot be deleted lets the
            // loop move on to newer files.
            if (f.delete()) {
                size -= length;
            }
        }
    }

    private File fileFor(String key) {
        return new File(mDir, md5(key) + SUFFIX);
    }

    private static String md5(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(key.getBytes(UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Each byte becomes two lowercase hex digits, giving a 32-character name.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Used only if MD5 is unavailable. The name is then the decimal String hashCode, which
            // may be negative.
            return String.valueOf(key.hashCode());
        }
    }
}
