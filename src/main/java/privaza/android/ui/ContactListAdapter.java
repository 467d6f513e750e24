/*
 * Backs an expandable list with a list of Contact objects. Each contact is one group row showing
 * its name in bold, and each item of its getDetails() list is one child row showing that item's
 * toString() text. A row layout is inflated only when the list offers no recycled view; a reused
 * view just gets new text. Ids are plain positions, which is why they are reported as unstable.
 */
package privaza.android.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import privaza.android.baselib.model.Contact;

public class ContactListAdapter extends BaseExpandableListAdapter
{

	/**
	 * Kept by reference, not copied; a group or child position past the list's end throws from
	 * get.
	 */
	private ArrayList<Contact> groups;
	private Context context;

	public ContactListAdapter(Context context, ArrayList<Contact> groups)
	{
		this.context = context;
		this.groups = groups;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		return groups.get(groupPosition).getDetails().get(childPosition);

	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent)
	{
		String child =  groups.get(groupPosition).getDetails().get(childPosition).toString();

		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with a null parent, so the layout_ parameters on the XML root are not
			// applied.
			convertView = inflater.inflate(LayoutIds.feeds_1_contact_list_child_item, null);
		}
		
		((TextView) convertView.findViewById(ViewIds.feeds_1_contact_list_child_item_TextView)).setText(child);
		return convertView;

	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		return groups.get(groupPosition).getDetails().size();
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount()
	{
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent)
	{
		String group = groups.get(groupPosition).getName();
		if (convertView == null)
		{
			LayoutInflater inf = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inf.inflate(LayoutIds.feeds_1_contact_list_group_item, null);
		}
		TextView textView = (TextView) convertView.findViewById(ViewIds.feeds_1_contact_list_group_item_TextView);
		// Bold is applied on every bind, recycled view or not, so every group row shows it.
		textView.setTypeface(null, Typeface.BOLD);
		textView.setText(group);
		return convertView;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}
}
