/*
 * Serializable holder for operation analysis: income, expend and profit as strings for the period
 * in cdate, plus the string lists cdate_list and list. The two lists are independent fields and no
 * length is enforced.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Operation analysis: {@code AllUrl.MANAGE_ANALYZE} (api/app/operation, days=1|7|15|30).
 */
public class OperateBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String cdate;
        public String income;
        public String expend;
        public String profit;
        /**
         * Null until set, as is list below.
         */
        public List<String> cdate_list;
        public List<String> list;

        public String getCdate() {
            return cdate;
        }

        public String getIncome() {
            return income;
        }

        public String getExpend() {
            return expend;
        }

        public String getProfit() {
            return profit;
        }

        public List<String> getCdate_list() {
            return cdate_list;
        }

        public List<String> getList() {
            return list;
        }
    }
}
