/*
 * Writes and reuses electronic prescriptions through the screens of the room module, on top of
 * RoomTestBase. prescriptionOf opens an order's chat, picks the 电子处方 plugin, confirms the hospital
 * on the start page and lands on the prescription screen. One test adds a drug through search and
 * the dosage screen's picker sheets, then reaches the drug check; the server record shows that
 * nothing was prescribed. Another test copies a past prescription through its preview. The last
 * opens a sent prescription by route and checks that the screen offers no submit button.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.databinding3.StatsBinding;
import app.dialog.PrescOrderPickerDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.doctor2qbj.main.MainActivity;

import com.norrinex.room.CheckDrugsActivity;
import com.norrinex.room.ConversationActivity;
import com.norrinex.room.InputHistoryRxActivity;
import com.norrinex.room.InputRpStartPageActivity;
import com.norrinex.room.InputRxActivity;
import com.norrinex.room.InputRxDurgActivity;
import com.norrinex.room.InputRxPreviewActivity;
import com.norrinex.room.MessageRxActivity;
import com.norrinex.room.SearchDurgActivity;

import org.junit.Test;

/**
 * An electronic prescription, written from a running consultation's chat up to the drug-use
 * check (reached only through KeyLib, so it is not passed here and nothing is submitted) or
 * reused from a past one through its preview; a sent prescription, as its chat card opens
 * it.
 */
public class PrescriptionTest extends RoomTestBase {

    /** Confirms the picker sheet the screen showed under tag (its first option). */
    private static void pickFirst(InputRxDurgActivity screen, String tag) throws InterruptedException {
        // The sheet appears asynchronously, so the test waits until the fragment manager holds it
        // under the tag before casting.
        awaitMain(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        click(((PrescOrderPickerDialog) screen.getSupportFragmentManager().findFragmentByTag(tag)).confirmView);
        // Lets the confirmed choice reach the drug screen before the next field is set.
        idle();
    }

    /**
     * The prescription of the order, from its chat's 电子处方 confirmed in a hospital (the doctor's
     * CA seal is fetched and saved).
     */
    private InputRxActivity prescriptionOf(String orderId) throws InterruptedException {
        ConversationActivity chat = chatOf(orderId);
        plugin(chat, "电子处方");
        // peekNextStartedActivity leaves the intent in the queue, so startNext can still consume
        // it.
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        InputRpStartPageActivity start = startNext(InputRpStartPageActivity.class);
        click(start.binding.container);
        // The confirm dialog has a view only once it is shown.
        awaitMain(() -> start.confirmDialog.getView() != null);
        click(start.confirmDialog.getView().findViewById(R.id.positiveButton));
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return startNext(InputRxActivity.class);
    }

    @Test
    public void aPrescriptionIsWrittenUpToTheDrugUseCheck() throws InterruptedException {
        InputRxActivity rx = prescriptionOf("ORD0001");

        // nothing to prescribe yet: refused
        tap(rx.binding.getRoot(), "开处方");
        // With an empty drug list, 开处方 only raises this toast and starts nothing.
        assertEquals("请先添加药品", toast());

        tap(rx.binding.getRoot(), "添加药品");
        SearchDurgActivity search = startNext(SearchDurgActivity.class);
        // the search's only (first) row is picked
        search.binding.searchInput.setText("硝苯地平");
        // Sends IME_ACTION_SEARCH as the keyboard's search key would; typing alone starts no
        // search.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly one drug matches, so row 0 below is that drug.
        awaitMain(() -> search.viewModel.getDrugs().size() == 1);
        click(Gestures.row(search.binding.resultList, 0));
        InputRxDurgActivity drug = startDelivered(InputRxDurgActivity.class);
        // a drug being added has nothing to delete yet
        assertEquals(View.GONE, drug.binding.modifyLayout.getVisibility());
        // Sets an amount of 2 and a dosage of 0.5; usage and frequency come from the picker sheets
        // next.
        drug.binding.amountInput.setText("2");
        drug.binding.dosageInput.setText("0.5");
        tap(drug.binding.getRoot(), "用法");
        pickFirst(drug, "select_usage");
        tap(drug.binding.getRoot(), "频次");
        pickFirst(drug, "select_frequency");
        tap(drug.binding.getRoot(), "确定");
        idle();
        // back on the prescription (brought to the front), which now holds the drug
        assertEquals(InputRxActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // rx is the same instance opened at the start, and its view model now holds the one added
        // drug.
        assertEquals(1, rx.viewModel.getDrugs().size());

        tap(rx.binding.getRoot(), "开处方");
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Reaching CheckDrugsActivity is the end of this path; the test goes no further.
        assertEquals(CheckDrugsActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // The server's room record still has isOrderPrescription 0, so reaching the check
        // submitted nothing.
        assertEquals(0, server.record("rooms", "orderId", "ORD0001").get("isOrderPrescription").getAsInt());
    }

    @Test
    public void aPastPrescriptionIsReusedThroughItsPreview() throws InterruptedException {
        InputRxActivity rx = prescriptionOf("ORD0001");
        tap(rx.binding.getRoot(), "开具过的");
        InputHistoryRxActivity history = startNext(InputHistoryRxActivity.class);
        awaitMain(() -> history.viewModel.getHistoryList().size() == 1);
        // valueThree of a history row shows the diagnosis of the past prescription.
        assertEquals("原发性高血压", RoomTestBase.<StatsBinding>row(history.binding.recyclerView, 0).valueThree.getText().toString());

        // copy: its drugs are fetched and shown in the preview, whose 引用 hands them back
        click(RoomTestBase.<StatsBinding>row(history.binding.recyclerView, 0).container);
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The preview opens only after the copied drugs are fetched, hence the wait for a started
        // activity.
        InputRxPreviewActivity preview = startDelivered(InputRxPreviewActivity.class);
        assertEquals("处方编号：R0001", preview.binding.prescNoText.getText().toString());
        // rightTextView is the preview's 引用 action, which returns the drugs to the prescription
        // screen.
        click(preview.rightTextView);
        idle();
        assertEquals(InputRxActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // The copied drug is now the first drug of the open prescription.
        assertEquals("硝苯地平控释片", rx.viewModel.getDrugs().get(0).getDrugName());
    }

    @Test
    public void aDispensedPrescriptionIsShownWithoutCancel() throws InterruptedException {
        logIn("13800000001");
        // The main screen is started first, so the routed screen has a running activity to start
        // from.
        startNext(MainActivity.class);
        // Opens the sent prescription directly by route with its order id, as its chat card does.
        ARouter.getInstance().build("/room/MessageRxActivity").withString("orderId", "CF0001").navigation();
        MessageRxActivity rx = startNext(MessageRxActivity.class);
        awaitMain(() -> rx.viewModel.getPrescDetail() != null);
        assertEquals("处方编号：R0001", rx.binding.textTwo.getText().toString());
        assertEquals("硝苯地平控释片", rx.viewModel.getDrugList().get(0).getDrugName());
        // The header image is shown for this prescription, and its submit button is hidden.
        assertEquals(View.VISIBLE, rx.binding.headerImage.getVisibility());
        assertEquals(View.GONE, rx.binding.submitButton.getVisibility());
    }
}
