package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import android.content.Intent;

import com.norrinex.room.ConversationActivity;
import com.norrinex.room.InputCheckActivity;
import com.norrinex.room.SearchCheckProjectActivity;
import com.norrinex.room.SearchPartsActivity;
import com.norrinex.room.InputInspectProjectActivity;
import com.norrinex.room.InputRpStartPageActivity;
import com.norrinex.room.SearchInspectionProjectActivity;

import org.junit.Test;

/** Lab (J26) and examination (J27) orders written from a running consultation's chat. */
public class LabExamOrderTest extends RoomTestBase {

    /** The order start page of the running consultation ORD0001 (电子处方 plugin). */
    private InputRpStartPageActivity startPage() throws InterruptedException {
        ConversationActivity chat = chatOf("ORD0001");
        plugin(chat, "电子处方");
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return startNext(InputRpStartPageActivity.class);
    }

    @Test
    public void j26_aLabTestIsOrdered() throws InterruptedException {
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
        awaitMain(() -> input.viewModel.getExecuteDept() != null);
        assertEquals("检验科", input.binding.primaryText.getText().toString());
        click(input.binding.rightButton);
        awaitMain(input::isFinishing);

        JsonObject order = server.record("prescriptions", "_room", "ORD0001");
        assertEquals("inspection", order.get("_kind").getAsString());
        assertEquals("20.00", order.get("orderAmount").getAsString());
        assertEquals(1, server.record("rooms", "orderId", "ORD0001").get("isOrderTest").getAsInt());
    }

    @Test
    public void j27_anExaminationIsOrdered() throws InterruptedException {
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
        assertEquals("150.00", order.get("orderAmount").getAsString());
        assertEquals(1, server.record("rooms", "orderId", "ORD0001").get("isOrderExam").getAsInt());
    }
}
