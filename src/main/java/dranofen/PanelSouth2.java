/*
 * A row holding a Choice of four error forms and a Wijzigen button. Selecting an item and pressing
 * the button both call wijzigen on the frame through their listeners, so either one recalculates
 * and redraws.
 */
package dranofen;

import java.awt.Button;
import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

class PanelSouth2 extends Panel{
    public Choice methode;
    Button but;
    Dranofen r;

    public PanelSouth2(Dranofen rIn) {
	but = new Button("Wijzigen");
	r = rIn;
	GridBagLayout grid = new GridBagLayout();
	setLayout(grid);
	// The item order must match the case numbers in Dranofen.fout, since the selected index is
	// used as foutvoorstelling.
	methode = new Choice();
	methode.addItem("Absolute fout");
	methode.addItem("Relatieve fout");
	methode.addItem("Logaritme van de absolute fout");
	methode.addItem("Logaritme van de relatieve fout");
	// r is assigned above because both listeners capture it here.
	methode.addItemListener(new itemListener(r));
	but.addActionListener(new ButAction(r));
	add(methode,new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.WEST,
	   GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
	add(but,new GridBagConstraints(1,0,1,1,0,0,GridBagConstraints.WEST,
	  GridBagConstraints.BOTH,new Insets(0,10,0,0),0,0));
    }
    
}
