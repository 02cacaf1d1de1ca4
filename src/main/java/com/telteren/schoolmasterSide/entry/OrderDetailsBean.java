/*
 * Serializable holder for a list of daily order rows, each a cdate with course and activity
 * figures as strings.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Orders of the last fifteen days: {@code AllUrl.ORDER_FIFTEEN} (api/app/order-fifteen); data is an array.
 */
public class OrderDetailsBean implements Serializable {

    /**
     * A list of rows rather than one object; null until set.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String cdate;
        public String course;
        public String activity;

        public String getCdate() {
            return cdate;
        }

        public String getCourse() {
            return course;
        }

        public String getActivity() {
            return activity;
        }
    }
}
