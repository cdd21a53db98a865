// Stand-in for the AndroidPicker library (cn.qqtheme.framework, not served by any registry here):
// a city of a Province, with its counties.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidPicker's City, this one has no setters, so its fields are filled only
 * reflectively.
 */
public class City {
    private String areaId;
    private String areaName;
    private List<County> counties = new ArrayList<>();

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<County> getCounties() {
        return counties;
    }

    /** The name, as a picker shows it. */
    @Override
    public String toString() {
        return areaName;
    }
}
