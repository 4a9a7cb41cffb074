/*
 * Converts two latitude/longitude pairs into the surface distance between them in meters.
 */
package utils;

public class Distance {

	/**
	 * Great-circle (haversine) distance in meters between two points given in degrees, on the
	 * mean earth radius that LocalCoordinate uses.
	 */
	public static double distBetween(double lat1, double lon1, double lat2, double lon2) {
		double R = 6371.0 * 1000;
		double dlat = Math.toRadians(lat2 - lat1);
		double dlon = Math.toRadians(lon2 - lon1);
		double a = Math.pow(Math.sin(dlat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dlon / 2), 2);
		// asin of sqrt(a) is half the central angle, so 2R times it is the arc length.
		return 2 * R * Math.asin(Math.sqrt(a));
	}

}
