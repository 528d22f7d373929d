/*
 * Recalculates and redraws through wijzigen on every change of selection; the frame must be a
 * Dranofen.
 */
package dranofen;

import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class itemListener  implements ItemListener {
    Dranofen frame;
    public itemListener(Frame frameIn) {
	frame = (Dranofen)frameIn;
    }
    public void itemStateChanged(ItemEvent e) {
	frame.wijzigen();
    }
}
