/*
 * Serializable holder for the login reply: id as an int and name, token, org_name, user_name and
 * logo as strings. The fields are public and each has a getter; nothing here stores or checks
 * them.
 */
package com.telteren.schoolmasterSide.entry;

import java.io.Serializable;

/**
 * Login result: {@code AllUrl.LOGIN} (POST api/app/login).
 */
public class LogingBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int, so a missing id reads as 0 rather than null.
         */
        public int id;
        public String name;
        public String token;
        public String org_name;
        public String user_name;
        public String logo;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getToken() {
            return token;
        }

        public String getOrg_name() {
            return org_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
