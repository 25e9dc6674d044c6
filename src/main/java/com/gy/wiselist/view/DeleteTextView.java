/*
 * Draws a red strike line across each laid-out line of text once enabled through setTv. onDraw
 * takes each line's character range from the layout, sums the character widths of that slice of
 * strContent, and draws the line at that line's vertical middle.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gy.wiselist.R;

public class DeleteTextView extends TextView {
    private boolean flag;
    private String strContent;

    public DeleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (flag) {
            Paint paint = new Paint();
            paint.setColor(this.getResources().getColor(R.color.red_line));
            paint.setAntiAlias(true);
            paint.setStrokeWidth(8);
            int oldeline = 0;
            int neweline;
            for (int i = 0; i < getLineCount(); i++) {
                neweline = getLayout().getLineEnd(i);
                // 计算本行文字的宽度，在行中间画删除线
                String content = strContent.substring(oldeline, neweline);
                int widthcontent = 0;
                for (int j = 0; j < content.length(); j++) {
                    widthcontent += getCharWidth(content.charAt(j));
                }
                float tmp = this.getHeight() / (this.getLineCount() * 2) * (2 * i + 1);
                canvas.drawLine(0, tmp, widthcontent, tmp, paint);
                oldeline = neweline;
            }
        }
    }

    public float getCharWidth(char c) {
        String s = String.valueOf(c);
        Paint paint = this.getPaint();

        return paint.measureText(s);

    }

    /**
     * Stores the flag and the text and returns the flag as given; the strike line appears on the
     * next onDraw, as nothing here requests a redraw.
     */
    public boolean setTv(boolean f, String str) {
        flag = f;
        strContent = str;
        return flag;
    }
}
