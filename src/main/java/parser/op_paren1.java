/*
 * Opening parenthesis token; it only steers parsing and never enters code.
 */
package parser;

class op_paren1 extends instruction {
    op_paren1() {
        this.name = new String("(");
    }
    
    void eval(Parser p, stack s) {}
}
