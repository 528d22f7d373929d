/**
 * Example that does the host's part for dranofen.DranofenApplet, as a web page would: it creates
 * the applet, calls init(), then showFrame(). Run it against the built classes:
 * java -cp target/classes examples/ShowApplet.java
 */
public class ShowApplet {
    public static void main(String[] arg) {
	dranofen.DranofenApplet applet = new dranofen.DranofenApplet();
	// init() alone leaves the window hidden; only showFrame() makes it visible.
	applet.init();
	applet.showFrame();
    }
}
