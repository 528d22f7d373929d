/*
 * Pushes the Parser's curr_x, the X value of the current evaluation.
 */
package parser;

class op_pushx extends instruction {
    op_pushx() {
        this.name = new String("x");
    }
    
    void eval(Parser p, stack s) {
        s.push(p.curr_x);
    }
}
