/*
 * Serializable holder whose data is a list of rows, each with a date, a total and the
 * admissions_cloud and manage_cloud parts, all as strings.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Operation detail: {@code AllUrl.MANAGE_ANALYZE_DETAIL} (api/app/operation-detail, type=0|1|2, days=...); data is an array.
 */
public class OperationDetailBean implements Serializable {

    /**
     * A List rather than a single DataBean; null until set.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String cdate;
        public String total;
        public String admissions_cloud;
        public String manage_cloud;

        public String getCdate() {
            return cdate;
        }

        public String getTotal() {
            return total;
        }

        public String getAdmissions_cloud() {
            return admissions_cloud;
        }

        public String getManage_cloud() {
            return manage_cloud;
        }
    }
}
