/*
 * Helpers for JSON text. They read a JSON file from the app's assets, turn backslash-u escapes
 * into characters, and pretty-print JSON. formatJson walks the text once with a nesting level and
 * an in-string flag, adding line breaks and indentation around brackets and commas while leaving
 * string contents untouched.
 */
package com.dalvevan.sportscontest.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Json 文本工具
 */
public class JsonUtil {

    /**
     * 读取 assets 下的 json 文件
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder builder = new StringBuilder();
        try {
            // Reads as UTF-8. Lines are joined with no separator, so the file's line breaks are
            // dropped.
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            // A missing or unreadable file is only logged. The caller gets whatever was read,
            // which is an empty string if nothing was.
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 把 \\uXXXX 转成对应的中文字符
     */
    public static String decodeUnicode(String str) {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            // Needs a backslash, a 'u' and four hex digits; i + 5 < length guarantees that indexes
            // i+2 to i+5 exist. Anything else, including a shorter tail, is copied unchanged.
            if (c == '\\' && i + 5 < str.length() && str.charAt(i + 1) == 'u' && isHex(str.substring(i + 2, i + 6))) {
                // Example: backslash, 'u', '0', '0', '4', '1' parses to 0x41, appends 'A', and
                // skips all six characters.
                builder.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                builder.append(c);
                i++;
            }
        }
        return builder.toString();
    }

    private static boolean isHex(String s) {
        for (int i = 0; i < s.length(); i++) {
            // Character.digit accepts 0-9, a-f and A-F. Any other character means the group is not
            // hex.
            if (Character.digit(s.charAt(i), 16) == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 格式化 json，每层缩进 4 个空格
     */
    public static String formatJson(String json) {
        // Example: {"a":1,"b":[2]} becomes { on its own line, then "a": 1, and "b": [ indented
        // four spaces, 2 indented eight, and ] and } each on their own line at the outer indents.
        StringBuilder builder = new StringBuilder();
        int level = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            // Inside a string every character is copied as is, so brackets, commas and colons
            // inside values are not reformatted.
            if (inString) {
                builder.append(c);
                // A backslash copies the next character too, so an escaped quote does not end the
                // string.
                if (c == '\\' && i + 1 < json.length()) {
                    builder.append(json.charAt(++i));
                } else if (c == '"') {
                    inString = false;
                }
                continue;
            }
            switch (c) {
                case '"':
                    inString = true;
                    builder.append(c);
                    break;
                case '{':
                case '[':
                    level++;
                    builder.append(c).append('\n').append(indent(level));
                    break;
                case '}':
                case ']':
                    // The level drops before the break so a closing bracket lines up with the line
                    // that opened it. A surplus closing bracket makes level negative, which indent
                    // treats as no indentation.
                    level--;
                    builder.append('\n').append(indent(level)).append(c);
                    break;
                case ',':
                    builder.append(c).append('\n').append(indent(level));
                    break;
                case ':':
                    builder.append(": ");
                    break;
                default:
                    // Whitespace outside strings is dropped so the input's own layout does not mix
                    // with the new one.
                    if (!Character.isWhitespace(c)) {
                        builder.append(c);
                    }
                    break;
            }
        }
        return builder.toString();
    }

    private static String indent(int level) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < level; i++) {
            builder.append("    ");
        }
        return builder.toString();
    }
}
