/*
 * Shows blocking dialogs for an activity: an indeterminate progress dialog naming the selected
 * year, make and model from DataHandler.AppData, and non-cancelable error alerts. Both alerts
 * route OK through destroyActivity, which closes the alert and finishes the activity, so
 * setActivity must be called first.
 */
package com.obnovex.carspecs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class Noti {

    private Context context;
    /**
     * Null until setActivity is called; destroyActivity calls finish on it.
     */
    private Activity activity;
    private AlertDialog alertDialog;
    /**
     * Each showLoading call replaces this reference, so dismissLoading closes only the latest
     * dialog.
     */
    private ProgressDialog loading;

    public Noti(Context _context) {

        context = _context;

    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }


    /**
     * Uses the passed context, not the stored one; the final true makes progress indeterminate.
     */
    public void showLoading(Context context){

        loading = ProgressDialog.show(
                context,
                "Please Wait",
                "Loading " +
                        DataHandler.AppData.SELECTED_YEAR + " " +
                        DataHandler.AppData.SELECTED_MAKE + " " +
                        DataHandler.AppData.SELECTED_MODEL + "...",
                true);

    }

    public void showConnectionError(String title, String message){

        alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        destroyActivity();
                    }
                }).create();
        alertDialog.show();
    }

    private void destroyActivity(){

        alertDialog.dismiss();
        activity.finish();
    }

    public void showDefaultErrorMessage(){

        alertDialog = new AlertDialog.Builder(context)
                .setTitle("Connection Error")
                .setMessage("Please check your internet connection")
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        destroyActivity();
                    }
                }).create();
        alertDialog.show();
    }

    public void dismissLoading(){

        // Requires a prior showLoading call, since loading is otherwise null.
        loading.dismiss();
    }
}
