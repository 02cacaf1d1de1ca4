/*
 * Data holder for a JSON reply about consultations and enrolments. It carries a status code and
 * message, plus a data block with a time label, overall totals and one entry per campus. Fields
 * are public and are also exposed through getters and setters. Every nested type is Serializable,
 * so the whole object can be serialized, for example into an Intent extra.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an AdvBean writes its whole object graph, so each nested class must stay
 * Serializable or writing throws NotSerializableException.
 */
public class AdvBean implements Serializable{


    /**
     * code : 0
     * message : 获取成功
     * data : {"time":"7月20日","total":{"adv":"0","ent":"0","ent_rate":"0.00%","no_ent":"0","no_ent_rate":"0.00%"},"campus":[{"campus":"示例校区","adv":"34","ent":"35","no_ent":-1}]}
     */

    public String code;
    public String message;
    /**
     * Holds null until set, as do all reference fields here.
     */
    public DataBean data;

    /**
     * code is text, so a success check compares strings such as "0" rather than numbers.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        /**
         * time : 7月20日
         * total : {"adv":"0","ent":"0","ent_rate":"0.00%","no_ent":"0","no_ent_rate":"0.00%"}
         * campus : [{"campus":"示例校区","adv":"34","ent":"35","no_ent":-1}]
         */

        public String time;
        public TotalBean total;
        /**
         * One element per campus; the sample holds a single campus.
         */
        public List<CampusBean> campus;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public List<CampusBean> getCampus() {
            return campus;
        }

        public void setCampus(List<CampusBean> campus) {
            this.campus = campus;
        }

        /**
         * Every value here is a String. Counts such as "0" must be parsed before arithmetic, and
         * rates carry a percent sign, as in "0.00%", which must be stripped before parsing.
         */
        public static class TotalBean implements Serializable{
            /**
             * adv : 0
             * ent : 0
             * ent_rate : 0.00%
             * no_ent : 0
             * no_ent_rate : 0.00%
             */

            public String adv;
            public String ent;
            public String ent_rate;
            public String no_ent;
            public String no_ent_rate;

            public String getAdv() {
                return adv;
            }

            public void setAdv(String adv) {
                this.adv = adv;
            }

            public String getEnt() {
                return ent;
            }

            public void setEnt(String ent) {
                this.ent = ent;
            }

            public String getEnt_rate() {
                return ent_rate;
            }

            public void setEnt_rate(String ent_rate) {
                this.ent_rate = ent_rate;
            }

            public String getNo_ent() {
                return no_ent;
            }

            public void setNo_ent(String no_ent) {
                this.no_ent = no_ent;
            }

            public String getNo_ent_rate() {
                return no_ent_rate;
            }

            public void setNo_ent_rate(String no_ent_rate) {
                this.no_ent_rate = no_ent_rate;
            }
        }

        /**
         * Unlike TotalBean, no_ent here is an int, while adv and ent stay Strings.
         */
        public static class CampusBean implements Serializable{
            /**
             * campus : 示例校区
             * adv : 34
             * ent : 35
             * no_ent : -1
             */

            public String campus;
            public String adv;
            public String ent;
            /**
             * Can be negative, as the sample's -1 beside adv 34 and ent 35 shows; as a plain int
             * it defaults to 0 when never set.
             */
            public int no_ent;

            public String getCampus() {
                return campus;
            }

            public void setCampus(String campus) {
                this.campus = campus;
            }

            public String getAdv() {
                return adv;
            }

            public void setAdv(String adv) {
                this.adv = adv;
            }

            public String getEnt() {
                return ent;
            }

            public void setEnt(String ent) {
                this.ent = ent;
            }

            public int getNo_ent() {
                return no_ent;
            }

            public void setNo_ent(int no_ent) {
                this.no_ent = no_ent;
            }
        }
    }
}
