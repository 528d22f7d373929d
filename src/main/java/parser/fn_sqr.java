/*
 * Function token SQR: replaces the stack top with its square, v times v.
 */
package parser;

class fn_sqr extends function {
    fn_sqr() {
        this.name = new String("SQR");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(x1 * x1);
    }
}
