/*
 * Compiles a formula in one variable X into a postfix list of instruction objects, then evaluates
 * that list for one or many X values. The constructor runs a recursive-descent parse in which
 * parse_add, parse_mul, parse_pow, parse_neg, parse_fn and parse_push each call the next tighter
 * level. Each level pulls tokens from get_token, hands back unneeded ones through the pushback
 * list, and appends operators to code after their operands. A parse error sets is_err and err, and
 * any level with work left after a nested call checks is_err first, so the descent unwinds and the
 * constructor then drops code. Evaluation runs each instruction against the shared stack st, with
 * curr_x holding the X value that op_pushx reads.
 */
package parser;

public class Parser{    
    /**
     * Holds the last parse message returned by last_err; it keeps its initial text when parsing
     * succeeds.
     */
    String err = new String("No error.                         ");
    /**
     * The compiled postfix program, or null when parsing failed, in which case the array evals
     * return null and eval(double) returns 0.
     */
    java.util.Vector code = null;
    /**
     * X value for the current evaluation, set by eval(double) before the program runs and read by
     * op_pushx through its Parser argument.
     */
    double curr_x = 0;
    /**
     * Value stack, non-null only while a batch or single evaluation is running.
     */
    stack st = null;
    
    /**
     * Parses eqn at once, so afterwards code holds the program or is null and last_err tells why.
     */
    public Parser(String eqn) {
        err = new String("No error.                         ");
        is_err = false;
        code = new java.util.Vector();
        pb = new java.util.Vector();
        eq = new String(eqn);
        // Position of the next unread character of eq.
        index = 0;
        
        /*add functions to this vector*/
        fns = new java.util.Vector();
        // Names are matched after get_token uppercases the input, so "sin(x)" finds SIN.
        fns.addElement(new fn_sin());
        fns.addElement(new fn_cos());
        fns.addElement(new fn_tan());
        fns.addElement(new fn_asin());
        fns.addElement(new fn_acos());
        fns.addElement(new fn_atan());
        fns.addElement(new fn_ln());
        fns.addElement(new fn_log());
        fns.addElement(new fn_exp());
        fns.addElement(new fn_abs());
        fns.addElement(new fn_int());
        fns.addElement(new fn_sqr());
        fns.addElement(new fn_sqrt());
        fns.addElement(new fn_sinh());
        fns.addElement(new fn_cosh());
        fns.addElement(new fn_tanh());
        fns.addElement(new fn_round());
        
        /*add constants here*/
        consts = new java.util.Vector();
        // Constants are op_pushv objects found by name, so PI and E compile to a plain push of
        // their value.
        consts.addElement(new op_pushv(Math.PI, "PI"));
        consts.addElement(new op_pushv(Math.E, "E"));
        
        parse_add();
        if (!is_err) {
            // A token left over after a complete expression is an error; for example a stray ")"
            // or "2 3", where the 3 comes back here after every level pushed it back.
            instruction ins = get_token();
            if (ins != null) {
                set_err("Invalid input function.               ");
            }
        }
        
        if (is_err) {
            code = null;
        }
        
        // The pushback list is only needed while parsing.
        pb = null;
    }
    
    public String last_err() {
        return err;
    }
    
    /**
     * Samples the formula at nx evenly spaced points from x0 to xn; for example x0=0, xn=1, nx=5
     * gives dx=0.25 and points 0, 0.25, 0.5, 0.75, 1.
     */
    public double[] eval(double x0, double xn, int nx) {
        if (code == null) return null;
        double[] y = new double[nx];
        double dx = (xn - x0) / (nx - 1);

        // One stack serves the whole batch and is reset per point; because st is non-null,
        // eval(double) uses it instead of making its own.
        st = new stack(1000);
        for (int i = 0; i < nx; i++) {
            double x = 0;
            // The end points are set directly, so rounding in x0 + i*dx cannot shift xn; with nx
            // of 1 only x0 is used and dx is never read.
            if (i == 0) x = x0;
            else if (i == (nx - 1)) x= xn;
            else x = x0 + i * dx;
            
            st.reset();
            y[i] = eval(x);
        }
        st = null;
        
        return y;
    }
    
    /**
     * Same as the range version but for given x values; an empty array gives an empty result.
     */
    public double[] eval(double[] x) {
        if (code == null) return null;
        double[] y = new double[x.length];
        st = new stack(1000);
        for (int i = 0; i < x.length; i++) {
            st.reset();
            y[i] = eval(x[i]);
        }
        st = null;
        
        return y;
    }
    
    public double doFun(double x){
        return eval(x);
    }
    
    /**
     * Runs every instruction of code once with curr_x set to x and returns the value then on top
     * of the stack.
     */
    public double eval(double x) {
        double result = 0;
        if ( code != null){ 
            int flag = 0;
            // flag records that this call made the stack, so only then is it dropped afterwards;
            // inside a batch the caller's stack is kept.
            if (st == null) {
                st = new stack(1000);
                flag = 1;
            }
            curr_x = x;
            for (int i = 0; i < code.size(); i++) {
                instruction inst = (instruction )code.elementAt(i);
                inst.eval(this, st);
            }
            result = st.pop();
            if (flag == 1) {
                st = null;
            }  
        }
        return result;
    }
    
    /**
     * Returns the next token, taking the most recently pushed-back one first and otherwise
     * scanning eq from index; null means the input is used up.
     */
    instruction get_token()  {
        if (pb.size() > 0) {
            instruction ins = (instruction )pb.elementAt(pb.size() - 1);
            pb.removeElementAt(pb.size() - 1);
            return ins;
        }
        
        if (index >= eq.length()) {
            return null;
        }

        // Each character is uppercased as it is read, so names and x match in any case.
        char c = Character.toUpperCase(eq.charAt(index++));
        
        // Skips whitespace; if only whitespace remains the input counts as used up.
        while (Character.isSpace(c)) {
            if (index >= eq.length()) {
                return null;
            }
            c = Character.toUpperCase(eq.charAt(index++));
        }
        
        if (c == '+') {
            return new op_add();
        } else if (c == '-') {
            return new op_sub();
        } else if (c == '*') {
            return new op_mul();
        } else if (c == '/') {
            return new op_div();
        } else if (c == '^') {
            return new op_pow();
        } else if (c == '(') {
            return new op_paren1();
        } else if (c == ')') {
            return new op_paren2();
        } else if ((c == 'X')) {
            return new op_pushx();
        }
        
        // Each scan loop reads one character past its token, and index-- gives it back unless the
        // loop stopped because the input ended; for "12+X" it reads '1', '2', '+', stops on '+',
        // and index-- leaves '+' to be read next.
        boolean do_pushback = true;
        if ((Character.isDigit(c)) || (c == '-') || (c == '.')) {
            String s = "";
            
            if (c == '-') {
                s += c;
                if (index >= eq.length()) {
                    return new instruction(s);
                }
                c = Character.toUpperCase(eq.charAt(index++));
            }
            
            while (Character.isDigit(c)) {
                s += c;
                if (index >= eq.length()) {
                    do_pushback = false;
                    break;
                }
                c = Character.toUpperCase(eq.charAt(index++));
            }
            // A fraction and an exponent are read only after a '.', so "2.5E-3" is one number
            // while "2E3" reads as 2 followed by the name E.
            if (c == '.') {
                s += c;
                if (index >= eq.length()) {
                    do_pushback = false;
                }
                else {
                    c = Character.toUpperCase(eq.charAt(index++));
                    while (Character.isDigit(c)) {
                        s += c;
                        if (index >= eq.length()) {
                            do_pushback = false;
                            break;
                        }
                        c = Character.toUpperCase(eq.charAt(index++));
                    }
                    if (c == 'E') {
                        s += c;
                        if (index >= eq.length()) {
                            return new instruction(s);
                        }
                        c = Character.toUpperCase(eq.charAt(index++));
                        if ((c == '+') || (c == '-')) {
                            s += c;
                            if (index >= eq.length()) {
                                return new instruction(s);
                            }
                            c = Character.toUpperCase(eq.charAt(index++));
                        }
                        while (Character.isDigit(c)) {
                            s += c;
                            if (index >= eq.length()) {
                                do_pushback = false;
                                break;
                            }
                            c = Character.toUpperCase(eq.charAt(index++));
                        }
                    }
                }
            }
            
            if (s.equals("-")) {
                return new instruction(s);
            }
                
            double v = 0;
            // Text that Double cannot read, such as "." alone, comes back as a plain instruction,
            // which parse_push rejects.
            try {
                v = Double.valueOf(s).doubleValue();
            }
            catch (NumberFormatException e) {
                return new instruction(s);
            }
            
            if (do_pushback) index--;
            return new op_pushv(v);
        }
        
        // A letter run is looked up among functions first, then constants; any other name becomes
        // a plain instruction that parsing rejects.
        if (Character.isLetter(c)) {
            String s = "";
            while (Character.isLetter(c)) {
                s += c;
                if (index >= eq.length()) {
                    do_pushback = false;
                    break;
                }
                c = Character.toUpperCase(eq.charAt(index++));
            }
            if (do_pushback) index--;
            instruction  fn = find_fn(s);
            if (fn != null) {
                return fn;
            }
            
            /*check for constants*/
            instruction con = find_const(s);
            if (con != null) {
                return con;
            }
            
            return new instruction(s);
        }
        
        // Any other character is returned as a plain instruction so the parser reports it.
        return new instruction(new Character(c).toString());
    }
    
    /**
     * pb works last-in first-out, so the latest pushed-back token is read first.
     */
    void pushback(instruction i) {
        pb.addElement(i);
    }
    
    void set_err(String s) {
        err = new String(s);
        is_err = true;
    }
    
    /**
     * Returns the shared instance from fns, so the same object may appear several times in code.
     */
    instruction find_fn(String s) {
        if (fns == null) {
            return null;
        }
        
        for (int i = 0; i < fns.size(); i++) {
            instruction fn = (instruction )fns.elementAt(i);
            if (fn.name.equals(s)) {
                return fn;
            }
        }
        
        return null;
    }
    
    instruction find_const(String s) {
        if (consts == null) {
            return null;
        }
        
        for (int i = 0; i < consts.size(); i++) {
            instruction con =  (instruction )consts.elementAt(i);
            if (con.name.equals(s)) {
                return con;
            }
        }
        
        return null;
    }

    /**
     * Reads '(' expression ')'; callers push the '(' back first, so the first branch runs, and a
     * missing ')' or end of input sets the error.
     */
    void parse_paren() {
        instruction ins = get_token();
        if (ins == null) {
            set_err("Invalid input function.               ");
        } else if (ins instanceof op_paren1) {
            parse_add();
            if (is_err) {
                return;
            }
            ins = get_token();
            if (ins == null) {
                set_err("Invalid input function.               ");
                return;
            }
            if (ins instanceof op_paren2) {
                return;
            }
            set_err("Invalid input function.               ");
        } else {
            pushback(ins);
            parse_add();
        }
    }

    /**
     * Lowest precedence: parses a product, then for each following + or - parses another product
     * and appends the operator after it, giving left-to-right order; 8-2-1 compiles to 8 2 - 1 -
     * and evaluates to 5. The first non-additive token is pushed back for the caller.
     */
    void parse_add() {
        parse_mul();
        if (is_err) {
            return;
        }

        instruction ins = get_token();
        if (ins == null) {
            return;
        }
        if ((ins instanceof op_add) || (ins instanceof op_sub)) {
            while (true) {
                if ((ins instanceof op_add) || (ins instanceof op_sub)) {
                    parse_mul();
                    if (is_err) {
                        return;
                    }
                    code.addElement(ins);
                } else {
                    pushback(ins);
                    return;
                }
                
                ins = get_token();
                if (ins == null) {
                    return;
                }
            }
        } else {
            pushback(ins);
            return;
        }
    }

    /**
     * Same loop as parse_add one level tighter; 2+3*X compiles to 2 3 X * +.
     */
    void parse_mul() {
        parse_pow();
        if (is_err) {
            return;
        }
        instruction ins = get_token();
        if (ins == null) {
            return;
        }
        if ((ins instanceof op_mul) || (ins instanceof op_div)) {
            while (true) {
                if ((ins instanceof op_mul) || (ins instanceof op_div)) {
                    parse_pow();
                    if (is_err) {
                        return;
                    }
                    code.addElement(ins);
                } else {
                    pushback(ins);
                    return;
                }
                
                ins = get_token();
                if (ins == null) {
                    return;
                }
            }
        } else {
            pushback(ins);
            return;
        }
    }
    
    /**
     * Same loop for ^, so powers group from the left: 2^3^2 compiles to 2 3 ^ 2 ^ and gives 64.
     */
    void parse_pow() {
        parse_neg();
        if (is_err) {
            return;
        }
        instruction ins = get_token();
        if (ins == null) {
            return;
        }
        if (ins instanceof op_pow) {
            while (true) {
                if (ins instanceof op_pow) {
                    parse_neg();
                    if (is_err) {
                        return;
                    }
                    code.addElement(ins);
                } else {
                    pushback(ins);
                    return;
                }
                
                ins = get_token();
                if (ins == null) {
                    return;
                }
            }
        } else {
            pushback(ins);
            return;
        }
    }

    /**
     * A leading minus applies to the following function call, number, X or parenthesized group,
     * with op_neg appended after it; since parse_pow calls this for each operand, -X^2 compiles to
     * X NEG 2 ^, that is (-x)^2.
     */
    void parse_neg() {
        instruction ins = get_token();
        if (ins == null) {
            set_err("Invalid input function.               ");
        } else if (ins instanceof op_sub) {
            parse_fn();
            if (is_err) {
                return;
            }
            code.addElement(new op_neg());
        } else {
            pushback(ins);
            parse_fn();
        }
    }
    
    /**
     * A function name must be followed directly by '('; its argument's code comes first and the
     * function after it, so SIN(X) compiles to X SIN, while "SIN X" is an error.
     */
    void parse_fn() {
        instruction ins = get_token();
        if  (ins == null) {
            set_err("Invalid input function.               ");
            return;
        }
        if (ins instanceof function) {
            instruction ins2 = ins;
            ins = get_token();
            if (ins == null) {
                set_err("Invalid input function.               ");
                return;
            }
            if (ins instanceof op_paren1) {
                pushback(ins);
                parse_paren();
                if (is_err) {
                    return;
                }
                code.addElement(ins2);
                return;
            }
            set_err("Invalid input function.               ");
            return;
        }
        pushback(ins);
        parse_push();
    }

    /**
     * Accepts a number, constant, X or parenthesized expression; an operator, ')' or unknown name
     * here is an error.
     */
    void parse_push() {
        instruction ins = get_token();
        if (ins == null) {
            set_err("Invalid input function.               ");
        } else if ((ins instanceof op_pushv) || (ins instanceof op_pushx)) {
            code.addElement(ins);
        } else if (ins instanceof op_paren1) {
            pushback(ins);
            parse_paren();
        } else {
            set_err("Invalid input function.               ");
        }
    }

    /**
     * Tokens handed back to the tokenizer, read last-in first-out.
     */
    java.util.Vector pb = null;
    String eq = null;
    int index = 0;
    /**
     * Set by set_err; the constructor nulls code when it is true.
     */
    boolean is_err = false;
    java.util.Vector fns = null;
    java.util.Vector consts = null;
}
