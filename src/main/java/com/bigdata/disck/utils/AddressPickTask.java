/*
 * An AsyncTask that stores the preset names given to execute and returns the province list passed
 * to the constructor. onPostExecute then either reports failure through Callback or shows the
 * inner AddressPicker. The picker builds linked wheels whose starting positions come from the
 * preset names and refills the lower wheels whenever an upper one changes. On submit it maps the
 * wheel positions back into the data lists. setHideCounty and setCallback must be called before
 * execute, because both fields are read only later, in onPostExecute and in the picker.
 */
package com.bigdata.disck.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.widget.WheelView;

/**
 * 地区选择：execute(省名, 市名[, 区名])，用给定的省市区数据弹出联动的省/市(/区)滚轮，
 * 预先选中传入的名字；确定后回调所选的省、市、区(隐藏区时区为null)。
 * 数据为空时回调onAddressInitFailed()。
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {

    private Activity activity;
    private ArrayList<Province> provinces;
    private Callback callback;
    /**
     * Presets default to empty, so names missing from execute match nothing and indexOf falls back
     * to the first item.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";
    /**
     * When true no county wheel is created; countyWheel stays null and the callback receives a
     * null county.
     */
    private boolean hideCounty = false;

    public AddressPickTask(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is loaded here; the parameters are only recorded. For example, execute("A", "B")
     * sets the province and city and leaves the county as "".
     */
    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        if (params != null) {
            if (params.length > 0) {
                selectedProvince = params[0];
            }
            if (params.length > 1) {
                selectedCity = params[1];
            }
            if (params.length > 2) {
                selectedCounty = params[2];
            }
        }
        return provinces;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        // A null or empty list means there is nothing to show, so the picker is never built.
        if (result == null || result.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        new AddressPicker(activity, result).show();
    }

    /**
     * 省、市、区三级联动的滚轮
     */
    private class AddressPicker extends WheelPicker {
        private final List<Province> data;
        private WheelView provinceWheel;
        private WheelView cityWheel;
        private WheelView countyWheel;

        AddressPicker(Activity activity, List<Province> data) {
            super(activity);
            this.data = data;
        }

        @Override
        protected void addWheels(LinearLayout center) {
            // indexOf returns 0 when there is no match, and onPostExecute guarantees data is
            // non-empty, so get never goes out of range here.
            int provinceIndex = indexOf(data, selectedProvince);
            List<City> cities = data.get(provinceIndex).getCities();
            int cityIndex = indexOf(cities, selectedCity);

            provinceWheel = createWheel();
            // Display text and preset matching both use String.valueOf of each entity, so both
            // depend on its toString.
            provinceWheel.setItems(names(data), provinceIndex);
            center.addView(provinceWheel, wheelParams());
            cityWheel = createWheel();
            cityWheel.setItems(names(cities), cityIndex);
            center.addView(cityWheel, wheelParams());
            if (!hideCounty) {
                countyWheel = createWheel();
                // Counties come from the preset city. A province with no cities gives an empty
                // county list, shown as one blank item.
                countyWheel.setItems(names(counties(cities, cityIndex)), indexOf(counties(cities, cityIndex), selectedCounty));
                center.addView(countyWheel, wheelParams());
            }

            provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Changing the province resets the city wheel and county wheel to their first
                    // entries.
                    List<City> cities = data.get(newVal).getCities();
                    cityWheel.setItems(names(cities), 0);
                    if (countyWheel != null) {
                        countyWheel.setItems(names(counties(cities, 0)), 0);
                    }
                }
            });
            cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (countyWheel != null) {
                        // The city wheel holds only indexes, so the current province is looked up
                        // again to find which city list newVal refers to.
                        List<City> cities = data.get(provinceWheel.getValue()).getCities();
                        countyWheel.setItems(names(counties(cities, newVal)), 0);
                    }
                }
            });
        }

        @Override
        protected void onSubmit() {
            Province province = data.get(provinceWheel.getValue());
            List<City> cities = province.getCities();
            // An empty city list still shows one blank item at position 0, so null is passed
            // instead of indexing into the empty list.
            City city = cities.isEmpty() ? null : cities.get(cityWheel.getValue());
            County county = null;
            if (countyWheel != null) {
                List<County> counties = counties(cities, cityWheel.getValue());
                county = counties.isEmpty() ? null : counties.get(countyWheel.getValue());
            }
            if (callback != null) {
                callback.onAddressPicked(province, city, county);
            }
        }
    }

    /**
     * Returns an empty list when there are no cities; otherwise returns the county list of the
     * city at cityIndex.
     */
    private static List<County> counties(List<City> cities, int cityIndex) {
        if (cities.isEmpty()) {
            return new ArrayList<>();
        }
        return cities.get(cityIndex).getCounties();
    }

    /**
     * 显示的名字；空列表时为一个空白项
     */
    private static String[] names(List<?> items) {
        // One blank entry keeps the wheel from being empty: an empty list gives [""].
        if (items.isEmpty()) {
            return new String[]{""};
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        return names;
    }

    /**
     * 名字对应的位置，找不到时为0
     */
    private static int indexOf(List<?> items, String name) {
        // Linear scan that returns the first item whose text equals name. A missing name,
        // including "", gives 0.
        for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(items.get(i)).equals(name)) {
                return i;
            }
        }
        return 0;
    }

    public interface Callback {

        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }
}
