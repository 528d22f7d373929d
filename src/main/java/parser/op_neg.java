/*
 * Unary minus emitted by parse_neg: replaces the stack top with its negation.
 */
package parser;

class op_neg extends instruction {
    op_neg() {
        this.name = new String("-");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(-x1);
    }
}
