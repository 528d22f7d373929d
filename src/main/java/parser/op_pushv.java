/*
 * Pushes a fixed value; numeric literals are named by their Double text, constants by a given name
 * such as PI.
 */
package parser;

class op_pushv extends instruction {
    op_pushv(double v) {
        this.val = v;
        this.name = new Double(v).toString();
    }
    
    op_pushv(double v, String n) {
        this.val = v;
        this.name = new String(n);
    }
    
    void eval(Parser p, stack s) {
        s.push(this.val);
    }
    
    double val = 0;
}
