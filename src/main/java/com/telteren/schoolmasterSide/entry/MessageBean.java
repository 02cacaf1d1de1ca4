package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Message list: {@code AllUrl.MESSAGE_QUERY} (api/app/message/index, page=N).
 */
public class MessageBean implements Serializable {

    /**
     * Unlike most beans, data here is a list rather than a single object.
     */
    public List<DataBean> data;
    public MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class MetaBean implements Serializable {

        public PaginationBean pagination;

        public PaginationBean getPagination() {
            return pagination;
        }

        public static class PaginationBean implements Serializable {

            /**
             * The page total arrives as a string and must be parsed before it is compared with a
             * page number.
             */
            public String total_pages;

            public String getTotal_pages() {
                return total_pages;
            }
        }
    }

    public static class DataBean implements Serializable {

        /**
         * The id is a string, not a number.
         */
        public String id;
        /** Shown by SwipeAdapter as the row's heading. */
        public String title;
        /** Shown by SwipeAdapter under the title, at most two lines. */
        public String content;
        /** Shown by SwipeAdapter at the top right, as sent (e.g. "2017-05-12 10:30:00"). */
        public String created_at;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
