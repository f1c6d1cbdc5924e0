/*
 * Solves P = F/A for whichever of pressure, force or cross-sectional area the user marks as
 * unknown, using the unit hints pa, N and m^2. onCreate looks up the widgets and installs the
 * listeners. The radio group's listener clears all three fields, writes an "X=? unit" prompt into
 * the unknown one and disables only that field. The calculate button then parses the other two as
 * doubles and writes the truncated answer into the disabled field, turning any parse error into a
 * toast. A second button opens a small hint dialog, and the options menu adds three items, one of
 * which starts Kabout.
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
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

public class FesharNA extends Activity {
	/**
	 * Set once in onCreate. The listeners never store which unknown was chosen; they re-read the
	 * radio buttons' checked state on every event.
	 */
	RadioButton feshar_rb,niru_rb,sath_rb;
	Button calcButton,exampleButton;
	TextView sub;
	EditText feshare,nirue,sathe;
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The findViewById calls below search this chegali layout, so it has to be inflated
	        // first or every lookup comes back empty.
	        setContentView(R.layout.chegali);
	        
	        feshare=(EditText)findViewById(R.id.e1);
	        nirue=(EditText)findViewById(R.id.e2);
	        sathe=(EditText)findViewById(R.id.e3);
	        feshar_rb=(RadioButton)findViewById(R.id.one);
	        niru_rb=(RadioButton)findViewById(R.id.two);
	        sath_rb=(RadioButton)findViewById(R.id.three);
	        sub=(TextView)findViewById(R.id.subject);
	        calcButton=(Button)findViewById(R.id.button1); 
	        exampleButton=(Button)findViewById(R.id.button2);
	        
	        feshar_rb.setText("فشار");
	        niru_rb.setText("نیرو");
	        sath_rb.setText("سطح مقطع");
			sub.setText("محاسبه فشار، نیرو، سطح: ابتدا مجهول را انتخاب کنید سپس مقادیر را در سیستم SI وارد کنید.");
		    
		    RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg);
			// checkedId is ignored and the buttons are tested in pressure, force, area order.
			// Clearing the other fields on every switch means an earlier "X=" answer is never
			// parsed as input in the next mode.
			radioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					if (feshar_rb.isChecked()) {
						feshare.setText("X=? N/m^2 (pa)");
						nirue.setText("");
					    sathe.setText("");
						// Only the unknown's field is disabled, so the user cannot type over its
						// prompt, and that field is never parsed in this mode.
						feshare.setEnabled(false);
				        nirue.setEnabled(true);
				        sathe.setEnabled(true);
					} else if (niru_rb.isChecked()) {
						feshare.setText("");
						nirue.setText("X=? N");
						sathe.setText("");
                        nirue.setEnabled(false);
                        feshare.setEnabled(true);
				        sathe.setEnabled(true);
					} else if (sath_rb.isChecked()) {
						feshare.setText("");
						nirue.setText("");
						sathe.setText("X=? m^2");
					    sathe.setEnabled(false);
                        feshare.setEnabled(true);
				        nirue.setEnabled(true);
				
					} 
					}}); 
				
				calcButton.setOnClickListener(new OnClickListener() {
					
					public void onClick(View v) {
					// An empty or non-numeric field makes Double.parseDouble throw
					// NumberFormatException, which the catch turns into the fill-all-fields toast;
					// the unknown field then keeps its prompt. The parser trims whitespace and
					// accepts forms such as 1e3.
					try{
						if(feshar_rb.isChecked())
						{
							// Pressure is force over area: 10 N on 0.5 m^2 gives 20.0, which shows
							// as "X=20.0 pa".
							String sathVar=sathe.getText().toString();
							double sathDou=Double.parseDouble(sathVar);
							String niruVar=nirue.getText().toString();
							double niruDou=Double.parseDouble(niruVar);
							// Double division never throws. An area of 0 gives Infinity, or NaN
							// for 0/0, and the long cast below turns these into
							// 9.223372036854776E15 or 0.0.
							double result=niruDou/sathDou;
							// This truncates toward zero to three decimals rather than rounding.
							// For example, 10/3 = 3.3333… becomes 3333 and then "3.333", and
							// -1.2345 becomes "-1.234".
							long n=(long)(result*1000);
							// String.valueOf switches to E notation from 10^7 upward, so a
							// pressure of 20000000 shows as "2.0E7".
							String rec=String.valueOf(n/1000.0);
							feshare.setText("X="+ rec + " pa");
							}
						else if(niru_rb.isChecked())
						{
							String feshaVar=feshare.getText().toString();
							double fesharDou=Double.parseDouble(feshaVar);
							String sathVar=sathe.getText().toString();
							double sathDou=Double.parseDouble(sathVar);
							// Force is pressure times area: 100 pa on 0.5 m^2 gives 50.0, shown as
							// "X=50.0 N".
							double result=fesharDou*sathDou;
							long n=(long)(result*1000);
							String rec=String.valueOf(n/1000.0);
							nirue.setText("X="+ rec + " N");
							
						}
                       else if(sath_rb.isChecked()) {
                	   							
                		   String feshaVar=feshare.getText().toString();
                		   double fesharDou=Double.parseDouble(feshaVar);
                		   String niruVar=nirue.getText().toString();
                   		   double niruDou=Double.parseDouble(niruVar);
                   		   // Area is force over pressure: 10 N at 4 pa gives 2.5 m^2. A pressure
                   		   // of 0 gives the same Infinity or NaN cases as the pressure branch.
                   		   double result=niruDou/fesharDou;
                   		   long n=(long)(result*1000);
                   		   String rec=String.valueOf(n/1000.0);
                   		   sathe.setText("X="+ rec + " m^2");
							
						}
                        else
						        Toast.makeText(FesharNA.this, "مجهول را انتخاب کنید." , Toast.LENGTH_SHORT).show();
						        
					 } catch(Exception e){
						Toast.makeText(FesharNA.this, "همه بخش ها را پر کنید." , Toast.LENGTH_SHORT).show();
					}
						}});
				
				exampleButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
									// A fresh Dialog using the dialog2 layout is built on each
									// click. Its txt view gets the formula hint, and its
									// dialogButton only dismisses that one instance.
									final Dialog dialog = new Dialog(FesharNA.this);
										dialog.setContentView(R.layout.dialog2);
										dialog.setTitle("نمونه:");
										TextView text = (TextView) dialog.findViewById(R.id.txt);
										text.setText("این بخش بر اساس فرمول فشار P=F/A، ابتدا مجهول را انتخاب و باوارد کردن اعداد معلوم محاسبه مورد نظر خود را انجام دهید. ");
										Button dialogButton = (Button) dialog.findViewById(R.id.dialogButton);
										dialogButton.setOnClickListener(new OnClickListener() {
												public void onClick(View v) {
												dialog.dismiss();
																}});
										dialog.show();
										// The toast is shown together with the dialog, not after
										// it closes.
										Toast.makeText(FesharNA.this, "نمونه مسئله ای که این بخش حل می کند." , Toast.LENGTH_SHORT).show();
										}
								});


		    
	 }
	
	/**
	 * Item ids for the options menu. onOptionsItemSelected switches on these same constants, so
	 * they must stay distinct.
	 */
	private static final int MENU_ITEM1 = 0;
    private static final int MENU_ITEM2 = 1;
    private static final int MENU_ITEM3 = 2;
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_ITEM1, 0, "اپ نمونه").setIcon(R.drawable.kian);
        menu.add(0, MENU_ITEM2, 0, "درباره اپ").setIcon(R.drawable.about);
        menu.add(0, MENU_ITEM3, 0, "فیسبوک").setIcon(R.drawable.facebook);
        return super.onCreateOptionsMenu(menu);  
    }
   
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case shows a toast, and MENU_ITEM2 also starts Kabout. The method returns the base
        // class's result rather than true.
        switch (item.getItemId()) {
            case MENU_ITEM1:
                Toast.makeText(getApplicationContext(), "اپ نمونه", Toast.LENGTH_LONG).show();
                break;
                
            case MENU_ITEM2:
            Intent i = new Intent(this, Kabout.class); 
    		startActivity(i);
                Toast.makeText(getApplicationContext(), "درباره این برنامه", Toast.LENGTH_LONG).show();
                break;
               
            case MENU_ITEM3:
                Toast.makeText(getApplicationContext(), "فیس بوک", Toast.LENGTH_LONG).show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
