/*
 * Part of the stand-in for the school's HTTP API (see ApiServer): the admissions cloud's finished
 * orders per analysis period, all or by source (direct or shared deals), and its goods on shelf.
 */
package schoolapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AdmissionsApi {

    static void register(final ApiServer server) {
        // ORDERSTATISTICS: finished orders of the period, count and income, in all and by source
        server.guarded("api/app/order-finished-index", call -> {
            int days = call.choice("days", 1, 7, 15, 30);
            int[] count = new int[3];
            double[] income = new double[3];
            for (JsonObject r : finished(server, 1, days, 0)) {
                int source = r.get("source").getAsString().equals("direct") ? 1 : 2;
                double amount = r.get("amount").getAsDouble();
                count[0]++;
                income[0] += amount;
                count[source]++;
                income[source] += amount;
            }
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("cdate", ApiServer.span(days));
            data.put("total_count", "" + count[0]);
            data.put("total_income", ApiServer.money(income[0]));
            data.put("direct_count", "" + count[1]);
            data.put("direct_income", ApiServer.money(income[1]));
            data.put("share_count", "" + count[2]);
            data.put("share_income", ApiServer.money(income[2]));
            return data;
        });

        // SUCCEED_ORDER: type 0 all, 1 direct, 2 shared; count and income of the period, for
        // courses and for activities, with the totals of each day, oldest first
        server.guarded("api/app/order-finished-detail", call -> {
            int type = call.choice("type", 0, 1, 2);
            int days = call.choice("days", 1, 7, 15, 30);
            List<String> dates = new ArrayList<String>();
            List<String> dayCounts = new ArrayList<String>();
            List<String> dayIncomes = new ArrayList<String>();
            int[] count = new int[2];
            double[] income = new double[2];
            for (int day = days; day >= 1; day--) {
                int n = 0;
                double sum = 0;
                for (JsonObject r : finished(server, day, day, type)) {
                    int kind = r.get("kind").getAsString().equals("course") ? 1 : 0;
                    double amount = r.get("amount").getAsDouble();
                    n++;
                    sum += amount;
                    count[kind]++;
                    income[kind] += amount;
                }
                dates.add(ApiServer.label(day));
                dayCounts.add("" + n);
                dayIncomes.add(ApiServer.money(sum));
            }
            Map<String, Object> countPart = new LinkedHashMap<String, Object>();
            countPart.put("total", "" + (count[0] + count[1]));
            countPart.put("course", "" + count[1]);
            countPart.put("activity", "" + count[0]);
            countPart.put("list", dayCounts);
            Map<String, Object> incomePart = new LinkedHashMap<String, Object>();
            incomePart.put("total", ApiServer.money(income[0] + income[1]));
            incomePart.put("course", ApiServer.money(income[1]));
            incomePart.put("activity", ApiServer.money(income[0]));
            incomePart.put("list", dayIncomes);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("cdate", ApiServer.span(days));
            data.put("cdate_list", dates);
            data.put("income", incomePart);
            data.put("count", countPart);
            return data;
        });

        // GOODS: the activities and courses on shelf with their browse and share counts
        server.guarded("api/app/commodity", call -> {
            List<Map<String, String>> activity = new ArrayList<Map<String, String>>();
            List<Map<String, String>> course = new ArrayList<Map<String, String>>();
            for (JsonElement e : server.records("goods")) {
                JsonObject g = e.getAsJsonObject();
                Map<String, String> row = new LinkedHashMap<String, String>();
                row.put("name", g.get("name").getAsString());
                row.put("type", g.get("type").getAsString());
                row.put("browse_count", "" + g.get("browse").getAsInt());
                row.put("share_count", "" + g.get("share").getAsInt());
                (g.get("kind").getAsString().equals("course") ? course : activity).add(row);
            }
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("activity_count", "" + activity.size());
            data.put("course_count", "" + course.size());
            data.put("activity", activity);
            data.put("course", course);
            return data;
        });
    }

    /** The finished orders of the days [from, to] before today, of source type (0 all, 1 direct, 2 shared). */
    private static List<JsonObject> finished(ApiServer server, int from, int to, int type) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject r : server.between("orders", from, to)) {
            String source = r.get("source").getAsString();
            if (r.get("finished").getAsBoolean()
                    && (type == 0 || source.equals(type == 1 ? "direct" : "shared"))) {
                found.add(r);
            }
        }
        return found;
    }
}
