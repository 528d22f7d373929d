/*
 * Function token INT: rounds the stack top down, so INT(-1.5) gives -2.
 */
package parser;

class fn_int extends function {
    fn_int() {
        this.name = new String("INT");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.floor(x1));
    }
}
