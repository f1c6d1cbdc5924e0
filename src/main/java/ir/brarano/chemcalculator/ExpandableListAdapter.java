/*
 * Backs an ExpandableListView from a header list and a map that it keeps by reference. A group's
 * position indexes the header list, and that header's text is the key for its child list. Counts
 * and items are looked up on each call. A row is inflated only when the list offers no view to
 * reuse; the row is then relabelled.
 */
package ir.brarano.chemcalculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter for the calculator list: one row per header (list_group) and, under it, one row per
 * child found in the map under that header's text (list_item).
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
	private Context context;
	private List<String> listDataHeader;
	/**
	 * Keyed by header text, so every header needs an entry, and two equal headers would share one
	 * child list.
	 */
	private HashMap<String, List<String>> listDataChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<String>> listDataChild) {
		this.context = context;
		this.listDataHeader = listDataHeader;
		this.listDataChild = listDataChild;
	}

	@Override
	public int getGroupCount() {
		return listDataHeader.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// HashMap.get returns null for a header with no entry, so this method and getChild throw
		// NullPointerException for such a group.
		return listDataChild.get(listDataHeader.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return listDataHeader.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// A child id is only its position in its group, so child 0 of every group has id 0;
		// hasStableIds returning false keeps the list from relying on these ids.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			// Passing parent with false takes layout params from the list without attaching the
			// row, since the list adds the row itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
		}
		TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
		// Set on every call, because a reused view still holds the text of the row it last showed.
		lblListHeader.setText((String) getGroup(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
		}
		TextView lblListItem = (TextView) convertView.findViewById(R.id.lblListItem);
		lblListItem.setText((String) getChild(groupPosition, childPosition));
		return convertView;
	}

	// Every child opens a calculator, so every child can be tapped.
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
