/*
 * Computes two sequences with the recurrence x[i] = (a1+a2)·x[i-1] − a1·a2·x[i-2], starting from 1
 * and alpha, whose exact solution is alpha^i, and measures each term's error against Math.pow. The
 * arrays are made once and then only overwritten, so Figuur, which receives them by reference,
 * always sees the latest values, but min and max must be passed again through herteken. wijzigen
 * drives an update: it reads both alpha fields and the error choice, calls berekenen, then
 * redraws. fout reads foutvoorstelling, so the choice must be stored before berekenen runs.
 */
package dranofen;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.event.WindowEvent;

import parser.Parser;

public class Dranofen extends Frame{
    /**
     * Highest index computed; each array has macht+1 entries, indices 0 to 20.
     */
    int macht =20;

    double x1[]=new double[macht +1];
    double x2[]=new double[macht +1];

    double fout1[]=new double[macht +1];
    double fout2[]=new double[macht +1];
    /**
     * Smallest finite and largest error from index 2 upward; max is seeded from fout1[1].
     */
    double min = 0.0,max;

    Figuur figuur;

    /**
     * Selects the error formula in fout; values 0 to 3 follow the Choice order in PanelSouth2.
     */
    int foutvoorstelling = 0;

    PanelSouth panelSouth;
    PanelSouth2 panelSouth2;


    double a1,a2;
    MenuBar menuBar;
    Menu    menu;
    MenuItem menuItem;

    public static void main (String[] arg) {
	Dranofen r=new Dranofen();
	r.setVisible(true);
    }


    public Dranofen() {
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	setLayout(new BorderLayout());
	setSize(500,400);
	
	//changers om graficen te bepalen.
	a1=1./3.;
	a2=3.0;
	// Must run before Figuur is built, since Figuur copies min and max as values.
	berekenen(a1,a2);
	figuur=new Figuur(fout1,fout2,macht,min,max);
	panelSouth=new PanelSouth(a1,a2);
	panelSouth.setSize(330,25);
	panelSouth2=new PanelSouth2(this);
	panelSouth2.setSize(300,25);
	
	Panel panel=new Panel();
	panel.setLayout(null);
	panelSouth.setLocation(5,5);
	panelSouth2.setLocation(5,35);
	
	panel.add(panelSouth);
	panel.add(panelSouth2);
	panel.setSize(100,65);
	panel.setBackground(Color.lightGray);
	add("South",panel);
	add("Center",figuur);

        menuItem = new MenuItem("Sluiten");
        menuItem.addActionListener(new actionListener(this,0));
        menu = new Menu("Venster");
        menu.add(menuItem);
        menuBar = new MenuBar();
        menuBar.add(menu);
        setMenuBar(menuBar);
	
	setTitle("Numerieke stabiliteit");
    }
    
    //berekent de gegevens...
    public void berekenen(double alpha1,double alpha2) {
	// alpha1 and alpha2 are the roots of t² = a·t + b. With the defaults 1/3 and 3, a = 10/3 and b
	// = −1.
	double a=alpha1+alpha2;
	double b=-1.0*alpha1*alpha2;
        boolean onbepaald = true;

	x1[0]=1.0;
	x1[1]=alpha1;
	x2[0]=1.0;
	x2[1]=alpha2;

	fout1[0]=fout(1.0,x1[0]);
	fout1[1]=fout(alpha1,x1[1]);
	fout2[0]=fout(1.0,x2[0]);
	fout2[1]=fout(alpha2,x2[1]);

	// Indices 0 and 1 hold exact starting values, so only index 1 of fout1 seeds max and the loop
	// scans from 2.
	max = fout1[1];

	double tussen;
	for (int i=2;i<=macht;i++) {
	    x1[i]=a*x1[i-1]+b*x1[i-2];
	    x2[i]=a*x2[i-1]+b*x2[i-2];
	    
	    tussen=Math.pow(alpha1,i);
	    fout1[i]=fout(x1[i],tussen);
	    tussen=Math.pow(alpha2,i);
	    fout2[i]=fout(x2[i],tussen);

	    // Infinite errors, such as the log of an exact zero, are kept out of min; max still
	    // compares every value.
	    if (!Double.isInfinite(fout1[i])) {
              // The first finite error found becomes the starting min.
              if (onbepaald) {
                min = fout1[i];
                onbepaald = false;
              }
              if (fout1[i] < min) min = fout1[i];
            }
	    if (fout1[i] > max) max = fout1[i];

	    if (!Double.isInfinite(fout2[i])) {
              if (onbepaald) {
                min = fout2[i];
                onbepaald = false;
              }
              if (fout2[i] < min) min = fout2[i];
            }
	    if (fout2[i] > max) max = fout2[i];
	}
    }

    public double log(double x) {
        double result = 0.0;
        // Base-10 logarithm; an input of 0 gives −Infinity.
        result = Math.log(x)/Math.log(10);
        return(result);
    }

    public double fout(double berekend,double correct) {
	double result;
	switch (foutvoorstelling) {
	    case 0: result=Math.abs(berekend-correct);
		    break;
	    // Relative error divides by correct; a correct value of 0 gives an infinite or NaN result.
	    case 1: result=Math.abs((berekend-correct)/correct);
		    break;
            case 2: result=log(Math.abs(berekend-correct));
                    break;
            case 3: result=log(Math.abs((berekend-correct)/correct));
                    break;
	    default: result=Math.abs((berekend-correct)/correct);
	}
	return(result);
    }
    
    public void wijzigen() {
	Parser p;
	int pos=-1;
	String hulp;
    	//alpha1
	hulp=panelSouth.alpha1.getText().trim();
	// Each "PI" is replaced by the decimal text of Math.PI before parsing, so "PI/2" becomes
	// "3.141592653589793/2".
	pos=hulp.indexOf("PI");
	while (pos>-1) {
	    hulp=hulp.substring(0,pos)+String.valueOf(Math.PI)+hulp.substring(pos+2);
	    pos=hulp.indexOf("PI");
	} 
	p = new Parser(hulp);
	a1=p.doFun(0.);
	//alpha2
        pos=-1;
        hulp=panelSouth.alpha2.getText().trim();
        pos=hulp.indexOf("PI");
        while (pos>-1) {
            hulp=hulp.substring(0,pos)+String.valueOf(Math.PI)+hulp.substring(pos+2);
            pos=hulp.indexOf("PI");
        }
        p = new Parser(hulp);
	a2=p.doFun(0.);
	//foutvoorstelling
	foutvoorstelling = panelSouth2.methode.getSelectedIndex();
	berekenen(a1,a2);
	figuur.herteken(fout1,fout2,macht,min,max);
    }

 protected void processWindowEvent(WindowEvent e) {

    super.processWindowEvent(e);

    // Closing the window hides and releases the frame.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            setVisible(false);
            dispose();
    }
  }

}
