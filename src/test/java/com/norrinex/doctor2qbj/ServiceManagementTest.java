/*
 * Opens the service-management screen by its route and waits for all six services and for loading
 * to end. It then checks that the phone inquiry can be switched off while text consultation
 * refuses to be. Opening the screen a second time loads the switches again, so the final asserts
 * show the change was kept on the server and not only drawn.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_mine.activity.ServiceManagementActivity;
import com.norrinex.module_mine.fragment.SubServiceManageFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The consultation services on the mine tab, switched on the server. */
public class ServiceManagementTest extends AppTestBase {

    /** The screen by its route (the mine tab's 服务管理 row). */
    private static SubServiceManageFragment open() throws InterruptedException {
        ARouter.getInstance().build("/mine/ServiceManagementActivity").navigation();
        ServiceManagementActivity screen = startNext(ServiceManagementActivity.class);
        SubServiceManageFragment page = (SubServiceManageFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.service_fragment);
        // Both conditions must hold: six entries in serviceMap and a loading flag that is false.
        // Boolean.FALSE.equals also treats a loading value that is not yet set (null) as still
        // loading.
        awaitMain(() -> page.serviceMap.size() == 6 && Boolean.FALSE.equals(page.viewModel.loading.getValue()));
        return page;
    }

    @Test
    public void phoneInquirySwitchesOffAndTextStaysOn() throws InterruptedException {
        logIn("13800000001");
        SubServiceManageFragment page = open();
        assertTrue(page.binding.imageOne.isSelected());
        assertEquals("￥50.00/15分钟", page.binding.textOne.getText().toString());

        // refused: text consultation cannot be switched off
        click(page.binding.imageSix);
        assertEquals("图文咨询、图文问诊服务默认开启", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the switch selected.
        assertTrue(page.binding.imageSix.isSelected());

        click(page.binding.imageOne);
        // Waits for the switch to clear before reading the success toast.
        awaitMain(() -> !page.binding.imageOne.isSelected());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // the server gives the phone inquiry back switched off, the text one still on
        SubServiceManageFragment again = open();
        assertFalse(again.binding.imageOne.isSelected());
        assertTrue(again.binding.imageSix.isSelected());
    }
}
