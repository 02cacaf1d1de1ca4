/*
 * Part of the stand-in for the school's HTTP API (see ApiServer): the business results of an
 * analysis period, income (incomes) less spending (spendings), as a whole and per day, split into
 * the admissions cloud (online kinds course, activity) and the management cloud (front desk).
 */
package schoolapi;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OperateApi {

    static void register(final ApiServer server) {
        // MANAGE_ANALYZE: income, spending and profit of the days=1/7/15/30 days up to yesterday,
        // with the profit of each day (oldest first), which can be negative
        server.guarded("api/app/operation", call -> {
            int days = call.choice("days", 1, 7, 15, 30);
            double income = 0;
            double expend = 0;
            List<String> labels = new ArrayList<String>();
            List<String> profits = new ArrayList<String>();
            for (int d = days; d >= 1; d--) {
                double[] in = incomes(server, d);
                double[] out = spendings(server, d);
                income += in[0] + in[1];
                expend += out[0] + out[1];
                labels.add(ApiServer.label(d));
                profits.add(ApiServer.money(in[0] + in[1] - out[0] - out[1]));
            }
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("cdate", ApiServer.span(days));
            data.put("income", ApiServer.money(income));
            data.put("expend", ApiServer.money(expend));
            data.put("profit", ApiServer.money(income - expend));
            data.put("cdate_list", labels);
            data.put("list", profits);
            return data;
        });

        // MANAGE_ANALYZE_DETAIL: per day of the period (oldest first) the profit (type 0), income
        // (1) or spending (2), its total and its two parts
        server.guarded("api/app/operation-detail", call -> {
            int type = call.choice("type", 0, 1, 2);
            int days = call.choice("days", 1, 7, 15, 30);
            List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
            for (int d = days; d >= 1; d--) {
                double[] in = incomes(server, d);
                double[] out = spendings(server, d);
                double admissions = type == 0 ? in[0] - out[0] : type == 1 ? in[0] : out[0];
                double manage = type == 0 ? in[1] - out[1] : type == 1 ? in[1] : out[1];
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("cdate", ApiServer.day(d));
                row.put("total", ApiServer.money(admissions + manage));
                row.put("admissions_cloud", ApiServer.money(admissions));
                row.put("manage_cloud", ApiServer.money(manage));
                data.add(row);
            }
            return data;
        });
    }

    /** The admissions cloud's (online) and the management cloud's (front-desk) income of one day. */
    private static double[] incomes(ApiServer server, int day) {
        return new double[] {IncomeApi.sum(server, day, IncomeApi.ONLINE),
                IncomeApi.sum(server, day, IncomeApi.FRONT_DESK)};
    }

    /** The admissions cloud's and the management cloud's spending of one day. */
    private static double[] spendings(ApiServer server, int day) {
        double[] sums = new double[2];
        for (JsonObject r : server.between("spendings", day, day)) {
            sums[r.get("cloud").getAsString().equals("admissions") ? 0 : 1] += r.get("amount").getAsDouble();
        }
        return sums;
    }
}
