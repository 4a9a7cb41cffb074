/*
 * Checks the RMPL pipeline: main on the example program, main in a child JVM given broken source,
 * the XML layout, null results for malformed input, and inlining of method calls.
 */
package rmpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class RMPLCompilerTest {

	@Test
	public void mainCompilesTheExample() throws Exception {
		// Removing old output ensures the reads below only see this run's file.
		Files.deleteIfExists(Path.of("test.tpn"));
		RMPLCompiler.main(new String[0]);
		String tpn = Files.readString(Path.of("test.tpn"));
		// Traced: start 0, drive to 1, fork 2 at zero length, branches ending at 3 and 4, join 5
		// with the parallel's [0, 45] bound on 2 to 5, then a choice fork at 6.
		assertTrue(tpn, tpn.startsWith("TPN Errands.run\nEVENT 0\nEVENT 1\nEPISODE 0 1 [10.0,20.0] drive(Home,Office)\n"
				+ "EVENT 2\nEPISODE 1 2 [0.0,0.0]\nEVENT 3\nEPISODE 2 3 [30.0,40.0] shop(Market)\n"
				+ "EVENT 4\nEPISODE 2 4 [5.0,10.0] phone(Office)\n"
				+ "EVENT 5\nEPISODE 3 5 [0.0,Infinity]\nEPISODE 4 5 [0.0,Infinity]\nEPISODE 2 5 [0.0,45.0]\n"
				+ "EVENT 6 choice\nEPISODE 5 6 [0.0,0.0]\n"));
		assertTrue(tpn, tpn.endsWith("EPISODE 9 10 [10.0,20.0] drive(Office,Home)\n"
				+ "TPN Errands.goHome\nEVENT 0\nEVENT 1\nEPISODE 0 1 [10.0,20.0] drive(Office,Home)\n"));
	}

	@Test
	public void mainWritesNoTpnWhenTheSourceFails() throws Exception {
		Path dir = Files.createTempDirectory("rmpl");
		Files.writeString(dir.resolve("test.rmpl"), "class A { } }");
		// Runs main in a separate JVM whose working directory holds the broken test.rmpl. Exit
		// status 0 with no test.tpn means the error ends the run normally without writing output.
		Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), "rmpl.RMPLCompiler").directory(dir.toFile()).inheritIO().start();
		assertEquals(0, p.waitFor());
		assertFalse(Files.exists(dir.resolve("test.tpn")));
	}

	@Test
	public void xmlNestsClassesMethodsAndStatements() {
		String xml = RMPLCompiler.RMPLString2XMLString("class A { method m() { parallel { go(x, 2.5) [1, 2]; } } }");
		assertEquals("<RMPL>\n\t<CLASS name=\"A\">\n\t\t<METHOD name=\"m\">\n\t\t\t<PARALLEL>\n"
				+ "\t\t\t\t<ACTIVITY name=\"go\" lb=\"1\" ub=\"2\" args=\"x,2.5\"/>\n"
				+ "\t\t\t</PARALLEL>\n\t\t</METHOD>\n\t</CLASS>\n</RMPL>\n", xml);
	}

	@Test
	public void errorsGiveNull() {
		// The three inputs are a missing semicolon, an illegal character and an extra closing
		// brace.
		assertNull(RMPLCompiler.RMPLString2TPNString("class A { method m() { go() } }"));
		assertNull(RMPLCompiler.RMPLString2TPNString("class A { method m() { go#(); } }"));
		assertNull(RMPLCompiler.RMPLString2TPNString("class A { } }"));
	}

	@Test
	public void callsExpandMethodsAndOtherNamesStayActivities() {
		// The line comment inside the source checks that comments are skipped.
		String tpn = RMPLCompiler.RMPLString2TPNString("class A {\n method m() { sub() [1, 5]; // a call\n }\n}\n"
				+ "class B { method sub() { wait(); } }");
		// sub is inlined into A.m, so wait() spans events 0 to 1 and the call's [1, 5] bound spans
		// the same events; sub also gets its own TPN.
		assertEquals("TPN A.m\nEVENT 0\nEVENT 1\nEPISODE 0 1 [0.0,Infinity] wait()\nEPISODE 0 1 [1.0,5.0]\n"
				+ "TPN B.sub\nEVENT 0\nEVENT 1\nEPISODE 0 1 [0.0,Infinity] wait()\n", tpn);
	}

}
