package utils;

import java.util.HashMap;

public class Waypoint {

	// This is to obtain the waypoint: [x1,y1,theta1,x2,y2,theta2,lb,Ub]
	public static double[] extractWPT(String startLoc, String endLoc, HashMap<String, double[]> locationMap, double lb,
			double ub) {

		// Result layout is [x1,y1,theta1,x2,y2,theta2,lb,ub]. Null is returned when either name is
		// missing from the map.
		double[] WPT = getWPTs(startLoc, endLoc, locationMap);

		if (WPT == null) {
			return null;
		}

		// The bounds go into slots 6 and 7 of the fresh array from getWPTs.
		WPT[6] = lb;
		WPT[7] = ub;

		return WPT;
	}

	// This is to obtain the relevant starting and ending waypoints.
	// This function is used by extractWPT(). You only need to call extractWPT.
	public static double[] getWPTs(String startLoc, String endLoc, HashMap<String, double[]> nameLocationMap) {

		// Values are copied into a new array, so changing the result leaves the map's arrays
		// unchanged.
		double[] WPT = { 0, 0, 0, 0, 0, 0, 0, 0 };

		// Both names must be present. Each location needs at least three entries, and any further
		// entries are ignored.
		if (nameLocationMap.containsKey(startLoc) && nameLocationMap.containsKey(endLoc)) {

			double[] StartLoc = nameLocationMap.get(startLoc);
			double[] EndLoc = nameLocationMap.get(endLoc);

			WPT[0] = StartLoc[0];
			WPT[1] = StartLoc[1];
			WPT[2] = StartLoc[2];

			WPT[3] = EndLoc[0];
			WPT[4] = EndLoc[1];
			WPT[5] = EndLoc[2];

		} else {

			return null;
		}

		return WPT;
	}

}
