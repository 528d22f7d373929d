/*
 * Function token ABS: replaces the stack top with its absolute value.
 */
package parser;

class fn_abs extends function {
    fn_abs() {
        this.name = new String("ABS");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.abs(x1));
    }
}
