/*
 * Serializable holder for activity detail figures: headline values cdate, total, activity and
 * course as strings, plus string lists for dates, activities and courses. ActiveBrowseBean and
 * ShareBrowseBean extend it unchanged. The fields are public with plain getters; nothing is parsed
 * or checked.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Activity detail: {@code AllUrl.ACTIVEDETAIL} (api/app/active-detail, type=0, days=1|7|15|30).
 */
public class ActiveDetailBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String cdate;
        public String total;
        public String activity;
        public String course;
        /**
         * Each list is null unless filled in; nothing here defaults it to empty.
         */
        public List<String> cdate_list;
        public List<String> activity_list;
        public List<String> course_list;

        public String getCdate() {
            return cdate;
        }

        public String getTotal() {
            return total;
        }

        public String getActivity() {
            return activity;
        }

        public String getCourse() {
            return course;
        }

        public List<String> getCdate_list() {
            return cdate_list;
        }

        public List<String> getActivity_list() {
            return activity_list;
        }

        public List<String> getCourse_list() {
            return course_list;
        }
    }
}
