/*
 * Subtraction: pops the right operand first, so 8-2 pushes 6.
 */
package parser;

class op_sub extends instruction{
    op_sub() {
        this.name = new String("-");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        double x2 = s.pop();
        s.push(x2 - x1);
    }
}
