// Stand-in for the AndroidPicker library (cn.qqtheme.framework, not served by any registry here):
// a province of the region list (app.mobilityUser region service, read by Gson), with its cities.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidPicker's Province, this one has no setters for its fields.
 */
public class Province {
    private String areaId;
    private String areaName;
    private List<City> cities = new ArrayList<>();

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<City> getCities() {
        return cities;
    }

    /** The name, as a picker shows it. */
    @Override
    public String toString() {
        return areaName;
    }
}
