/*
 * Computes, from normality, molar mass, valence and a volume in cubic centimetres, the grams per
 * litre, the grams of solute needed for that volume, and the molarity of the solution. onCreate
 * binds the shared conceso layout, relabels its fields for this case and disables the three result
 * fields. The first button parses the inputs and computes the results; the second opens a
 * sample-problem dialog.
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

public class ConceNg extends Activity {
	EditText normalE, mE, nE, vE, c, g, molar;
	TextView sub,normalT ,mT ,nT ,vT ,gT ,molarT ;
	Button b1, b2;
	String aEvar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conceso);

		normalE = (EditText) findViewById(R.id.e1);
		mE = (EditText) findViewById(R.id.e2);
		nE = (EditText) findViewById(R.id.e3);
		vE = (EditText) findViewById(R.id.e4);
		c = (EditText) findViewById(R.id.e5);
		g = (EditText) findViewById(R.id.e6);
		molar = (EditText) findViewById(R.id.e7);
		sub = (TextView) findViewById(R.id.subject);
		
		normalT =(TextView) findViewById(R.id.a);
		mT =(TextView) findViewById(R.id.mT);
		nT =(TextView) findViewById(R.id.roT);
		vT =(TextView) findViewById(R.id.nT);
		gT =(TextView) findViewById(R.id.cMT);
		molarT =(TextView) findViewById(R.id.cNT);
		b1 = (Button) findViewById(R.id.button1);
		b2 = (Button) findViewById(R.id.button2);
		sub.setText("مقدار گرم اسید/باز/نمک لازم برای تهیه محلول با نرمالیته مشخص");
		normalT.setText("نرمالیته(N)");mT.setText("جرم مولکولی(m)");nT.setText("ظرفیت(n)");
		vT.setText("حجم لازم(CC)");gT.setText("گرم ماده لازم(g)");molarT.setText("مولاریته(M)");
		c.setEnabled(false);g.setEnabled(false);molar.setEnabled(false);

		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Empty or non-numeric fields make parseDouble throw, ending in the toast below; a
				// zero valence does not throw, because double division gives infinity or NaN.
				try {
					String normalE0 = normalE.getText().toString();
					double NDou = Double.parseDouble(normalE0);
					String mE0 = mE.getText().toString();
					double mEDou = Double.parseDouble(mE0);
					String nE0 = nE.getText().toString();
					double nDou = Double.parseDouble(nE0);
					String vE0 = vE.getText().toString();
					double vDou = Double.parseDouble(vE0);

					// Sample case N=2, m=40, n=1, V=250 gives cD=80 g/l, gD=250·2·40/1000=20 and
					// mD=2; gD is cD scaled by V/1000.
					double cD = (NDou * mEDou) / nDou;
					double gD = (vDou * NDou * mEDou) / (1000 * nDou);
					double mD = NDou / nDou;

					cD = Math.round(cD * 100);
					cD /= 100;
					String rec = String.valueOf(cD);
					c.setText(rec + " " + "g/l");

					gD = Math.round(gD * 100);
					gD /= 100;
					String re = String.valueOf(gD);
					// The raw volume text is reused in the unit label, giving for example "20.0
					// g/250CC".
					g.setText(re + " " + "g/" + vE0 + "CC");

					// Unlike the Math.round steps above, this cast truncates toward zero, so a
					// molarity of 1.239 shows 1.23 rather than 1.24.
					mD = (int) (mD * 100);
					mD /= 100;
					String mol = String.valueOf(mD);
					molar.setText(mol + " " + "Molar");

				} catch (Exception e) {
					Toast.makeText(ConceNg.this, "همه بخش ها را پر کنید.",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click builds a fresh dialog whose button only dismisses it.
				final Dialog dialog = new Dialog(ConceNg.this);
				dialog.setContentView(R.layout.dialog2);
				dialog.setTitle("نمونه:");
				TextView text = (TextView) dialog.findViewById(R.id.txt);
				text.setText("برای تهیه ۲۵۰ سی سی سود سوزآور ۲ نرمال، چند گرم سدیم هیدروکسید خالص لازم است؟ جرم مولکولی سود ۴۰ گرم بر مول می باشد.");
				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButton);
				dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
				Toast.makeText(ConceNg.this,
						"نمونه مسئله ای که این بخش حل می کند.",
						Toast.LENGTH_SHORT).show();
			}
		});
	}
}
