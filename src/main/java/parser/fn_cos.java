/*
 * Function token COS: replaces the stack top, taken in radians, with its cosine.
 */
package parser;

class fn_cos extends function {
    fn_cos() {
        this.name = new String("COS");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        s.push(Math.cos(x1));
    }
}
