/*
 * Robolectric tests that drive the consultation screens through RoomTestBase helpers and wait with
 * awaitMain before each assertion that depends on loaded data. The first test opens order ORD0002
 * from the orders fragment, checks the waiting-order controls, accepts the order and checks that
 * both the room status and the order status become 2. The second test reaches the case-history
 * form by its route, fills it in and picks the onset date. It takes a diagnosis from the search
 * screen, hands it back as a result, then submits and reads the sent message from conversation
 * H5001.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.chat2.ConsultationFragment;
import app.databinding3.OrderListItemBinding;

import com.norrinex.room.ConsultationDetailActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.rongcloud.message.CaseHistoryMessage;
import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.room.InputCaseHistoryActivity;
import com.norrinex.room.SearchDiagnosisActivity;

import org.junit.Test;

/** One consultation order from the message tab, reviewed and handled on its detail screen; the
 * case-history form (nothing in the app opens it; its route is opened as a link would). */
public class ConsultationDetailTest extends RoomTestBase {

    @Test
    public void aWaitingOrderIsAcceptedFromItsDetail() throws InterruptedException {
        // ORD0002 is found in the orders fragment returned for index 1, and clicking its content
        // layout opens the detail screen.
        ConsultationFragment waiting = ordersPage(1);
        click(RoomTestBase.<OrderListItemBinding>order(waiting, "ORD0002").contentLayout);
        ConsultationDetailActivity detail = startNext(ConsultationDetailActivity.class);
        // The detail arrives asynchronously, so the button text is checked only after
        // getInterrogationDetail is non-null.
        awaitMain(() -> detail.viewModel.getInterrogationDetail() != null);
        // On a waiting order, btnDelete carries the accept label.
        assertEquals("接受", detail.binding.btnDelete.getText().toString());

        // no prescription was written for this order: its prescription list is refused
        click(detail.binding.row9);
        assertEquals("当前订单未开处方", toast());

        click(detail.binding.btnDelete);
        // Accepting updates the room after the request returns, and the test waits for status 2
        // there before comparing the order's own status.
        awaitMain(() -> detail.viewModel.getRoom().getInterrogationStatus() == 2);
        assertEquals(2, detail.viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationStatus());
    }

    @Test
    public void aCaseHistoryIsFilledIn() throws InterruptedException {
        logIn("13800000001");
        startNext(MainActivity.class);
        // The form is opened by its route with orderId and targetId, and that targetId, H5001, is
        // the conversation read back at the end.
        ARouter.getInstance().build("/room/InputCaseHistoryActivity").withString("orderId", "ORD0001").withString("targetId", "H5001").navigation();
        InputCaseHistoryActivity form = startNext(InputCaseHistoryActivity.class);

        // an empty form is refused
        click(form.binding.submitButton);
        // With every field empty, the first check to fail is the present-illness field, so its
        // message is the toast.
        assertEquals("请输入现病史", toast());

        form.binding.phoneInput.setText("头晕一周，晨起明显");
        form.binding.emailInput.setText("高血压病史5年");
        form.binding.nameInput.setText("青霉素");
        form.binding.addressInput.setText("头晕一周");
        click(form.binding.inputsLayout);
        // Clicking inputsLayout opens the date dialog, whose Dialog exists only after the main
        // looper runs.
        awaitMain(() -> form.dateDialog.getDialog() != null);
        // the onset can lie in the past
        assertTrue(form.dateDialog.datePicker.getMinDate() < System.currentTimeMillis() - 366L * 24 * 3600 * 1000);
        click(((AlertDialog) form.dateDialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        click(form.binding.titleText);
        // The intent is peeked before startNext consumes it, so returnResult can answer the
        // request it carried.
        Intent started = shadowOf(app()).peekNextStartedActivity();
        SearchDiagnosisActivity search = startNext(SearchDiagnosisActivity.class);
        search.binding.searchInput.setText("高血压");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitMain(() -> search.viewModel.getSearchResults().size() == 1);
        // The first result row is selected before submitting the search.
        click(((app.databinding3.ItemBinding) androidx.databinding.DataBindingUtil.getBinding(Gestures.row(search.binding.resultList, 0))).container);
        click(search.binding.submitButton);
        // After the search screen's result is delivered to the form, titleText shows the chosen
        // diagnosis.
        returnResult(form, started, search);
        assertEquals("原发性高血压", form.binding.titleText.getText().toString());

        click(form.binding.submitButton);
        // A successful submit finishes the form, and that finishing marks the end of the send.
        awaitMain(form::isFinishing);
        assertEquals("原发性高血压", ((CaseHistoryMessage) history("H5001").get(0).getContent()).getMessageParser().getData().getDiagnosis());
    }
}
