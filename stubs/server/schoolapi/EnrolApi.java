/*
 * Part of the stand-in for the school's HTTP API (see ApiServer): the management cloud's enrolment
 * overview and its drill-downs, from the consultation and class-entry records. case=1..4 picks the
 * period of 1, 7, 15 or 30 days ending yesterday.
 */
package schoolapi;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class EnrolApi {

    static final int[] DAYS = {0, 1, 7, 15, 30};

    static void register(final ApiServer server) {
        // ADMISSIONYDAY: consultations, students entering classes, person-times; per day consultations and entries
        server.guarded("api/app/about-ent", call -> {
            int days = DAYS[call.choice("case", 1, 2, 3, 4)];
            List<Map<String, Object>> field = new ArrayList<Map<String, Object>>();
            for (int d = days; d >= 1; d--) {
                Map<String, Object> point = new LinkedHashMap<String, Object>();
                point.put("date", ApiServer.label(d));
                point.put("adv", server.between("consultations", d, d).size());
                point.put("ent", server.between("entries", d, d).size());
                field.add(point);
            }
            List<JsonObject> entries = server.between("entries", 1, days);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("time", ApiServer.span(days));
            data.put("adv_total", "" + server.between("consultations", 1, days).size());
            data.put("ent_nums", "" + students(entries, null));
            data.put("ent_times", "" + entries.size());
            data.put("field", field);
            return data;
        });

        // ADMISSIONADV: consultations, enrolled or not, with the rates in per cent, in total and per campus
        server.guarded("api/app/adv-stu", call -> {
            int days = DAYS[call.choice("case", 1, 2, 3, 4)];
            List<JsonObject> advs = server.between("consultations", 1, days);
            int ent = enrolled(advs, null);
            Map<String, Object> total = new LinkedHashMap<String, Object>();
            total.put("adv", advs.size());
            total.put("ent", "" + ent);
            total.put("ent_rate", ApiServer.money(advs.isEmpty() ? 0 : 100.0 * ent / advs.size()));
            total.put("no_ent", "" + (advs.size() - ent));
            total.put("no_ent_rate", ApiServer.money(advs.isEmpty() ? 0 : 100.0 * (advs.size() - ent) / advs.size()));
            List<Map<String, Object>> campus = new ArrayList<Map<String, Object>>();
            for (String name : server.values("campuses", "name")) {
                int adv = ApiServer.count(advs, "campus", name);
                int in = enrolled(advs, name);
                Map<String, Object> c = new LinkedHashMap<String, Object>();
                c.put("campus", name);
                c.put("adv", "" + adv);
                c.put("ent", "" + in);
                c.put("no_ent", adv - in);
                campus.add(c);
            }
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("time", ApiServer.span(days));
            data.put("total", total);
            data.put("campus", campus);
            return data;
        });

        // ADMISSIONENT: students entering classes (distinct), in total and per campus
        server.guarded("api/app/ent-stu", call -> entries(server, call, true));
        // ADMISSIONENTSTU: class entries (person-times), in total and per campus
        server.guarded("api/app/ent-stu-times", call -> entries(server, call, false));
    }

    private static Map<String, Object> entries(ApiServer server, ApiServer.Call call, boolean distinct)
            throws ApiServer.Failure {
        int days = DAYS[call.choice("case", 1, 2, 3, 4)];
        List<JsonObject> entries = server.between("entries", 1, days);
        List<Map<String, Object>> campus = new ArrayList<Map<String, Object>>();
        for (String name : server.values("campuses", "name")) {
            Map<String, Object> c = new LinkedHashMap<String, Object>();
            c.put("campus", name);
            c.put("num", "" + (distinct ? students(entries, name) : ApiServer.count(entries, "campus", name)));
            campus.add(c);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("time", ApiServer.span(days));
        data.put("total", "" + (distinct ? students(entries, null) : entries.size()));
        data.put("campus", campus);
        return data;
    }

    /** Distinct students among the entries, of one campus or (null) of all. */
    private static int students(List<JsonObject> entries, String campus) {
        Set<String> found = new HashSet<String>();
        for (JsonObject r : entries) {
            if (campus == null || r.get("campus").getAsString().equals(campus)) {
                found.add(r.get("student").getAsString());
            }
        }
        return found.size();
    }

    /** Enrolled consultations, of one campus or (null) of all. */
    private static int enrolled(List<JsonObject> advs, String campus) {
        int n = 0;
        for (JsonObject r : advs) {
            if (r.get("enrolled").getAsBoolean() && (campus == null || r.get("campus").getAsString().equals(campus))) {
                n++;
            }
        }
        return n;
    }
}
