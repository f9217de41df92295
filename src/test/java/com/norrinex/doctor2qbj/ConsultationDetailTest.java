package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;

import app.chat2.ConsultationFragment;
import app.databinding3.OrderListItemBinding;

import com.norrinex.room.ConsultationDetailActivity;

import org.junit.Test;

/** J23: one consultation order reviewed and handled on its detail screen. */
public class ConsultationDetailTest extends RoomTestBase {

    @Test
    public void j23_aWaitingOrderIsAcceptedFromItsDetail() throws InterruptedException {
        ConsultationFragment waiting = ordersPage(1);
        click(RoomTestBase.<OrderListItemBinding>order(waiting, "ORD0002").contentLayout);
        ConsultationDetailActivity detail = startNext(ConsultationDetailActivity.class);
        awaitMain(() -> detail.viewModel.getInterrogationDetail() != null);
        assertEquals("接受", detail.binding.btnDelete.getText().toString());

        // no prescription was written for this order: its prescription list is refused
        click(detail.binding.row9);
        assertEquals("当前订单未开处方", toast());

        click(detail.binding.btnDelete);
        awaitMain(() -> detail.viewModel.getRoom().getInterrogationStatus() == 2);
        assertEquals(2, detail.viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationStatus());
    }
}
