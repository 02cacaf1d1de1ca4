/*
 * Serializable holder for finished-order detail: a period label cdate, a list of dates, and two
 * blocks, income and count. CountBean extends IncomeBean, so both blocks carry total, course,
 * activity and a string list. Every value is a string, including amounts and counts.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Finished-order detail: {@code AllUrl.SUCCEED_ORDER} (api/app/order-finished-detail, type=0|1|2, days=1|7|15|30).
 */
public class OrderActivityBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String cdate;
        public List<String> cdate_list;
        public IncomeBean income;
        public CountBean count;

        public String getCdate() {
            return cdate;
        }

        public List<String> getCdate_list() {
            return cdate_list;
        }

        public IncomeBean getIncome() {
            return income;
        }

        public CountBean getCount() {
            return count;
        }

        public static class IncomeBean implements Serializable {

            /**
             * Overall figure; course and activity hold the split, as strings, with no sum
             * enforced.
             */
            public String total;
            public String course;
            public String activity;
            /**
             * Series values as strings; nothing ties its length to cdate_list.
             */
            public List<String> list;

            public String getTotal() {
                return total;
            }

            public String getCourse() {
                return course;
            }

            public String getActivity() {
                return activity;
            }

            public List<String> getList() {
                return list;
            }
        }

        /** The counts: the same members as IncomeBean. */
        public static class CountBean extends IncomeBean {
        }
    }
}
