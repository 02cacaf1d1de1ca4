/*
 * Part of the stand-in for the school's HTTP API (see ApiServer): the activity analysis of the goods
 * on shelf, from the visit records (data/visits.json). A visit is one opening of a goods page, of an
 * activity or a course, either a browse (via "browse": opened in the app) or a share-browse (via
 * "share": opened from a shared link); so visits = browses + share-browses. days=1, 7, 15 or 30 picks
 * the period ending yesterday.
 */
package schoolapi;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ActiveApi {

    /** The visits of ACTIVEDETAIL's type: 0 all, 1 browses, 2 share-browses. */
    static final String[] VIA = {null, "browse", "share"};

    static void register(final ApiServer server) {
        // ACTIVE: visits of the period, with browses and share-browses
        server.guarded("api/app/active", call -> {
            int days = call.choice("days", 1, 7, 15, 30);
            List<JsonObject> visits = server.between("visits", 1, days);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("cdate", ApiServer.span(days));
            data.put("tatal_count", "" + visits.size());
            data.put("browse_count", "" + count(visits, "browse", null));
            data.put("share_count", "" + count(visits, "share", null));
            return data;
        });

        // ACTIVEDETAIL: the visits of a type (all, browses, share-browses), of activities and courses, per day
        server.guarded("api/app/active-detail", call -> {
            String via = VIA[call.choice("type", 0, 1, 2)];
            int days = call.choice("days", 1, 7, 15, 30);
            List<String> labels = new ArrayList<String>();
            List<String> activities = new ArrayList<String>();
            List<String> courses = new ArrayList<String>();
            for (int d = days; d >= 1; d--) {
                List<JsonObject> visits = server.between("visits", d, d);
                labels.add(ApiServer.label(d));
                activities.add("" + count(visits, via, "activity"));
                courses.add("" + count(visits, via, "course"));
            }
            List<JsonObject> visits = server.between("visits", 1, days);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("cdate", ApiServer.span(days));
            data.put("total", "" + count(visits, via, null));
            data.put("activity", "" + count(visits, via, "activity"));
            data.put("course", "" + count(visits, via, "course"));
            data.put("cdate_list", labels);
            data.put("activity_list", activities);
            data.put("course_list", courses);
            return data;
        });
    }

    /** The visits of one way (null: both) and one goods kind (null: both). */
    private static int count(List<JsonObject> visits, String via, String kind) {
        int n = 0;
        for (JsonObject r : visits) {
            if ((via == null || r.get("via").getAsString().equals(via))
                    && (kind == null || r.get("kind").getAsString().equals(kind))) {
                n++;
            }
        }
        return n;
    }
}
