/*
 * Computes the pH, grams per litre and molarity of a solution made by dissolving a weighed solid
 * acid or base in a given volume. onCreate binds the views, sets the Persian labels and disables
 * the three result fields so that only the calculate handler fills them. That handler parses four
 * inputs, picks the acid or base formula from the radio buttons and writes each result truncated
 * to two decimals. The example button opens a dialog with a sample problem.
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

public class PhCalcu extends Activity {
	EditText gE, vE, mE, alphaE, phE,cE,molarE;
	TextView gT, vT, mT, alphaT, phT,cT,molarT,sub;
	RadioButton acid,base;
	Button calculateButton,exampleButton;
	String phEvar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phcalcu);
		gE = (EditText) findViewById(R.id.e1);
		vE = (EditText) findViewById(R.id.e2);
		mE = (EditText) findViewById(R.id.e3);
		alphaE = (EditText) findViewById(R.id.e4);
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
				.setText("محاسبه پی اچ اسید/باز با استفاده از اسید/باز جامد ");
		gT.setText("گرم ماده جامد");
		vT.setText("حجم محلول(CC):");
		mT.setText("جرم مولکولی(m):");
		alphaT.setText("درصد تفکیک(α):");
		phT.setText("پی اچ(pH)");
		cT.setText("گرم بر لیتر(C)");
		molarT.setText("مولاریته(\u0670M)");
		// Disabling stops typing into the result fields, but setText from the handler still
		// updates them.
		phE.setEnabled(false);
		cE.setEnabled(false);
		molarE.setEnabled(false);
		

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An empty or non-numeric field makes parseDouble throw, and the catch shows a
				// toast without changing earlier results. A zero volume or molar mass does not
				// throw, because double division gives infinity or NaN instead.
				try {
					String gVar = gE.getText().toString();
					double gDou = Double.parseDouble(gVar);
					String vVar = vE.getText().toString();
					double vDou = Double.parseDouble(vVar);
					String alphaVar = alphaE.getText().toString();
					double alphaDou = Double.parseDouble(alphaVar);
					String mVar = mE.getText().toString();
					double mDou = Double.parseDouble(mVar);
					

					// Acid is tested first, so it takes priority over base. With neither checked,
					// only the toast appears.
					if (acid.isChecked()) {
						
						// alpha*g*10/(v*m) equals (alpha/100)*(g/m)*(1000/v), the ion
						// concentration in mol/L with alpha as a percent. Example: alpha 100, 1 g,
						// 1000 cc and m 56 give 0.017857, so the pH is 1.748.
						double resph = -Math.log10( (alphaDou*gDou*10)/ (vDou*mDou));
						// Multiplying by 100, casting to int and dividing by 100 truncates toward
						// zero, so 1.748 shows as 1.74, not 1.75.
						resph=resph*100;
						resph=(int)resph;
						String re = String.valueOf(resph/100);
						phE.setText(re);
						
						double resC = 1000*gDou/vDou*100;
						resC=(int)resC;
						String reC = String.valueOf(resC/100);
						cE.setText(reC+" "+"g/l");
						
						
						
						// Dissociation is ignored here: 1 g of mass 56 in 1000 cc is 0.01786
						// mol/L, shown as "0.01 Molar".
						double resM = 1000*gDou/(vDou*mDou)*100;
						resM=(int)resM;
						String reM = String.valueOf(resM/100);
						molarE.setText(reM+" "+"Molar");
						
						
					} else if (base.isChecked()) {
						
				        // 14 minus the pOH of the same concentration: the sample inputs give 14 -
				        // 1.748 = 12.252, shown as 12.25.
				        double resph = (14 + Math.log10( (alphaDou*gDou*10)/ (vDou*mDou)))*100;
				        resph=(int)resph;
						String re = String.valueOf(resph/100);
						phE.setText(re);
						
						double resC = 1000*gDou/vDou*100;
						resC=(int)resC;
						String reC = String.valueOf(resC/100);
						cE.setText(reC+" "+"g/l");
						
						
						
						double resM = 1000*gDou/(vDou*mDou)*100;
						resM=(int)resM;
						String reM = String.valueOf(resM/100);
						molarE.setText(reM+" "+"Molar");
						
						
						
					} else {
						Toast.makeText(
								PhCalcu.this,
								"اسید یا باز؟ یکی را انتخاب کنید.",
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast.makeText(
							PhCalcu.this,
							"همه بخش ها را پر کنید.",
							Toast.LENGTH_SHORT).show();
				}

			}

		});
		
		exampleButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new dialog is built on every click and is closed only by its own button.
				final Dialog dialog = new Dialog(PhCalcu.this);
				
				dialog.setContentView(R.layout.dialog2);
				dialog.setTitle("نمونه:");

				TextView t= (TextView) dialog.findViewById(R.id.txt);
				t.setText("در اثر انحلال یک گرم پتاس در یک لیتر محلول، pH آن به چند می رسد؟ جرم مولکولی پتاس ۵۶ است و درصد تفکیک آن ۱۰۰ است.");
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
						PhCalcu.this,
						"نمونه مسئله ای که این بخش حل می کند.",
						Toast.LENGTH_SHORT).show();
			}
		});

	}
}
