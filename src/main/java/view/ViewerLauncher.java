package view;

import util.DJ;

public abstract class ViewerLauncher implements Runnable {

	volatile Viewer viewer;				/* run() で作られた viewer */

	/*
	 * viewer が null でなくなるまで待ちます
	 */
	public void waitViewer(Viewer viewer){
		// Polls every millisecond under this object's monitor, returning only when viewer, or
		// while it is null the one that run() has built, is non-null; interrupts are logged and
		// ignored.
		Boolean waitFlag = true;
		while(waitFlag) {
			synchronized(this) {
				try {
					wait(1);
					if(viewer == null) {
						viewer = this.viewer;
					}
					if(viewer != null) {
						waitFlag = false;
					}
				} catch(InterruptedException e) {
					DJ.print("***** ERROR ***** " + getClass().getName()
							+ "\n"
							+ " Exception occur in while loop:"
							+ e.toString());
					/*
					 * ERRORの後は、処理を続行します
					 */
				}
			}
		}
		if(viewer == null) {
			DJ.print("***** ERROR ***** " + getClass().getName()
					+ "\n"
					+ " Failed to get SomViewer.");
		}
	}
}
