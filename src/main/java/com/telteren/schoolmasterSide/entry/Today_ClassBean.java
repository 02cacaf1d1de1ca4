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
        @SerializedName("class")
        public List<ClassBean> classX;

        public List<CampusBean> getCampus() {
            return campus;
        }

        public ArrayList<SevenBean> getSeven() {
            return seven;
        }

        public static class CampusBean implements Serializable {

            public String campus;
            public String num;

            public String getCampus() {
                return campus;
            }

            public String getNum() {
                return num;
            }
        }

        public static class SevenBean implements Serializable {

            public String date;
            public String num;

            public String getDate() {
                return date;
            }

            public String getNum() {
                return num;
            }
        }

        public static class ClassBean implements Serializable {

            @SerializedName("class")
            public String classX;
            public String num;

            public String getNum() {
                return num;
            }
        }
    }
}
