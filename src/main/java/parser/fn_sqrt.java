/*
 * Function token SQRT: replaces the stack top with its square root.
 */
package parser;

class fn_sqrt extends function {
    fn_sqrt() {
        this.name = new String("SQRT");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.sqrt(x1));
    }
}
