/*
 * Base for named functions; parse_fn uses instanceof function to demand a parenthesized argument.
 */
package parser;

class function extends instruction{
    function() {
        name = new String("fn()");
    }
    
    void eval(Parser p, stack s) { /*empty inherited*/}
}
