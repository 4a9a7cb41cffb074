/*
 * Converts between latitude/longitude in degrees and flat local x/y offsets around a reference
 * point, using a flat-earth approximation: latitude scales by the earth radius and longitude by
 * that radius times the cosine of the reference latitude. The constructor fixes the reference and
 * precomputes both scales, and the two conversion methods share them, so each instance serves one
 * reference point.
 */
package utils;

import java.util.HashMap;

public class LocalCoordinate {
	public double lat_ref = 0;
	public double long_ref = 0;
	public double R = 0;
	/**
	 * Longitude scale; at a reference latitude of 47.6866 it is about 4,289,000, so one degree of
	 * longitude maps to about 74,900 while one degree of latitude maps to about 111,200.
	 */
	public double Rcoslat0 = 0;

	public static void main(String[] args) {

		HashMap<String, Double[]> NameLocationMap = new HashMap<String, Double[]>();
		
		NameLocationMap.put("Current_Location", new Double[] { 47.60400, -122.32319, 313.35782 });
		
		NameLocationMap.put("Office", new Double[] { 47.60400, -122.32319, 313.35782 });
		NameLocationMap.put("Gas_Station", new Double[] { 47.59670, -122.29639, 262.39368 });
		NameLocationMap.put("Bellevue_Mall", new Double[] { 47.61349, -122.19879, 130.68956 });
		NameLocationMap.put("Pike_Place_Market", new Double[] { 47.61155, -122.34082, 156.64723 });
		NameLocationMap.put("Space_Needle", new Double[] { 47.61872, -122.34873, 130.03687 });
		NameLocationMap.put("Daily_Grill", new Double[] { 47.62149, -122.31435, 412.01773 });
		NameLocationMap.put("MacDonald's", new Double[] { 47.61602, -122.20585, 171.17963 });
		NameLocationMap.put("Burger_King", new Double[] { 47.62655, -122.20963, 313.02026 });

		NameLocationMap.put("Home1", new Double[] { 47.60508, -122.29954, 302.39157 });
		NameLocationMap.put("Home", new Double[] { 47.62255, -122.19221, 202.78246 });
		NameLocationMap.put("Home2", new Double[] { 47.57920, -122.29752, 73.51341 });
		
		String StartLoc = "Burger_King";
		String EndLoc = "Home";
		double Velocity = 100.0;
		
		LocalCoordinate Converter = new LocalCoordinate(47.6866, -122.5984);
		
		double[] XYstart = Converter.latlon2xy(NameLocationMap.get(StartLoc)[0], NameLocationMap.get(StartLoc)[1]);
		double[] XYend = Converter.latlon2xy(NameLocationMap.get(EndLoc)[0], NameLocationMap.get(EndLoc)[1]);
		
		// Straight-line distance in three dimensions: the projected x/y gap plus the difference of
		// each entry's third value, which is thus taken in the same unit as x and y.
		double dist = Math.sqrt(Math.pow(XYend[0]-XYstart[0], 2)+Math.pow(XYend[1]-XYstart[1], 2)+Math.pow(NameLocationMap.get(EndLoc)[2]-NameLocationMap.get(StartLoc)[2], 2));
		double time = dist/Velocity;

		System.out.println("Distance(m): "+dist);
		System.out.println("Time(s): "+time);
			
	}

	public LocalCoordinate(double ref_lat, double ref_long) {
		this.lat_ref = ref_lat;
		this.long_ref = ref_long;

		// earth's mean radius in meters
		this.R = 6371.0 * 1000; // Km->m

		// the local cartesian coordinates are centered at (0, 0) = (lat0, long0)
		this.Rcoslat0 = R * Math.cos(lat_ref * Math.PI / 180);
	}

	// convert from local cartesian coordinates (x, y) to (lat, long)
	public double[] xy2latlong(double x, double y) {

		double lat = y / R * 180 / Math.PI + lat_ref;
		double lon = x / Rcoslat0 * 180 / Math.PI + long_ref;

		if (lon > 180)
			lon -= 360;
		else if (lon < -180)
			lon += 360;

		// Removes the fixed offsets that latlon2xy adds before projecting, so converting a point
		// to x/y and back returns the starting latitude and longitude.
		return new double[] { lat - 0.00345, lon - 0.00077 };
	}

	// convert from (lat, long) to local cartesian coordinates (x, y)
	public double[] latlon2xy(double lat, double lon) {
		lat = lat + 0.00345;
		lon = lon + 0.00077;

		// Takes the shorter way around: a longitude of 179 against a reference of -179 gives 358,
		// which becomes -2.
		double dlong = lon - long_ref;
		if (dlong > 180)
			dlong -= 360;
		else if (dlong < -180)
			dlong += 360;

		double x = Rcoslat0 * dlong * Math.PI / 180;
		double y = R * (lat - lat_ref) * Math.PI / 180;
		return new double[] { x, y };
	}

}
