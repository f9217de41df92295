/*
 * Walks the doctor's template flow. The templates tab lists three, then a new template is built on
 * the add screen and saved back. It is then renamed from its detail screen. Last, the detail
 * screen opened in select mode posts the chosen template on EventBus. Results are carried back to
 * the host by saveInto through receiveResult. Picked catches the posted template.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.event.EventMessage;
import app.mine.InquiryTemplateFragment2;

import com.norrinex.module_mine.activity.AddTemplateActivity;
import com.norrinex.module_mine.activity.InterrogationTemplateActivity;
import com.norrinex.module_mine.activity.TemplateDetailActivity;
import com.norrinex.net.entity.TemplateDetailBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The doctor's own inquiry templates: list, add, edit, and picking one in select mode. */
public class InquiryTemplateTest extends AppTestBase {

    /**
     * EventBus subscriber that keeps the data of the last EventMessage it receives. It must be
     * registered before the post, and its class and method are public so EventBus can call it.
     */
    public static class Picked {
        public TemplateDetailBean template;

        @Subscribe
        public void onEvent(EventMessage<TemplateDetailBean> message) {
            template = message.getData();
        }
    }

    /**
     * Linear search of the adapter's items by template name. It returns the first match, so
     * duplicate names give the lowest index, and -1 when none matches.
     */
    private static int indexOf(InquiryTemplateFragment2 list, String name) {
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            if (name.equals(list.adapter.getItems().get(i).getTemplateName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlike Gestures.row, this measures and lays out the list directly at 1080 by 1920, so rows
     * exist without running the looper. A position not laid out in that area has no holder, and
     * the call throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Saves the open add/edit screen and hands its result back to the list, as the host would. */
    private static void saveInto(Activity host, AddTemplateActivity edit) throws InterruptedException {
        click(edit.rightTextView);
        // A finishing screen means the save request returned and the result intent was set.
        awaitMain(edit::isFinishing);
        // receiveResult looks up the request code by the intent the host started for a result, so
        // this intent must match the host's launch of AddTemplateActivity.
        shadowOf(host).receiveResult(new Intent(host, AddTemplateActivity.class), Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    }

    @Test
    public void addEditAndPickATemplate() throws InterruptedException {
        logIn("13800000001");
        InterrogationTemplateActivity screen = Robolectric.buildActivity(InterrogationTemplateActivity.class).setup().get();
        screen.binding.viewPager.setCurrentItem(1);
        InquiryTemplateFragment2 templates = (InquiryTemplateFragment2) screen.fragments.get(1);
        // The adapter exists only after the fragment loads, so the null check comes first. Three
        // is the starting count.
        awaitMain(() -> templates.adapter != null && templates.adapter.getItemCount() == 3);
        // Positive heights show that the list and the add button were laid out inside the pager
        // page.
        assertTrue(templates.binding.listView.getHeight() > 0 && templates.binding.actionButton.getHeight() > 0);

        tap(templates.binding.getRoot(), "新增模板");
        AddTemplateActivity add = startNext(AddTemplateActivity.class);
        click(add.rightTextView);
        // With no items added, saving is refused with this toast.
        assertEquals("请添加模板内容", ShadowToast.getTextOfLatestToast());

        add.binding.hintInput.setText("糖尿病随访问诊");
        add.binding.searchInput.setText("内分泌");
        click(row(add.binding.recyclerView, 0).findViewById(R.id.addItemButton));
        // Row 0 is looked up again after the add tap, so the title input comes from the view bound
        // after the change.
        View item = row(add.binding.recyclerView, 0);
        ((android.widget.EditText) item.findViewById(R.id.titleInput)).setText("近期空腹血糖");
        click(item.findViewById(R.id.textTypeLayout));
        saveInto(screen, add);
        // Four items means the list reloaded with the new template added to the three.
        awaitMain(() -> templates.adapter.getItemCount() == 4);
        int added = indexOf(templates, "糖尿病随访问诊");
        assertTrue(added >= 0);

        click(row(templates.binding.listView, added));
        TemplateDetailActivity detail = startNext(TemplateDetailActivity.class);
        awaitMain(() -> "糖尿病随访问诊".equals(detail.binding.topText.getText().toString()));
        // The detail shows the one item entered on the add screen.
        assertEquals(1, detail.adapter.getItemCount());
        click(detail.rightTextView);
        AddTemplateActivity edit = startNext(AddTemplateActivity.class);
        edit.binding.hintInput.setText("糖尿病复诊问诊");
        // Here the detail screen is the host, so the rename shows in its title as soon as the
        // result is received.
        saveInto(detail, edit);
        assertEquals("糖尿病复诊问诊", detail.binding.topText.getText().toString());
        templates.loadTemplates();
        // The list is reloaded by hand. The renamed template is expected at the same index, so the
        // rename must not reorder the list.
        awaitMain(() -> indexOf(templates, "糖尿病复诊问诊") == added);

        // select mode (the chat's inquiry-form plugin): the detail screen sends the template back
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        Intent pick = new Intent(app(), TemplateDetailActivity.class)
                .putExtra("templateId", templates.adapter.getItems().get(added).getTemplateId()).putExtra("type", true);
        TemplateDetailActivity chosen = Robolectric.buildActivity(TemplateDetailActivity.class, pick).setup().get();
        awaitMain(() -> chosen.template != null);
        click(chosen.rightTextView);
        // picked.template is already set at this point because EventBus delivers to a subscriber
        // with no thread mode on the posting thread. Unregistering before the assertions means a
        // failed assertion cannot leave the subscriber registered.
        EventBus.getDefault().unregister(picked);
        assertTrue(chosen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chosen).getResultCode());
        assertEquals("糖尿病复诊问诊", picked.template.getTemplateName());
    }
}
