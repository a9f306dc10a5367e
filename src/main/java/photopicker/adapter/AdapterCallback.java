/*
 * Holds the grid's PhotoAdapter as the callback object that openBrowser hands to the photo browser
 * dialog.
 */
package photopicker.adapter;

import app.player.PhotoBrowserDialog;

public class AdapterCallback implements PhotoBrowserDialog.PhotoBrowserCallback {
	
	public final PhotoAdapter adapter;
	
	public AdapterCallback(PhotoAdapter adapter) {
		
		this.adapter = adapter;
	}

}
