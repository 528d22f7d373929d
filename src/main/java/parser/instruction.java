/*
 * Base token and code step; plain instances mark unrecognized text and never reach code.
 */
package parser;

class instruction {
    instruction() {
        name = new String("");
    }
    
    instruction(String s) {
        name = new String(s);
    }
    
    void eval(Parser p, stack s) { }
    
    String name = null;
}
