package com.quaratro;

public class DistanceUtils {

	private static int earthRadius = 6371; // earth radius in km
	public static int coordinateScale = 1000000;

	// return distance between two coordinates in km (using the spherical law of cosines)
	public static double haversineDistance(double lat1, double lng1, double lat2, double lng2) {
		double dlat1 = Math.toRadians(lat1);
		double dlat2 = Math.toRadians(lat2);
		// Only cos of the longitude difference is used, so pairs that straddle ±180 degrees still
		// come out right.
		double dlng = Math.toRadians(lng2 - lng1);
		double cosAngle = Math.sin(dlat1) * Math.sin(dlat2) + Math.cos(dlat1) * Math.cos(dlat2) * Math.cos(dlng);
		// rounding can push the value just outside [-1, 1], where acos gives NaN
		cosAngle = Math.max(-1.0, Math.min(1.0, cosAngle));
		// The central angle in radians is multiplied by 6371 km. For example, 1 degree along a
		// meridian gives about 111.19 km.
		return Math.acos(cosAngle)
				* earthRadius;
	}
}
