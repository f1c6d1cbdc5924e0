/*
 * Computes the grams-per-litre concentration, molarity and normality of an acid or base solution
 * from its mass percent, molar mass, density and valence. onCreate binds the shared conceso layout
 * and disables the three result fields. The first button parses the four inputs and fills the
 * results; the second shows a dialog with a sample problem.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ConceSo extends Activity {
	/**
	 * a, m, ro and n are the inputs (percent, molar mass, density, valence), read from e1 to e4;
	 * c, Cm and N only receive results.
	 */
	EditText a,m, ro, n, c, Cm, N;
	TextView sub;
	Button b1, b2;
	String aEvar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conceso);

		a = (EditText) findViewById(R.id.e1);
		m = (EditText) findViewById(R.id.e2);
		ro = (EditText) findViewById(R.id.e3);
		n = (EditText) findViewById(R.id.e4);
		c = (EditText) findViewById(R.id.e5);
		Cm = (EditText) findViewById(R.id.e6);
		N = (EditText) findViewById(R.id.e7);
		sub = (TextView) findViewById(R.id.subject);
		b1 = (Button) findViewById(R.id.button1);
		b2 = (Button) findViewById(R.id.button2);
		sub.setText("غلظت معمولی، مولاریته و نرمالیته محلول اسید/باز");
		c.setEnabled(false);
		Cm.setEnabled(false);
		N.setEnabled(false);

		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Empty or non-numeric inputs make parseDouble throw and end in the toast below.
				try {
					String a0 = a.getText().toString();
					double aDou = Double.parseDouble(a0);
					String m0 = m.getText().toString();
					double mDou = Double.parseDouble(m0);
					String ro0 = ro.getText().toString();
					double roDou = Double.parseDouble(ro0);
					String n0 = n.getText().toString();
					double nDou = Double.parseDouble(n0);

					// 10·a·ro equals a/100 × ro × 1000, the solute mass in one litre; molarity
					// divides that by m, and normality multiplies molarity by n. Sample: a=95,
					// ro=1.8, m=98, n=2 gives 1710, 17.448… and 34.897….
					double cD = (10 * aDou * roDou);
					double mD = (10 * aDou * roDou) / mDou;
					double ND = (10 * aDou * roDou * nDou) / mDou;

					// The int cast truncates toward zero at two decimals, so the sample shows
					// 1710.0, 17.44 and 34.89. A zero molar mass gives infinity, which the cast
					// clamps to Integer.MAX_VALUE, so the result shows 21474836.47.
					cD = (int) (cD * 100);
					cD /= 100;
					String rec = String.valueOf(cD);
					c.setText(rec + " " + "g/l");

					mD = (int) (mD * 100);
					mD /= 100;
					String molar = String.valueOf(mD);
					Cm.setText(molar + " " + "Molar");

					ND = (int) (ND * 100);
					ND /= 100;
					String normal = String.valueOf(ND);
					N.setText(normal + " " + "Normal");

				} catch (Exception e) {
					Toast.makeText(ConceSo.this, "همه بخش ها را پر کنید.",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(ConceSo.this);
				dialog.setContentView(R.layout.dialog2);
				dialog.setTitle("نمونه:");
				TextView text = (TextView) dialog.findViewById(R.id.txt);
				text.setText("غلظت گرم بر لیتر، مولاریته و نرمالیته محلول سولفوریک اسید ۹۵٪ با چگالی ۱/۸ گرم بر سانتی متر مکعب را به دست آورید. جرم مولکولی سولفوریک اسید ۹۸ گرم بر مول است.");
				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButton);
				dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
				Toast.makeText(ConceSo.this,
						"نمونه مسئله ای که این بخش حل می کند.",
						Toast.LENGTH_SHORT).show();
			}
		});
	}
}
