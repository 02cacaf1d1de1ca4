package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Enrolment count per campus: {@code AllUrl.ADMISSIONENTSTU} (api/app/ent-stu-times, case=1..4).
 */
public class NumberBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String time;
        public String total;
        public List<CampusBean> campus;

        public String getTime() {
            return time;
        }

        public String getTotal() {
            return total;
        }

        public List<CampusBean> getCampus() {
            return campus;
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
    }
}
