/*
 * Part of the stand-in for the school's HTTP API (see ApiServer): today's income, its online
 * (招生云: course and activity) and front-desk (管理云: tuition, textbook and sundry) parts, per
 * campus, and per day over the last 7 and 15 days.
 */
package schoolapi;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class IncomeApi {

    static final List<String> ONLINE = Arrays.asList("course", "activity");
    static final List<String> FRONT_DESK = Arrays.asList("tuition", "textbook", "sundry");
    static final List<String> ALL = Arrays.asList("course", "activity", "tuition", "textbook", "sundry");

    static void register(final ApiServer server) {
        // INCOME_TODAY: today's total, its online and front-desk parts, and the totals of the last 7 days
        server.guarded("api/app/today-income/index", call -> {
            Map<String, Object> seven = new LinkedHashMap<String, Object>();
            seven.put("date", ApiServer.labels(7));
            seven.put("sum", series(server, 7, ALL));
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("income_sum", ApiServer.money(sum(server, 0, ALL)));
            data.put("income_ec", ApiServer.money(sum(server, 0, ONLINE)));
            data.put("income_mc", ApiServer.money(sum(server, 0, FRONT_DESK)));
            data.put("seven", seven);
            return data;
        });

        // INCOME_DETAIL: the total of each of the last 15 days, oldest first
        server.guarded("api/app/income-details", call -> {
            List<Object> fifteen = new ArrayList<Object>();
            for (int day = 14; day >= 0; day--) {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("date", ApiServer.label(day));
                row.put("sum", ApiServer.money(sum(server, day, ALL)));
                fifteen.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("fifteen", fifteen);
            return data;
        });

        // ZSYTEACHING: today's course and activity income and their last 7 days
        server.guarded("api/app/income-ec", call -> {
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("course", ApiServer.money(sum(server, 0, Arrays.asList("course"))));
            data.put("activity", ApiServer.money(sum(server, 0, Arrays.asList("activity"))));
            data.put("date", ApiServer.labels(7));
            data.put("course_seven", series(server, 7, Arrays.asList("course")));
            data.put("activity_seven", series(server, 7, Arrays.asList("activity")));
            return data;
        });

        // FRONT_DESK: today's tuition, textbook and sundry, their last 7 days, and today per campus
        server.guarded("api/app/income-mc", call -> {
            Map<String, Object> list = new LinkedHashMap<String, Object>();
            list.put("date", ApiServer.labels(7));
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            for (String kind : FRONT_DESK) {
                data.put(kind, ApiServer.money(sum(server, 0, Arrays.asList(kind))));
                list.put(kind, series(server, 7, Arrays.asList(kind)));
            }
            data.put("list", list);
            List<Object> campuses = new ArrayList<Object>();
            for (String campus : server.values("incomes", "campus")) {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("orgc_name", campus);
                for (String kind : FRONT_DESK) {
                    row.put(kind, ApiServer.money(sum(server, 0, campus, Arrays.asList(kind))));
                }
                row.put("sum", ApiServer.money(sum(server, 0, campus, FRONT_DESK)));
                campuses.add(row);
            }
            data.put("orgc", campuses);
            return data;
        });
    }

    /** The amount of the given kinds on the day that many days before today. */
    static double sum(ApiServer server, int day, List<String> kinds) {
        return sum(server, day, null, kinds);
    }

    /** The amount of the given kinds on that day at one campus (null: at all campuses). */
    static double sum(ApiServer server, int day, String campus, List<String> kinds) {
        double total = 0;
        for (JsonObject r : server.between("incomes", day, day)) {
            if (kinds.contains(r.get("kind").getAsString())
                    && (campus == null || campus.equals(r.get("campus").getAsString()))) {
                total += r.get("amount").getAsDouble();
            }
        }
        return total;
    }

    /** The sums of the last N days up to today, oldest first, as money. */
    static List<String> series(ApiServer server, int days, List<String> kinds) {
        List<String> sums = new ArrayList<String>();
        for (int day = days - 1; day >= 0; day--) {
            sums.add(ApiServer.money(sum(server, day, kinds)));
        }
        return sums;
    }
}
