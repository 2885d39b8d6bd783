/*
 * Loads the food FAQ into an ExpandableListView, with one group row per entry showing its Arabic
 * question and one child row showing its Arabic answer. Each call looks up the list by position,
 * so group position N is list index N. Rows are inflated from group_item and child_item on first
 * use and then reused, and their text is rewritten every time.
 */
package sa.gov.briterio.apps.presentation.faq.faq_food;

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
import sa.gov.briterio.apps.data.faq.faq_food.module.FaqFoodModule;

public class FaqFoodAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to get the layout inflater when a row view has to be created.
     */
    Context mcontext;
    /**
     * The constructor replaces this empty list with the caller's own list object, not a copy, and
     * every lookup reads that object.
     */
    List<FaqFoodModule> faqFoodModuleList = new ArrayList<>();

    public FaqFoodAdapter(List<FaqFoodModule> faqFoodModuleList, Context mcontext) {
        this.faqFoodModuleList=faqFoodModuleList;
        this.mcontext = mcontext;
    }

    @Override
    public int getGroupCount() {
        // One group per entry, so 4 entries give 4 question rows.
        return faqFoodModuleList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each question has exactly one answer row.
        faqFoodModuleList.get(groupPosition).getAnswerAr();
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the whole entry; getGroupView casts it back to read the question.
        return faqFoodModuleList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child position is ignored. Every child of group groupPosition is that entry's
        // Arabic answer.
        return faqFoodModuleList.get(groupPosition).getAnswerAr();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are list positions, so the first question has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are child positions, and with one child per group that is always 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FaqFoodModule faqFoodModule = (FaqFoodModule) getGroup(groupPosition);
        if (convertView == null) {
            // The inflater comes from the stored context, so a live context is needed whenever a
            // new row must be built.
            LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated without a parent, so the list supplies its layout parameters
            // when the row is attached.
            convertView = inflater.inflate(R.layout.group_item,null);
        }
        // The question is set on new and reused rows alike, so a reused row never keeps an earlier
        // group's text.
        TextView tv =(TextView)convertView.findViewById(R.id.groupname_id);
        tv.setText(faqFoodModule.getQuestionAr());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The cast holds because getChild returns the entry's answer string.
        String childname = (String) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.child_item,null);
        }
        // The text is reset on reused rows as well, so the answer always matches group
        // groupPosition.
        TextView tv =(TextView)convertView.findViewById(R.id.childname_id);
        tv.setText(childname);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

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
}
