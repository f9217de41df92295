/*
 * Logs in, drops the main screen's start request and builds the inquiry-template screen directly,
 * whose first fragment lists the submitted forms. Tapping the single row opens the form's detail
 * screen, whose answer list must match the inquiry's detail list in size. The search screen is
 * then tried with a name that matches nothing, which shows its empty view. It is tried again with
 * a partial name that finds the one form and opens the same detail screen.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.InquiryTemplateFragment;

import com.norrinex.module_mine.activity.HistoryConsultationTabDetailActivity;
import com.norrinex.module_mine.activity.InterrogationTemplateActivity;
import com.norrinex.module_mine.activity.SearchInterrogationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The inquiry forms patients submitted: the list, a search by name, and one form's answers. */
public class SubmittedInquiryFormTest extends AppTestBase {

    private static View row(RecyclerView list, int position) {
        // Both specs are 0, which means UNSPECIFIED with no size; the layout at 1080 by 1920 then
        // creates the rows that findViewHolderForAdapterPosition reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listSearchAndOpenAForm() throws InterruptedException {
        logIn("13800000001");
        // Discarded so that the next start request seen afterwards is the one the row tap makes.
        shadowOf(app()).getNextStartedActivity(); // the main screen
        InterrogationTemplateActivity screen = Robolectric.buildActivity(InterrogationTemplateActivity.class).setup().get();
        InquiryTemplateFragment forms = (InquiryTemplateFragment) screen.fragments.get(0);
        RecyclerView list = forms.binding.recyclerView;
        // The list holds exactly one submitted form.
        awaitMain(() -> list.getAdapter().getItemCount() == 1);

        click(row(list, 0));
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        HistoryConsultationTabDetailActivity form = startNext(HistoryConsultationTabDetailActivity.class);
        assertEquals("陈晓", form.binding.titleText.getText().toString());
        assertEquals(form.inquiryUser.getDetList().size(), form.binding.recyclerView.getAdapter().getItemCount());

        SearchInterrogationActivity search = Robolectric.buildActivity(SearchInterrogationActivity.class).setup().get();
        search.binding.searchInput.setText("王五");
        click(search.binding.imageView);
        // noDataView is null-checked because it may not exist yet when the wait begins.
        awaitMain(() -> search.noDataView != null && search.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(0, search.adapter.getItemCount());

        // A single leading character of the name still finds the one form.
        search.binding.searchInput.setText("陈");
        click(search.binding.imageView);
        awaitMain(() -> search.adapter.getItemCount() == 1);
        click(row(search.binding.listView, 0));
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("陈晓", startNext(HistoryConsultationTabDetailActivity.class).binding.titleText.getText().toString());
    }
}
