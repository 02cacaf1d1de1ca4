/*
 * Serializable holder for an income series: data.fifteen is a list of date and sum pairs, both
 * strings, so amounts must be parsed before any arithmetic.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Income of the last fifteen days: {@code AllUrl.INCOME_DETAIL} (api/app/income-details).
 */
public class Icome_DetailBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * An ArrayList, null until set; its length is whatever was received and is not checked
         * here.
         */
        public ArrayList<FifteenBean> fifteen;

        public ArrayList<FifteenBean> getFifteen() {
            return fifteen;
        }

        public static class FifteenBean implements Serializable {

            public String date;
            public String sum;

            public String getDate() {
                return date;
            }

            public String getSum() {
                return sum;
            }
        }
    }
}
