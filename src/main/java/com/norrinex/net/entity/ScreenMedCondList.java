/*
 * Wraps a list of DiagnoseBean entries behind a getter that never returns null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScreenMedCondList implements Serializable {
  private  List<DiagnoseBean> ScreenMedConds;

    public List<DiagnoseBean> getScreenMedConds() {
        // When no list was set, a new empty list is returned on each call and not stored, so items
        // added to it are lost.
        return ScreenMedConds==null?new ArrayList<>():ScreenMedConds;
    }

    public void setScreenMedConds(List<DiagnoseBean> screenMedConds) {
        ScreenMedConds = screenMedConds;
    }
}
