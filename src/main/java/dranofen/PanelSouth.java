/*
 * Builds one grid row of four cells: a label and a text field for each of the two start values,
 * with only the text fields taking spare width.
 */
package dranofen;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * Row holding the input fields for a1 and a2, showing the start values; Dranofen.wijzigen reads
 * their text.
 */
class PanelSouth extends Panel{
    public TextField alpha1;
    public TextField alpha2;

    public PanelSouth(double a1,double a2) {
	// The field starts with the decimal text of a1, so 1/3 shows as 0.3333333333333333; 10 columns
	// sets the preferred width, not a limit on the text.
	alpha1 = new TextField(String.valueOf(a1),10);
	alpha2 = new TextField(String.valueOf(a2),10);
	setLayout(new GridBagLayout());
	add(new Label("alpha1"),new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.WEST,
	   GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
	// Weightx 1 on the fields and 0 on the labels makes the two fields share any extra width
	// equally; the insets put 5 pixels before each field and 10 before the second label.
	add(alpha1,new GridBagConstraints(1,0,1,1,1,0,GridBagConstraints.WEST,
	   GridBagConstraints.BOTH,new Insets(0,5,0,0),0,0));
	add(new Label("alpha2"),new GridBagConstraints(2,0,1,1,0,0,GridBagConstraints.WEST,
	   GridBagConstraints.BOTH,new Insets(0,10,0,0),0,0));
	add(alpha2,new GridBagConstraints(3,0,1,1,1,0,GridBagConstraints.WEST,
	   GridBagConstraints.BOTH,new Insets(0,5,0,0),0,0));
    }
}
