/*
 * Accumulates DOT text in a string buffer and renders finished source by piping it through an
 * external dot process, returning the bytes dot prints so that writeGraphToFile can store them.
 */
package graph;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Collects DOT source line by line and renders it with Graphviz's dot program, which must be on
 * the PATH.
 */
public class GraphViz {

	private final StringBuilder graph = new StringBuilder();

	public GraphViz() {
	}

	public void addln(String line) {
		// Each call adds exactly one newline-terminated line, taken as given, so callers supply
		// whole DOT statements.
		graph.append(line).append('\n');
	}

	/**
	 * Returns the closing brace without adding it to the buffer, so callers must pass it to addln
	 * themselves.
	 */
	public String end_graph() {
		return "}";
	}

	public String getDotSource() {
		return graph.toString();
	}

	/**
	 * Runs dot -T type on dotSource and returns what it printed. dot reports syntax errors on
	 * standard error, and what it drew before an error is still returned.
	 */
	public byte[] getGraph(String dotSource, String type) {
		try {
			Process dot = new ProcessBuilder("dot", "-T" + type).redirectError(ProcessBuilder.Redirect.INHERIT).start();
			// Closing standard input ends the source; reading standard output afterwards returns
			// everything dot writes until it closes that stream.
			try (OutputStream stdin = dot.getOutputStream()) {
				stdin.write(dotSource.getBytes(StandardCharsets.UTF_8));
			}
			return dot.getInputStream().readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void writeGraphToFile(byte[] img, File to) {
		try {
			// Creates the file or truncates an existing one, and any I/O failure is rethrown
			// unchecked.
			Files.write(to.toPath(), img);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
