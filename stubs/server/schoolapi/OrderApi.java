/*
 * Part of the stand-in for the school's HTTP API (see ApiServer): today's orders, the finished and
 * unfinished orders of the last 7 days and the orders per day of the last 15.
 */
package schoolapi;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OrderApi {

    static void register(final ApiServer server) {
        // ORDER_TODAY: today's orders, finished and not, and the orders per day of the last 7 days
        server.guarded("api/app/order-today", call -> {
            int finished = 0;
            List<JsonObject> today = server.between("orders", 0, 0);
            for (JsonObject r : today) {
                finished += r.get("finished").getAsBoolean() ? 1 : 0;
            }
            List<Integer> qty = new ArrayList<Integer>();
            for (int day = 6; day >= 0; day--) {
                qty.add(server.between("orders", day, day).size());
            }
            Map<String, Object> seven = new LinkedHashMap<String, Object>();
            seven.put("cdate", ApiServer.labels(7));
            seven.put("qty", qty);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("total_count", String.valueOf(today.size()));
            data.put("finished_count", String.valueOf(finished));
            data.put("unfinished_count", String.valueOf(today.size() - finished));
            data.put("seven", seven);
            return data;
        });

        // ORDER_TODAY_FINISH and ORDER_TODAY_UNFINISH: course and activity counts of the last 7
        // days and the orders per day
        server.guarded("api/app/order-finished-seven", call -> seven(server, true));
        server.guarded("api/app/order-unfinished-seven", call -> seven(server, false));

        // ORDER_FIFTEEN: course and activity orders per day of the last 15 days, oldest first
        server.guarded("api/app/order-fifteen", call -> {
            List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
            for (int day = 14; day >= 0; day--) {
                List<JsonObject> orders = server.between("orders", day, day);
                int course = ApiServer.count(orders, "kind", "course");
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("cdate", ApiServer.day(day));
                row.put("course", String.valueOf(course));
                row.put("activity", String.valueOf(orders.size() - course));
                data.add(row);
            }
            return data;
        });
    }

    private static Map<String, Object> seven(ApiServer server, boolean finished) {
        int course = 0;
        int activity = 0;
        List<Integer> qty = new ArrayList<Integer>();
        for (int day = 6; day >= 0; day--) {
            int count = 0;
            for (JsonObject r : server.between("orders", day, day)) {
                if (r.get("finished").getAsBoolean() == finished) {
                    count++;
                    if (r.get("kind").getAsString().equals("course")) {
                        course++;
                    } else {
                        activity++;
                    }
                }
            }
            qty.add(count);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("course_count", String.valueOf(course));
        data.put("activity_count", String.valueOf(activity));
        data.put("cdate", ApiServer.labels(7));
        data.put("qty", qty);
        return data;
    }
}
