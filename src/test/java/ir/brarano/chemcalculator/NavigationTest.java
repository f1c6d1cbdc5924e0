/*
 * Follows the paths between screens, mostly reading the intent each screen starts through
 * Screens.next rather than opening the new screen. It covers First's buttons, back on First and on
 * WarnActivity, and the four-group list with its expand and collapse toasts. It also covers the
 * list's options menu and the path from the about screen to an email chooser.
 */
package ir.brarano.chemcalculator;

import static ir.brarano.chemcalculator.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	@Test
	public void firstOpensCalculatorListAndAbout() {
		First first = Robolectric.buildActivity(First.class).setup().get();
		click(first, R.id.imageButton1);
		assertEquals(MainActivity.class.getName(), target(next(first)));
		click(first, R.id.imageButton4);
		assertEquals(Kabout.class.getName(), target(next(first)));
	}

	@Test
	public void backOnFirstAndWarnGoesHome() {
		// Back on either screen starts a home-category intent and leaves the screen running
		// instead of finishing it.
		for (Class<? extends Activity> type : new Class[] {First.class, WarnActivity.class}) {
			Activity screen = Robolectric.buildActivity(type).setup().get();
			screen.onBackPressed();
			Intent home = next(screen);
			assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
			assertFalse(screen.isFinishing());
		}
	}

	@Test
	public void listShowsFourGroupsThatExpandToTheirChildren() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ExpandableListView lv = main.findViewById(R.id.lvExp);
		android.widget.ExpandableListAdapter adapter = lv.getExpandableListAdapter();
		assertEquals(4, adapter.getGroupCount());
		View header = adapter.getGroupView(3, false, null, lv);
		assertEquals("تبدیل واحد", ((TextView) header.findViewById(R.id.lblListHeader)).getText().toString());

		// A header click toggles its group, with an opened toast the first time and a closed toast
		// the second; the flat position comes from the group's packed position.
		lv.performItemClick(header, lv.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(3)), 3);
		assertTrue(lv.isGroupExpanded(3));
		assertEquals("تبدیل واحد باز شد", toast());
		// Group 3 has five children, so index 4 is its last row.
		assertEquals(5, adapter.getChildrenCount(3));
		View row = adapter.getChildView(3, 4, true, null, lv);
		assertEquals("تبدیل حجم", ((TextView) row.findViewById(R.id.lblListItem)).getText().toString());

		lv.performItemClick(header, lv.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(3)), 3);
		assertFalse(lv.isGroupExpanded(3));
		assertEquals("تبدیل واحد بسته شد", toast());
	}

	@Test
	public void tappingAChildStartsItsCalculator() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Group 1, child 3 starts Idal, and the toast shows that calculator's title and
		// description.
		assertEquals(Idal.class.getName(), target(tapChild(main, 1, 3)));
		assertEquals("فشار/حجم/دما : محاسبه فشار، حجم، دمای گاز ایده آل", toast());
	}

	@Test
	public void firstMenuItemOfTheListOpensAbout() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		RoboMenu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		assertEquals(3, menu.size());
		// Of the three items, item 0 starts Kabout, while item 1 starts nothing on this screen; on
		// FesharNA the same index opens Kabout.
		main.onOptionsItemSelected(menu.getItem(0));
		assertEquals(Kabout.class.getName(), target(next(main)));
		main.onOptionsItemSelected(menu.getItem(1));
		assertNull(next(main));
	}

	@Test
	public void aboutButtonOpensEmail() {
		Kabout about = Robolectric.buildActivity(Kabout.class).setup().get();
		click(about, R.id.button0);
		assertEquals(Kemail.class.getName(), target(next(about)));
	}

	@Test
	public void emailSendsPickedAddressSubjectAndBodyToAChooser() {
		Kemail email = Robolectric.buildActivity(Kemail.class).setup().get();
		((Spinner) email.findViewById(R.id.spr_country_list)).setSelection(2);
		// Idling the main looper lets the spinner's new selection reach its listener before the
		// send.
		shadowOf(Looper.getMainLooper()).idle();
		type(email, R.id.subject, "pH");
		type(email, R.id.body, "salam");
		click(email, R.id.sendEmail);

		Intent chooser = next(email);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent message = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, message.getAction());
		assertArrayEquals(new String[] {"info@app.example"}, message.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("pH", message.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("salam", message.getStringExtra(Intent.EXTRA_TEXT));
		// Sending also empties the subject field.
		assertEquals("", text(email, R.id.subject));

		// A second send with no new choice reuses the recipient picked before.
		click(email, R.id.sendEmail);
		message = next(email).getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] {"info@app.example"}, message.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}
