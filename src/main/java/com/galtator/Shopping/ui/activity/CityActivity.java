/*
 * Shows a list of cities from a local database in a RecyclerView, with a letter side bar that
 * jumps to the matching section. initView creates the DBManager and finds the views; initData then
 * reads all cities through that same manager, so it relies on initView having run first. Picking a
 * city stores it in Globle.City, opens MapLocationActivity and closes this screen. extractLocation
 * is a standalone helper that trims one trailing character from a place name.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.manager.DBManager;
import com.galtator.Shopping.model.City;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.ui.adapter.CityRecyclerAdapter;
import com.galtator.Shopping.widget.view.SideBar;

import java.util.List;

public class CityActivity extends BaseActivity {
    private RecyclerView mRecyCity;
    private SideBar mContactSideber;

    private List<City> allCities;
    private DBManager dbManager;
    private CityRecyclerAdapter adapter;
    private LinearLayoutManager linearLayoutManager;


    private final int RC_SETTINGS_SCREEN = 125;
    private final int RC_LOCATION_CONTACTS_PERM = 124;

    ImageView mBack;

    @Override
    public void initView() {
        dbManager = new DBManager(this);
        // The copy step runs before any query, so getAllCities in initData reads through a manager
        // that has already done it.
        dbManager.copyDBFile();

        mBack = findViewById(R.id.img_back_city);
        mRecyCity = findViewById(R.id.recy_city);
        TextView mDialog = findViewById(R.id.contact_dialog);
        mContactSideber = findViewById(R.id.contact_sidebar);
        // The side bar is handed the dialog TextView so it can show the letter being touched.
        mContactSideber.setTextView(mDialog);
    }

    @Override
    protected void initData() {
        allCities = dbManager.getAllCities();

        adapter = new CityRecyclerAdapter(this, allCities);

        linearLayoutManager = new LinearLayoutManager(this);
        mRecyCity.setLayoutManager(linearLayoutManager);
        mRecyCity.setAdapter(adapter);

        adapter.setOnCityClickListener(new CityRecyclerAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String city) {
                // The choice goes into the global before the next screen starts, so it is already
                // set when MapLocationActivity opens.
                Globle.City = city;
                startActivity(MapLocationActivity.class);
                // Finishing here means Back from the map screen does not return to the city list.
                CityActivity.this.finish();
            }

            @Override
            public void onLocateClick() {

            }
        });
        mContactSideber.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = adapter.getPositionForSection(s);
                // A position of -1 means the adapter has no section for that letter, so the list
                // stays where it is.
                if (position != -1) {
                    // An offset of 0 puts the first city of that letter at the very top of the
                    // list.
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 提取城市信息
     */
    public static String extractLocation(String address, String subLocality) {
        // If subLocality contains "县", subLocality loses its last character: "X县" becomes "X".
        // Otherwise address loses its last character instead, and an empty address makes
        // substring(0, -1) throw StringIndexOutOfBoundsException.
        if (subLocality.contains("县")) {
            return subLocality.substring(0, subLocality.length() - 1);
        } else {
            return address.substring(0, address.length() - 1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }
}
