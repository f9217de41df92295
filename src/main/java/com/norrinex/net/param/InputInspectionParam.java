/*
 * Wraps a single list of InputInspectionBean entries. As the sample shows, each carries number,
 * content, method, type and outpatient id. The list is stored and returned by reference and may be
 * null.
 */
package com.norrinex.net.param;

import com.norrinex.net.entity.InputInspectionBean;

import java.util.List;

public class InputInspectionParam {


    /**
     * inspectionList : [{"hospitalInspectionNo":"000338","inspectionContent":"血常规","inspectionMethod":"静脉采血","inspectionType":"1","outpatientId":"bf5225ee2d95470f8431e86e035f37bb","technicalTitle":"接待专家"}]
     */

    private List<InputInspectionBean> inspectionList;

    public List<InputInspectionBean> getInspectionList() {
        return inspectionList;
    }

    public void setInspectionList(List<InputInspectionBean> inspectionList) {
        this.inspectionList = inspectionList;
    }

}
