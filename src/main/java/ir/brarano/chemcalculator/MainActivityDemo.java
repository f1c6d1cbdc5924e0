/*
 * Presents a two-level expandable menu of calculator topics and opens a calculator screen for each
 * entry. prepareListData fills the header list and the header-to-children map. onCreate then hands
 * both to ExpandableListAdapter and attaches listeners, which read the same two fields to build
 * toast text. A child tap is routed by its group and child positions to an activity class, so
 * those positions must stay aligned with the order in which prepareListData adds labels. An
 * options menu with three items either starts Kabout or only shows a toast.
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

public class MainActivityDemo extends Activity {

	/**
	 * Built in onCreate from listDataHeader and listDataChild, so it can only be created after
	 * prepareListData has filled both.
	 */
	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	/**
	 * Group labels in display order; a group's index here is the groupPosition that the listeners
	 * receive.
	 */
	List<String> listDataHeader;
	/**
	 * Maps each header string to its child labels, so header strings must be distinct or a later
	 * put would replace an earlier group's children.
	 */
	HashMap<String, List<String>> listDataChild;

	// Options menu item ids
	private static final int MENU_ITEM1 = 0;
	/**
	 * The three ids are 0, 1 and 2; onOptionsItemSelected matches on these same constants, so
	 * changing one here changes which branch an item reaches.
	 */
	private static final int MENU_ITEM2 = 1;
    private static final int MENU_ITEM3 = 2;

	/**
	 * Sets up the list in a fixed order: layout, data, adapter, then listeners. Calling
	 * prepareListData after the adapter is built would pass null lists into it.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// get the listview
		expListView = (ExpandableListView) findViewById(R.id.lvExp);

		// preparing list data
		prepareListData();

		// The adapter receives the same list and map objects that the listeners below read, so the
		// labels a listener looks up come from the same data the list shows.
		listAdapter = new ExpandableListAdapter(this, listDataHeader,listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		// Listview Group click listener
		expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
					// Returning false leaves the click unconsumed, so the view still performs its
					// own expand or collapse, which in turn fires the expand and collapse
					// listeners below.
					return false;
			}
		});

		// Listview Group expanded listener
		expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
				// Looks up the expanded group's header by position and appends a fixed suffix; the
				// collapse listener below does the same with a different suffix.
				Toast.makeText(
						getApplicationContext(),
						listDataHeader.get(groupPosition) + " باز شد",
						Toast.LENGTH_SHORT).show();
			}
		});

		// Listview Group collasped listener
		expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

			@Override
			public void onGroupCollapse(int groupPosition) {
				Toast.makeText(getApplicationContext(),
						listDataHeader.get(groupPosition) + " بسته شد",
						Toast.LENGTH_SHORT).show();
			}
		});

		// Listview on child click listener
		expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
                // Stays null if no case matches, and in that case no activity is started.
                Intent newActivity = null;
                // The outer switch picks the group and the inner switch picks the child. For
                // example, group 1 child 1 starts Pagair and group 3 child 0 starts Temp.
                // Positions without their own calculator start WarnActivity. The case ranges match
                // the list sizes in prepareListData: 9, 4, 3 and 5 children. Adding a label there
                // without a matching case here would only show the toast.
                switch (groupPosition){
                    case 0:{ switch (childPosition){
                        case 0:{
                        newActivity = new Intent(MainActivityDemo.this,
                                CalcuPH.class);
                                startActivity(newActivity);
                        break;
                    }
                        case 1:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    ConceSo.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 2:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    ConceNg.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 3:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 4:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 5:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 6:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 7:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 8:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                    }
                        // Without this break, a tap in group 0 would fall through into the group 1
                        // switch and could start a second activity with the same child position.
                        break;
                    }
                    case 1:{ switch (childPosition){
                        case 0:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    FesharNA.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 1:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    Pagair.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 2:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 3:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                    }
                        // Stops group 1 from falling through into group 2's switch.
                        break;
                    }
                    case 2:{ switch (childPosition){
                        case 0:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    DebiJH.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 1:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 2:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                    }
                        // Stops group 2 from falling through into group 3's switch.
                        break;
                    }
                    case 3:{ switch (childPosition){
                        case 0:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    Temp.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 1:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    Length.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 2:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 3:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                        case 4:{
                            newActivity = new Intent(MainActivityDemo.this,
                                    WarnActivity.class);
                            startActivity(newActivity);
                            break;
                        }
                    }
                        break;
                    }
                }

				// Runs after any startActivity call above. It resolves the child label by first
				// taking the header at groupPosition and then using that header as the map key,
				// for example "header : child".
				Toast.makeText(
						getApplicationContext(),
						listDataHeader.get(groupPosition)+" : "+
								listDataChild.get(
										listDataHeader.get(groupPosition)).get(
										childPosition), Toast.LENGTH_SHORT)
						.show();
				// Returning false reports the child click as not handled by this listener.
				return false;
			}
		});
	}

	/**
	 * Builds the data read by the adapter and by every listener. The add order in each list fixes
	 * the positions that onChildClick switches on, so reordering labels here changes which
	 * activity a tap opens.
	 */
	private void prepareListData() {
		// New objects are created on each call, replacing whatever the fields held before.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding header data
		listDataHeader.add("غلظت ها");
		listDataHeader.add("فشار/حجم/دما");
		listDataHeader.add("دبی");
        listDataHeader.add("تبدیل واحد");

		// Adding child data
		List<String> Ghelzat = new ArrayList<String>();
		// Index 0 of this group opens CalcuPH, index 1 ConceSo and index 2 ConceNg; indices 3
		// through 8 open WarnActivity.
		Ghelzat.add("مقدار اسید/باز لازم برای رسیدن به پی اچ مورد نظر");
		Ghelzat.add("غلظت معمولی، مولاریته و نرمالیته محلول اسید/باز");
		Ghelzat.add("مقدار گرم اسید/باز/نمک لازم برای تهیه محلول با نرمالیته مشخص");
        Ghelzat.add("مقدار میلی لیتر اسید/باز لازم برای تهیه محلول با نرمالیته مشخص");
        Ghelzat.add("محاسبه پی اچ اسید/باز با استفاده از اسید/باز جامد");
        Ghelzat.add("محاسبه پی اچ اسید/باز با استفاده از اسید/باز محلول");
        Ghelzat.add("محاسبه پی اچ تامپون (بافر)");
        Ghelzat.add("محاسبه چگالی");
        Ghelzat.add("محاسبه نرمالیته کل حاصل از افزودن اسید و باز با نرمالیته و حجم مشخص");
    // Second group: index 0 opens FesharNA, index 1 Pagair, and indices 2 and 3 open WarnActivity.
    List<String> pvtList = new ArrayList<String>();
		pvtList.add("محاسبه فشار، نیرو، سطح");
		pvtList.add("محاسبه فشار مطلق، نسبی، اتمسفری");
		pvtList.add("محاسبه فشار ستون سیال");
        pvtList.add("محاسبه فشار، حجم، دمای گاز ایده آل");

		// Adding child data
		List<String> Debi = new ArrayList<String>();
        // Third group: index 0 opens DebiJH, and indices 1 and 2 open WarnActivity.
        Debi.add("تبدیل دبی جرمی و حجمی به یکدیگر");
		Debi.add("محاسبه دبی حجمی");
		Debi.add("محاسبه دبی جرمی");

		// Fourth group: index 0 opens Temp, index 1 Length, and indices 2 through 4 open
		// WarnActivity.
		List<String> Tabdil = new ArrayList<String>();
		Tabdil.add("تبدیل دما");
		Tabdil.add("تبدیل طول");
		Tabdil.add("تبدیل فشار");
        Tabdil.add("تبدیل جرم");
        Tabdil.add("تبدیل حجم");



        // Keys are read back from listDataHeader rather than repeated as literals, so editing a
        // header string above keeps the key and the displayed text the same.
        listDataChild.put(listDataHeader.get(0), Ghelzat); // Header, Child data
		listDataChild.put(listDataHeader.get(1), pvtList);
		listDataChild.put(listDataHeader.get(2), Debi);
		listDataChild.put(listDataHeader.get(3), Tabdil);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// All three items share group 0 and order 0, so they keep the order in which they are
		// added here.
		menu.add(0, MENU_ITEM1, 0, "نمونه افزار").setIcon(R.drawable.kian);
		menu.add(0, MENU_ITEM2, 0, "درباره اپ").setIcon(R.drawable.about);
		menu.add(0, MENU_ITEM3, 0, "فیسبوک").setIcon(R.drawable.facebook);
		// The menu is built here and its result comes from the superclass.
		return super.onCreateOptionsMenu(menu);


	}

	/**
	 * Only MENU_ITEM1 starts an activity; the other two ids only show a toast. Every item,
	 * including unmatched ids, is still passed to the superclass afterwards.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		Intent intMenu;

		switch (item.getItemId()) {

		case MENU_ITEM1:
            intMenu = new Intent(
                    MainActivityDemo.this, Kabout.class);
            // The toast below is queued right after the Kabout activity is started.
            startActivity(intMenu);
            Toast.makeText(getApplicationContext(), "نمونه افزار", Toast.LENGTH_LONG)
					.show();
			break;
		case MENU_ITEM2:
			Toast.makeText(getApplicationContext(), "درباره این برنامه", Toast.LENGTH_LONG)
					.show();
			break;
		case MENU_ITEM3:
            Toast.makeText(getApplicationContext(), "فیس بوک", Toast.LENGTH_LONG)
                    .show();

            break;


		default:
			break;
		}
		// The result comes from the superclass, whichever branch ran above.
		return super.onOptionsItemSelected(item);
	}
}
