/*
 * Function token LOG: base-10 logarithm of the stack top, computed as ln(v)/ln(10).
 */
package parser;

class fn_log extends function {
    fn_log() {
        this.name = new String("LOG");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.log(x1) / Math.log(10));
    }
}
