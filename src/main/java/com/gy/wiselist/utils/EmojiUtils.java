/*
 * Builds a greeting from the hour of a given date, with each greeting followed by an emoji and a
 * comma. The lazily created singleton holds no state.
 */
package com.gy.wiselist.utils;

import java.util.Calendar;
import java.util.Date;

public class EmojiUtils {
    private static EmojiUtils instance;

    private EmojiUtils() {
    }

    /**
     * Double-checked locking: only the first null check runs unsynchronized, and creation happens
     * inside the lock.
     */
    public static EmojiUtils getInstance() {
        if (instance == null) {
            synchronized (EmojiUtils.class) {
                if (instance == null) {
                    instance = new EmojiUtils();
                }
            }
        }
        return instance;
    }

    private String getEmoji(int unicodeJoy) {
        // Every greeting ends with ", " after the emoji, so callers append the name or text that
        // follows.
        String emojiJoy = getEmojiStringByUnicode(unicodeJoy) + ", ";
        return emojiJoy;
    }

    private String getEmojiStringByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    public String getTodaySlot(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        String slot = "Hello " + getEmoji(0x1F319);
        // The bands are 5 to 11 for morning, 12 to 16 for afternoon and 17 to 20 for evening.
        // Hours 21 to 4 keep "Hello": 14:30 is afternoon and 03:00 is "Hello". The afternoon text
        // joins two code points, with the separator after the second.
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 05 && hours < 12) {
            slot = "Good morning " + getEmoji(0x1F31E);
        } else if (hours >= 12 && hours < 17) {
            slot = "Good afternoon " + getEmojiStringByUnicode(0x2600) + getEmoji(0xFE0F);
        } else if (hours >= 17 && hours < 21) {
            slot = "Good evening " + getEmoji(0x1F307);
        }
        return slot;
    }
}
