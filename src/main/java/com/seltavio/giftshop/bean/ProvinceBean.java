/*
 * Models a three-level region tree: provinces hold cities, cities hold areas, and each level
 * stores a code and a name. A walk goes province getChild, then city getChild; AreaBean is the
 * leaf and has no child list. CityBean and AreaBean repeat the same code-to-id accessor scheme.
 */
package com.seltavio.giftshop.bean;

import java.util.List;

/**
 * Province with its cities and their areas; the "code" and "childs" fields
 * are exposed as id and child.
 */
public class ProvinceBean {

    private String code;
    private String name;
    /**
     * Null when unset, so for a province with no cities getChild returns null, not an empty list.
     */
    private List<CityBean> childs;

    public List<CityBean> getChild() {
        return childs;
    }

    public String getId() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setChild(List<CityBean> child) {
        this.childs = child;
    }

    public void setId(String id) {
        this.code = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean {

        private String code;
        private String name;
        private List<AreaBean> childs;

        public List<AreaBean> getChild() {
            return childs;
        }

        public String getId() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setChild(List<AreaBean> child) {
            this.childs = child;
        }

        public void setId(String id) {
            this.code = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The leaf level holds only code and name, so there is no getChild to call here.
     */
    public static class AreaBean {
        private String code;
        private String name;

        public String getId() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.code = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
