/*
 * Multiplication token and code step: pops two values and pushes their product.
 */
package parser;

class op_mul extends instruction{
    op_mul() {
        this.name = new String("*");
    }
   
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        double x2 = s.pop();
        s.push(x1 * x2);
    }   
}
