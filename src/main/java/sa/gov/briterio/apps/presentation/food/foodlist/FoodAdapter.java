/*
 * Adapts a list of Food groups, each holding a list of Sub children, to an ExpandableListView.
 * Group rows inflate group_item and show the food's name, and child rows inflate child_item and
 * show the sub's name. Every position indexes straight into the list given to the constructor,
 * which is held by reference. The fragment changes the displayed content by building a new adapter
 * over a different list each time.
 */
package sa.gov.briterio.apps.presentation.food.foodlist;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.food.food.model.Food;
import sa.gov.briterio.apps.data.food.food.model.Sub;

public class FoodAdapter extends BaseExpandableListAdapter {
    /**
     * The initial empty list is always replaced by the constructor argument, which is stored as
     * given and not copied.
     */
    List<Food> foodList = new ArrayList<Food>();
    Context mcontext;

    public FoodAdapter(List<Food> foodList, Context context) {
        this.foodList = foodList;
        mcontext = context;
    }

    @Override
    public int getGroupCount() {
        return foodList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's child count is the size of its sub list, so a food with no subs expands to no
        // rows.
        return foodList.get(groupPosition).getSubs().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return foodList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return foodList.get(groupPosition).getSubs().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the child position, so children in different groups share the same
        // id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Food listheader = (Food) getGroup(groupPosition);
        // A row is inflated only when the list has no recycled row to hand over. A recycled row
        // already contains groupname_id, so only its text is reset.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.group_item, null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.groupname_id);
        tv.setText(listheader.getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Children are built the same way as groups, from child_item, showing the Sub's name in
        // childname_id.
        final Sub childItem = (Sub) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.child_item, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.childname_id);
        tv.setText(childItem.getName());


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, which lets the list deliver child taps to the fragment's
        // OnChildClickListener.
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long parentId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    public interface MyClick {
        void onitemclick(Sub sub);
    }
}
