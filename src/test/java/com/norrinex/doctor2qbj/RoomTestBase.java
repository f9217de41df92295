/*
 * Shared steps for chat-room tests. They log in as the first test account, open the main screen on
 * its message tab, find an order's row on a consultation page, tap it and build the chat screen
 * the app asked to start. Every chat screen built through openChat is kept in chats and torn down
 * after each test, so the next test starts with no live conversation. The view helpers lay lists
 * out at a fixed 1080-pixel width so RecyclerView binds rows that can be read by position. They
 * also search view trees depth-first for a type or a text.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ConsultationFragment;
import app.chat2.MessageFragment;

import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.room.ConversationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The room screens as doctor 2001 reaches them: the message tab's orders and their chats. */
abstract class RoomTestBase extends AppTestBase {

    /**
     * Controllers of the chat screens that openChat built during the current test; closeChats
     * empties it.
     */
    private final List<ActivityController<ConversationActivity>> chats = new ArrayList<>();

    @After
    public void closeChats() {
        for (ActivityController<ConversationActivity> chat : chats) {
            // Runs each chat down through pause, stop and destroy so it releases what it holds
            // before the next test; the idle afterwards lets work posted by those callbacks run.
            chat.pause().stop().destroy();
        }
        chats.clear();
        idle();
    }

    /** Doctor 2001 logged in, on the main screen's message tab, its page (1 待接诊, 2 全部) shown. */
    static ConsultationFragment ordersPage(int page) throws InterruptedException {
        logIn("13800000001");
        // The login leaves the main screen's start request pending; its intent is reused with the
        // message-tab extra so the screen opens on that tab.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        intent.putExtra("key_is_show_message", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        MessageFragment tab = (MessageFragment) main.messageFragment;
        // Page 1 is reached through secondLayout and any other value through thirdLayout; the
        // fragment is then taken from the same index of the tab's fragment list.
        click(page == 1 ? tab.binding.secondLayout : tab.binding.thirdLayout);
        return (ConsultationFragment) tab.fragments.get(page);
    }

    /**
     * Linear scan of the view model's room list that returns the first index whose order id
     * matches, or -1 when none does; orderId must not be null.
     */
    static int indexOf(ConsultationFragment page, String orderId) {
        for (int i = 0; i < page.viewModel.getRoomList().size(); i++) {
            if (orderId.equals(page.viewModel.getRoomList().get(i).getOrderId())) {
                return i;
            }
        }
        return -1;
    }

    /** The order's row on the page, once the page has loaded it. */
    static <B extends ViewDataBinding> B order(ConsultationFragment page, String orderId) throws InterruptedException {
        awaitMain(() -> indexOf(page, orderId) >= 0);
        // The wait returns no index, so indexOf runs again to find the row once the order is known
        // to be present.
        return row(page.binding.recyclerView, indexOf(page, orderId));
    }

    static <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        // Rows exist only after measure and layout. A width of exactly 1080 and a height of at
        // most 4000 create enough rows to bind small positions. A position beyond the laid-out
        // rows has no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The caller picks B, and the binding attached to the row's root view is handed back as
        // that type unchecked.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The chat of a running order, entered from the message tab's 全部 page. */
    ConversationActivity chatOf(String orderId) throws InterruptedException {
        ConsultationFragment all = ordersPage(2);
        // The explicit type argument tells the generic row lookup which binding class the 全部 page
        // draws its rows with.
        click(RoomTestBase.<app.databinding3.OrderListItemBinding>order(all, orderId).titleView);
        // The title tap starts the chat asynchronously, so this waits for a start request before
        // openChat consumes it.
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        ConversationActivity chat = openChat();
        // The chat is handed back only once its view model holds the order.
        awaitMain(() -> chat.viewModel.getChatOrder() != null);
        return chat;
    }

    /** The chat screen the app asked to open (the chat link); closed after the test. */
    ConversationActivity openChat() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // The chat is reached through a link with the rong scheme, not a named component, so the
        // assertion rejects a start request for any other screen.
        assertEquals("rong", intent.getData().getScheme());
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup();
        // Registered here so closeChats tears it down after the test.
        chats.add(chat);
        idle();
        return chat.get();
    }

    /** Hands the result a screen finished with to the screen that started it for a result. */
    static void returnResult(android.app.Activity caller, Intent started, android.app.Activity callee) {
        // Delivers the callee's result code and result intent to the caller against the original
        // start intent, then idles so the caller's handling runs.
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    /** Taps the chat's latest message bubble of this kind, as the chat list draws it. */
    static void tapLatest(ConversationActivity chat, Class<?> kind) {
        android.widget.ListView list = find(chat.getWindow().getDecorView(), android.widget.ListView.class);
        // Walks back from the last adapter item until its content is an instance of kind, so the
        // chat must hold at least one message of that kind.
        int i = list.getAdapter().getCount() - 1;
        while (!kind.isInstance(((io.rong.imkit.model.UIMessage) list.getAdapter().getItem(i)).getContent())) {
            i--;
        }
        // Builds a fresh view for that item and taps its first child.
        click(((ViewGroup) list.getAdapter().getView(i, null, list)).getChildAt(0));
    }

    static <V extends View> V find(View root, Class<V> type) {
        // Depth-first and pre-order: root itself wins if it matches, otherwise the first match
        // among its children in order; null when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The next started screen, given its intent as a device delivers it: parcelled, so that the
     * extras it receives are copies of the sender's.
     */
    static <T extends android.app.Activity> T startDelivered(Class<T> type) {
        Intent sent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), sent.getComponent().getClassName());
        // Writing the intent to a parcel and reading it back copies its extras, so objects the
        // receiving screen changes are not the ones the sender still holds.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the copy has been read out of it.
        parcel.recycle();
        T activity = Robolectric.buildActivity(type, delivered).setup().get();
        idle();
        return activity;
    }

    /** Taps the chat's plugin with this title. */
    static void plugin(ConversationActivity chat, String title) {
        // Finds the plugin by its visible title inside the extension panel; a title not shown
        // there hands null to click.
        click(withText(chat.findViewById(R.id.rc_extension), title));
    }

    /** The text of the latest toast, plain or the app's own (custom view) toast. */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // With no toast, or a toast without a custom view, ShadowToast's recorded text is used.
        // The app's own toast carries a view, and its message sits in the tv_toast_message
        // TextView.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(ids.IdRes.tv_toast_message)).getText().toString();
    }

    /** The view under root showing the text. */
    static View withText(View root, String text) {
        // contentEquals compares against any CharSequence, so styled or spanned text matches as
        // well as a plain String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
