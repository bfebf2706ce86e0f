package view;

import util.DJ;

public abstract class ViewerLauncher implements Runnable {

	/*
	 * viewer が null でなくなるまで待ちます
	 */
	public void waitViewer(Viewer viewer){
		// Polls every millisecond under this object's monitor, returning only when viewer is
		// non-null; interrupts are logged and ignored.
		Boolean waitFlag = true;
		while(waitFlag) {
			synchronized(this) {
				try {
					wait(1);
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
