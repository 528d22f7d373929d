/*
 * Fixed-capacity array stack of doubles; sp indexes the top and is -1 when empty.
 */
package parser;

class stack {
    stack(int n) {
        x = new double[n];
        sp = -1;
    }
    
    void push(double y) {
        x[++sp] = y;
    }
    
    /**
     * Popping an empty stack yields 0 and leaves it empty.
     */
    double pop() {
        double result = 0;
        if (sp > -1) {
            result = x[sp];
        }
        sp--;
        if (sp < -1) {
            sp = -1;
        }
        return result;
    }
    
    void reset() {
        sp = -1;
    }
    
    double[] x = null;
    int sp = -1;
}
