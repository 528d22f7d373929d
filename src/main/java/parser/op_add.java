/*
 * Plus token and code step: pops two values and pushes their sum.
 */
package parser;

class op_add extends instruction{
    op_add() {
        this.name = new String("+");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        double x2 = s.pop();
        s.push(x1 + x2);
    }
}
