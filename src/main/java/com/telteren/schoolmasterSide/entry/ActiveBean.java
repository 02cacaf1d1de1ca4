/*
 * Serializable holder for the activity overview; every count arrives as a String, and only
 * tatal_count has a getter, so cdate, browse_count and share_count are read as public fields.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;

/**
 * Activity overview: {@code AllUrl.ACTIVE} (api/app/active, days=1|7|15|30).
 */
public class ActiveBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String cdate;
        public String tatal_count;
        public String browse_count;
        public String share_count;

        public String getTatal_count() {
            return tatal_count;
        }
    }
}
