/*
 * Drives order entry from the chat of consultation ORD0001. It covers a single lab test and a
 * single examination ordered through the prescription start page, several lab items on one
 * inspection form, and cancelling an examination card sent into the chat. Each flow walks search,
 * pick and submit screens in order, taking each with startNext. It then checks the server's stored
 * prescription and room records: the kind, the amount and the room's order flag. Choices that item
 * screens would hand back are instead posted on EventBus or routed with returnResult.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import android.content.Intent;

import android.view.View;

import app.chat.RongCloudManager;

import com.norrinex.common.rongcloud.message.CheckMessage;
import com.norrinex.net.entity.CheckMessageBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.room.ConversationActivity;
import com.norrinex.room.MessageCheckActivity;
import com.norrinex.room.InputCheckActivity;
import com.norrinex.room.SearchCheckProjectActivity;
import com.norrinex.room.SearchPartsActivity;
import com.norrinex.room.InputInspectProjectActivity;
import com.norrinex.room.InputRpStartPageActivity;
import com.norrinex.room.SearchInspectionProjectActivity;
import com.norrinex.room.InputInspectionActivity;
import com.norrinex.common.rongcloud.message.InspectionMessage;
import com.norrinex.net.entity.InputInspectionBean;
import com.norrinex.net.entity.PrescOrderDictBean;
import com.alibaba.android.arouter.launcher.ARouter;
import app.lib.common.event.SelectEvent;
import org.greenrobot.eventbus.EventBus;

import org.junit.Test;

/** Lab and examination orders, and a sent order cancelled, written from a running consultation's chat. */
public class LabExamOrderTest extends RoomTestBase {

    /** The order start page of the running consultation ORD0001 (电子处方 plugin). */
    private InputRpStartPageActivity startPage() throws InterruptedException {
        // The plugin tap starts the start page later, hence the wait for a started activity before
        // startNext takes it.
        ConversationActivity chat = chatOf("ORD0001");
        plugin(chat, "电子处方");
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return startNext(InputRpStartPageActivity.class);
    }

    @Test
    public void aLabTestIsOrdered() throws InterruptedException {
        // The subtitle opens the lab test search. The title opens the examination search, as
        // anExaminationIsOrdered uses it.
        click(startPage().binding.subtitleText);
        SearchInspectionProjectActivity search = startNext(SearchInspectionProjectActivity.class);

        // an empty search is refused
        search.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入项目名称", toast());

        search.binding.searchEdit.setText("血常规");
        search.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitMain(() -> search.viewModel.getItems().size() == 1);
        click(Gestures.row(search.binding.recyclerView, 0));
        InputInspectProjectActivity input = startNext(InputInspectProjectActivity.class);
        // The executing department arrives once the item's details load, so the department text is
        // asserted only after that.
        awaitMain(() -> input.viewModel.getExecuteDept() != null);
        assertEquals("检验科", input.binding.primaryText.getText().toString());
        click(input.binding.rightButton);
        awaitMain(input::isFinishing);

        // record finds the stored prescription whose _room is ORD0001. _kind tells a lab order
        // (inspection) from an examination (check).
        JsonObject order = server.record("prescriptions", "_room", "ORD0001");
        assertEquals("inspection", order.get("_kind").getAsString());
        assertEquals("20.00", order.get("orderAmount").getAsString());
        // The room record gets isOrderTest 1 once the lab order is placed.
        assertEquals(1, server.record("rooms", "orderId", "ORD0001").get("isOrderTest").getAsInt());
    }

    @Test
    public void labItemsAreOrderedOnOneForm() throws InterruptedException {
        ConversationActivity chat = chatOf("ORD0001");
        // The form is opened by route with the order id and the chat's visit id, skipping the
        // start page.
        ARouter.getInstance().build("/room/InputInspectionActivity").withString("orderId", "ORD0001").withString("targetId", chat.viewModel.getVisitId()).navigation();
        InputInspectionActivity form = startNext(InputInspectionActivity.class);

        // no item chosen: refused
        click(form.binding.actionButton);
        // Submitting with an empty item list is refused with this toast.
        assertEquals("请先选择检验项！", toast());

        click(form.binding.container);
        SearchInspectionProjectActivity search = startNext(SearchInspectionProjectActivity.class);
        search.binding.searchEdit.setText("血");
        search.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitMain(() -> search.viewModel.getItems().size() == 2);
        // each item comes back as the item screen hands it on, with its executing department
        PrescOrderDictBean dept = new PrescOrderDictBean();
        dept.setName("检验科");
        dept.setPinyinCode("JYK");
        for (InputInspectionBean item : search.viewModel.getItems()) {
            EventBus.getDefault().post(new SelectEvent(1, -1, dept, item));
        }

        // the first row is taken off on its edit screen
        click(Gestures.row(form.binding.recyclerView, 0));
        InputInspectProjectActivity edit = startNext(InputInspectProjectActivity.class);
        click(edit.binding.leftButton);
        // RoomTestBase.row returns the row's binding, and the explicit type argument picks the
        // binding type.
        assertEquals("血脂四项", RoomTestBase.<app.databinding3.TitleBarBinding>row(form.binding.recyclerView, 0).titleText.getText().toString());

        click(form.binding.actionButton);
        awaitMain(form::isFinishing);
        // 60.00 is the amount of the one item left after the removal.
        assertEquals("60.00", server.record("prescriptions", "_room", "ORD0001").get("orderAmount").getAsString());
        // the card the patient gets names the item
        android.widget.ListView messages = find(chat.getWindow().getDecorView(), android.widget.ListView.class);
        // The newest message is the last entry of the chat list's adapter. Its content is the card
        // the form sent.
        Object card = ((io.rong.imkit.model.UIMessage) messages.getAdapter().getItem(messages.getAdapter().getCount() - 1)).getContent();
        assertEquals("血脂四项", ((InspectionMessage) card).getMessageParser().getData().getItems());
    }

    @Test
    public void anExaminationIsOrdered() throws InterruptedException {
        click(startPage().binding.titleText);
        SearchCheckProjectActivity search = startNext(SearchCheckProjectActivity.class);
        search.binding.searchInput.setText("CT");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitMain(() -> search.viewModel.getItems().size() == 1);
        click(Gestures.row(search.binding.recyclerView, 0));
        InputCheckActivity input = startNext(InputCheckActivity.class);
        awaitMain(() -> input.viewModel.getExecuteDept() != null);
        assertEquals("原发性高血压", input.binding.labelText.getText().toString());

        // no body part chosen: refused
        click(input.binding.submitButton);
        assertEquals("请先选择检查部位！", toast());

        click(input.binding.hintText);
        // The intent is peeked before startNext consumes it, because returnResult needs the
        // original request to route the chosen part back to input.
        Intent started = shadowOf(app()).peekNextStartedActivity();
        SearchPartsActivity parts = startNext(SearchPartsActivity.class);
        parts.binding.searchEdit.setText("头");
        parts.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitMain(() -> parts.viewModel.getParts().size() == 1);
        click(Gestures.row(parts.binding.recyclerView, 0));
        returnResult(input, started, parts);
        assertEquals("头部", input.binding.hintText.getText().toString());

        input.binding.nameInput.setText("排除颅内病变");
        input.binding.phoneInput.setText("头晕一周，血压偏高");
        click(input.binding.submitButton);
        awaitMain(input::isFinishing);

        JsonObject order = server.record("prescriptions", "_room", "ORD0001");
        assertEquals("check", order.get("_kind").getAsString());
        // 150.00 is the price of the chosen CT item. The room record gets isOrderExam 1.
        assertEquals("150.00", order.get("orderAmount").getAsString());
        assertEquals(1, server.record("rooms", "orderId", "ORD0001").get("isOrderExam").getAsInt());
    }

    @Test
    public void aSentExaminationOrderIsCancelled() throws InterruptedException {
        ConversationActivity chat = chatOf("ORD0001");
        // the card the app sent to the patient for the examination order JC9001
        CustomMessageBean<CheckMessageBean> card = new CustomMessageBean<>();
        card.setContentSummary("[检查项目单]");
        card.setOrderId("JC9001");
        card.setData(new CheckMessageBean("HIS9001", "头颅CT平扫", "150.00"));
        RongCloudManager.getInstance().sendMessage2("H5001", CheckMessage.obtain(card));
        // Idle lets the sent message reach the chat list before it is tapped.
        idle();

        tapLatest(chat, CheckMessage.class);
        MessageCheckActivity order = startNext(MessageCheckActivity.class);
        // The button becoming visible shows that the order's details have loaded.
        awaitMain(() -> order.binding.submitButton.getVisibility() == View.VISIBLE);
        assertEquals("头颅CT平扫", order.binding.countView.getText().toString());
        click(order.binding.submitButton);
        awaitMain(order::isFinishing);
        // The cancel is checked on the stored order, whose showStatus reads 4 afterwards.
        assertEquals("4", server.record("prescriptions", "orderId", "JC9001").get("showStatus").getAsString());

        // a cancelled order offers no second cancel
        tapLatest(chat, CheckMessage.class);
        MessageCheckActivity again = startNext(MessageCheckActivity.class);
        // Here the wait is on the loaded detail, not on the button, because the button stays
        // hidden.
        awaitMain(() -> again.viewModel.getPrescDetail() != null);
        assertEquals(View.GONE, again.binding.submitButton.getVisibility());
    }
}
