// Stand-in for the AndroidPicker library (cn.qqtheme.framework, not served by any registry here):
// a county of a City.
package cn.qqtheme.framework.entity;

/**
 * Unlike AndroidPicker's County, this one has no setters.
 */
public class County {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    /** The name, as a picker shows it. */
    @Override
    public String toString() {
        return areaName;
    }
}
