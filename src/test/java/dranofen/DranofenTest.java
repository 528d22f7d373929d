/*
 * Tests the Dranofen window by driving it through its package-visible fields and listeners, with a
 * new Dranofen built for each test and disposed after it. One helper fills the two input fields
 * and fires the Wijzigen button's listeners by hand. Another paints a Figuur into an off-screen
 * image and counts blue, red and black pixels. The tests cover the start state, both computed runs
 * and their error arrays, reading expressions from the fields, changing the error measure, closing
 * the window, and the applet wrapper.
 */
package dranofen;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

public class DranofenTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts from the
     * constructor's state: alpha1 1/3 and alpha2 3.
     */
    Dranofen r = new Dranofen();

    @After
    public void sluiten() {
	// Releases the window's native resources, so frames do not pile up across tests.
	r.dispose();
    }

    void wijzig(String alpha1, String alpha2) {
	r.panelSouth.alpha1.setText(alpha1);
	r.panelSouth.alpha2.setText(alpha2);
	// Calls each registered listener directly with a synthetic event, so the handler runs on the
	// test thread without a visible window or event queue.
	for (ActionListener l : r.panelSouth2.but.getActionListeners())
	    l.actionPerformed(new ActionEvent(r.panelSouth2.but, ActionEvent.ACTION_PERFORMED, "Wijzigen"));
    }

    int[] tel(Figuur f) {
	// The image is filled white first, so background pixels count toward none of the three totals.
	BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
	java.awt.Graphics g = img.getGraphics();
	g.setColor(Color.white);
	g.fillRect(0, 0, 400, 300);
	// Gives the Figuur the image's 400×300 size before it paints.
	f.setSize(400, 300);
	f.paint(g);
	int[] n = new int[3];
	for (int x = 0; x < 400; x++)
	    for (int y = 0; y < 300; y++) {
		// Masking off the alpha byte compares RGB only: n[0] counts blue, n[1] counts red, and
		// n[2] counts black (rgb 0).
		int rgb = img.getRGB(x, y) & 0xffffff;
		if (rgb == (Color.blue.getRGB() & 0xffffff)) n[0]++;
		if (rgb == (Color.red.getRGB() & 0xffffff)) n[1]++;
		if (rgb == 0) n[2]++;
	    }
	return n;
    }

    @Test
    public void startOpensWindowWithStartValues() {
	assertEquals("Numerieke stabiliteit", r.getTitle());
	assertEquals("Venster", r.getMenuBar().getMenu(0).getLabel());
	assertEquals("Sluiten", r.getMenuBar().getMenu(0).getItem(0).getLabel());
	assertEquals(1. / 3., Double.parseDouble(r.panelSouth.alpha1.getText()), 0);
	assertEquals(3., Double.parseDouble(r.panelSouth.alpha2.getText()), 0);
	assertEquals("Absolute fout", r.panelSouth2.methode.getSelectedItem());
	assertEquals("Wijzigen", r.panelSouth2.but.getLabel());
	assertSame(r.fout1, r.figuur.fout1);
    }

    @Test
    public void berekenenAndFiguurPlotBothRuns() {
	// 1/3 is not exact in binary, so the first run drifts; powers of 3 stay exact.
	assertEquals(Math.abs(r.x1[20] - Math.pow(1. / 3., 20)), r.fout1[20], 0);
	assertTrue(r.fout1[20] > 1e-9);
	assertEquals(0, r.fout2[20], 0);
	assertEquals(r.fout1[20], r.max, 0);
	assertEquals(0, r.min, 0);
	int[] n = tel(r.figuur);
	assertTrue(n[0] > 0 && n[1] > 0 && n[2] > 0);

	// The second run's step 1 is measured against alpha2.
	r.foutvoorstelling = 1;
	r.berekenen(0, 3);
	assertEquals(0, r.fout2[1], 0);

	// Infinite errors are skipped and an infinite range falls back to -5..5.
	double[] oneindig = new double[21];
	java.util.Arrays.fill(oneindig, Double.NEGATIVE_INFINITY);
	// The second array is all negative infinity, so no red is drawn, and the upper bound is
	// positive infinity.
	r.figuur.herteken(r.fout1, oneindig, 20, 0, Double.POSITIVE_INFINITY);
	n = tel(r.figuur);
	assertTrue(n[0] > 0);
	assertEquals(0, n[1]);
	assertEquals(-5, r.figuur.miny, 0);
	assertEquals(5, r.figuur.maxy, 0);
	// Equal bounds 1 and 1; maxy is checked only after tel, because the check follows painting.
	r.figuur.herteken(r.fout1, r.fout2, 20, 1, 1);
	tel(r.figuur);
	assertEquals(5, r.figuur.maxy, 0);
    }

    @Test
    public void wijzigenReadsExpressionsAndRedraws() {
	// The fields accept parser expressions, giving a1 = π/4 and a2 = 2^-1 = 0.5.
	wijzig("PI/4", "2^-1");
	assertEquals(Math.PI / 4, r.a1, 1e-15);
	assertEquals(0.5, r.a2, 0);
	assertEquals(Math.abs(r.x1[20] - Math.pow(Math.PI / 4, 20)), r.figuur.fout1[20], 0);
	assertEquals(r.max, r.figuur.maxy, 0);

	// An empty field and an unfinished call both fail to parse, and each value must then become 0,
	// as Parser.eval returns after a syntax error.
	wijzig("", "sqrt(");
	assertEquals(0, r.a1, 0);
	assertEquals(0, r.a2, 0);
    }

    @Test
    public void choosingMeasureRecomputes() {
	r.panelSouth.alpha1.setText("PI/4");
	// Choice.select fires no ItemEvent, so the listeners are called by hand; index 2 is the
	// logarithm measure.
	r.panelSouth2.methode.select(2);
	for (ItemListener l : r.panelSouth2.methode.getItemListeners())
	    l.itemStateChanged(new ItemEvent(r.panelSouth2.methode, ItemEvent.ITEM_STATE_CHANGED,
		"Logaritme van de absolute fout", ItemEvent.SELECTED));
	assertEquals(2, r.foutvoorstelling);
	assertEquals(Math.PI / 4, r.a1, 1e-15);
	assertEquals(Math.log10(Math.abs(r.x1[20] - Math.pow(Math.PI / 4, 20))), r.fout1[20], 1e-12);
	// alpha2 is still 3, so the second run's error is exactly 0, and log10(0) gives negative
	// infinity.
	assertEquals(Double.NEGATIVE_INFINITY, r.fout2[20], 0);
    }

    @Test
    public void sluitenAndCloseButtonDisposeWindow() {
	r.setVisible(true);
	r.getMenuBar().getMenu(0).getItem(0).getActionListeners()[0]
	    .actionPerformed(new ActionEvent(r, ActionEvent.ACTION_PERFORMED, "Sluiten"));
	assertFalse(r.isVisible());
	assertFalse(r.isDisplayable());

	r.setVisible(true);
	// processWindowEvent is protected but reachable from the same package; this stands in for the
	// window's close button.
	r.processWindowEvent(new WindowEvent(r, WindowEvent.WINDOW_CLOSING));
	assertFalse(r.isVisible());
	assertFalse(r.isDisplayable());
    }

    @Test
    public void appletShowsWindowOnlyAfterShowFrame() {
	DranofenApplet applet = new DranofenApplet();
	applet.init();
	// init builds the window but leaves it hidden until showFrame.
	assertFalse(applet.r.isVisible());
	applet.showFrame();
	assertTrue(applet.r.isVisible());
	assertEquals("Numerieke stabiliteit", applet.r.getTitle());
	assertNotNull(applet.r.figuur);
	applet.r.dispose();
    }
}
