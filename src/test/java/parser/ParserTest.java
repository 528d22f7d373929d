/*
 * Tests the expression parser: the constructor compiles the text once, last_err reports whether
 * compilation worked, and eval or doFun compute the result at x, at evenly spaced points, or over
 * an array.
 */
package parser;

import static org.junit.Assert.*;

import org.junit.Test;

public class ParserTest {
    /**
     * Fails with the expression as the message unless compilation succeeded, then evaluates at x.
     */
    static double waarde(String s, double x) {
	Parser p = new Parser(s);
	assertTrue(s, p.last_err().startsWith("No error."));
	return p.eval(x);
    }

    @Test
    public void compilesOnceAndEvaluatesInX() {
	Parser p = new Parser("2*x+1");
	// Both calls use the same compiled form: 2*3+1 = 7 and 2*0+1 = 1.
	assertEquals(7, p.doFun(3), 0);
	assertEquals(1, p.eval(0), 0);
	// Function names and the variable are case-insensitive.
	assertEquals(Math.sin(2) + 1, waarde("Sin(X) + 1", 2), 0);
    }

    @Test
    public void precedenceAndAssociativity() {
	assertEquals(7, waarde("1+2*3", 0), 0);
	assertEquals(9, waarde("(1+2)*3", 0), 0);
	assertEquals(-4, waarde("1-2-3", 0), 0);
	assertEquals(1, waarde("8/4/2", 0), 0);
	// ^ is left-associative: (2^3)^2 = 64, not 2^9.
	assertEquals(64, waarde("2^3^2", 0), 0);
	assertEquals(18, waarde("2*3^2", 0), 0);
	// Unary minus binds tighter than ^: (-2)^2 = 4.
	assertEquals(4, waarde("-2^2", 0), 0);
	assertEquals(0.5, waarde("2^-1", 0), 0);
	assertEquals(-3, waarde("-x", 3), 0);
	assertEquals(1500, waarde("1.5E3", 0), 0);
    }

    @Test
    public void functionsAndConstants() {
	assertEquals(Math.PI / 4, waarde("pi/4", 0), 0);
	assertEquals(Math.E, waarde("E", 0), 0);
	assertEquals(4, waarde("SQRT(16)", 0), 0);
	assertEquals(9, waarde("sqr(3)", 0), 0);
	assertEquals(2, waarde("LOG(100)", 0), 1e-15);
	assertEquals(1, waarde("LN(E)", 0), 1e-15);
	// INT floors and ROUND sends halves upward, so -1.5 gives -2 and -2.5 gives -2.
	assertEquals(-2, waarde("INT(-1.5)", 0), 0);
	assertEquals(-2, waarde("ROUND(-2.5)", 0), 0);
	assertEquals(1, waarde("ABS(-1)", 0), 0);
	assertEquals(Math.atan(1) + Math.acos(0) + Math.asin(1), waarde("ATAN(1)+ACOS(0)+ASIN(1)", 0), 1e-15);
	assertEquals(Math.tan(1) + Math.cos(1) + Math.exp(1), waarde("TAN(x)+COS(x)+EXP(x)", 1), 1e-12);
	assertEquals(Math.sinh(1) + Math.cosh(1) + Math.tanh(1), waarde("SINH(1)+COSH(1)+TANH(1)", 0), 1e-12);
    }

    @Test
    public void syntaxErrorsGiveZeroAndNull() {
	// Each malformed input gives the error message, 0 from single evaluation and null from both
	// array forms.
	for (String s : new String[] { "", "2+", "(1", "1)", "SIN X", "SINX", "2 3", "1.5E", "#" }) {
	    Parser p = new Parser(s);
	    assertTrue(s, p.last_err().startsWith("Invalid input function."));
	    assertEquals(s, 0, p.eval(1), 0);
	    assertNull(s, p.eval(0, 1, 3));
	    assertNull(s, p.eval(new double[] { 1 }));
	}
    }

    @Test
    public void evaluatesOverManyX() {
	Parser p = new Parser("x^2");
	// Five points from 0 to 1 with both ends included, at steps of 0.25, squared.
	assertArrayEquals(new double[] { 0, 0.0625, 0.25, 0.5625, 1 }, p.eval(0, 1, 5), 0);
	assertArrayEquals(new double[] { 4, 9 }, p.eval(new double[] { 2, 3 }), 0);
	assertEquals(16, p.eval(4), 0);
    }
}
