/*
 * Serializable holder for the admissions overview: summary values in time, adv_total, ent_nums and
 * ent_times, all strings, and a per-entry breakdown in field.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Admissions overview: {@code AllUrl.ADMISSIONYDAY} (api/app/about-ent, case=1..4).
 */
public class AdmissionBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String time;
        public String adv_total;
        public String ent_nums;
        public String ent_times;
        /**
         * Null until set; only this list has a getter in DataBean.
         */
        public ArrayList<FieldBean> field;

        public ArrayList<FieldBean> getField() {
            return field;
        }

        /**
         * One row of the breakdown: a date with its adv and ent values, kept as strings.
         */
        public static class FieldBean implements Serializable {

            public String date;
            public String adv;
            public String ent;

            public String getDate() {
                return date;
            }

            public String getAdv() {
                return adv;
            }

            public String getEnt() {
                return ent;
            }
        }
    }
}
