package ir.brarano.chemcalculator;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Purchase help: shows the steps of buying the app from a page in the app's assets.
 */
public class BuyHelp extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_web_view);
		WebView wv = (WebView) findViewById(R.id.webView1);
		wv.loadUrl("file:///android_asset/html/buyhelp.html");
	}
}
