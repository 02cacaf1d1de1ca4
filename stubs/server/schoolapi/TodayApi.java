/*
 * Part of the stand-in for the school's HTTP API (see ApiServer): today's consultations and
 * today's class entries, with their counts per source, campus and class and per day.
 */
package schoolapi;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TodayApi {

    /** The consultation sources in the order the app reads them. */
    static final List<String> SOURCES = Arrays.asList("来电", "来访", "网络", "活动", "其它");

    static void register(final ApiServer server) {
        // TODAY_COMSULTATION: today's total, per source, per campus; the last 7 and 15 days
        server.guarded("api/app/today-adv", call -> {
            List<JsonObject> today = server.between("consultations", 0, 0);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("total", String.valueOf(today.size()));
            data.put("type", ApiServer.counts(today, "source", SOURCES, "adv_type"));
            data.put("campus", ApiServer.counts(today, "campus", server.values("consultations", "campus"), "campus"));
            data.put("seven", days(server, "consultations", 7, false));
            data.put("fifteen", days(server, "consultations", 15, true));
            return data;
        });

        // TODAY_CLASS: today's class entries per campus and per class (0 included); the last 7 days
        server.guarded("api/app/today-ent", call -> {
            List<JsonObject> today = server.between("entries", 0, 0);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("campus", ApiServer.counts(today, "campus", server.values("entries", "campus"), "campus"));
            data.put("seven", days(server, "entries", 7, false));
            data.put("class", ApiServer.counts(today, "class", server.values("entries", "class"), "class"));
            return data;
        });
    }

    /** The count of each of the last N days up to today, oldest first: "MM-dd", or "M月d日" if long. */
    static List<Map<String, String>> days(ApiServer server, String name, int n, boolean longDate) {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        for (int d = n - 1; d >= 0; d--) {
            Map<String, String> row = new LinkedHashMap<String, String>();
            row.put("date", longDate ? ApiServer.day(d) : ApiServer.label(d));
            row.put("num", String.valueOf(server.between(name, d, d).size()));
            rows.add(row);
        }
        return rows;
    }
}
