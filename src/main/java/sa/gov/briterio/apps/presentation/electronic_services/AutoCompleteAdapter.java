/*
 * Backs an autocomplete text field with a list of strings and filters it by case-insensitive
 * prefix. The constructor keeps the caller's list as items, which is also handed to the
 * superclass, and copies it into tempItems. The filter matches typed text against tempItems, then
 * publishResults refills the adapter with the matches through clear() and add(). getView draws
 * each row from items into the lbl_name label of the autocomplete_item layout.
 */
package sa.gov.briterio.apps.presentation.electronic_services;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;

public class AutoCompleteAdapter extends ArrayAdapter<String> {
    Context context;
    int resource;
    int textViewResourceId;
    List<String> items, tempItems, suggestions;

    public AutoCompleteAdapter(Context context, int resource, int textViewResourceId, List<String> items) {
    super(context, resource, textViewResourceId, items);
        this.context=context;
        this.resource=resource;
        this.textViewResourceId=textViewResourceId;
        this.items= items;
        // A snapshot of the starting strings: filtering always searches this copy, so entries
        // dropped from the shown list by clear() can still match later queries.
        tempItems =new ArrayList<>(items );
        suggestions= new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=convertView;
        if (view==null){
            LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view=inflater.inflate(R.layout.autocomplete_item,parent,false);

        }
        // Reads the row text from items, which publishResults rewrites; a null string or a layout
        // without lbl_name leaves the view as inflated.
        String current = items.get(position);
        if(current != null){
            TextView label = view.findViewById(R.id.lbl_name);
            if(label != null){
                label.setText(current);
            }
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return (String) resultValue;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            if(charSequence != null){
                suggestions = new ArrayList<>();
                for(String name : tempItems){
                    // Both sides are lower-cased and compared as a prefix, so typing "ab" keeps
                    // "Abc" and "ABD" but not "cab".
                    if(name.toLowerCase().startsWith(charSequence.toString().toLowerCase())){
                        suggestions.add(name);
                    }
                }
                FilterResults filterResults=  new FilterResults();
                filterResults.values=suggestions;
                filterResults.count=suggestions.size();
                return filterResults;
            }
            else{
                // A null query gives empty results with count 0, which publishResults ignores.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            List<String> filterList= (ArrayList<String>) filterResults.values;
            // Only a non-empty match set replaces the list; when nothing matches, the previous
            // entries stay shown.
            if(filterResults != null && filterResults.count>0){
                clear();
                for (String name : filterList) {
                    add(name);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
