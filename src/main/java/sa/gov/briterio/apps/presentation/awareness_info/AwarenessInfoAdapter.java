/*
 * Binds a list of awareness modules to rows that show their Arabic title, and turns a tap on a row
 * into a download request. The adapter keeps the caller's list and context. It uses the context
 * only to reach the download service, so that context must stay valid for as long as rows can be
 * tapped.
 */
package sa.gov.briterio.apps.presentation.awareness_info;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import sa.gov.briterio.apps.R;
import sa.gov.briterio.apps.data.awareness_info.module.AwarenessInfoModule;

/**
 * Lists awareness items by Arabic title for the food, drugs and equipment tabs. A tap hands the
 * item's PDF to the system download manager, which saves it under Downloads.
 */
public class AwarenessInfoAdapter extends RecyclerView.Adapter<AwarenessInfoAdapter.ViewHolder> {

    List<AwarenessInfoModule> awarenessInfoList;
    Context mcontext;

    public AwarenessInfoAdapter(List<AwarenessInfoModule> awarenessInfoList, Context mcontext) {
        this.awarenessInfoList = awarenessInfoList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.awareness_info_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This is final so the click listener captures this row's item; a recycled holder gets a
        // new listener on every bind, which replaces the old one.
        final AwarenessInfoModule awarenessInfo = awarenessInfoList.get(position);
        holder.titletext.setText(awarenessInfo.getTitleAr());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadPdf(awarenessInfo);
            }
        });
    }

    /**
     * The last path segment of the PDF URL becomes the file name: for example, a URL ending in
     * /guides/milk.pdf is saved as Downloads/milk.pdf, so two URLs with the same last segment
     * share one file name.
     */
    void downloadPdf(AwarenessInfoModule awarenessInfo) {
        Uri uri = Uri.parse(awarenessInfo.getPDFUrl());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(awarenessInfo.getTitleAr());
        // The notification shows while the download runs and stays after it completes, so the user
        // can open the file from it.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Writing to the public Downloads folder is what the storage permission is asked for.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager downloadManager = (DownloadManager) mcontext.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because its size is read here.
        return awarenessInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titletext;

        public ViewHolder(View itemView) {
            super(itemView);
            titletext = (TextView) itemView.findViewById(R.id.title_id);
        }
    }
}
