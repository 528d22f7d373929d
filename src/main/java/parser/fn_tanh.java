/*
 * Function token TANH: with t = e^(2v), pushes (t-1)/(t+1), the hyperbolic tangent of the stack
 * top v.
 */
package parser;

class fn_tanh extends function {
    fn_tanh() {
        this.name = new String("TANH");
    }
    
    void eval(Parser p, stack s) {
        double x1 = s.pop();
        double tussen = Math.exp(2. * x1);
        s.push((tussen  -1.) / (tussen+1.));
    }
}
