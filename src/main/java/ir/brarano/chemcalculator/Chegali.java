/*
 * Solves ρ = m/v for whichever of density, mass or volume is picked as the unknown. The radio
 * group listener disables the unknown's field, fills it with an "X=?" placeholder and enables and
 * clears the other two. The calculate button reads those two fields, computes the third, truncates
 * it to three decimals and writes it into the unknown's field. With no radio button checked,
 * calculating only shows a toast; a second button opens a dialog explaining the formula.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class Chegali extends Activity {
	TextView sub;
	EditText roe,me,ve;
	RadioButton ro,m,vr;
	Button calculateButton,exampleButton;
	private static final int MENU_ITEM1 = Menu.NONE;
	private static final int MENU_ITEM2 = Menu.NONE + 1;
	private static final int MENU_ITEM3 = Menu.NONE + 2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chegali);
		roe = (EditText)findViewById(R.id.e1);
		me = (EditText)findViewById(R.id.e2);
		ve = (EditText)findViewById(R.id.e3);
		ro = (RadioButton)findViewById(R.id.one);
		m = (RadioButton)findViewById(R.id.two);
		vr = (RadioButton)findViewById(R.id.three);
		sub = (TextView)findViewById(R.id.subject);
		calculateButton = (Button) findViewById(R.id.button1);
		exampleButton = (Button) findViewById(R.id.button2);
		sub.setText("محاسبه چگالی: ابتدا مجهول را انتخاب کنید سپس متغیر ها را در سیستم  CGS وارد کنید.");
        final RadioGroup radioGroup = (RadioGroup)findViewById(R.id.rg);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
            
            // Clearing all three fields on each change drops old inputs and any earlier "X=..."
            // result, so a result is never parsed back as input.
            if ( ro.isChecked()){
            	roe.setText("X=? gr/ml");me.setText("");ve.setText("");
            	roe.setEnabled(false);me.setEnabled(true);ve.setEnabled(true);
            }
            else if (m.isChecked()){
            	roe.setText("");me.setText("X=? gr");ve.setText("");
            	me.setEnabled(false);roe.setEnabled(true);ve.setEnabled(true);
            }
            
            else if (vr.isChecked()){
            	roe.setText("");me.setText("");ve.setText("X=? ml");
            	ve.setEnabled(false);roe.setEnabled(true);me.setEnabled(true);
            }
            
			}
		});

        calculateButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	// This catch-all covers empty or non-numeric fields: parseDouble throws before
            	// anything is written, and one toast asks to fill all fields.
            	try{
            		
        	        // The handler tests the same radio buttons as the listener, so the fields read
        	        // in each branch are the two the listener left enabled.
        	        if ( ro.isChecked()){
        	            String vVar = ve.getText().toString();
        	    		double vDou = Double.parseDouble(vVar);
        	    		String mVar = me.getText().toString();
        	    		// This local double m shadows the RadioButton field m only inside this
        	    		// block; the else-if below still tests the field.
        	    		double m = Double.parseDouble(mVar);
        	    		// Example: mass 10 g and volume 4 ml give 2.5, which stays 2.5 after
        	    		// truncation.
        	    		double dVar=(m)/(vDou);
        	    		// Three decimals by truncation toward zero: 0.33333 becomes 333.33, then
        	    		// 333, then 0.333.
        	    		dVar=dVar*1000;
        	    		int dInt=(int) dVar;
        	    		dVar=dInt/1000.0;
        	    		String de = String.valueOf(dVar);
        	    		roe.setText("X=" + de + " " + "gr/ml");}
        	        else if (m.isChecked()){
        	            String roVar = roe.getText().toString();
        	    		double ro = Double.parseDouble(roVar);
        	    		String vVar = ve.getText().toString();
        	    		double vDou = Double.parseDouble(vVar);
        	    		// Mass = density × volume, e.g. 1.05 × 200 gives 210.0.
        	    		double mVar=(ro)*(vDou);
        	    		mVar=mVar*1000;
        	    		int mInt=(int) mVar;
        	    		mVar=mInt/1000.0;
        	    		String me1 = String.valueOf(mVar);
        	    		me.setText("X=" + me1 + " " + "gr");}
        	        else if (vr.isChecked()){
        	            String roVar = roe.getText().toString();
        	    		double ro = Double.parseDouble(roVar);
        	    		String mVar = me.getText().toString();
        	    		double m = Double.parseDouble(mVar);
        	    		// Volume = mass / density, e.g. 10 g at 2.5 gr/ml gives 4.0 ml.
        	    		double vVar=(m)/(ro);
        	    		vVar=vVar*1000;
        	    		int vInt=(int) vVar;
        	    		vVar=vInt/1000.0;
        	    		String v1 = String.valueOf(vVar);
        	    		ve.setText("X=" + v1 + " " + "ml");}
        	        else { 
        	        	Toast.makeText(Chegali.this,"مجهول را انتخاب کنید.", Toast.LENGTH_SHORT).show();}
        	           		
        	            
            }catch(Exception e){
				Toast.makeText(Chegali.this,"همه بخش ها را پر کنید.", Toast.LENGTH_SHORT).show();}
                   
            }});	
        
		exampleButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(Chegali.this);
				dialog.setContentView(R.layout.dialog2);
				dialog.setTitle("نمونه:");
				TextView d = (TextView)dialog.findViewById(R.id.txt);
				d.setText("این بخش بر اساس فرمول چگالی \u03c1=m/v\u060c ابتدا مجهول را انتخاب و باوارد کردن اعداد معلوم محاسبه مورد نظر خود را انجام دهید. ");
				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButton);
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();Toast.makeText(Chegali.this,"نمونه مسئله ای که این بخش حل می کند.", Toast.LENGTH_SHORT).show();
				}
			});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, MENU_ITEM1, 0, "کیان دروید").setIcon(R.drawable.kian);
		menu.add(0, MENU_ITEM2, 0, "درباره اپ").setIcon(R.drawable.about);
		menu.add(0, MENU_ITEM3, 0, "فیسبوک").setIcon(R.drawable.facebook);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch ( item.getItemId() ) {
        case MENU_ITEM1:  
                    Toast.makeText(getApplicationContext(), "کیان دروید", Toast.LENGTH_LONG).show();
                    break;
        case MENU_ITEM2:
            // In this class the about item starts the Kabout activity before showing its toast.
            Intent i = new Intent(this, Kabout.class);
            startActivity(i);
            Toast.makeText(getApplicationContext(), "درباره این برنامه", Toast.LENGTH_LONG).show();
            break;
        case MENU_ITEM3:
        	Toast.makeText(getApplicationContext(), "فیس بوک", Toast.LENGTH_LONG).show();
        	break; }
		// The value from super is returned whichever item was chosen.
		return super.onOptionsItemSelected(item);

} }
