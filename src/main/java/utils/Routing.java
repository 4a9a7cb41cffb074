/*
 * Estimates a travel-time range between two latitude/longitude points from their distance and a
 * [slowest, fastest] speed pair.
 */
package utils;

public class Routing {
	public static void main(String[] args) {
		double[] startLoc = { 37.379607, -121.997032 };
		double[] endLoc = { 37.4157, -122.0773 };
		double[] speed = { 10, 20 };

		double[] duration = getDirectTransitTime(startLoc, endLoc, speed);

		System.out.println("Duration: [" + duration[0] + "," + duration[1] + "]");
	}

	public static double[] getDirectTransitTime(double[] startLoc, double[] endLoc, double[] speed) {

		// duration[0] -> min
		// duration[1] -> max

		double[] transitTime = { 0.0, 0.1 };

		// Any null argument leaves the default range {0.0, 0.1}.
		if (startLoc != null && endLoc != null && speed != null) {

			double startlat = startLoc[0];
			double startlon = startLoc[1];
			double endlat = endLoc[0];
			double endlon = endLoc[1];
			
			double distance = Distance.distBetween(startlat, startlon, endlat, endlon);
			
			// The faster speed gives the lower bound: a distance of 1200 with speeds {10, 20}
			// yields 1200/20/60 = 1 and 1200/10/60 = 2.
			transitTime[0] = (distance / speed[1])/60;// minimum
			transitTime[1] = (distance / speed[0])/60;// maximum

		}
		return transitTime;
	}

}
