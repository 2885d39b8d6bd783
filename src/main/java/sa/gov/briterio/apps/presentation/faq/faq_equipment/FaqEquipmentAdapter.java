package sa.gov.briterio.apps.presentation.faq.faq_equipment;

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
import sa.gov.briterio.apps.data.faq.faq_equipment.module.FaqEquipmentModule;

/**
 * Expandable list adapter in which each FAQ entry is one group showing its Arabic question, with a
 * single child showing its Arabic answer.
 */
public class FaqEquipmentAdapter extends BaseExpandableListAdapter {

    Context mcontext;
    /**
     * The constructor replaces this list with the caller's own list reference, so group positions
     * index straight into that list.
     */
    List<FaqEquipmentModule> faqEquipmentModuleList = new ArrayList<>();

    public FaqEquipmentAdapter(List<FaqEquipmentModule> faqEquipmentModuleList, Context mcontext) {
        this.faqEquipmentModuleList=faqEquipmentModuleList;
        this.mcontext = mcontext;
    }

    @Override
    public int getGroupCount() {
        return faqEquipmentModuleList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Each question has exactly one answer row.
        faqEquipmentModuleList.get(i).getAnswerAr();
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return faqEquipmentModuleList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        // The child position is ignored. Every child of group i is that entry's Arabic answer.
        return faqEquipmentModuleList.get(i).getAnswerAr();
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions. A child id is always 0 here, since each group has exactly one
        // child.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        FaqEquipmentModule faqEquipmentModule = (FaqEquipmentModule) getGroup(i);
        // A recycled view is reused and only a null one is inflated. The text is set in both
        // cases, so a reused row never keeps an earlier question.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.group_item,null);
        }
        TextView tv =(TextView)view.findViewById(R.id.groupname_id);
        tv.setText(faqEquipmentModule.getQuestionAr());
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        // This cast holds because getChild always returns the answer string.
        String childname = (String) getChild(i, i1);
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.child_item,null);
        }
        // The text is reset on reused rows as well, so the answer always matches group i.
        TextView tv =(TextView)view.findViewById(R.id.childname_id);
        tv.setText(childname);
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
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
    public void onGroupExpanded(int i) {

    }

    @Override
    public void onGroupCollapsed(int i) {

    }

    @Override
    public long getCombinedChildId(long l, long l1) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long l) {
        return 0;
    }
}
