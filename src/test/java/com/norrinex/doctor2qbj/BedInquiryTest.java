/*
 * Opens bed inquiry by its route after login and checks the title built from the stored user's
 * department. It checks the full bed list and the narrower list behind the second filter tab. It
 * then opens bed search from the title bar. A blank keyword searches nothing, and a real keyword
 * fills the result rows. rowText reads a view from a laid-out child, so it can only read rows that
 * are on screen.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.data.storage.SpUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.doctor2qbj.main.BedInquiryActivity;
import com.norrinex.doctor2qbj.main.SearchBedActivity;
import com.norrinex.net.entity.LoginBean;

import org.junit.Test;

/** Bed inquiry, opened by its route, with its filter tabs and the bed search behind it. */
public class BedInquiryTest extends AppTestBase {

    /**
     * getChildAt counts only laid-out rows, so row must be among those shown.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void emptyBedTabAndSearch() throws InterruptedException {
        logIn("13800000001");
        startNext(com.norrinex.doctor2qbj.main.MainActivity.class);
        ARouter.getInstance().build("/main/BedInquiryActivity").navigation();
        BedInquiryActivity beds = startNext(BedInquiryActivity.class);
        // The login stores the user under "user_info"; the title prefixes the stored department
        // name.
        LoginBean user = (LoginBean) SpUtil.getObject(app(), "user_info");
        assertEquals(user.getDeptName() + "床位查询", beds.titleView.getText().toString());
        // Six beds when no filter is applied.
        assertEquals(6, beds.binding.recyclerView.getAdapter().getItemCount());

        // The second filter tab narrows the list to two beds, the first shown as empty.
        click(beds.binding.secondRecyclerView.getChildAt(1));
        idle();
        assertEquals(2, beds.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("空床", rowText(beds.binding.recyclerView, 0, R.id.tv_doctor_name));

        click(beds.findViewById(R.id.base_right_icon));
        SearchBedActivity search = startNext(SearchBedActivity.class);
        // A keyword of spaces only is ignored, so the results stay empty.
        search.binding.searchInput.setText("   ");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, search.beds.size());

        search.binding.searchInput.setText("3");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search answers asynchronously; idling lets its rows appear.
        idle();
        assertEquals("G99Z093床", rowText(search.binding.resultList, 0, R.id.bed_number_text));
        assertEquals("三级", rowText(search.binding.resultList, 0, R.id.level_text));
    }
}
