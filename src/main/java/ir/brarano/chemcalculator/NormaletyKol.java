/*
 * Computes the net normality left after mixing an acid and a base of known normality and volume,
 * then labels the mixture acidic, basic or neutral and estimates its pH. onCreate binds the
 * widgets, fills in the labels and locks the three output fields. The calculate handler parses the
 * four inputs and writes all three outputs, and the sample button opens a dialog with a worked
 * problem.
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

public class NormaletyKol extends Activity {
	Button calcButton, sampleButton;
	TextView sub, normacid, normbas, vacid, vbas, mohit, norm, ph;
	EditText nAcid, nBase, vAcid, vBase, mohitE, nKol, phE;
	String aEvar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conceso);
			 
		 nAcid = (EditText) findViewById(R.id.e1);
		 nBase =(EditText) findViewById(R.id.e2);
		 vAcid = (EditText) findViewById(R.id.e3);
		 vBase = (EditText) findViewById(R.id.e4);
		 mohitE = (EditText) findViewById(R.id.e5);
		 nKol = (EditText) findViewById(R.id.e6);
		 phE = (EditText) findViewById(R.id.e7);
		 sub=(TextView)findViewById(R.id.subject);
	 		normacid=(TextView)findViewById(R.id.a);
	 		normbas=(TextView)findViewById(R.id.mT);
	 		vacid=(TextView)findViewById(R.id.roT);
	 		vbas=(TextView)findViewById(R.id.nT);
	 		mohit=(TextView)findViewById(R.id.cT);
	 		norm=(TextView)findViewById(R.id.cMT);
	 		ph=(TextView)findViewById(R.id.cNT);	
		 calcButton = (Button)findViewById(R.id.button1);
		 sampleButton=(Button)findViewById(R.id.button2);
		
		 sub.setText("محاسبه نرمالیته کل حاصل از افزودن اسید و باز با نرمالیته و حجم مشخص");
		 normacid.setText("نرمالیته اسید");
		 normbas.setText("نرمالیته باز");
		 vacid.setText("حجم اسید");
		 vbas.setText("حجم باز");
		 mohit.setText("محیط:");
		 norm.setText("نرمالیته");
		 ph.setText("پی اچ");
		
		 // The medium, normality and pH fields are written only by the calculate handler, so they
		 // are disabled for typing.
		 mohitE.setEnabled(false);
		 nKol.setEnabled(false);
		 phE.setEnabled(false);
		 
		 calcButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						String nAcidText = nAcid.getText().toString();						
						double naDou = Double.parseDouble(nAcidText);
						String nBaseText = nBase.getText().toString();						
						double nbDou = Double.parseDouble(nBaseText);
						String vAcidText = vAcid.getText().toString();						
						double vaDou = Double.parseDouble(vAcidText);
						String vBaseText = vBase.getText().toString();						
						double vbDou = Double.parseDouble(vBaseText);
						double c_result, cTemp;
						 // Excess equivalents per total volume: positive means acid is left over,
						 // negative means base. For the sample problem, (0.1*25 - 0.2*50)/(25+50)
						 // = -7.5/75 = -0.1. If both volumes are zero the result is NaN, which
						 // matches no branch, so the outputs stay unchanged.
						 c_result = ((naDou*vaDou)-(nbDou*vbDou))/(vaDou+vbDou);
						if (c_result > 0) {
							mohitE.setText("اسیدی");
							// Truncates toward zero to two decimals for display, e.g. 0.0333 gives
							// 3 and then 0.03; the pH below uses the unrounded value.
							cTemp=(int) (c_result*100);c_result=cTemp/100;
							String rec = String.valueOf(c_result);
							nKol.setText(rec);
							double reph = -Math.log10(((naDou*vaDou)-(nbDou*vbDou))/(vaDou+vbDou));
							String recph = String.valueOf(reph);
							phE.setText(recph);
							}						
						else if (c_result < 0) {
							mohitE.setText("بازی");
							// Flips the sign before truncating so the shown normality is positive,
							// e.g. -0.1 is shown as 0.1.
							cTemp=(int) (c_result*-1*100);c_result=cTemp/100;
							String rec = String.valueOf(c_result);
							nKol.setText(rec);
							// pOH comes from the excess base concentration, then pH = 14 - pOH;
							// the sample problem gives about 14 - 1 = 13.
							double reph = 14-(-Math.log10(-((naDou*vaDou)-(nbDou*vbDou))/(vaDou+vbDou)));
							String recph = String.valueOf(reph);
							phE.setText(recph);
							}						
						else if (c_result == 0) {	
							mohitE.setText("خنثی");
							nKol.setText("-");
							phE.setText("7");
							}
					} catch (Exception e) {
						Toast.makeText(NormaletyKol.this,"همه بخش ها را پر کنید.",Toast.LENGTH_SHORT).show();
					}
				}
			});	
		 
			
		sampleButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				
				final Dialog dialog =new Dialog(NormaletyKol.this);
				dialog.setContentView(R.layout.dialog2);
			    dialog.setTitle("نمونه:");	 		    
			    TextView text = (TextView) dialog.findViewById(R.id.txt);
			    text.setText("۲۵ سی سی هیدروکلریک اسید ۰/۱ نرمال را با ۵۰ سی سی سود سوز آور ۰/۲ نرمال مخلوط کرده ایم نرمالیته و پی اچ محلول نهایی را به دست آورید");
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButton);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			            dialog.dismiss();
			        }
			    });

			    dialog.show();		      	
			      	Toast.makeText(NormaletyKol.this,"نمونه مسئله ای که این بخش حل می کند.",
			      			Toast.LENGTH_SHORT).show();
			      }
			    });

	}
}
