/*
 * Function token SINH: replaces the stack top v with (e^v - e^-v)/2.
 */
package parser;

class fn_sinh extends function {
    fn_sinh() {
        this.name = new String("SINH");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push((Math.exp(x1) - Math.exp(-1*x1))/2);
    }

}
