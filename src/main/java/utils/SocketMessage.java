/*
 * Exchanges plain-text messages over TCP: Send connects to a host and writes one message, and
 * WaitForMessage listens on a port, accepts a single connection and collects the lines it
 * receives. Both close their sockets before returning.
 */
package utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

public class SocketMessage {

	// Send a string - String, port - int

	public static void Send(String message, String address, int port) {

		try {

			Socket echoSocket = new Socket(address, port);

			PrintWriter out = new PrintWriter(echoSocket.getOutputStream(), true);
			// println already ends the line, so the added newline sends an extra empty line after
			// the message.
			out.println(message + "\n");

			out.close();
			echoSocket.close();

		} catch (UnknownHostException e) {
			System.err.println("Don't know about host: " + address + ":" + port);
		} catch (IOException e) {
			System.err.println("Couldn't get I/O for the connection to: " + address + ":" + port);
		}

	}

	// Receive a string, port - int

	public static String WaitForMessage(int port) {

		ServerSocket connectionSocket = null;

		try {
			connectionSocket = new ServerSocket(port);
		} catch (IOException e) {
			System.err.println("Could not listen on port: " + port);
			// A port that cannot be bound ends the whole process rather than returning to the
			// caller.
			System.exit(1);
		}
		System.out.println("Server Started");

		Socket communicationSocket = null;
		try {
			communicationSocket = connectionSocket.accept();
		} catch (IOException e) {
			System.err.println("Accept failed.");
			System.exit(1);
		}

		System.out.println("Connection Started");

		try {
			PrintWriter out = new PrintWriter(communicationSocket.getOutputStream(), true);
			BufferedReader in = new BufferedReader(new InputStreamReader(communicationSocket.getInputStream()));
			String inputLine = "";
			String returnMessage = "";

			System.out.println("Waiting for message");

			while ((inputLine = in.readLine()) != null) {

				// Lines are joined with no separator, so "a" then "b" returns "ab"; the closing
				// "Bye." line is kept in the result, and end of stream also stops the loop.
				returnMessage = returnMessage.concat(inputLine);

				System.out.println("Reading:" + inputLine);

				if (inputLine.equals("Bye."))
					break;
			}

			System.out.println("Connection closed");
			System.out.println("Got:" + returnMessage);

			out.close();
			in.close();
			connectionSocket.close();
			communicationSocket.close();

			return returnMessage;

		} catch (IOException e) {
			e.printStackTrace();
			try {
				connectionSocket.close();
				communicationSocket.close();
			} catch (IOException e2) {
				e2.printStackTrace();
			}
		}
		// Reached only when reading or closing fails, so null means no message was returned.
		return null;

	}

}
