/*
 * Applet that builds the plot frame in init and shows it only when showFrame is called.
 */
package dranofen;

import javax.swing.JApplet;

public class DranofenApplet extends JApplet {
    Dranofen r;

    public void init() {
	r = new Dranofen();
    }

    public void showFrame() {
	r.setVisible(true);
    }
}
