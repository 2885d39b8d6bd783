/*
 * Binds a list of ImportantLinks to rows that show getTitleAr. A row tap is reported to a
 * MyOnClick callback with the item and its getLink value. The list and the callback come in
 * through the constructor, and the activity builds a new adapter for each loaded list instead of
 * changing this one's data.
 */
package sa.gov.briterio.apps.presentation.important_links;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.importantlinks.module.ImportantLinks;

public class ImportantLinksAdapter extends RecyclerView.Adapter <ImportantLinksAdapter.ViewHolder>{


     /**
      * The empty default is replaced by the constructor's list, which is kept by reference and
      * never copied here.
      */
     List<ImportantLinks> importantLinksList = new ArrayList<>();
      Context mcontext ;
      MyOnClick myOnClick;

     @Override
     public ImportantLinksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


    // infalte the item Layout
    View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.important_links_recyclerview_row, parent, false);
    ImportantLinksAdapter.ViewHolder vh = new ImportantLinksAdapter.ViewHolder(v); // pass the view to View Holder
    return vh;
     }


    //  replace the contents of a view (invoked by the layout manager)
     @Override
     public void onBindViewHolder(ImportantLinksAdapter.ViewHolder holder, final int position) {

          // Each bind sets the title and attaches a new click listener, which uses the position
          // captured at bind time.
          holder.linktitle.setText(importantLinksList.get(position).getTitleAr());
          holder.view.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                 myOnClick.onitemclick(importantLinksList.get(position) , importantLinksList.get(position).getLink());

          }


     });};




    /**
     * All three arguments are stored as given. A null list would fail on the first getItemCount.
     */
    public ImportantLinksAdapter(List<ImportantLinks> importantLinksList, Context mcontext ,MyOnClick myOnClick) {

         this.importantLinksList = importantLinksList;
         this.mcontext = mcontext;
         this.myOnClick =myOnClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

          TextView linktitle;
          public  View view;


        public ViewHolder(View itemView) {
            super(itemView);
            linktitle = (TextView) itemView.findViewById(R.id.link_title_id);
            view=itemView;

        }

    }

    @Override
    public int getItemCount() {
        return importantLinksList.size();
    }



    public interface MyOnClick
    {
        void  onitemclick(ImportantLinks importantLinks, String WebViewUrl);

    }


}
