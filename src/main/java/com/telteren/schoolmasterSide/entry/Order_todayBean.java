/*
 * Serializable holder for today's order counts, total, finished and unfinished as strings, and a
 * seven field holding cdate and qty string lists. Neither DataBean nor SevenBean has getters, so
 * every field is read directly.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Today's orders: {@code AllUrl.ORDER_TODAY} (api/app/order-today).
 */
public class Order_todayBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String total_count;
        public String finished_count;
        public String unfinished_count;
        public SevenBean seven;

        public static class SevenBean implements Serializable {

            public List<String> cdate;
            public List<String> qty;
        }
    }
}
