/*
 * Computes the pH, grams per litre and molarity of a solution made by diluting a measured volume
 * of a liquid acid or base in a larger volume. The flow matches the solid-sample screen: onCreate
 * binds the views and sets the labels, and it disables the result fields. The calculate handler
 * parses six inputs and chooses the acid or base formula, then writes results truncated to two
 * decimals. The example button opens a dialog with a sample problem.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

public class PhCalcuL extends Activity {
	EditText v1E, v2E, mE, aE,dE,alphaE, phE,cE,molarE;
	TextView gT, vT, mT, alphaT, phT,cT,molarT,sub;
	RadioButton acid,base;
	Button calculateButton,exampleButton;
	String phEvar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phcalcul);
		v1E = (EditText) findViewById(R.id.e1);
		v2E = (EditText) findViewById(R.id.e2);
		mE = (EditText) findViewById(R.id.e3);
		alphaE = (EditText) findViewById(R.id.e4);
		
		// These two extra inputs, aE and dE, are parsed in the handler and both multiply the
		// source volume in every formula.
		aE = (EditText) findViewById(R.id.e4a);
		dE = (EditText) findViewById(R.id.e4b);
		phE = (EditText) findViewById(R.id.e5);
		cE = (EditText) findViewById(R.id.e6);
		molarE = (EditText) findViewById(R.id.e7);
		gT = (TextView) findViewById(R.id.t1);
		vT = (TextView) findViewById(R.id.t2);
		mT = (TextView) findViewById(R.id.t3);
		alphaT = (TextView) findViewById(R.id.t4);
		phT = (TextView) findViewById(R.id.t5);
		cT = (TextView) findViewById(R.id.t6);
		molarT = (TextView) findViewById(R.id.t7);
		sub = (TextView) findViewById(R.id.subject);
		calculateButton = (Button) findViewById(R.id.button1);
		exampleButton = (Button) findViewById(R.id.button2);
		acid = (RadioButton) findViewById(R.id.acid);
		base = (RadioButton) findViewById(R.id.base);

		sub
				.setText("محاسبه پی اچ اسید/باز با استفاده از اسید/باز محلول ");
		gT.setText("سی سی اسید/باز");
		vT.setText("حجم محلول(CC):");
		mT.setText("جرم مولکولی(m):");
		alphaT.setText("درصد تفکیک(α):");
		phT.setText("پی اچ(pH)");
		cT.setText("گرم بر لیتر(C)");
		molarT.setText("مولاریته(\u0670M)");
		phE.setEnabled(false);
		cE.setEnabled(false);
		molarE.setEnabled(false);
		

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A blank or non-numeric value in any of the six fields goes to the catch toast.
				// Zero values in v2 or m divide without throwing and produce infinite or NaN
				// results.
				try {
					String v1Var = v1E.getText().toString();
					double v1Dou = Double.parseDouble(v1Var);
					String v2Var = v2E.getText().toString();
					double v2Dou = Double.parseDouble(v2Var);
					String alphaVar = alphaE.getText().toString();
					double alphaDou = Double.parseDouble(alphaVar);
					
					String dVar = dE.getText().toString();
				    double dDou = Double.parseDouble(dVar);
					String aVar = aE.getText().toString();
					double aDou = Double.parseDouble(aVar);
					
					String mVar = mE.getText().toString();
					double mDou = Double.parseDouble(mVar);
					

					if (acid.isChecked()) {
						
						// alpha*d*a*v1/(v2*m*10) is the ion concentration in mol/L when a and
						// alpha are percents and d is in g/cc. Example: 1 cc, a 98, d 1.05, v2
						// 1000, m 60, alpha 1.3 gives 2.2295e-4, so the pH is 3.6518.
						double resph = -Math.log10( (alphaDou*dDou*aDou*v1Dou)/ (v2Dou*mDou*10));
						resph=resph*100;
						// The int cast truncates the scaled value, so 365.18 becomes 365 and the
						// field shows 3.65.
						resph=(int)resph;
						String re = String.valueOf(resph/100);
						phE.setText(re);
						
						// v1*d*a/100 is grams of pure substance, and *1000/v2 turns that into g/l.
						// The same sample gives 1.029, shown as 1.02.
						double resC = (10*v1Dou*aDou*dDou/v2Dou)*100;
						resC=(int)resC;
						String reC = String.valueOf(resC/100);
						cE.setText(reC+" "+"g/l");
						
						
						
						// This value is grams per litre divided by molar mass, without
						// dissociation. The sample gives 0.01715, which truncates to "0.01 Molar".
						double resM =(10*v1Dou*aDou*dDou/(v2Dou*mDou))*100;
						resM=(int)resM;
						String reM = String.valueOf(resM/100);
						molarE.setText(reM+" "+"Molar");
						
						
					} else if (base.isChecked()) {
						
				        // 14 minus the pOH of the same concentration. With the sample inputs: 14 -
				        // 3.6518 = 10.348, shown as 10.34.
				        double resph = (14 + Math.log10( (alphaDou*dDou*aDou*v1Dou)/ (v2Dou*mDou*10)))*100;
				        resph=(int)resph;
						String re = String.valueOf(resph/100);
						phE.setText(re);
						
						double resC = (10*v1Dou*aDou*dDou/v2Dou)*100;
						resC=(int)resC;
						String reC = String.valueOf(resC/100);
						cE.setText(reC+" "+"g/l");
						
						
						
						double resM = (10*v1Dou*aDou*dDou/(v2Dou*mDou))*100;
						resM=(int)resM;
						String reM = String.valueOf(resM/100);
						molarE.setText(reM+" "+"Molar");
						
						
						
					} else {
						Toast.makeText(
								PhCalcuL.this,
								"اسید یا باز؟ یکی را انتخاب کنید.",
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast.makeText(
							PhCalcuL.this,
							"همه بخش ها را پر کنید.",
							Toast.LENGTH_SHORT).show();
				}

			}

		});
		
		exampleButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each click builds a fresh dialog, which is dismissed only by its own button.
				final Dialog dialog = new Dialog(PhCalcuL.this);
				
				dialog.setContentView(R.layout.dialog2);
				dialog.setTitle("نمونه:");

				TextView t= (TextView) dialog.findViewById(R.id.txt);
				t.setText("یک سی سی استیک اسید ۹۸٪ با چگالی ۱/۰۵ را در یک لیتر محلول حل کرده ایم pH آن را حساب کنید؟ جرم مولکولی این اسید ۶۰ و در صد تفکیک آن ۱/۳ است.");
				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButton);
				dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				dialog.show();
				Toast.makeText(
						PhCalcuL.this,
						"نمونه مسئله ای که این بخش حل می کند.",
						Toast.LENGTH_SHORT).show();
			}
		});

	}
}
