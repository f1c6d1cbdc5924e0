package ir.brarano.chemcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import java.io.IOException;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the app's screens as a user does: taps, typing, and following started intents. */
final class Screens {
	private Screens() {
	}

	/** Creates, starts and resumes the activity that the intent names. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		Class<T> type = (Class<T>) Class.forName(target(intent));
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The class name of the screen that the intent starts. */
	static String target(Intent intent) {
		return intent.getComponent().getClassName();
	}

	/** The web view shows the page from the app's assets, and that page is in the package. */
	static void assertShowsAsset(Activity screen, int webViewId, String asset) throws IOException {
		WebView page = screen.findViewById(webViewId);
		assertEquals("file:///android_asset/" + asset, shadowOf(page).getLastLoadedUrl());
		screen.getAssets().open(asset).close();
	}

	/** Expands the group and taps the child's row, as the list shows it. */
	static Intent tapChild(Activity list, int group, int child) {
		ExpandableListView lv = list.findViewById(R.id.lvExp);
		lv.expandGroup(group);
		View row = lv.getExpandableListAdapter().getChildView(group, child, false, null, lv);
		lv.performItemClick(row, lv.getFlatListPosition(
				ExpandableListView.getPackedPositionForChild(group, child)), child);
		return next(list);
	}

	/** Opens a calculator from MainActivity's list. */
	static <T extends Activity> T fromList(int group, int child) throws ClassNotFoundException {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		return open(tapChild(main, group, child));
	}

	static void type(Activity activity, int id, String value) {
		((TextView) activity.findViewById(id)).setText(value);
	}

	private static final int[] FIELDS = {R.id.e1, R.id.e2, R.id.e3, R.id.e4, R.id.e5, R.id.e6, R.id.e7};

	/** Types the values into e1, e2 and on, in order; a null leaves its field as it is. */
	static void fill(Activity activity, String... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null) {
				type(activity, FIELDS[i], values[i]);
			}
		}
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static String dialogText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return ((TextView) dialog.findViewById(R.id.txt)).getText().toString();
	}
}
