/*
 * Function token ROUND: nearest whole number, halves rounding up, so ROUND(-2.5) gives -2.
 */
package parser;

class fn_round extends function {
    fn_round() {
        this.name = new String("ROUND");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.round(x1));
    }
}
