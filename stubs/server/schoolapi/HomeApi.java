/*
 * Part of the stand-in for the school's HTTP API (see ApiServer): log-in, the home page's
 * figures of today and the latest version.
 */
package schoolapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class HomeApi {

    static void register(final ApiServer server) {
        // LOGIN: name and password as form fields; a new token replaces the user's previous one
        server.open("api/app/login", call -> {
            String name = call.param("name");
            String password = call.param("password");
            for (JsonElement e : server.records("users")) {
                JsonObject user = e.getAsJsonObject();
                if (user.get("name").getAsString().equals(name)) {
                    if (!user.get("password").getAsString().equals(password)) {
                        break;
                    }
                    Map<String, Object> data = new LinkedHashMap<String, Object>();
                    data.put("id", user.get("id").getAsInt());
                    data.put("name", name);
                    data.put("token", server.newSession(user));
                    data.put("org_name", user.get("org_name").getAsString());
                    data.put("user_name", user.get("user_name").getAsString());
                    data.put("logo", user.get("logo").getAsString());
                    return data;
                }
            }
            throw new ApiServer.Failure(1001, "账号密码错误", null);
        });

        // HOME_PAGE: today's income sum, consultations, class entries and orders
        server.guarded("api/app/index", call -> {
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("income_sum", ApiServer.money(IncomeApi.sum(server, 0, IncomeApi.ALL)));
            data.put("adv_c", server.between("consultations", 0, 0).size());
            data.put("stu_c", server.between("entries", 0, 0).size());
            data.put("indent_c", server.between("orders", 0, 0).size());
            return data;
        });

        // URI_VERSION (type=6, the principal's app): the version record with the highest id
        server.guarded("api/app/versions", call -> {
            call.choice("type", 6);
            JsonObject latest = null;
            for (JsonElement e : server.records("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (latest == null || v.get("id").getAsInt() > latest.get("id").getAsInt()) {
                    latest = v;
                }
            }
            return latest;
        });
    }
}
