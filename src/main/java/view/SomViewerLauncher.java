/*
 * Creates a SomViewer2 on a thread started from the constructor and publishes it through the
 * volatile fields somViewer and the inherited viewer. getSomViewer blocks callers until that frame
 * exists.
 */
package view;

import util.DJ;

public class SomViewerLauncher extends ViewerLauncher {

	volatile SomViewer2 somViewer;
	int somType;						/* SOM上で描画するモード */
	String somComment;

	public SomViewerLauncher(int somType, String somComment) {

		this.somType = somType;
		this.somComment = somComment;

		Thread somThread = new Thread(this);
		somThread.setPriority(Thread.NORM_PRIORITY);
		startThread(somThread);
	}

	private void startThread(Thread somThread) {

		somThread.start();
	}

	@Override
	public void run() {
		
		somViewer = new SomViewer2();
		// The frame is built off the event thread and left hidden; callers decide when to show it.
		somViewer.setVisible(false);
		viewer = somViewer;
	}

	public SomViewer2 getSomViewer() {

		// Polls once per millisecond under this object's monitor and returns only after run() has
		// stored the viewer. An interrupt is logged and polling continues.
		Boolean waitFlag = true;

		synchronized(this) {
			while(waitFlag) {
				try {
					wait(1);
					if(somViewer != null) {
						waitFlag = false;
					}
				} catch(InterruptedException e) {
					DJ.print("***** ERROR ***** " + getClass().getName()
							+ "\n"
							+ " Exception occur in while loop:"
							+ e.toString());
					/*
					 * ERRORの後は、処理を続行する
					 */
				}
			}
		}
		if(somViewer == null) {
			DJ.print("***** ERROR ***** " + getClass().getName()
					+ "\n"
					+ " Failed to get SomViewer.");
		}

		return somViewer;
	}

}
