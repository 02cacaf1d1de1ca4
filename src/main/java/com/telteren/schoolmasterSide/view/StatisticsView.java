package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import java.text.DecimalFormat;

/**
 * Ring chart (环形图) of two parts of a total: the ring shows the parts, its centre the total, and
 * beside it (below it on narrow views) each part's caption, value and share.
 *
 * The mode sets what the numbers are:
 * 0 deal counts of an income total (centre: income in 元, parts in 个);
 * 1 goods views / shares (次); 2 order counts (个); 3 and 8 income (元);
 * 4 visits, 5 shared-page visits, 6 activity/course visits (次);
 * 7 consultations (centre in 人, parts as rates in % with the head count).
 */
public class StatisticsView extends View {
    /**
     * CAPTION, TOTAL_UNIT and PART_UNIT are indexed by mode, so each needs nine entries in mode
     * order. Through unit(), a mode outside 0..8 gets "" and the centre caption falls back to
     * "总计".
     */
    private static final String[] CAPTION = {"成交收入", "浏览与分享", "订单总数", "收入总计", "浏览总数",
            "分享浏览总数", "访问总数", "咨询人数", "收入总计"};
    private static final String[] TOTAL_UNIT = {"元", "次", "个", "元", "次", "次", "次", "人", "元"};
    private static final String[] PART_UNIT = {"个", "次", "个", "元", "次", "次", "次", "人", "元"};
    /**
     * With more than four parts, the colours repeat from the first one (index i % 4).
     */
    private static final int[] COLORS = {Color.rgb(255, 127, 0), Color.rgb(52, 198, 191),
            Color.rgb(2, 141, 242), Color.rgb(222, 64, 221)};

    private final float[] items;
    private final int total;
    private final String[] type;
    private final String[] dan;
    private final int mode;
    private final float sum;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * items: the parts as percentages of the total; total: the total as a whole number (1 when
     * there is no data); type: the part captions; dan: the part values as text; sum: the real
     * total.
     */
    public StatisticsView(Context context, float[] items, int total, String[] type, String[] dan, int mode,
                          float sum) {
        super(context);
        this.items = items;
        this.total = total;
        this.type = type;
        this.dan = dan;
        this.mode = mode;
        this.sum = sum;
    }

    private boolean money() {
        return mode == 0 || mode == 3 || mode == 8;
    }

    private String unit(String[] units) {
        return mode >= 0 && mode < units.length ? units[mode] : "";
    }

    /** The centre value: the real total (or the passed whole number if it is not a number). */
    private String totalText() {
        // A NaN or infinite sum shows the whole-number total instead.
        double v = Float.isNaN(sum) || Float.isInfinite(sum) ? total : sum;
        // Money modes always keep two decimals, so 1234.5 shows as "1,234.50元". Other modes drop
        // trailing zeros, so 12.0 shows as "12次".
        return new DecimalFormat(money() ? "#,##0.00" : "#,##0.##").format(v) + unit(TOTAL_UNIT);
    }

    private String partText(int i) {
        String value = i < dan.length && dan[i] != null ? dan[i] : "0";
        // Only modes 3 and 8 reformat the part text. Mode 0 parts are counts and stay as given,
        // e.g. "5个".
        if (mode == 3 || mode == 8) {
            try {
                value = new DecimalFormat("#,##0.00").format(Double.parseDouble(value));
            } catch (NumberFormatException e) {
                // shown as given
            }
        }
        value += unit(PART_UNIT);
        // In mode 7, share() is a fraction and is turned into a percentage here. Other modes
        // already pass percentages. With no data the callers' equal halves would read 50%, so 0%
        // is shown instead.
        float percent = noData() ? 0 : share(i) * (mode == 7 ? 100 : 1);
        String share = new DecimalFormat("0.##").format(percent) + "%";
        // Mode 7 puts the rate first, e.g. "75%（3人）". Other modes give "12个  75%".
        return mode == 7 ? share + "（" + value + "）" : value + "  " + share;
    }

    /** True when every part value is 0: the callers then pass two equal halves just to draw a ring. */
    private boolean noData() {
        // An empty dan array counts as no data. Any value that is not a number counts as data.
        for (String s : dan) {
            try {
                if (s != null && Double.parseDouble(s) != 0) return false;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /** Part i for drawing and for mode 7's rate: a percentage, or (mode 7) a fraction of all parts. */
    private float share(int i) {
        // Negative, NaN and infinite parts count as 0, both for drawing and for the mode 7 total.
        float v = i < items.length && items[i] > 0 && !Float.isInfinite(items[i]) ? items[i] : 0;
        if (mode != 7) return v;
        float all = 0;
        for (float f : items) all += f > 0 && !Float.isInfinite(f) ? f : 0;
        // Example for mode 7: items {3, 1} give 0.75 and 0.25, shown as 75% and 25%.
        return all > 0 ? v / all : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Without a size limit the view asks for 320 × 180 dp. AT_MOST takes the whole offered
        // size.
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (320 * d) : MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (180 * d) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Below 2 px in either direction nothing is drawn.
        if (w < 2 || h < 2) return;
        float d = getResources().getDisplayMetrics().density;
        float text = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        int parts = Math.max(items.length, type.length);
        // Each part takes a caption line and a value line, 2.6 text heights in all. This matches
        // the y step in the caption loop.
        float captionsH = parts * text * 2.6f;
        // Captions go beside the ring only when the view is at least 1.4 times as wide as it is
        // tall.
        boolean beside = w >= h * 1.4f;

        // Ring: left half when wide, else the top part.
        float areaW = beside ? w * 0.5f : w;
        // The ring keeps at least half the height even when the captions do not fit under it.
        float areaH = beside ? h : Math.max(h - captionsH, h * 0.5f);
        // The radius stays at least 1 px so the oval is never inverted. An 8 dp margin is kept
        // around the ring.
        float r = Math.max(1, Math.min(areaW, areaH) / 2 - 8 * d);
        float stroke = r * 0.3f;
        float cx = areaW / 2;
        float cy = areaH / 2;
        // The oval is inset by half the stroke, so the stroke stays inside radius r.
        RectF oval = new RectF(cx - r + stroke / 2, cy - r + stroke / 2, cx + r - stroke / 2, cy + r - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.rgb(236, 240, 243));
        canvas.drawOval(oval, paint);
        float scale = 0;
        for (int i = 0; i < items.length; i++) scale += share(i);
        // Mode 7 shares add up to 1, and the tiny floor avoids dividing by zero. Other modes are
        // scaled to at least 100, so parts below 100% leave grey track. For example, {30, 20} give
        // arcs of 108° and 72° with 180° grey. A sum above 100 is squeezed into the full circle.
        scale = mode == 7 ? Math.max(scale, 1e-6f) : Math.max(scale, 100);
        // Arcs start at 12 o'clock and run clockwise.
        float start = -90;
        for (int i = 0; i < items.length; i++) {
            float sweep = share(i) / scale * 360;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }

        // Centre: the total, shrunk to fit inside the ring, with its caption above.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        String value = totalText();
        // The text may use about 1.7 times the inner radius. A longer total is shrunk in
        // proportion, but never below 1 px.
        float inner = (r - stroke) * 1.7f;
        paint.setTextSize(text * 1.5f);
        if (paint.measureText(value) > inner) paint.setTextSize(Math.max(1, paint.getTextSize() * inner / paint.measureText(value)));
        paint.setColor(Color.rgb(51, 51, 51));
        float valueSize = paint.getTextSize();
        canvas.drawText(value, cx, cy + valueSize * 0.8f, paint);
        // The caption is never larger than the value under it.
        paint.setTextSize(Math.min(text, valueSize));
        paint.setColor(Color.GRAY);
        canvas.drawText(unit(CAPTION).length() > 0 ? unit(CAPTION) : "总计", cx, cy - valueSize * 0.3f, paint);

        // Captions: a colour dot and the caption, then the value and share.
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(text);
        // On narrow views the caption block is roughly centred, taking it as about twelve text
        // heights wide.
        float x = beside ? areaW + 8 * d : Math.max(8 * d, w / 2 - 6 * text);
        // Beside the ring the block is centred vertically, but it never starts above one text
        // height from the top.
        float y = beside ? Math.max(text, h / 2 - captionsH / 2 + text) : areaH + text;
        for (int i = 0; i < parts; i++) {
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawCircle(x + text * 0.4f, y - text * 0.35f, text * 0.4f, paint);
            paint.setColor(Color.rgb(51, 51, 51));
            canvas.drawText(i < type.length && type[i] != null ? type[i] : "", x + text * 1.2f, y, paint);
            paint.setColor(Color.GRAY);
            canvas.drawText(partText(i), x + text * 1.2f, y + text * 1.2f, paint);
            y += text * 2.6f;
        }
    }
}
