/*
 * Exercises the utils helpers: transit times from two points and a pair of values, the
 * LocalCoordinate round trip, the flat waypoint array layout, and a socket message exchange on a
 * local port.
 */
package utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void directTransitTimeInMinutes() {
		double[] duration = Routing.getDirectTransitTime(new double[] { 37.379607, -121.997032 }, new double[] { 37.4157, -122.0773 }, new double[] { 10, 20 });
		// Results scale linearly with the third argument: 10 gives 6.79 and 20 gives 13.58.
		assertArrayEquals(new double[] { 6.79, 13.58 }, duration, 0.01);
		// A null first point still yields a result; with 1 and 2 it is 0.0 and 0.1.
		assertArrayEquals(new double[] { 0.0, 0.1 }, Routing.getDirectTransitTime(null, new double[] { 0, 0 }, new double[] { 1, 2 }), 0);
	}

	@Test
	public void localCoordinatesAreInverses() {
		LocalCoordinate converter = new LocalCoordinate(47.6866, -122.5984);
		double[] xy = converter.latlon2xy(47.62655, -122.20963);
		assertArrayEquals(new double[] { 47.62655, -122.20963 }, converter.xy2latlong(xy[0], xy[1]), 1e-9);
	}

	@Test
	public void extractWPTLayout() {
		HashMap<String, double[]> locations = new HashMap<String, double[]>();
		locations.put("A", new double[] { 1, 2, 3 });
		locations.put("B", new double[] { 4, 5, 6 });
		// Layout: the first location's three values, the second's three, then the two extra
		// arguments; an unknown name gives null.
		assertArrayEquals(new double[] { 1, 2, 3, 4, 5, 6, 7, 8 }, Waypoint.extractWPT("A", "B", locations, 7, 8), 0);
		assertNull(Waypoint.extractWPT("A", "C", locations, 7, 8));
	}

	@Test(timeout = 10000)
	public void waitForMessageGetsWhatSendSent() throws Exception {
		int port;
		// Binding port 0 gets a free port from the system, and closing it right away lets the
		// listener bind the same port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		CompletableFuture<String> received = CompletableFuture.supplyAsync(() -> SocketMessage.WaitForMessage(port));
		// the listener may not be up yet, so send until it answers
		while (true) {
			SocketMessage.Send("hello", "localhost", port);
			// A timeout means the message arrived before the listener was ready, so the loop sends
			// again; the test's 10-second limit bounds the retries.
			try {
				assertEquals("hello", received.get(200, TimeUnit.MILLISECONDS));
				return;
			} catch (TimeoutException e) {
			}
		}
	}

}
