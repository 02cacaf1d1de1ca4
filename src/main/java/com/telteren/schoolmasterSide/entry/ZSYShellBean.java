/*
 * Serializable holder for course and activity income totals as strings, with a date list and the
 * course_seven and activity_seven string series.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Admissions-cloud income: {@code AllUrl.ZSYTEACHING} (api/app/income-ec).
 */
public class ZSYShellBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String course;
        public String activity;
        /**
         * Three separate lists; nothing here makes their lengths match, so callers reading them by
         * index must check each size.
         */
        public List<String> date;
        public List<String> course_seven;
        public List<String> activity_seven;

        public String getCourse() {
            return course;
        }

        public String getActivity() {
            return activity;
        }

        public List<String> getDate() {
            return date;
        }

        public List<String> getCourse_seven() {
            return course_seven;
        }

        public List<String> getActivity_seven() {
            return activity_seven;
        }
    }
}
