package com.galtator.Shopping.manager;

import android.content.Context;

import com.galtator.Shopping.model.City;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * City list shipped with the app as the text asset cities.txt, one "name,pinyin" line per city.
 * copyDBFile puts a copy into the app's files directory once; getAllCities reads that copy.
 */
public class DBManager {
    private static final String ASSETS_NAME = "cities.txt";

    private Context mContext;
    private File mFile;

    public DBManager(Context context) {
        this.mContext = context;
        this.mFile = new File(context.getFilesDir(), ASSETS_NAME);
    }

    /**
     * Copies the bundled list out of the assets the first time; later calls find the copy and do
     * nothing.
     */
    public void copyDBFile() {
        if (mFile.exists()) {
            return;
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            is = mContext.getAssets().open(ASSETS_NAME);
            os = new FileOutputStream(mFile);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A half-written copy would be taken as complete next time.
            mFile.delete();
        } finally {
            close(is);
            close(os);
        }
    }

    /**
     * All cities ordered by pinyin, so cities with the same first letter sit together. Blank or
     * malformed lines are skipped; an unreadable file gives an empty list.
     */
    public List<City> getAllCities() {
        List<City> result = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(mFile), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split(",");
                if (parts.length == 2) {
                    result.add(new City(parts[0].trim(), parts[1].trim()));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(reader);
        }
        Collections.sort(result, new Comparator<City>() {
            @Override
            public int compare(City lhs, City rhs) {
                return lhs.getPinyin().compareTo(rhs.getPinyin());
            }
        });
        return result;
    }

    private void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
