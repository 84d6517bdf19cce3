// Stand-in for the outside widget SDK's province bean, written from its callers: one province of
// the bundled area data (assets/sph_district.json), with its cities and their areas.
package com.rae.widget.dialog.model;

import java.util.List;

public class LocationProvinceInfoBean {
    public String name;
    public List<City> city;

    public static class City {
        public String name;
        public List<Area> area;
    }

    public static class Area {
        public String name;
    }
}
