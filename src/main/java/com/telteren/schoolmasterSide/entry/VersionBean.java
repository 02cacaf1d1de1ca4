/*
 * Serializable holder for the latest version record: id, name and path as strings and content as a
 * list of strings.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Latest app version: {@code AllUrl.URI_VERSION} (api/app/versions, type=6).
 */
public class VersionBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String id;
        public String name;
        public String path;
        /**
         * A list, so the caller decides how to join its entries for display.
         */
        public List<String> content;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public List<String> getContent() {
            return content;
        }
    }
}
