/*
 * Evaluates an arithmetic expression string to a double. evaluate first removes every occurrence
 * of a decoded string. It then scans the chars into a TokenList of operand and operator texts,
 * calling itself on each top-level parenthesised group and storing that group's value as an
 * operand. Two passes fold the list: the first applies multiply, divide and remainder, the second
 * add and subtract, each left to right. Numbers pass between steps as text and are reparsed with
 * Double.parseDouble.
 */
package app.calc;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;


import com.google.android.material.math._u6e2u6e8u6e8u6e0;

public class ExpressionEvaluator {
    private static final short[] encoded = {0x341, 0xbf0, 0x5f4, 0x96c, 0x3f0, 0x628};

    public static double evaluate(String expression) {
        TokenList list = new TokenList();
        // The key is the last argument of the decode call that yields the text to strip.
        int key = 0x1abea2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06df");
        expression = expression.replace(_u6e2u6e8u6e8u6e0._ۣۥ۠ۦ(
                encoded, 0x1aaf5a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06df"), 0xdcf6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df"), key
        ), "");
        // Byte positions are reused as char indexes in substring, which holds only while every
        // character encodes to one byte.
        // So the tags are the expression's chars, not its bytes.
        char[] tags = expression.toCharArray();
        // parens is the nesting depth, and tokenStart is the index where the pending operand's
        // text begins.
        int parens = 0, tokenStart = 0;
        boolean negative = false;

        // Splits into operand and operator tokens; parenthesised groups are evaluated recursively.
        for (int i = 0; i < tags.length; i++)
        {
            // Only operators outside parentheses split tokens. A leading operator reads tags[-1]
            // and throws; two operators in a row add an empty operand that fails to parse later.
            // Not so a '-' where an operand starts: that is the operand's sign, kept in its text.
            if (parens == 0 && (tags[i] == '+' || tags[i] == '-' || tags[i] == '*' || tags[i] == '/' || tags[i] == '%'))
            {
                // For "3*-2", the '-' sits at tokenStart just past '*', so it is not split and the
                // tokens become "3", "*", "-2"; a '-' right after ')' always splits.
                if (tags[i] != '-' || i != tokenStart || (i > 0 && tags[i - 1] == ')'))
                {
                    // After ')' the group's value is already in the list, so no operand text is
                    // added; "(1+2)*3" gives "3.0", "*", "3".
                    if (tags[i - 1] != ')')
                    {
                        Token token1 = new Token();
                        token1.setText(expression.substring(tokenStart, i));
                        list.add(token1);
                    }
                    Token token2 = new Token();
                    token2.setText("" + (char) tags[i]);
                    list.add(token2);
                    tokenStart = i + 1;
                }
            }
            else if (tags[i] == '(')
            {
                if (parens == 0)
                {
                    // A sign before the group, as in "-(2+3)", negates its value.
                    negative = expression.substring(tokenStart, i).equals("-");
                    // Moving tokenStart past '(' lets the ')' branch take just the inside: in
                    // "2*(3+4)" that is "3+4", which evaluates to 7.0.
                    tokenStart = i + 1;
                }
                // Inner parentheses only change the depth here; the recursive call on the outer
                // group resolves them.
                parens += 1;
            }
            else if (tags[i] == ')')
            {
                parens -= 1;
                if (parens == 0)
                {
                    Token token1 = new Token();
                    token1.setText("" + evaluate(expression.substring(tokenStart, i)));
                    // The sign is applied after evaluation: "-(2+3)" gives "5.0", then "-5.0".
                    if (negative) token1.setText("" + -Double.parseDouble(token1.text()));
                    list.add(token1);
                    tokenStart = i + 1;
                }
            }
            // The last char flushes the pending text; when that char is ')', tokenStart is already
            // past the end, so an empty token is added, which matches no operator and is copied
            // through both passes.
            if (i == tags.length - 1)
            {
                Token token1 = new Token();
                token1.setText(expression.substring(tokenStart, i + 1));
                list.add(token1);
            }
        }
        // Two passes; a matched operator token folds the next operand into the previous one.
        for (int i = 0; i < 2; i++) {
            TokenList list1 = new TokenList();
            while (list.hasNext()) {
                Token token1 = list.next();
                // preToken is the last token of the rebuilt list, the left operand that an
                // operator folds into.
                Token preToken = list1.last();
                if (i == 0) {
                    if (token1.text().equals(XorHexDecoder.decodeShorts(encoded,
                            0x1aaaff ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06df"), 0x1abadf ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e8\u06e2"), 0x1aaca6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e0"))))
                    {
                        // list.next() consumes the right operand so it is not copied on its own;
                        // the product is stored as text such as "12.0".
                        preToken.setText((Double.parseDouble(preToken.text()) * Double.parseDouble(list.next().text())) + "");
                    }
                    else if (token1.text().equals(XorHexDecoder.decodeShorts(
                            encoded, 0x1abd85 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06df\u06e1"), 0x1ac260 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e3"),  0x1aab64 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06df")))) {
                        // Division of doubles by zero gives Infinity or NaN rather than throwing.
                        preToken.setText((Double.parseDouble(preToken.text()) / Double.parseDouble(list.next().text())) + "");
                    }
                    else if (token1.text().equals(XorHexDecoder.decodeShorts(encoded,
                            0x1aab42 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06e4"), 0x1abda8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e4"), 0x1ab729 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e1")))) {
                        // Remainder on doubles takes the sign of the left operand, so -7 % 3 gives
                        // -1.0.
                        preToken.setText((Double.parseDouble(preToken.text()) % Double.parseDouble(list.next().text())) + "");
                    } else {
                        // Operands, and operators left for pass 1, are copied as new tokens.
                        Token newToken = new Token();
                        newToken.setText(token1.text());
                        list1.add(newToken);
                    }
                } else {
                    if (token1.text().equals(XorHexDecoder.decodeShorts(encoded,
                            0x1ab2a2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e6"), 0x1ab685 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e3\u06e4"),  0x1ac210 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e8")))) {
                        preToken.setText((Double.parseDouble(preToken.text()) + Double.parseDouble(list.next().text())) + "");
                    } else if (token1.text().equals(XorHexDecoder.decodeShorts(encoded,
                            0x1ac14d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e1"), 0x1ab35a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e1"), 0x1abcd9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e8\u06e0")))) {
                        // Folding into preToken left to right makes subtraction left-associative:
                        // "8-3-2" becomes 5.0, then 3.0.
                        preToken.setText((Double.parseDouble(preToken.text()) - Double.parseDouble(list.next().text())) + "");
                    } else {
                        Token newToken = new Token();
                        newToken.setText(token1.text());
                        list1.add(newToken);
                    }
                }
            }
            // The next pass reads the list this pass built.
            list = list1;
        }
        // The result is the first remaining token, so "2+3*4" returns 14.0.
        return Double.parseDouble(list.next().text());
    }
}
