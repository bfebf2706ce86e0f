/*
 * Checks that each SomViewerLauncher builds its own hidden viewer, and that waitViewer returns
 * once the viewer exists. It also checks that an interrupted wait prints an error and still hands
 * over the viewer.
 */
package view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SomViewerLauncherTest {

	@Test
	public void eachLauncherBuildsItsOwnHiddenViewer() {
		// Each launcher builds a separate viewer and leaves it hidden, so the test must dispose
		// both itself.
		SomViewer2 first = new SomViewerLauncher(1, "a").getSomViewer();
		SomViewer2 second = new SomViewerLauncher(2, "b").getSomViewer();

		assertNotNull(first);
		assertFalse(first.isVisible());
		assertNotSame(first, second);
		first.dispose();
		second.dispose();
	}

	@Test(timeout = 10000)
	public void waitViewerReturnsOnceTheViewerIsBuilt() {
		SomViewerLauncher launcher = new SomViewerLauncher(1, "a");
		// Passing null waits until the viewer exists. The timeout fails the test if the wait never
		// ends.
		launcher.waitViewer(null);
		SomViewer2 viewer = launcher.getSomViewer();

		launcher.waitViewer(viewer);
		viewer.dispose();
	}

	@Test(timeout = 10000)
	public void interruptedWaitsLogTheErrorAndStillHandOverTheViewer() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Redirects standard output so the launcher's printed error messages can be checked.
		System.setOut(new PrintStream(printed, true));
		try {
			SomViewerLauncher launcher = new SomViewerLauncher(1, "a");
			// Setting the interrupt flag makes the launcher's wait fail at once. The test expects
			// an error line and a viewer anyway.
			Thread.currentThread().interrupt();
			SomViewer2 viewer = launcher.getSomViewer();
			assertNotNull(viewer);
			assertTrue(printed.toString().contains("***** ERROR ***** view.SomViewerLauncher"));

			printed.reset();
			Thread.currentThread().interrupt();
			launcher.waitViewer(viewer);
			assertTrue(printed.toString().contains("Exception occur in while loop"));
			viewer.dispose();
		} finally {
			// Puts back the real standard output even when an assertion fails.
			System.setOut(out);
		}
	}
}
