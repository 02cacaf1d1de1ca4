/*
 * Serializable holder for the goods list: counts for activities and courses as strings, and two
 * lists whose rows share the ActivityBean shape. DataBean has no getters for the counts, and
 * GoodsBean has none for data, so those are read as public fields.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Goods (courses and activities): {@code AllUrl.GOODS} (api/app/commodity).
 */
public class GoodsBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String activity_count;
        public String course_count;
        public ArrayList<ActivityBean> activity;
        /**
         * Course rows use the same ActivityBean class as activity rows.
         */
        public ArrayList<ActivityBean> course;

        public ArrayList<ActivityBean> getActivity() {
            return activity;
        }

        public ArrayList<ActivityBean> getCourse() {
            return course;
        }

        public static class ActivityBean implements Serializable {

            public String name;
            public String type;
            public String browse_count;
            public String share_count;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getBrowse_count() {
                return browse_count;
            }

            public String getShare_count() {
                return share_count;
            }
        }
    }
}
