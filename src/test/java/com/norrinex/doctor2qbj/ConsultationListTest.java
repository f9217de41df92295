package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;

import app.binding.ResourceIds;
import app.databinding3.OrderListItemBinding;
import app.drug.binding.RowBinding;

import com.norrinex.room.ConstultationListActivity;

import org.junit.Test;

/** The workbench's 在线咨询 tile: the doctor's consultation orders by status, each status with its count. */
public class ConsultationListTest extends RoomTestBase {

    @Test
    public void theConsultationsAreListedByStatusAndAcceptedFromTheList() throws InterruptedException {
        logIn("13800000001");
        ConstultationListActivity screen = Workbench.openTile(Workbench.home(), ResourceIds.layoutConsultation, ConstultationListActivity.class);
        assertEquals("在线咨询", screen.titleView.getText().toString());

        // 待接受 first: the waiting consultation, and not the waiting inquiry ORD0007
        OrderListItemBinding waiting = order(screen.listFragment, "ORD0002");
        assertEquals(-1, indexOf(screen.listFragment, "ORD0007"));
        awaitMain(() -> "待接受(1)".equals(tab(screen, 0)));
        assertEquals("候诊中(1)", tab(screen, 1));

        // accepted, it waits with the other one, and the counts follow
        click(waiting.titleView);
        awaitMain(() -> indexOf(screen.listFragment, "ORD0002") < 0);
        awaitMain(() -> "候诊中(2)".equals(tab(screen, 1)));
        assertEquals("待接受", tab(screen, 0));
        click(RoomTestBase.<RowBinding>row(screen.binding.list, 1).rowLayout);
        order(screen.listFragment, "ORD0004");
        assertEquals(2, screen.listFragment.viewModel.getRoomList().size());
    }

    private static String tab(ConstultationListActivity screen, int position) {
        return RoomTestBase.<RowBinding>row(screen.binding.list, position).rowText.getText().toString();
    }
}
