/*
 * Part of the stand-in for the school's HTTP API (see ApiServer): the teaching overview, from the
 * classes (campus, started or not) and the students' unpaid fees.
 */
package schoolapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class EduApi {

    static void register(final ApiServer server) {
        // EDU_SURVEY: classes running and not started (in total and per campus), students in arrears
        server.guarded("api/app/edu-analysis", call -> {
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("onclass", classes(server, true));
            data.put("offclass", classes(server, false));
            data.put("owestu", arrears(server));
            return data;
        });
    }

    /** The classes started (or not), in total and per campus; every campus with classes is listed. */
    private static Map<String, Object> classes(ApiServer server, boolean started) {
        List<JsonObject> matching = new ArrayList<JsonObject>();
        for (JsonElement e : server.records("classes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("started").getAsBoolean() == started) {
                matching.add(c);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("total", String.valueOf(matching.size()));
        answer.put("detail", ApiServer.counts(matching, "campus", server.values("classes", "campus"), "campus"));
        return answer;
    }

    /** The students owing fees, the sum owed, and per class its students and fees by the fees. */
    private static Map<String, Object> arrears(ApiServer server) {
        Set<String> students = new HashSet<String>();
        final Map<String, Set<String>> classStudents = new LinkedHashMap<String, Set<String>>();
        final Map<String, Double> classFees = new LinkedHashMap<String, Double>();
        double total = 0;
        for (JsonElement e : server.records("arrears")) {
            JsonObject a = e.getAsJsonObject();
            String student = a.get("student").getAsString();
            String name = a.get("class").getAsString();
            double fee = a.get("fee").getAsDouble();
            students.add(student);
            classStudents.computeIfAbsent(name, k -> new HashSet<String>()).add(student);
            classFees.merge(name, fee, Double::sum);
            total += fee;
        }
        List<String> names = new ArrayList<String>(classFees.keySet());
        Collections.sort(names, Comparator.comparing((String n) -> classFees.get(n)).thenComparing(n -> n));
        List<Map<String, String>> asc = new ArrayList<Map<String, String>>();
        for (String name : names) {
            Map<String, String> row = new LinkedHashMap<String, String>();
            row.put("class", name);
            row.put("nums", String.valueOf(classStudents.get(name).size()));
            row.put("fees", ApiServer.money(classFees.get(name)));
            asc.add(row);
        }
        List<Map<String, String>> desc = new ArrayList<Map<String, String>>(asc);
        Collections.reverse(desc);
        Map<String, Object> detail = new LinkedHashMap<String, Object>();
        detail.put("asc", asc);
        detail.put("desc", desc);
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("fee_total", ApiServer.money(total));
        answer.put("stu_total", String.valueOf(students.size()));
        answer.put("detail", detail);
        return answer;
    }
}
