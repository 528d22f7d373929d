/*
 * Function token SIN: replaces the stack top, taken in radians, with its sine.
 */
package parser;

class fn_sin extends function {
    fn_sin() {
        this.name = new String("SIN");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.sin(x1));
    }
}
