/*
 * Shows the app's one-button message dialogs and a progress dialog that the user cannot dismiss.
 * The three named helpers each pass a fixed string resource to notifyMessage.
 */
package sa.gov.briterio.apps.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.StringRes;

import sa.gov.briterio.apps.R;

/**
 * The app's message dialogs. The context must be an Activity.
 */
public class DialogHelper {

    public static void notconnection(Context context) {
        notifyMessage(context, R.string.no_connection_message);
    }

    public static void noSearch(Context context) {
        notifyMessage(context, R.string.no_search_message);
    }

    public static void showNoProduct(Context context) {
        notifyMessage(context, R.string.no_product_message);
    }

    public static void notifyMessage(Context context, @StringRes int message) {
        // The OK button has no listener, so a tap only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_ok, null)
                .show();
    }

    /**
     * Shows a "searching" progress dialog; the caller dismisses it.
     */
    public static ProgressDialog searchDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.search_dialog_message));
        // Not cancelable, so back does not close it; only a dismiss call on the returned dialog
        // does.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
