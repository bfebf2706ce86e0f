/*
 * Builds a SomViewer2 on the event thread and checks its scroll pane size, canvas size, scroll
 * bars and close operation. It then scrolls the viewport and drags on the canvas, and confirms
 * that the graph panel moved with the scroll and that no event-thread exception escaped.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.junit.Test;

public class SomViewer2Test {

	@Test
	public void frameScrollsOverCanvasAndSurvivesScrollAndDrag() throws Exception {
		List<Throwable> failures = new ArrayList<>();
		// Exceptions thrown on the event thread reach this handler, so collecting them lets the
		// last assertion fail on errors Swing would otherwise only print.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failures.add(e));
		// A one-element array lets the lambda hand back the frame, because captured locals must be
		// effectively final.
		SomViewer2[] frame = new SomViewer2[1];
		EventQueue.invokeAndWait(() -> {
			frame[0] = new SomViewer2();
			frame[0].setVisible(true);
		});
		// Walks the component tree by index, so any change to the child order in the frame breaks
		// these casts.
		Container mainPanel = (Container) frame[0].getContentPane().getComponent(0);
		JScrollPane scrollPane = (JScrollPane) mainPanel.getComponent(0);
		Container graphPanel = (Container) scrollPane.getViewport().getView();
		Component canvas = graphPanel.getComponent(0);

		assertEquals(new Dimension(227, 172), scrollPane.getSize());
		assertEquals(new Dimension(250, 200), canvas.getPreferredSize());
		// Both bars are expected because the 250x200 canvas is larger than the 227x172 scroll
		// pane.
		assertTrue(scrollPane.getHorizontalScrollBar().isVisible());
		assertTrue(scrollPane.getVerticalScrollBar().isVisible());
		assertEquals(JFrame.EXIT_ON_CLOSE, frame[0].getDefaultCloseOperation());

		EventQueue.invokeAndWait(() -> {
			scrollPane.getViewport().setViewPosition(new Point(10, 20));
			canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED,
					System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, 30, 40, 0, false));
		});
		EventQueue.invokeAndWait(frame[0]::dispose);
		// Restores the default handler so the collector does not outlive this test.
		Thread.setDefaultUncaughtExceptionHandler(null);

		// Setting the view position to (10,20) shifts the view to (-10,-20) inside the viewport.
		assertEquals(new Point(-10, -20), graphPanel.getLocation());
		assertTrue(failures.toString(), failures.isEmpty());
	}
}
