/*
 * Serializable holder for finished-order figures: course and activity counts as strings, plus
 * cdate and qty lists that hold dates and quantities as strings. Not_Complete_OrderBean extends it
 * unchanged.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Finished orders of the last seven days: {@code AllUrl.ORDER_TODAY_FINISH} (api/app/order-finished-seven).
 */
public class Complete_OrderBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String course_count;
        public String activity_count;
        /**
         * Null until set, like each list here.
         */
        public List<String> cdate;
        public List<String> qty;

        public String getCourse_count() {
            return course_count;
        }

        public String getActivity_count() {
            return activity_count;
        }

        public List<String> getCdate() {
            return cdate;
        }

        public List<String> getQty() {
            return qty;
        }
    }
}
