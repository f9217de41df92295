// Stand-in for the azhon app-update library (not served): the listener of the update dialog's buttons.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {

    /** The update button was tapped. */
    int UPDATE = 0;
    /** The close button was tapped. */
    int CANCEL = 1;

    void onButtonClick(int id);
}
