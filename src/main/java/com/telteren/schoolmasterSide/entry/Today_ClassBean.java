/*
 * Serializable holder for today's enrolments: a per-campus list, a list of date and num rows, and
 * a per-class list. CampusBean and SevenBean only extend beans from ApplyBean and
 * Today_ConsultationBean, so they share those fields and getters.
 */
package com.telteren.schoolmasterSide.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Today's enrolments: {@code AllUrl.TODAY_CLASS} (api/app/today-ent).
 */
public class Today_ClassBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public List<CampusBean> campus;
        public ArrayList<SevenBean> seven;
        /**
         * Gson maps the key "class" to classX; this list has no getter, so it is read as a field.
         */
        @SerializedName("class")
        public List<ClassBean> classX;

        public List<CampusBean> getCampus() {
            return campus;
        }

        public ArrayList<SevenBean> getSeven() {
            return seven;
        }

        /** Enrolments per campus: the same members as ApplyBean's. */
        public static class CampusBean extends ApplyBean.DataBean.CampusBean {
        }

        /** The last 7 days: the same members as Today_ConsultationBean's. */
        public static class SevenBean extends Today_ConsultationBean.DataBean.SevenBean {
        }

        public static class ClassBean implements Serializable {

            /**
             * Same key mapping as the list above, here for a single class name.
             */
            @SerializedName("class")
            public String classX;
            public String num;

            public String getNum() {
                return num;
            }
        }
    }
}
