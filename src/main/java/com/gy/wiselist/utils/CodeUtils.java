/*
 * Draws barcodes as black-and-white bitmaps with ZXing and checks the check digit of 13-digit
 * codes. creatBarcode chooses a format from the content length, encodes the content into a bit
 * matrix, and copies that matrix pixel by pixel into an ARGB bitmap. verifyBarCode reverses the
 * code so the check digit sits at index 0, then applies the weighted digit sum.
 */
package com.gy.wiselist.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class CodeUtils {
    private static final int BLACK = 0xFF000000;
    private static final int WHITE = 0xFFFFFFFF;
    /**
     * Static and shared by all callers; each creatBarcode call overwrites it before encoding.
     */
    private static BarcodeFormat barcodeFormat = BarcodeFormat.EAN_13;

    /**
     * @param content 要生成的文本
     * @param width   生成条形码的宽
     * @param height  条形码的高
     */
    public static Bitmap creatBarcode(String content, int width, int height) {
        // An encoding error returns null, so callers must handle a missing bitmap.
        BitMatrix result = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            // Content of length 12 or 13 uses EAN_13, and any other length uses CODE_128:
            // "4006381333931" is EAN_13, "ABC123" is CODE_128.
            if (content.length() < 12 || content.length() > 13) {
                barcodeFormat = BarcodeFormat.CODE_128;
            } else {
                barcodeFormat = BarcodeFormat.EAN_13;
            }
            result = writer.encode(content, barcodeFormat, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        // Row-major layout: pixel (x, y) is stored at y*w + x. The size comes from the matrix, not
        // from the requested width and height.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static boolean verifyBarCode(String originCode) {
        // Only strings of exactly 13 characters can pass. A non-digit character makes
        // Integer.parseInt throw NumberFormatException.
        if (originCode.length() > 13 || originCode.length() < 13) {
            return false;
        }
        // After reversing, index 0 holds the original last digit, which is the check digit. Odd
        // indexes get weight 3 and even indexes from 2 upward get weight 1.
        String reverseCode = reverseWithStringConcat(originCode);
        //计算校验码
        int oddSum = 0;//奇数位上数字之和
        int evenSum = 0;//偶数位上数字之和
        for (int i = 0; i < reverseCode.length(); i++) {
            if (i % 2 != 0) {//偶数
                oddSum = oddSum + Integer.parseInt(String.valueOf(reverseCode.charAt(i)));
            } else if (i != 0) {//奇数
                evenSum = evenSum + Integer.parseInt(String.valueOf(reverseCode.charAt(i)));
            }
        }
        //偶数位之和乘以3 + 计算所有奇数位之和 + 校验码 是10的倍数
        int xNumber = (oddSum * 3 + evenSum) % 10;
        // For "4006381333931", the reversed string is "1393331836004". The odd-index sum is 23 and
        // the even-index sum is 20, so 23*3 + 20 = 89, 89 % 10 = 9, and the diff is 1. That
        // matches index 0, so the result is true. A remainder of 0 gives a check digit of 0, not
        // 10.
        int diff = 10 - xNumber;
        int checkoutBit = diff == 10 ? 0 : diff;
        if (checkoutBit == Integer.parseInt(String.valueOf(reverseCode.charAt(0)))) {
            return true;
        }
        return false;
    }

    private static String reverseWithStringConcat(final String input) {

        String reverse = new String();
        for (int i = input.length() - 1; i >= 0; i--) {
            reverse = reverse + input.charAt(i);
        }
        return reverse;
    }

}
