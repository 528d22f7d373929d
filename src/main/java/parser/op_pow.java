/*
 * Power: pops exponent then base, so 2^3 pushes Math.pow(2, 3), 8.
 */
package parser;

class op_pow extends instruction {
    op_pow() {
        this.name = new String("^");
    }
   
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        double x2 = s.pop();
        s.push(Math.pow(x2, x1));
    }
}
