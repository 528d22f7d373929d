package dranofen;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays a button press to the frame so it reads the inputs again and redraws; the constructor's
 * cast fails unless the frame is a Dranofen.
 */
class ButAction implements ActionListener {
    Dranofen frame;
    public ButAction(Frame frameIn) {
	frame = (Dranofen)frameIn;
    }
    public void actionPerformed(ActionEvent e) {
	frame.wijzigen();
    }
}
