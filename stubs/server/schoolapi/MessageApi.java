/*
 * Part of the stand-in for the school's HTTP API (see ApiServer): the principal's messages, a page
 * at a time, and deleting one.
 */
package schoolapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MessageApi {

    /** Messages on one page of MESSAGE_QUERY. */
    static final int PAGE_SIZE = 10;

    static void register(final ApiServer server) {
        // MESSAGE_QUERY: page N (1-based) of the messages, newest first, with the pagination as meta
        server.guarded("api/app/message/index", call -> {
            int page;
            try {
                page = Integer.parseInt(call.param("page"));
            } catch (NumberFormatException e) {
                page = 0;
            }
            if (page < 1) {
                throw ApiServer.invalid("page", "page无效");
            }
            List<JsonObject> all = new ArrayList<JsonObject>();
            for (JsonElement e : server.records("messages")) {
                all.add(e.getAsJsonObject());
            }
            all.sort(Comparator.comparingInt((JsonObject m) -> m.get("day").getAsInt())
                    .thenComparing(m -> m.get("time").getAsString(), Comparator.reverseOrder()));
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                JsonObject m = all.get(i);
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("id", m.get("id").getAsInt());
                row.put("title", m.get("title").getAsString());
                row.put("content", m.get("content").getAsString());
                row.put("created_at", LocalDate.now().minusDays(m.get("day").getAsInt())
                        + " " + m.get("time").getAsString() + ":00");
                rows.add(row);
            }
            Map<String, Object> pagination = new LinkedHashMap<String, Object>();
            pagination.put("total", all.size());
            pagination.put("per_page", PAGE_SIZE);
            pagination.put("current_page", page);
            pagination.put("total_pages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            Map<String, Object> meta = new LinkedHashMap<String, Object>();
            meta.put("pagination", pagination);
            return new ApiServer.Paged(rows, meta);
        });

        // DEL_MESSAGE: api/app/message/delete/{id}; the message is gone for good
        server.guarded("api/app/message/delete/", call -> {
            JsonArray messages = server.records("messages");
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getAsJsonObject().get("id").getAsString().equals(call.rest)) {
                    messages.remove(i);
                    return new LinkedHashMap<String, Object>();
                }
            }
            throw ApiServer.invalid("id", "消息不存在");
        });
    }
}
