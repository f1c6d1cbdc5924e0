/*
 * Builds a two-level menu of calculator screens and opens the screen for whichever entry is
 * tapped. prepareListData fills a list of group headers and a map from each header to its child
 * labels, and both are handed to the list adapter. Group and child positions reported by the list
 * are turned into a target activity by a nested switch, so that switch must follow the same order
 * as the labels. A small options menu adds three more entries, one of which also opens a screen.
 */
package ir.brarano.chemcalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends Activity {

	
	/**
	 * These IDs are returned by getItemId in onOptionsItemSelected, so each must stay distinct for
	 * the switch cases to tell the entries apart.
	 */
	private static final int MENU_ITEM1 = 0;
    private static final int MENU_ITEM2 = 1;
    private static final int MENU_ITEM3 = 2;
    
	ExpandableListView expListView;
    ExpandableListAdapter listAdapter;
    List<String> listDataHeader;
    /**
     * The keys are the header strings themselves, so two headers with equal text would share one
     * child list.
     */
    HashMap<String, List<String>> listDataChild;

    
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		expListView = (ExpandableListView) findViewById(R.id.lvExp);
        
        // This must run before the adapter is built, because the adapter takes the list and map
        // filled here.
        prepareListData();
        listAdapter = new ExpandableListAdapter(MainActivity.this, listDataHeader, listDataChild);
        expListView.setAdapter(listAdapter);

        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            public boolean onGroupClick(ExpandableListView parent, View v,
                    int groupPosition, long id) {

                // Returning false leaves the click unhandled, so the list still expands or
                // collapses the group itself; that in turn fires the expand and collapse listeners
                // below.
                return false;
            }
        });
        
        // groupPosition indexes listDataHeader directly, which works because the adapter was given
        // that same list in that order.
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            public void onGroupExpand(int groupPosition) {
                Toast.makeText(getApplicationContext(),
                        listDataHeader.get(groupPosition) + " باز شد",
                        Toast.LENGTH_SHORT).show();
            }
        });
        
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            public void onGroupCollapse(int groupPosition) {
                Toast.makeText(getApplicationContext(),
                        listDataHeader.get(groupPosition) + " بسته شد",
                        Toast.LENGTH_SHORT).show();

            }
        });
        
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            public boolean onChildClick(ExpandableListView parent, View v,
                    int groupPosition, int childPosition, long id) {
                
            	Intent i = null;
            	// Positions map to screens by the insertion order in prepareListData. For example,
            	// group 3, child 2 is the third label added to tabdil and opens Presure.
            	switch(groupPosition){
            	case 0:
            		switch(childPosition){
            		case 0: i = new Intent(MainActivity.this, CalcuPH.class);
	            	startActivity(i);
	            	break;
            		case 1: i = new Intent(MainActivity.this, ConceSo.class);
		            	startActivity(i);
		        	break;
            		case 2: i = new Intent(MainActivity.this, ConceNg.class);
		            	startActivity(i);
		        	break;
            		case 3: i = new Intent(MainActivity.this, CalcuNcc.class);
		            	startActivity(i);
		        	break;
            		case 4:i = new Intent(MainActivity.this, PhCalcu.class);
		            	startActivity(i);
		        	break;
            		case 5: i = new Intent(MainActivity.this, PhCalcuL.class);
		            	startActivity(i);
		        	break;
            		case 6: i = new Intent(MainActivity.this, Buffer.class);
		            	startActivity(i);
		        	break;
            		case 7: i = new Intent(MainActivity.this, Chegali.class);
		            	startActivity(i);
		        	break;
            		case 8: i = new Intent(MainActivity.this, NormaletyKol.class);
		            	startActivity(i);
		        	break;
            		// Index 9 starts no activity; with nine labels in the first group, the highest
            		// child index it reports is 8.
            		case 9:
                	break;
                	}
            	
            	break;
            	
            	// The second group's four cases match the four labels added to p_v_d, in order.
            	case 1:
	            	switch(childPosition){
					case 0: i = new Intent(MainActivity.this, FesharNA.class);
						startActivity(i);
					break;
					case 1: i = new Intent(MainActivity.this, Pagair.class);
				        startActivity(i);
					break;
				case 2:i = new Intent(MainActivity.this, Psayal.class);
				    	startActivity(i);
					break;
				case 3: i = new Intent(MainActivity.this, Idal.class);
					startActivity(i);
					break;
				}
			break;
            	
            	// The third group's three cases match the three labels added to debi, in order.
            	case 2:
					switch(childPosition){
					case 0: i = new Intent(MainActivity.this, DebiJH.class);
						startActivity(i);
					break;
					case 1: i = new Intent(MainActivity.this, DebiHajmi.class);
							startActivity(i);
					break;
					case 2: i = new Intent(MainActivity.this, DebiJermi.class);
							startActivity(i);
					break;
								}
					break;
				
            	// The fourth group's five cases match the five labels added to tabdil, in order.
            	case 3:
            		switch(childPosition){
            		case 0: i = new Intent(MainActivity.this, Temp.class);
                		startActivity(i);
                	break;
		            case 1: i = new Intent(MainActivity.this, Length.class);
		                startActivity(i);
		        	break;
		            case 2: i = new Intent(MainActivity.this, Presure.class);
		                startActivity(i);
		        	break;
		            case 3: i = new Intent(MainActivity.this, Mass.class);
		            	startActivity(i);
		        	break;
		            case 4: i = new Intent(MainActivity.this, Volum.class);
		            	startActivity(i);
		        	break;
            		}
            		break;
            		
            	}
            	
            	
            	
                // The label is found in two steps, from position to header text and then from
                // header text to child list. For group 1, child 3 the toast shows the second
                // header, " : ", and the fourth label of p_v_d, while Idal is being started.
                Toast.makeText(
                        getApplicationContext(),
                        listDataHeader.get(groupPosition)
                                + " : "
                                + listDataChild.get(
                                        listDataHeader.get(groupPosition)).get(
                                        childPosition), Toast.LENGTH_SHORT)
                        .show();
                // Returning false reports the click as unhandled, after the screen has already
                // been started.
                return false;
            }
        });
        
	}
	
	/**
	 * Rebuilds both fields from scratch on each call, so it replaces rather than adds to any
	 * earlier data.
	 */
	private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("غلظت ها");
        listDataHeader.add("فشار/حجم/دما");
        listDataHeader.add("دبی");
        listDataHeader.add("تبدیل واحد");
        
        // Adding child data
        List<String> ghelzat = new ArrayList<String>();
        ghelzat.add("مقدار اسید/باز لازم برای رسیدن به پی اچ مورد نظر");
        ghelzat.add("غلظت معمولی، مولاریته و نرمالیته محلول اسید/باز");
        ghelzat.add("مقدار گرم اسید/باز/نمک لازم برای تهیه محلول با نرمالیته مشخص");
        ghelzat.add("مقدار میلی لیتر اسید/باز لازم برای تهیه محلول با نرمالیته مشخص");
        ghelzat.add("محاسبه پی اچ اسید/باز با استفاده از اسید/باز جامد");
        ghelzat.add("محاسبه پی اچ اسید/باز با استفاده از اسید/باز محلول");
        ghelzat.add("محاسبه پی اچ تامپون (بافر)");
        ghelzat.add("محاسبه چگالی");
        ghelzat.add("محاسبه نرمالیته کل حاصل از افزودن اسید و باز با نرمالیته و حجم مشخص");
        
        // Adding child data
        List<String> p_v_d = new ArrayList<String>();
        p_v_d.add("محاسبه فشار، نیرو، سطح");
        p_v_d.add("محاسبه فشار مطلق، نسبی، اتمسفری");
        p_v_d.add("محاسبه فشار ستون سیال");
        p_v_d.add("محاسبه فشار، حجم، دمای گاز ایده آل");
        
        // Adding child data
        List<String> debi = new ArrayList<String>();
        debi.add("تبدیل دبی جرمی و حجمی به یکدیگر");
        debi.add("محاسبه دبی حجمی");
        debi.add("محاسبه دبی جرمی");
        
        // Adding child data
        List<String> tabdil = new ArrayList<String>();
        tabdil.add("تبدیل دما");
        tabdil.add("تبدیل طول");
        tabdil.add("تبدیل فشار");
        tabdil.add("تبدیل جرم");
        tabdil.add("تبدیل حجم");

 
        // Each group's children are linked through its header text, so a header's index in
        // listDataHeader and its child list must refer to the same group.
        listDataChild.put(listDataHeader.get(0), ghelzat); // Header, Child data
        listDataChild.put(listDataHeader.get(1), p_v_d);
        listDataChild.put(listDataHeader.get(2), debi);
        listDataChild.put(listDataHeader.get(3), tabdil);
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// All three items use group 0 and order 0; their ID constants are what
		// onOptionsItemSelected tells them apart by.
		menu.add(0, MENU_ITEM1, 0, "آوا سافت").setIcon(R.drawable.kian);
		menu.add(0, MENU_ITEM2, 0, "درباره اپ").setIcon(R.drawable.about);
		menu.add(0, MENU_ITEM3, 0, "فیسبوک").setIcon(R.drawable.facebook);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		case MENU_ITEM1:
			// Only this entry opens another screen; it also shows a long toast right after the
			// activity is started.
			Intent i = new Intent(MainActivity.this, Kabout.class);
			startActivity(i);
			Toast.makeText(getApplicationContext(), "آوا سافت", Toast.LENGTH_LONG).show();
			break;
		case MENU_ITEM2:
			Toast.makeText(getApplicationContext(), "درباره این برنامه", Toast.LENGTH_LONG).show();
			break;
		case MENU_ITEM3:
			Toast.makeText(getApplicationContext(), "فیس بوک", Toast.LENGTH_LONG).show();
			break;
		}
		// Every path falls through to the superclass, so its return value, not a fixed true, is
		// what the menu sees.
		return super.onOptionsItemSelected(item);
	}

	
}
