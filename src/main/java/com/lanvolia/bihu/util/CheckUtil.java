package com.lanvolia.bihu.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input format checks. Every check returns the same three states, which the screens turn into
 * their toasts: 0 empty, 1 wrong format, 2 valid. Input is checked as given; callers decide
 * whether to trim.
 */
public class CheckUtil {

    /** 空 */
    private static final int EMPTY = 0;
    /** 格式不正确 */
    private static final int ERROR = 1;
    /** 格式正确 */
    private static final int RIGHT = 2;

    /**
     * Mainland mobile number: 11 digits, a leading 1 and a second digit from 3 to 9, e.g.
     * 13812345678. No country code, spaces or dashes.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * name@domain.tld: letters, digits and . _ % + - before the @, dot-separated labels after it
     * and a top-level part of at least two letters.
     */
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * Login password: 6 to 20 visible ASCII characters (letters, digits and punctuation), with no
     * spaces.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]{6,20}$");

    /**
     * Chinese name: Chinese characters, optionally split by a middle dot (·) between parts, as in
     * transliterated names, e.g. 张三 or 阿卜杜·热合曼. A dot may not start or end the name.
     */
    private static final Pattern CHINESE_NAME = Pattern.compile(
            "^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");

    /**
     * 校验手机号
     *
     * @return 0 空, 1 格式不正确, 2 正确
     */
    public static int isMobileTel(String tel) {
        return check(tel, MOBILE);
    }

    /**
     * 校验邮箱
     *
     * @return 0 空, 1 格式不正确, 2 正确
     */
    public static int isEmail(String email) {
        return check(email, EMAIL);
    }

    /**
     * 校验登录密码
     *
     * @return 0 空, 1 格式不正确, 2 正确
     */
    public static int isPassword(String password) {
        return check(password, PASSWORD);
    }

    /**
     * 校验姓名只能为中文（可包含·）
     *
     * @return 0 空, 1 含有非中文字符, 2 正确
     */
    public static int isChineseCharacter(String name) {
        return check(name, CHINESE_NAME);
    }

    private static int check(String input, Pattern pattern) {
        if (TextUtils.isEmpty(input)) {
            return EMPTY;
        }
        return pattern.matcher(input).matches() ? RIGHT : ERROR;
    }
}
