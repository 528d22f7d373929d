/*
 * Division: pops the divisor first, then the dividend, so 8/2 pushes 4.
 */
package parser;

class op_div extends instruction {
    op_div() {
        this.name = new String("/");
    }
   
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        double x2 = s.pop();
        s.push(x2 / x1);
    }   
}
