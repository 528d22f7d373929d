/*
 * Function token ACOS: replaces the stack top with its arccosine in radians.
 */
package parser;

class fn_acos extends function {
    fn_acos() {
        this.name = new String("ACOS");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.acos(x1));
    }
}
