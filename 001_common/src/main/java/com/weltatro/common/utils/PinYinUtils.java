/*
 * Converts Chinese text to toneless pinyin, as whole syllables or as initial letters, one
 * character at a time; characters with no pinyin reading pass through unchanged. Both public
 * methods rely on toPinyin, which returns null for any character without a reading.
 */
package com.weltatro.common.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音工具类
 */
public class PinYinUtils {
    /**
     * 汉字转全拼，非汉字原样保留
     *
     * @param caseType 1 小写，其他 大写
     */
    public static String getPingYin(String src, int caseType) {
        StringBuilder sb = new StringBuilder();
        for (char c : src.toCharArray()) {
            String[] pinyins = toPinyin(c, caseType);
            // A character with several readings contributes only its first one; with caseType 1,
            // "中a" gives "zhonga".
            sb.append(pinyins == null ? String.valueOf(c) : pinyins[0]);
        }
        return sb.toString();
    }

    /**
     * 汉字转首字母，非汉字原样保留
     *
     * @param caseType 1 小写，其他 大写
     */
    public static String getFirstSpell(String src, int caseType) {
        StringBuilder sb = new StringBuilder();
        for (char c : src.toCharArray()) {
            String[] pinyins = toPinyin(c, caseType);
            // Takes the first letter of the first reading, so "中a" with caseType 1 gives "za".
            sb.append(pinyins == null ? c : pinyins[0].charAt(0));
        }
        return sb.toString();
    }

    private static String[] toPinyin(char c, int caseType) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        // Any caseType other than 1, including 0, selects uppercase.
        format.setCaseType(caseType == 1 ? HanyuPinyinCaseType.LOWERCASE : HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            // A null result and an empty array both become null, which the callers treat as "keep
            // the character as it is".
            return pinyins == null || pinyins.length == 0 ? null : pinyins;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
