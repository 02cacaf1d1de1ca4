/*
 * Serializable holder for order statistics over one period: a date label and counts and incomes
 * split into total, direct and share, all as strings.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;

/**
 * Order statistics: {@code AllUrl.ORDERSTATISTICS} (api/app/order-finished-index, days=1|7|15|30).
 */
public class OrderStatisticsBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Period label, kept as received.
         */
        public String cdate;
        /**
         * total_count and total_income are stored separately; nothing here adds the direct and
         * share figures to check them.
         */
        public String total_count;
        public String total_income;
        public String direct_count;
        public String direct_income;
        public String share_count;
        public String share_income;

        public String getCdate() {
            return cdate;
        }

        public String getTotal_count() {
            return total_count;
        }

        public String getTotal_income() {
            return total_income;
        }

        public String getDirect_count() {
            return direct_count;
        }

        public String getDirect_income() {
            return direct_income;
        }

        public String getShare_count() {
            return share_count;
        }

        public String getShare_income() {
            return share_income;
        }
    }
}
