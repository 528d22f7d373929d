/*
 * Closing parenthesis token; it only steers parsing and never enters code.
 */
package parser;

class op_paren2 extends instruction {
    op_paren2() {
        this.name = new String(")");
    }
    
    void eval(Parser p, stack s) {}
}
