/*
 * Function token TAN: replaces the stack top, taken in radians, with its tangent.
 */
package parser;

class fn_tan extends function {
    fn_tan() {
        this.name = new String("TAN");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.tan(x1));
    }
}
