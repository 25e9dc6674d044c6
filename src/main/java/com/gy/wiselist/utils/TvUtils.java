/*
 * Text helpers for product names and manual line wrapping. setName and getName choose a product
 * name by the same rule, and setName also shows it. autoSplitText rebuilds a TextView's text with
 * explicit line breaks at the measured width. OnTvGlobalLayoutListener runs it once after layout,
 * when the width is known.
 */
package com.gy.wiselist.utils;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.home.ProductDiscountBean;

public class TvUtils {
    /**
     * The last non-empty skuname in the discount list wins. For skunames "A", "", "B" the result
     * is "B". If the list is null or empty, or no entry has a skuname, productDetail.name is used
     * instead.
     */
    public static String setName(TextView tvName, ProductBean productBean){
        String name;
        if(productBean.productDiscountList!=null&&productBean.productDiscountList.size()!=0){
            name="";
            for(ProductDiscountBean bean:productBean.productDiscountList){
                if(!TextUtils.isEmpty(bean.skuname)){
                    name=bean.skuname;
                }
            }
            if(TextUtils.isEmpty(name)){
                name=productBean.productDetail.name;
            }
        }else{
            name=productBean.productDetail.name;
        }
        tvName.setText(name);
        return name;
    }
    public static String getName(ProductBean productBean){
        String name;
        if(productBean.productDiscountList!=null&&productBean.productDiscountList.size()!=0){
            name="";
            for(ProductDiscountBean bean:productBean.productDiscountList){
                if(!TextUtils.isEmpty(bean.skuname)){
                    name=bean.skuname;
                }
            }
            if(TextUtils.isEmpty(name)){
                name=productBean.productDetail.name;
            }
        }else{
            name=productBean.productDetail.name;
        }
       return name;
    }
    public static String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); // 原始文本
        final Paint tvPaint = tv.getPaint(); // paint，包含字体等信息
        // Before layout getWidth() is 0, which makes this width negative. Every character then
        // fails the width test and goes on its own line through the first-character rule below.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft()
                - tv.getPaddingRight(); // 控件可用宽度

        // 将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                // 如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                // 如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Trace with an available width of 100 and every character 30 wide, for "abcd": a
                // fills to 30, b to 60, c to 90, and d reaches 120. At that point a newline is
                // written, the width is reset, and d is placed again at 30, giving "abc\nd".
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char c = rawTextLine.charAt(cnt);
                    float charWidth = tvPaint.measureText(String.valueOf(c));
                    lineWidth += charWidth;
                    // 新行的第一个字符总是放入，避免单个字符比可用宽度还宽时无限换行
                    if (lineWidth <= tvWidth || lineWidth == charWidth) {
                        sbNewText.append(c);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Stepping cnt back makes the loop measure the same character again as the
                        // first one on the new line, so it is not dropped.
                        --cnt;
                    }
                }
            }
            // A newline is added after every source line. split("\n") drops trailing empty
            // strings, so for text that ends in "\n" this keeps exactly one final newline. For any
            // other text the extra newline is removed below, which also turns empty text back into
            // "".
            sbNewText.append("\n");
        }
        // 把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }

    public static class OnTvGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        TextView mText;
        public OnTvGlobalLayoutListener(TextView textView) {
            mText = textView;
        }

        @Override
        public void onGlobalLayout() {
            // Removing the listener first makes it run only once, so the layout pass started by
            // setText does not split the text again.
            mText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            final String newText = autoSplitText(mText);
            if (!TextUtils.isEmpty(newText)) {
                mText.setText(newText);
            }
        }
    }
}
