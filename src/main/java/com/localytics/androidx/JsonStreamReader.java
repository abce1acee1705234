/*
 * Turns JSON text from a character reader into Java values: maps for objects, lists for arrays,
 * Strings, Doubles, Booleans and null. nextToken reads one character at a time and stores the
 * current token's kind in tokenType and its payload in value. readValue then interprets that
 * token, recursing into readObject or its own array loop for nested structures. Callers must call
 * nextToken before readValue. A number ends by reading one character too many, so that character
 * is parked in pushBack for the next nextToken call. Failure is reported as null from readObject
 * and NO_VALUE from readValue, since a JSON null is a real value.
 */
package com.localytics.androidx;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.RowTypeUtil;

public final class JsonStreamReader {
    // A JSON null is a valid value, so a sentinel value denotes cases without a value.
    public static final Object NO_VALUE = new Object();
    public final InputStreamReader reader;
    /**
     * Five chars is the length of "false", the longest literal; index 0 holds a token's first
     * character and indexes 1 to 4 are filled only while matching literals.
     */
    public final char[] buffer = new char[5];
    /**
     * Shared by string and number scanning and emptied after each complete token, so one token's
     * characters never leak into the next.
     */
    public final StringBuilder builder = new StringBuilder();
    public final Set<Character> structuralChars;
    public final Set<Character> numberChars;
    public final Set<Character> exponentChars;
    /**
     * 0xFFFF marks the slot as empty; any other value is the character that ended a number,
     * consumed by the next nextToken call instead of a fresh read.
     */
    public char pushBack = 0xFFFF;

    // Token types: 1 null, 2 true, 3 false, 4 string, 5 number,
    // 6 '[', 7 ']', 8 '{', 9 '}', 10 ':', 11 ','
    public int tokenType;
    /**
     * A String for kind 4, a Double for kind 5, a Boolean for kinds 2 and 3, and null for literals
     * and structural tokens.
     */
    public Object value;

    public boolean isComma() {
        return tokenType == 11;
    }

    /**
     * Expects the opening '{' to be consumed already and reads key, ':', value triples until '}',
     * returning null if any step fails. For example, the remaining input "a":1} yields {a=1.0}.
     */
    public Map<String, Object> readObject() throws IOException {
        final Map<String, Object> result = new HashMap<String, Object>();
        String key = null;
        boolean ok = true;
        boolean trailingComma = true;

        while (trailingComma && ok) {
            ok = ok && nextToken();
            if (tokenType == 4) {
                key = (String) value;
            } else {
                if (tokenType == 9) {
                    // Handle empty object gracefully
                    break;
                }
                ok = false;
            }

            // After the key, a ':' is required, and the next call advances to the value's first
            // token so readValue can interpret it.
            ok = ok && nextToken() && tokenType == 10 && nextToken();

            Object item = readValue();

            if (ok && item != NO_VALUE) {
                result.put(key, item);

                // After each pair, a ',' continues the loop and a '}' ends it with ok still true;
                // any other token fails the whole object.
                final boolean next = ok && nextToken();
                trailingComma = isComma();
                ok = next && (trailingComma == true || tokenType == 9);
            } else {
                ok = false;
            }
        }

        return ok ? result : null;
    }

    /**
     * Returns false at end of stream or on a malformed number; characters that start no known token are skipped and
     * reading continues.
     */
    public boolean nextToken() throws IOException {
        while (true) {

            final char c;
            if (pushBack == 0xFFFF) {
                // First we have to read a character to determine the type of token. Then, depending
                // on that character, we read additional characters.
                final int read = reader.read(buffer, 0, 1);
                if (read != -1) {
                    c = buffer[0];
                } else {
                    return false;
                }
            } else {
                c = pushBack;
                pushBack = 0xFFFF;
            }

            // Whitespace between tokens is skipped by looping back for the next character.
            if (Character.isWhitespace(c)) {
                // Whitespace characters are ignored
                continue;
            } else if (structuralChars.contains(c)) {
                switch (c) {
                    case ',':
                        this.tokenType = 11;
                        break;
                    case ':':
                        this.tokenType = 10;
                        break;
                    case '[':
                        this.tokenType = 6;
                        break;
                    case ']':
                        this.tokenType = 7;
                        break;
                    case '{':
                        this.tokenType = 8;
                        break;
                    case '}':
                        this.tokenType = 9;
                        break;
                    default:
                        this.tokenType = 0;
                        break;
                }
                this.value = null;
                return true;
            } else if (c == '"') {
                this.tokenType = 4;
                char lastChar = c;
                String string = null;
                while (true) {
                    final int read = reader.read(buffer, 0, 1);
                    if (read == -1) {
                        break;
                    }
                    final char c2 = buffer[0];
                    // A quote ends the string unless the previous character was a backslash;
                    // escape sequences are kept as written, not decoded.
                    if (c2 == '"' && lastChar != '\\') {
                        string = builder.toString();
                        builder.setLength(0);
                        break;
                    }
                    builder.append(c2);
                    // Two backslashes in a row reset lastChar to '\0', so in the content a\\" the
                    // quote after the escaped backslash still closes the string.
                    lastChar = (c2 == '\\' && lastChar == '\\') ? '\0' : c2;
                }
                this.value = string;
                return true;
            } else if (numberChars.contains(c) && !exponentChars.contains(c)) {
                this.tokenType = 5;
                // buffer[0] still holds c here: pushBack only ever holds a character outside
                // numberChars, so a number's first character always comes from a fresh read.
                builder.append(buffer[0]);
                double number = -1.0f;
                while (true) {
                    final int read = reader.read(buffer, 0, 1);
                    if (read == -1) {
                        break;
                    }
                    final char nextChar = buffer[0];
                    // The first character outside numberChars ends the number. For "-1.5," the
                    // builder holds "-1.5", which parses to -1.5, and ',' is pushed back.
                    if (!numberChars.contains(nextChar)) {
                        final String numberString = builder.toString();
                        try {
                            number = Double.parseDouble(numberString);
                        } catch (NumberFormatException e) {
                            builder.setLength(0);
                            return false;
                        }
                        builder.setLength(0);
                        pushBack = nextChar;
                        break;
                    }
                    builder.append(nextChar);
                }
                this.value = number;
                return true;
            } else {
                // Any other character is taken as the start of a literal. Three more characters
                // are read after it and compared with "null" and "true", then a fifth is read for
                // "false"; if nothing matches, the loop continues past those characters.
                if (reader.read(buffer, 1, 3) != -1) {
                    final String string = new String(buffer, 0, 4);
                    if ("null".equals(string)) {
                        this.tokenType = 1;
                        this.value = null;
                        return true;
                    } else if ("true".equals(string)) {
                        this.tokenType = 2;
                        this.value = Boolean.TRUE;
                        return true;
                    } else if (reader.read(buffer, 4, 1) != -1) {
                        final String fiveString = new String(buffer);
                        if ("false".equals(fiveString)) {
                            this.tokenType = 3;
                            this.value = Boolean.FALSE;
                            return true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Interprets the token that nextToken last produced, and reads further tokens for arrays and
     * objects. It returns NO_VALUE instead of null on failure, because null is what a JSON null
     * yields.
     */
    public Object readValue() throws IOException {
        final int rowType = RowTypeUtil.ordinal(tokenType);
        final Object result;
        switch (rowType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return this.value;
            case 5:
                boolean ok = true;
                boolean trailingComma = true;
                Object item = null;
                List<Object> list = new ArrayList<Object>();

                while (trailingComma) {
                    ok = ok && nextToken();

                    // A ']' ends the list, either straight after the opening bracket or after a
                    // comma, so an empty list is accepted.
                    if (!ok || tokenType == 7) {
                        // Handle empty list gracefully
                        break;
                    }

                    // Each element is read by a recursive readValue call, so nested lists and
                    // objects are consumed in full before the next separator.
                    ok = ok && (item = readValue()) != NO_VALUE;

                    if (!ok) {
                        break;
                    }

                    list.add(item);

                    final boolean next = ok && nextToken();
                    trailingComma = isComma();
                    ok = next && (trailingComma == true || tokenType == 7);
                }

                result = ok ? list : null;
                break;
            case 7:
                final Object object = readObject();
                result = object != null ? object : NO_VALUE;
                break;
            default:
                result = NO_VALUE;
                break;
        }

        // A failed list leaves result null, which is mapped to NO_VALUE here so callers see one
        // failure marker.
        return result != null ? result : NO_VALUE;
    }

    /**
     * The sets are built once per reader; numberChars includes '.', 'e' and 'E' so they are
     * accepted after a number's first character.
     */
    public JsonStreamReader(final InputStreamReader reader) {
        this.reader = reader;

        structuralChars = new HashSet<Character>(Arrays.asList(
                '{', '}',
                '[', ']',
                ':', ','
        ));

        numberChars = new HashSet<Character>(Arrays.asList(
                '0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9',
                '-',
                '.',
                'e', 'E'
        ));

        exponentChars = new HashSet<Character>(Arrays.asList(
                '.',
                'e', 'E'
        ));
    }
}
