/*
 * Function token LN: replaces the stack top with its natural logarithm.
 */
package parser;

class fn_ln extends function {
    fn_ln() {
        this.name = new String("LN");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.log(x1));
    }
}
