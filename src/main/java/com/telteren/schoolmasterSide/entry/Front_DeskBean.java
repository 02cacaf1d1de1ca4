/*
 * Data holder for a JSON reply on front-desk income. It carries a status code and message, plus a
 * data block with a per-day series of tuition, textbook and sundry amounts and a per-campus
 * breakdown. Fields are private and reached only through getters and setters. Every nested type is
 * Serializable, so the object can be serialized as one graph.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

public class Front_DeskBean implements Serializable{

    /**
     * code : 0
     * message : 获取成功
     * data : {"list":{"date":["07-14","07-15","07-16","07-17","07-18","07-19","07-20"],"tuition":[0,0,0,23500,23500,0,0],"textbook":[0,0,0,10000,10000,0,0],"sundry":[0,0,0,4500,4500,0,0]},"orgc":[{"orgc_name":"示例校区","tuition":"23500.00","textbook":"10000.00","sundry":"4500.00","sum":"38000.00"}]}
     */

    private String code;
    private String message;
    /**
     * Null until set, like every reference field in this class.
     */
    private DataBean data;

    /**
     * code is text, so a caller checks it as a string.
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
         * list : {"date":["07-14","07-15","07-16","07-17","07-18","07-19","07-20"],"tuition":[0,0,0,23500,23500,0,0],"textbook":[0,0,0,10000,10000,0,0],"sundry":[0,0,0,4500,4500,0,0]}
         * orgc : [{"orgc_name":"示例校区","tuition":"23500.00","textbook":"10000.00","sundry":"4500.00","sum":"38000.00"}]
         */

        private ListBean list;
        private List<OrgcBean> orgc;
        /**
         * sum, tuition, textbook and sundry at this level are absent from the sample reply above;
         * like other reference fields they stay null when never set.
         */
        private String sum;
        private String tuition;
        private String textbook;
        private String sundry;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getTuition() {
            return tuition;
        }

        public void setTuition(String tuition) {
            this.tuition = tuition;
        }

        public String getTextbook() {
            return textbook;
        }

        public void setTextbook(String textbook) {
            this.textbook = textbook;
        }

        public String getSundry() {
            return sundry;
        }

        public void setSundry(String sundry) {
            this.sundry = sundry;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public List<OrgcBean> getOrgc() {
            return orgc;
        }

        public void setOrgc(List<OrgcBean> orgc) {
            this.orgc = orgc;
        }



        /**
         * In the sample the four lists line up by index, each with seven entries: index 3 is
         * "07-17" with tuition 23500, textbook 10000 and sundry 4500.
         */
        public static class ListBean implements Serializable{
            /**
             * Day labels in month-day form, such as "07-14".
             */
            private List<String> date;
            /**
             * Amounts are held as Strings, so charting or summing them needs parsing first.
             */
            private List<String> tuition;
            private List<String> textbook;
            private List<String> sundry;

            public List<String> getDate() {
                return date;
            }

            public void setDate(List<String> date) {
                this.date = date;
            }

            public List<String> getTuition() {
                return tuition;
            }

            public void setTuition(List<String> tuition) {
                this.tuition = tuition;
            }

            public List<String> getTextbook() {
                return textbook;
            }

            public void setTextbook(List<String> textbook) {
                this.textbook = textbook;
            }

            public List<String> getSundry() {
                return sundry;
            }

            public void setSundry(List<String> sundry) {
                this.sundry = sundry;
            }

        }

        /**
         * One entry per campus, with amounts as text to two decimals, such as "23500.00".
         */
        public static class OrgcBean implements Serializable{
            /**
             * orgc_name : 示例校区
             * tuition : 23500.00
             * textbook : 10000.00
             * sundry : 4500.00
             * sum : 38000.00
             */

            private String orgc_name;
            private String tuition;
            private String textbook;
            private String sundry;
            /**
             * In the sample, sum equals the three parts: 23500.00 + 10000.00 + 4500.00 = 38000.00.
             */
            private String sum;

            public String getOrgc_name() {
                return orgc_name;
            }

            public void setOrgc_name(String orgc_name) {
                this.orgc_name = orgc_name;
            }

            public String getTuition() {
                return tuition;
            }

            public void setTuition(String tuition) {
                this.tuition = tuition;
            }

            public String getSundry() {
                return sundry;
            }

            public void setSundry(String sundry) {
                this.sundry = sundry;
            }

            public String getTextbook() {
                return textbook;
            }

            public void setTextbook(String textbook) {
                this.textbook = textbook;
            }

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }
        }
    }
}
