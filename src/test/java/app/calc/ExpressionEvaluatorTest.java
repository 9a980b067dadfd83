/*
 * Checks ExpressionEvaluator.evaluate, which turns an arithmetic string into a double. The tests
 * cover the precedence of *, / and % over + and -, left-to-right grouping, brackets, a minus taken
 * as a sign where an operand starts, spaces being ignored, and a NumberFormatException when an
 * operand is missing.
 */
package app.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ExpressionEvaluatorTest {

    /** All five operators with precedence and nested brackets. */
    @Test
    public void evaluatesNestedExpression() {
        // 2*(3+4) is 14 and ((1+1)*2)%3 is 4%3, which is 1, so the result is 14-1 = 13. A delta of
        // 0 demands an exact double.
        assertEquals(13.0, ExpressionEvaluator.evaluate("2*(3+4)-((1+1)*2)%3"), 0);
        // 5/2 gives 2.5, which shows that division is not integer division.
        assertEquals(2.5, ExpressionEvaluator.evaluate("(9-4)/2"), 0);
    }

    @Test
    public void higherOperatorsFirstThenLeftToRight() {
        assertEquals(9.0, ExpressionEvaluator.evaluate("2+3*4-5"), 0);
        // Grouping from the left gives (10-2)-3 = 5, whereas grouping from the right would give
        // 10-(2-3) = 11.
        assertEquals(5.0, ExpressionEvaluator.evaluate("10-2-3"), 0);
        // (8/2)*2 = 8, whereas 8/(2*2) would be 2.
        assertEquals(8.0, ExpressionEvaluator.evaluate("8/2*2"), 0);
        assertEquals(4.0, ExpressionEvaluator.evaluate("7%4+1"), 0);
    }

    @Test
    public void bracketsBesideOperatorsAndOtherBrackets() {
        assertEquals(21.0, ExpressionEvaluator.evaluate("(1+2)*(3+4)"), 0);
        assertEquals(-3.0, ExpressionEvaluator.evaluate("(1-2)*3"), 0);
        // The bracket yields -1, so 2-(-1) = 3.
        assertEquals(3.0, ExpressionEvaluator.evaluate("2-(1-2)"), 0);
        assertEquals(2.0, ExpressionEvaluator.evaluate("((2))"), 0);
    }

    @Test
    public void minusWhereAnOperandStartsIsItsSign() {
        assertEquals(1.0, ExpressionEvaluator.evaluate("-3+4"), 0);
        assertEquals(-6.0, ExpressionEvaluator.evaluate("2*-3"), 0);
        // The second minus is the sign of 3, so the sum is 2-(-3) = 5.
        assertEquals(5.0, ExpressionEvaluator.evaluate("2--3"), 0);
        // The sign applies to the whole bracket: -(5)*2 = -10.
        assertEquals(-10.0, ExpressionEvaluator.evaluate("-(2+3)*2"), 0);
    }

    @Test
    public void spacesMakeNoDifference() {
        assertEquals(ExpressionEvaluator.evaluate("1+2*3"), ExpressionEvaluator.evaluate(" 1 + 2 * 3 "), 0);
    }

    @Test
    public void missingOperandFailsToParse() {
        assertThrows(NumberFormatException.class, () -> ExpressionEvaluator.evaluate("1+"));
        // Each input leaves one operand empty, after the '+' or between '*' and '/', and the test
        // expects the number parse to throw.
        assertThrows(NumberFormatException.class, () -> ExpressionEvaluator.evaluate("2*/3"));
    }
}
