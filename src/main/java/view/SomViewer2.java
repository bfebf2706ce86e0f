/*
 * Builds a Swing frame in which a fixed-size scroll pane shows a panel whose centre is filled by
 * an AWT canvas, with the whole tree laid out by GroupLayout and sized by pack(). The constructor
 * does all of the building, so a caller only creates the frame and chooses whether to show it.
 * Mouse drags on the canvas, and moves of the scroll pane, canvas or their ancestors, only trigger
 * revalidation and repainting. The exception is a move of graphPanel, which copies that panel's
 * location onto the canvas. main installs Nimbus when it is present and shows one frame on the
 * event thread.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class SomViewer2 extends JFrame implements Viewer {

	/**
	 * Its preferred size of 250x200 becomes graphPanel's preferred size, because BorderLayout
	 * CENTER makes the canvas fill that panel.
	 */
	private Canvas canvas1;
    private JPanel graphPanel;
    private JScrollPane jScrollPane1;
    private JPanel mainPanel;

    public SomViewer2() {
        initComponents();
    }

    /**
     * Builds the containment chain canvas1 -> graphPanel -> scroll pane viewport -> mainPanel ->
     * content pane and attaches the listeners. It ends with pack(), so every field is set before
     * the constructor returns.
     */
    private void initComponents() {

        mainPanel = new JPanel();
        jScrollPane1 = new JScrollPane();
        graphPanel = new JPanel();
        canvas1 = new Canvas();

        // Closing this frame ends the whole JVM, including any other viewers that are open.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setBackground(new Color(153, 204, 0));

        mainPanel.setBackground(new Color(255, 153, 255));
        mainPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));

        // Only ancestorMoved is forwarded; the added and removed callbacks do nothing.
        jScrollPane1.addAncestorListener(new AncestorListener() {
            @Override
			public void ancestorMoved(AncestorEvent evt) {
                jScrollPane1AncestorMoved(evt);
            }
            @Override
			public void ancestorAdded(AncestorEvent evt) {
            }
            @Override
			public void ancestorRemoved(AncestorEvent evt) {
            }
        });
        jScrollPane1.addComponentListener(new ComponentAdapter() {
            @Override
			public void componentMoved(ComponentEvent evt) {
                jScrollPane1ComponentMoved(evt);
            }
        });

        graphPanel.addAncestorListener(new AncestorListener() {
            @Override
			public void ancestorMoved(AncestorEvent evt) {
                graphPanelAncestorMoved(evt);
            }
            @Override
			public void ancestorAdded(AncestorEvent evt) {
            }
            @Override
			public void ancestorRemoved(AncestorEvent evt) {
            }
        });
        graphPanel.setLayout(new BorderLayout());

        canvas1.setBackground(new Color(102, 255, 204));
        canvas1.setMinimumSize(new Dimension(250, 150));
        // Both sides exceed the scroll pane's fixed 227x172 (250 > 227, 200 > 172), so the view is
        // larger than the viewport and can be scrolled.
        canvas1.setPreferredSize(new Dimension(250, 200));
        canvas1.addComponentListener(new ComponentAdapter() {
            @Override
			public void componentMoved(ComponentEvent evt) {
                canvas1ComponentMoved(evt);
            }
        });
        canvas1.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
			public void mouseDragged(MouseEvent evt) {
                canvas1MouseDragged(evt);
            }
        });
        graphPanel.add(canvas1, BorderLayout.CENTER);

        jScrollPane1.setViewportView(graphPanel);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // PREFERRED_SIZE bounds keep the scroll pane exactly 227 wide; the left gap
        // of 34 grows with spare width and the 67 gap stays fixed.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap(34, Short.MAX_VALUE)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 227, GroupLayout.PREFERRED_SIZE)
                .addGap(67, 67, 67))
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap(38, Short.MAX_VALUE)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 172, GroupLayout.PREFERRED_SIZE)
                .addGap(28, 28, 28))
        );

        // mainPanel stays pinned at its own preferred size; spare width goes right,
        // spare height above.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(29, 29, 29)
                .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(220, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(31, Short.MAX_VALUE)
                .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(28, 28, 28))
        );

        // mainPanel prefers 34+227+67 = 328 by 38+172+28 = 238 before its bevel insets, so the
        // content pane prefers 29+328+220 = 577 by 31+238+28 = 297 before insets.
        pack();
    }

    /**
     * A drag draws nothing itself; it only revalidates the frame and repaints the panel under the
     * canvas.
     */
    private void canvas1MouseDragged(MouseEvent evt) {
        validate();
        graphPanel.repaint();
    }

    private void jScrollPane1ComponentMoved(ComponentEvent evt) {

        validate();
        graphPanel.repaint();
    }

    /**
     * A canvas move revalidates both the frame and mainPanel and repaints both panels.
     */
    private void canvas1ComponentMoved(ComponentEvent evt) {

        validate();
        mainPanel.repaint();
        mainPanel.validate();
        graphPanel.repaint();
    }

    private void jScrollPane1AncestorMoved(AncestorEvent evt) {

        validate();
        mainPanel.repaint();
        mainPanel.validate();
        graphPanel.repaint();
    }

    /**
     * graphPanel's location is relative to the viewport, but the canvas's location is relative to
     * graphPanel. Scrolling 23 pixels right puts the panel at (-23,0), so the canvas is also set
     * to (-23,0) inside it, until the next BorderLayout pass re-centres it.
     */
    private void graphPanelAncestorMoved(AncestorEvent evt) {

        Point p = graphPanel.getLocation();
        canvas1.setLocation(p);
        canvas1.repaint();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // If Nimbus is absent or fails to load, the exception is ignored and the current look and
        // feel stays.
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {

        }

        // The frame is built and shown on the event dispatch thread.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new SomViewer2().setVisible(true);
            }
        });
    }

}
