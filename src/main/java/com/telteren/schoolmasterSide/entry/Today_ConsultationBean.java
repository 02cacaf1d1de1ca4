/*
 * Serializable holder for today's consultations: a total, per-type counts, per-campus counts and
 * two day series, seven and fifteen, each made of date and num strings. FifteenBean inherits
 * SevenBean unchanged and Today_ClassBean reuses SevenBean the same way, so a change to
 * SevenBean's fields changes all three.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Today's consultations: {@code AllUrl.TODAY_COMSULTATION} (api/app/today-adv).
 */
public class Today_ConsultationBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String total;
        /**
         * type has no getter, and TypeBean's adv_type and num are read as public fields.
         */
        public List<TypeBean> type;
        public ArrayList<CampusBean> campus;
        public ArrayList<SevenBean> seven;
        public ArrayList<FifteenBean> fifteen;

        public String getTotal() {
            return total;
        }

        public ArrayList<CampusBean> getCampus() {
            return campus;
        }

        public ArrayList<SevenBean> getSeven() {
            return seven;
        }

        public ArrayList<FifteenBean> getFifteen() {
            return fifteen;
        }

        public static class TypeBean implements Serializable {

            public String adv_type;
            public String num;
        }

        /** Consultations per campus: the same members as ApplyBean's. */
        public static class CampusBean extends ApplyBean.DataBean.CampusBean {
        }

        public static class SevenBean implements Serializable {

            public String date;
            /**
             * A count as a string; parse it before charting or summing.
             */
            public String num;

            public String getDate() {
                return date;
            }

            public String getNum() {
                return num;
            }
        }

        /** The last 15 days: the same members as SevenBean. */
        public static class FifteenBean extends SevenBean {
        }
    }
}
