// Stand-in for MagicIndicator's LinePagerIndicator: a line along the bottom of the selected tab,
// as wide as its text in MODE_WRAP_CONTENT or as the whole tab otherwise, sliding while pages scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator implements IPagerIndicator {
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private int mode;

    public LinePagerIndicator(Context context) {
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setColors(Integer... colors) {
        // Only the first color is used, so the line has that color under every tab. The library's
        // LinePagerIndicator picks colors by tab position and blends between them as the pages
        // scroll.
        paint.setColor(colors[0]);
    }

    @Override
    public void draw(Canvas canvas, ViewGroup titles, int position, float offset) {
        int count = titles.getChildCount();
        if (position < 0 || position >= count) return;
        float[] from = edges(titles.getChildAt(position));
        float[] to = edges(titles.getChildAt(Math.min(position + 1, count - 1)));
        float left = from[0] + (to[0] - from[0]) * offset;
        float right = from[1] + (to[1] - from[1]) * offset;
        canvas.drawRect(left, titles.getHeight() - lineHeight, right, titles.getHeight(), paint);
    }

    private float[] edges(View title) {
        float inset = 0;
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            inset = Math.max(0, (title.getWidth() - text.getPaint().measureText(text.getText().toString())) / 2);
        }
        return new float[]{title.getLeft() + inset, title.getRight() - inset};
    }
}
