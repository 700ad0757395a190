package com.pridarel.xdj.android.mvp.model;

import java.util.List;

/**
 * 省，parsed with Gson from assets/region.json: a list of provinces, each with its cities, each
 * city with its counties, as objects {"id", "label", "children"}.
 */
public class RegionBean {
    /**
     * Gson fills the fields by name, so renaming one stops that key in region.json from being
     * read.
     */
    private int id;
    private String label;
    /**
     * Null when a province has no "children" key in the file.
     */
    private List<CityBean> children;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    /**
     * 市
     */
    public static class CityBean {
        private int id;
        private String label;
        /**
         * Null or empty for a city without counties.
         */
        private List<AreaBean> children;

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        /**
         * 区/县
         */
        public static class AreaBean {
            /**
             * Counties have no children, so the tree is three levels deep: province, city, county.
             */
            private int id;
            private String label;

            public int getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}
