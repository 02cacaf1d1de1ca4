/*
 * Serializable holder for the teaching overview, split into three parts. onclass and offclass each
 * carry a total and a per-campus detail list; OffclassBean inherits OnclassBean's fields, so both
 * parts read the same way. owestu carries fee and student totals plus two lists of per-class rows
 * under asc and desc. All values are strings, and each nested part is null until set.
 */
package com.telteren.schoolmasterSide.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Teaching overview: {@code AllUrl.EDU_SURVEY} (api/app/edu-analysis).
 */
public class Edu_SurveyBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public OnclassBean onclass;
        public OffclassBean offclass;
        public OwestuBean owestu;

        public OnclassBean getOnclass() {
            return onclass;
        }

        public OffclassBean getOffclass() {
            return offclass;
        }

        public OwestuBean getOwestu() {
            return owestu;
        }

        public static class OnclassBean implements Serializable {

            public String total;
            public List<DetailBean> detail;

            public String getTotal() {
                return total;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            /** Classes per campus: the same members as ApplyBean's. */
            public static class DetailBean extends ApplyBean.DataBean.CampusBean {
            }
        }

        /** Classes not started: the same members as OnclassBean. */
        public static class OffclassBean extends OnclassBean {
        }

        /**
         * Totals and class rows for owestu; its detail is a single object, not a list as in
         * OnclassBean.
         */
        public static class OwestuBean implements Serializable {

            public String fee_total;
            public String stu_total;
            public DetailBean detail;

            public String getFee_total() {
                return fee_total;
            }

            public String getStu_total() {
                return stu_total;
            }

            public DetailBean getDetail() {
                return detail;
            }

            public static class DetailBean implements Serializable {

                /**
                 * Both lists use AscBean rows; only the key names asc and desc differ.
                 */
                public List<AscBean> asc;
                public List<AscBean> desc;

                public List<AscBean> getAsc() {
                    return asc;
                }

                public List<AscBean> getDesc() {
                    return desc;
                }

                public static class AscBean implements Serializable {

                    /**
                     * Gson reads the JSON key "class" into classX, since class is a reserved word
                     * in Java.
                     */
                    @SerializedName("class")
                    public String classX;
                    public String nums;
                    public String fees;

                    public String getClassX() {
                        return classX;
                    }

                    public String getNums() {
                        return nums;
                    }

                    public String getFees() {
                        return fees;
                    }
                }
            }
        }
    }
}
