package ir.brarano.chemcalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * About screen. Its one button opens Kemail, so the user can write to the app's addresses.
 */
public class Kabout extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kabout);
		Button b = (Button) findViewById(R.id.button0);
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(Kabout.this, Kemail.class));
			}
		});
	}
}
