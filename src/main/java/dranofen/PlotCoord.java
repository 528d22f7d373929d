package dranofen;

/**
 * Transforms user coordinates to screen coordinates: minx..maxx and miny..maxy are mapped onto a
 * canvas of the given width and height, keeping a margin free on every side; larger y is higher.
 */
class PlotCoord {
    double maxx, maxy, minx, miny;
    int breedte, hoogte, marge;

    public PlotCoord(double maxxIn, double maxyIn, double minxIn, double minyIn,
		     int breedteIn, int hoogteIn, int margeIn) {
	maxx = maxxIn;
	maxy = maxyIn;
	minx = minxIn;
	miny = minyIn;
	breedte = breedteIn;
	hoogte = hoogteIn;
	marge = margeIn;
    }

    public int xcoord(double x) {
	// Example: minx 0, maxx 10, breedte 400, marge 20: x = 5 gives 20 + 180 = 200.
	return marge + (int)((x - minx) / (maxx - minx) * (breedte - 2 * marge));
    }

    public int ycoord(double y) {
	// Subtracting from hoogte - marge puts miny on the bottom margin.
	return hoogte - marge - (int)((y - miny) / (maxy - miny) * (hoogte - 2 * marge));
    }
}
