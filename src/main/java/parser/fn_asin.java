/*
 * Function token ASIN: replaces the stack top with its arcsine in radians.
 */
package parser;

class fn_asin extends function {
    fn_asin() {
        this.name = new String("ASIN");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.asin(x1));
    }
}
