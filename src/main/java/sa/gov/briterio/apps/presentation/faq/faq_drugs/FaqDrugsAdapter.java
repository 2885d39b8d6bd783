/*
 * Feeds FAQ drug entries to an ExpandableListView. Each entry in the list is one group whose row
 * shows getQuestionAr, with exactly one child row that shows getAnswerAr. Rows are inflated from
 * group_item and child_item only when no recycled convertView is passed in. Ids are taken straight
 * from positions.
 */
package sa.gov.briterio.apps.presentation.faq.faq_drugs;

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
import sa.gov.briterio.apps.data.faq.faq_drugs.module.FaqDrugsModule;

public class FaqDrugsAdapter  extends BaseExpandableListAdapter{

    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, so later
     * changes to that list change the group count and the rows.
     */
    List<FaqDrugsModule> faqDrugsModuleList = new ArrayList<>();
    Context mcontext;

    public FaqDrugsAdapter(List<FaqDrugsModule> faqDrugsModuleList, Context mcontext) {
        this.faqDrugsModuleList = faqDrugsModuleList;
        this.mcontext = mcontext;
    }

    @Override
    public int getGroupCount() {
        return faqDrugsModuleList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, its answer, whatever the answer's value.
        String answer = faqDrugsModuleList.get(groupPosition).getAnswerAr();
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return faqDrugsModuleList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is not used because the answer is the only child; getChildView casts the
        // result to String.
        return faqDrugsModuleList.get(groupPosition).getAnswerAr();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is the position: the entry at position 3 has id 3.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the child position, which is always 0 because each group has one child.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FaqDrugsModule group = (FaqDrugsModule) getGroup(groupPosition);
        // Inflates only when the list has no recycled row to pass in. The text is set on every
        // call, so a recycled row never keeps an earlier question.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService
                    (this.mcontext.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.group_item, null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.groupname_id);
        tv.setText(group.getQuestionAr());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final String child = (String) getChild(groupPosition, childPosition);
        // Same recycling as getGroupView; the answer text is set on every call, so recycled child
        // rows show the current answer.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService
                    (this.mcontext.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.child_item, null);
        }

        TextView tvv = (TextView) convertView.findViewById(R.id.childname_id);
        tvv.setText(child);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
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
    public long getCombinedChildId(long groupId, long childId) {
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
}
