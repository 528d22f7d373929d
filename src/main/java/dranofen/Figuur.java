/*
 * A canvas that plots the two error arrays against their index, as blue dots for fout1 and red
 * dots for fout2, and then draws axes with labelled ticks. herteken swaps in new data and bounds
 * and asks for a repaint. paint builds a fresh PlotCoord from the current bounds and canvas size,
 * draws the points, then calls XenY. XenY sets the axis positions that drawAllTicks and the tick
 * methods read, so that order is required.
 */
package dranofen;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

class Figuur extends Canvas {
  // Uitgezette afwijkingen voor stand de foutinvoer.
  double[] fout1;
  double[] fout2;

  // Aantal uitgezette punten.
  int aantal;

  // Bovengrens voor x-as.
  public double maxx;
  // Bovengrens voor y-as.
  public double maxy;

  // Ondergrens voor x-as.
  public double minx;
  // Ondergrens voor y-as.
  public double miny;

  // Ofwel de x-coordinaat voor de y-as.
  public double yaxisPosx;

  // Ofwel de y-coordinaat voor de x-as.
  public double xaxisPosy;

  /**
   * Minor ticks use half of this; with integer division that is 1.
   */
  int tickHalfLen = 2;  // Determines the height of the ticks.

  PlotCoord pc;         // Transforms user coordinates to screen coordinates.

  public Figuur(double[] fout1In, double[] fout2In, int aantalIn, 
		double minyIn, double maxyIn) {
      fout1 = fout1In;
      fout2 = fout2In;
      aantal = aantalIn;
      // The x range runs from 0 to aantal, one column per index.
      maxx = aantal;
      maxy = maxyIn;
      minx = 0.0;
      miny = minyIn;
  }

  public void herteken(double[] fout1In, double[] fout2In, int aantalIn, 
		double minyIn, double maxyIn) {
      fout1 = fout1In;
      fout2 = fout2In;
      aantal = aantalIn;
      maxx = aantal;
      maxy = maxyIn;
      minx = 0.0;
      miny = minyIn;
      repaint();
  }

  public void paint(Graphics g) {
      Dimension d=getSize();
      // An infinite top or a zero-height range leaves no usable scale, so the bounds fall back to
      // −5 to 5 and keep those values until the next herteken.
      if (new Double(maxy).isInfinite() || miny == maxy) {
        maxy = 5;
	miny = -5;
      }
      // Rebuilt on every paint so that a resized canvas is picked up.
      pc = new PlotCoord(maxx,maxy,minx,miny, d.width,d.height, 20);
      for (int i = 0; i <= aantal; i++) {
          // Infinite errors are skipped because they have no screen position.
          if (!new Double(fout1[i]).isInfinite()) {
	      g.setColor(Color.blue);
	      int y = pc.ycoord(fout1[i]);
	      int x = pc.xcoord(i);
	      // A 5×5 disc centred on the point; 400 degrees covers the full circle.
	      g.fillArc(x - 2, y - 2, 5, 5, 0, 400);
	  }
          if (!new Double(fout2[i]).isInfinite()) {
	      g.setColor(Color.red);
	      int y = pc.ycoord(fout2[i]);
	      int x = pc.xcoord(i);
	      g.fillArc(x - 2, y - 2, 5, 5, 0, 400);
	  }
      }
      XenY(g);
  }  

  public void XenY(Graphics g) {
      Color prevColor = g.getColor();
      g.setColor(Color.black);
      double xaxisStart = maxx;
      double xaxisEnd = minx;
      double yaxisStart = maxy;
      double yaxisEnd = miny;
      // Check whether the x axis crosses the y axis.
      if(minx < 0.0 && maxx > 0.0)
        yaxisPosx = 0.0;
      else 
        yaxisPosx = minx;
      // Check whether the y axis crosses the x axis.  If it doesn't, draw the
      // axis at the bottom of the graph.
      if(miny < 0.0 && maxy > 0.0)
        xaxisPosy = 0.0;
      else 
        xaxisPosy = miny;
      // Draw the two axes.
      g.drawLine(pc.xcoord(xaxisStart), pc.ycoord(xaxisPosy),
                 pc.xcoord(xaxisEnd), pc.ycoord(xaxisPosy));
      g.drawLine(pc.xcoord(yaxisPosx), pc.ycoord(yaxisStart),
                 pc.xcoord(yaxisPosx), pc.ycoord(yaxisEnd));
      Font f = new Font("Dialog", Font.PLAIN, 10);
      g.setFont(f);
      drawAllTicks(g);
      g.setColor(prevColor);
  }

  public void drawAllTicks(Graphics g) {
          double logNum = 0.0;
	  int i = 0;
	  // Major spacing mult is the largest power of ten not above the range, and minor spacing is a
	  // fifth of it. For minx 0 and maxx 20, mult is 10 and multPart is 2, giving major ticks at
	  // 0, 10 and 20 and minor ticks at 2, 4, 6, 8 and 12 to 18.
	  double dif = maxx - minx;
	  try {
	      logNum = Math.log(dif)/Math.log(10.0);
	  } catch (ArithmeticException e) {
	      System.out.println("Got an arithmetic exception in ticks");
	  }
	  // Round to lower power
	  logNum = Math.floor(logNum);

	  double mult = Math.pow(10, logNum);
	  double multPart = mult/5;

	  // Minor ticks before the first major one start at the first multiple of multPart at or above
	  // minx.
	  double lwrMiniticks = minx / multPart;
	  lwrMiniticks = Math.ceil(lwrMiniticks);
	  lwrMiniticks *= multPart;

	  double lwr = minx / mult;
	  lwr = Math.ceil(lwr);
	  lwr = lwr * mult;

	  double curTick = 0.0;

	  // i is 0 here, so curTick alone places each tick.
	  for(curTick = lwrMiniticks, i = 0; curTick < lwr; curTick += multPart) 
	    drawXMiniTick(curTick + i*multPart, g);
	  
	  for(curTick = lwr;curTick <= maxx; curTick += mult) {
              drawXTick(curTick, g);
	      for(i = 1; i < 5 && curTick + i*multPart <= maxx; i++)
                drawXMiniTick(curTick + i*multPart, g);
	  }

	  /* Y axis */

	  dif = maxy - miny;
	  try {
	      // The same steps as for x. For −5 to 5, mult is 10; minor ticks fall at −4 and −2, then
	      // a major tick at −0.0, then minor ticks at 2 and 4.
	      logNum = Math.log(dif)/Math.log(10.0);
	  } catch (ArithmeticException e) {
	      System.out.println("Got an arithmetic exception in ticks");
	  }
	  // Round to lower power
	  logNum = Math.floor(logNum);

	  mult = Math.pow(10, logNum);
	  multPart = mult/5;

	  lwrMiniticks = miny / multPart;
	  lwrMiniticks = Math.ceil(lwrMiniticks);
	  lwrMiniticks *= multPart;

	  lwr = miny / mult;
	  lwr = Math.ceil(lwr);
	  lwr = lwr * mult;

	  curTick = 0.0;

	  for(curTick = lwrMiniticks, i = 0; curTick < lwr; curTick += multPart) 
	    drawYMiniTick(curTick + i*multPart, g);

	  for(curTick = lwr; curTick <= maxy; curTick += mult) {
              drawYTick(curTick, g);
	      for(i = 1; i < 5 && curTick + i*multPart <= maxy; i++) 
                drawYMiniTick(curTick + i*multPart, g);
	  }
  }

  public void drawYTick(double y, Graphics g) {
          int ycoord = pc.ycoord(y); 
          int xcoord = pc.xcoord(yaxisPosx);
	  int offset;
          // −0.0 also equals 0.0, so the zero label is pushed lower, away from the x axis when the
          // range spans zero.
          if(y == 0.0) // Label zero tick at origin.
            offset = 10;
          else
            offset = 5;
          // Draws the tick and its label.
          g.drawLine(xcoord + tickHalfLen, ycoord, 
              xcoord - tickHalfLen, ycoord);
          // Converting to Float prints fewer digits in the label.
          g.drawString((new Float(y)).toString(), xcoord + 5, ycoord + offset);
  }

  public void drawYMiniTick(double y, Graphics g) {
          int ycoord = pc.ycoord(y); 
          int xcoord = pc.xcoord(yaxisPosx);
          g.drawLine(xcoord + tickHalfLen/2, ycoord, 
              xcoord - tickHalfLen/2, ycoord);
  }

  public void drawXTick(double x, Graphics g) {
          int xcoord = pc.xcoord(x); 
          int ycoord = pc.ycoord(xaxisPosy);
          g.drawLine(xcoord, ycoord + tickHalfLen, 
              xcoord, ycoord - tickHalfLen);
          // X labels sit 15 pixels below the axis.
          g.drawString((new Float(x)).toString(), xcoord,
              ycoord + 15);
  }

  public void drawXMiniTick(double x, Graphics g) {
          int xcoord = pc.xcoord(x); 
          int ycoord = pc.ycoord(xaxisPosy);
          g.drawLine(xcoord, ycoord + tickHalfLen/2, 
              xcoord, ycoord - tickHalfLen/2);
  }
}
