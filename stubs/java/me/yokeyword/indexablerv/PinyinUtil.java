// Stand-in for IndexableRecyclerView's me.yokeyword.indexablerv.PinyinUtil (pinyin of an index field, via pinyin4j).
package me.yokeyword.indexablerv;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class PinyinUtil {
    /** index of entries that do not start with a letter */
    public static final String INDEX_SIGN = "#";

    /**
     * place-name readings that pinyin4j's phrase list gets wrong (the library this stands in for uses a city
     * dictionary for the same); longer keys first
     */
    private static final Map<String, String> PLACE_READINGS = new LinkedHashMap<>();

    static {
        PLACE_READINGS.put("长子", "zhangzi");
        PLACE_READINGS.put("朝阳", "chaoyang");
        PLACE_READINGS.put("单县", "shanxian");
        PLACE_READINGS.put("乐清", "yueqing");
        PLACE_READINGS.put("乐亭", "laoting");
        PLACE_READINGS.put("长", "chang");
    }

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /** lower-case pinyin without tones of the text; characters that are not Chinese stay as they are */
    public static String getPingYin(String text) {
        if (text == null) return "";
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            String key = placeReadingAt(text, i);
            if (key == null) {
                i++;
                continue;
            }
            out.append(convert(text.substring(start, i)));
            out.append(PLACE_READINGS.get(key));
            i += key.length();
            start = i;
        }
        out.append(convert(text.substring(start)));
        return out.toString();
    }

    private static String placeReadingAt(String text, int index) {
        for (String key : PLACE_READINGS.keySet()) {
            if (text.startsWith(key, index)) return key;
        }
        return null;
    }

    private static synchronized String convert(String chunk) {
        if (chunk.isEmpty()) return chunk;
        try {
            return PinyinHelper.toHanYuPinyinString(chunk, FORMAT, "", true);
        } catch (Exception e) {
            return chunk;
        }
    }

    /** "A".."Z" for a pinyin starting with a letter, else "#" */
    public static String getIndex(String pinyin) {
        if (pinyin != null && !pinyin.isEmpty()) {
            char c = Character.toUpperCase(pinyin.charAt(0));
            if (c >= 'A' && c <= 'Z') return String.valueOf(c).toUpperCase(Locale.ROOT);
        }
        return INDEX_SIGN;
    }
}
