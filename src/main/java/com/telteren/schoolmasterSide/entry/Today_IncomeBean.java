/*
 * Serializable holder for today's income: a sum and the income_ec and income_mc parts as strings,
 * and a seven field with date and sum string lists. Nothing here checks that the parts add up to
 * income_sum.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Today's income: {@code AllUrl.INCOME_TODAY} (api/app/today-income/index).
 */
public class Today_IncomeBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String income_sum;
        public String income_ec;
        public String income_mc;
        public SevenBean seven;

        public String getIncome_sum() {
            return income_sum;
        }

        public String getIncome_ec() {
            return income_ec;
        }

        public String getIncome_mc() {
            return income_mc;
        }

        public SevenBean getSeven() {
            return seven;
        }

        public static class SevenBean implements Serializable {

            /**
             * date and sum are separate lists; a caller pairing them by index must check both
             * sizes.
             */
            public List<String> date;
            public List<String> sum;

            public List<String> getDate() {
                return date;
            }

            public List<String> getSum() {
                return sum;
            }
        }
    }
}
