/*
 * Function token EXP: replaces the stack top v with e raised to v.
 */
package parser;

class fn_exp extends function {
    fn_exp() {
        this.name = new String("EXP");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.exp(x1));
    }
}
