/*
 * Converts a length between metres, inches, miles and feet: a radio group picks which unit the
 * user types, and the other three fields show values converted from it. onCreate starts with all
 * four fields disabled; the group's listener then enables only the picked field, fills the other
 * three with placeholder text, and attaches a TextWatcher to the picked field that recomputes the
 * three outputs after each edit. The options menu adds three items whose ids are matched again in
 * onOptionsItemSelected.
 */
package ir.brarano.chemcalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class Length extends Activity 
{
	/**
	 * Fields for metres, inches, miles and feet; each holds either the user's number or a computed
	 * value written with a unit prefix such as "in=".
	 */
	EditText me,in,mile,ft;
	/**
	 * Radio buttons in the same unit order; whichever is checked decides which field accepts
	 * input.
	 */
	RadioButton me_rb,in_rb,mile_rb,ft_rb;
	TextView sub;
	/**
	 * Item ids passed to menu.add and compared in the switch of onOptionsItemSelected, so they
	 * must stay distinct.
	 */
	private static final int MENU_ITEM1 = 0;
	private static final int MENU_ITEM2 = 1;
	private static final int MENU_ITEM3 = 2;
	
	    /** Called when the activity is first created. */
	    @Override
	    protected void onCreate(Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.tmp);
	        me=(EditText)findViewById(R.id.e1);
	        in=(EditText)findViewById(R.id.e2);
	        mile=(EditText)findViewById(R.id.e3);
	        ft=(EditText)findViewById(R.id.e4);
	        
	         // Nothing can be typed until a unit is picked, because every field starts disabled.
	         me.setEnabled(false);
	        in.setEnabled(false);
	        ft.setEnabled(false);
	        mile.setEnabled(false);
	        
	        	me_rb=(RadioButton)findViewById(R.id.one);
	    		in_rb=(RadioButton)findViewById(R.id.two);
	    		mile_rb=(RadioButton)findViewById(R.id.three);
	    		ft_rb=(RadioButton)findViewById(R.id.fore);
	    		sub=(TextView)findViewById(R.id.subject);
	    		sub.setText("ابتدا طول معلوم را انتخاب کنید و عدد را در کادر مقابل آن وارد کنید.");
	    		
	    		me_rb.setText("متر");
	    		in_rb.setText("اینچ");
	    		mile_rb.setText("مایل");
	    		ft_rb.setText("فوت");
              RadioGroup rg1=(RadioGroup)findViewById(R.id.rg);
              rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

				 
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					// At most one branch runs, chosen by the checked button, and all four follow
					// one pattern: empty and enable the input field, put placeholder text in the
					// others and disable them, then attach a watcher.
					if(me_rb.isChecked())
					  {
						me.setText("");
						in.setText("in= ?");
						ft.setText("ft= ?");
						mile.setText("mile= ?");
						me.setEnabled(true);
				        in.setEnabled(false);
				        ft.setEnabled(false);
				        mile.setEnabled(false);
				        // A new watcher is attached every time this button becomes checked; its
				        // afterTextChanged reads the field's text again instead of using the
				        // Editable it is given.
				        me.addTextChangedListener(new TextWatcher() {

						        public void onTextChanged(CharSequence s, int start, int before, int count) 
								{
		      		                  }
							public void beforeTextChanged(CharSequence s, int start, int count, int after) 
									{
					                }
							@SuppressLint("UseValueOf")
							public void afterTextChanged(Editable s) 
								{
									try
									  {
										String temp_mt=me.getText().toString();
					        	  	    // Parsing throws for text that is not a number, such as an
					        	  	    // empty field or a lone minus sign, and the catch below
					        	  	    // handles that case.
					        	  	    double re_dt=Double.parseDouble(temp_mt);
					        	  	          
					        	  	        // Metres to the other units: 2 m gives 2*39.37 = 78.74
					        	  	        // in, 2/1610 ≈ 0.00124 mile and 2*3.2808 = 6.5616 ft.
					        	  	        double re_in=re_dt*39.37;
										String rec=String.valueOf(re_in);
										in.setText("in="+rec);
										
										double re_mi=re_dt/1610;
										String rec_mi=String.valueOf(re_mi);
										mile.setText("mile="+rec_mi);
										
										double re_ft=re_dt*3.2808;
										String rec_ft=String.valueOf(re_ft);
										ft.setText("ft="+rec_ft);
									   }
									catch(Exception e)
									  {
										   // Only an emptied field resets the outputs to
										   // placeholders; other unparsable text leaves the last
										   // computed values on screen.
										   if(me.getText().toString().equalsIgnoreCase(""))
										  {
											mile.setText("mile= ?");
											in.setText("in= ?");
											ft.setText("ft= ?");
										   }      
									   }
									
			                  	}
			                  });
				     }
				   else if(in_rb.isChecked())
				     {
					   me.setText("me= ?");
					   in.setText("");
					   ft.setText("ft= ?");
					   mile.setText("mile= ?");
					   in.setEnabled(true);
				       me.setEnabled(false);
				       ft.setEnabled(false);
				       mile.setEnabled(false);
					   // Same steps as the metre branch, with inches as the input.
					   in.addTextChangedListener(new TextWatcher() {

						   public void onTextChanged(CharSequence s, int start, int before, int count) 
		           			 {
		              	 
		                	      }
		                  public void beforeTextChanged(CharSequence s, int start, int count, int after) 
		                     {
		                      }
		                   @SuppressLint("UseValueOf")
						public void afterTextChanged(Editable s) 
		                         {
		                      try
		  			          {
		                    	  String temp_in=in.getText().toString();
		                    	  double re_dt=Double.parseDouble(temp_in);
		                	  
		                    	  // Inches to the other units: 12 in gives 12*2.54/100 = 0.3048 m,
		                    	  // 12/63360 ≈ 0.000189 mile and 12/12 = 1 ft.
		                    	  double re_m=(re_dt*2.54)/100;
		                    	  String rec=String.valueOf(re_m);
		                    	  me.setText("m="+rec);
		                    	  
		                    	  double re_mile=re_dt/63360;
		                    	  String rec_mile=String.valueOf(re_mile);
		                    	  mile.setText("mile="+rec_mile);
		                    	  
		                    	  double re_ft=re_dt/12;
		                    	  String rec_ft=String.valueOf(re_ft);
		                    	  ft.setText("ft="+rec_ft);
		  			         }
		  			        catch(Exception e)
		  			          {
		  			    	  // As in the metre branch, a cleared field brings back the
		  			    	  // placeholders, while a partial entry such as "." keeps the previous
		  			    	  // outputs.
		  			    	  if(in.getText().toString().equalsIgnoreCase(""))
		  				     {
		  				       me.setText("m= ?");
		  				       ft.setText("ft= ?");
		  				       mile.setText("mile= ?");
		  			      }
		  			   }
	      }
	   });
					}  
				else if(ft_rb.isChecked())
				  {
					me.setText("m= ?");
					in.setText("in= ?");
					ft.setText("");
					mile.setText("mile= ?");
					ft.setEnabled(true);
					me.setEnabled(false);
			        in.setEnabled(false);
			        mile.setEnabled(false);
						// Same steps again, with feet as the input.
						ft.addTextChangedListener(new TextWatcher() {

		                  public void onTextChanged(CharSequence s, int start, int before, int count) 
		           			 {
		              	
		                      }
		                  public void beforeTextChanged(CharSequence s, int start, int count, int after) 
		                      {
		                      }
		                  @SuppressLint("UseValueOf")
						public void afterTextChanged(Editable s) 
		                      {
		                      try
		  				    {
		                    	  String temp_f=ft.getText().toString();
		                    	  double re_dt=Double.parseDouble(temp_f);
		          
		                    	  // Feet to the other units: 3 ft gives 3*12 = 36 in, 3*0.3048 =
		                    	  // 0.9144 m and 3/5280 ≈ 0.000568 mile.
		                    	  double re_in=re_dt*12;
		                    	  String rec=String.valueOf(re_in);
		                    	  in.setText("in="+rec);
		                	  
		                    	  double re_m=re_dt*0.3048;
		                    	  String rec_m=String.valueOf(re_m);
		                    	  me.setText("me="+rec_m);
		                	  
		                    	  double re_mile=re_dt/5280;
		                    	  String rec_mile=String.valueOf(re_mile);
		                    	  mile.setText("mile="+rec_mile);
							}
						catch(Exception e)
						    {
						        if(ft.getText().toString().equalsIgnoreCase(""))
						       {
							    me.setText("m= ?");
							    in.setText("in= ?");
							    mile.setText("mile= ?");
						     
						       }
						   }
		    }
		   });
	   }  
	else if(mile_rb.isChecked())
	  {
		me.setText("m= ?");
		in.setText("in= ?");
		ft.setText("ft= ?");
		mile.setText("");
		ft.setEnabled(false);
		me.setEnabled(false);
        in.setEnabled(false);
        mile.setEnabled(true);
		// Last branch, with miles as the input field.
		mile.addTextChangedListener(new TextWatcher() {

			 public void onTextChanged(CharSequence s, int start, int before, int count) 
       			 {
          	
                  }
              public void beforeTextChanged(CharSequence s, int start, int count, int after) 
                  {
                  }
              @SuppressLint("UseValueOf")
			public void afterTextChanged(Editable s) 
                  {
                      try
		                {
                	    String temp_mile=mile.getText().toString();
                	    double re_dt=Double.parseDouble(temp_mile);
		                    	  
		                  // Miles to the other units: 1 mile gives 1610 m, 63360 in and 5280 ft,
		                  // the inverses of the divisors used in the metre, inch and foot
		                  // branches.
		                  double re_m=re_dt*1610;
                	      String rec=String.valueOf(re_m);
                	       me.setText("m="+rec);
                	  
                	      double re_in=re_dt*63360;
                	      String rec_in=String.valueOf(re_in);
                	      in.setText("in="+rec_in);
                	  
                	      double re_ft=re_dt*5280;
                	      String rec_ft=String.valueOf(re_ft);
                	      ft.setText("ft="+rec_ft);
						}
					catch(Exception e)
					   {
					// An emptied mile field restores the three placeholders; any other parse
					// failure changes nothing.
					if(mile.getText().toString().equalsIgnoreCase(""))
					    {
						me.setText("m= ?");
						in.setText("in= ?");
						ft.setText("ft= ?");
							         
					   }
					 }
			    	}
				           });
			 	}  
            }
         });
	        
	    }
	    @Override
		public boolean onCreateOptionsMenu(Menu menu) 
	    {                                                             
	    	// Three items go into group 0 with the ids declared above; returning super's result
	    	// lets the activity's default handling decide whether the menu is shown.
	    	menu.add(0, MENU_ITEM1, 0, "استودیو نمونه").setIcon(R.drawable.kian);
	    	menu.add(0, MENU_ITEM2, 0, "درباره اپ").setIcon(R.drawable.about);
	    	menu.add(0,MENU_ITEM3, 0,"فیسبوک").setIcon(R.drawable.facebook);
	    	
	    return super.onCreateOptionsMenu(menu);
	    }

		@Override
		public boolean onOptionsItemSelected(MenuItem item) 
	    {
	    	// Each case shows a long toast; only MENU_ITEM2 also starts Kabout, with its toast
	    	// raised right after startActivity, and any id not listed just falls through to super.
	    	switch (item.getItemId()) {
			case MENU_ITEM1:
				Toast.makeText(Length.this.getApplicationContext(),"استودیو نمونه", Toast.LENGTH_LONG).show();
    		break;
			case MENU_ITEM2:
				Intent mi = new Intent(this,Kabout.class);
		        
				startActivity(mi);
				Toast.makeText(Length.this.getApplicationContext(),"درباره این برنامه", Toast.LENGTH_LONG).show();
			
	 		break;
			case MENU_ITEM3:
				Toast.makeText(Length.this.getApplicationContext(),"فیس بوک", Toast.LENGTH_LONG).show();
	 		break;
			}
			return super.onOptionsItemSelected(item);
		}
}
