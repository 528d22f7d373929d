/*
 * Function token ATAN: replaces the stack top with its arctangent in radians.
 */
package parser;

class fn_atan extends function {
    fn_atan() {
        this.name = new String("ATAN");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.atan(x1));
    }
}
