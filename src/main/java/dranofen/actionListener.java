/*
 * Menu action: code 0 hides and releases the frame; any other code does nothing. The frame must be
 * a Dranofen for the cast.
 */
package dranofen;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class actionListener implements ActionListener {
    Dranofen frame;
    int actie;
    public actionListener(Frame frameIn,int actieIn) {
        frame = (Dranofen)frameIn;
        actie = actieIn;
    }
    public void actionPerformed(ActionEvent e) {
	if (actie==0) {
            frame.setVisible(false);
            frame.dispose();
	}
    }
}
