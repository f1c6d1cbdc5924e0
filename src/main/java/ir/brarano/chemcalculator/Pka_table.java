/*
 * Displays an HTML page bundled in the app's assets inside a WebView, with zooming and the
 * built-in zoom controls turned on.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class Pka_table extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notes);
		WebView wv = (WebView) findViewById(R.id.webview4);
		wv.loadUrl("file:///android_asset/html/pkab.html");
		wv.getSettings().setBuiltInZoomControls(true);
		wv.getSettings().setSupportZoom(true);

	}
	
}
