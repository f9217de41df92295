/*
 * Base binding for the history message screen. It keeps final references to the frames, images,
 * list, video player, text views and empty-state view, plus a mutable click handler.
 * HistoryMessageBindingImpl supplies the views from its bindings array. Its setModel writes the
 * handler, which executeBindings later wraps in a click listener for the two frames.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.NoControlListGSYVideoPlayer;
import com.norrinex.common.view.NoDataView;
import com.norrinex.module_my_patient.activity.HistoryMessageActivity;

public abstract class AbstractHistoryMessageBinding extends ViewDataBinding {

    /**
     * HistoryMessageBindingImpl.executeBindings reads this field. Setting it through setModel also
     * sets the dirty bit and requests a rebind; assigning it directly does neither.
     */
    public HistoryMessageActivity.ClickHandler mHistoryMessage;
    public final FrameLayout frameRoot;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout layoutBottom;
    public final FrameLayout frameExtra;
    public final ListView listView;
    public final NoControlListGSYVideoPlayer videoPlayer;
    public final TextView textName;
    public final TextView textTime;
    public final TextView textContent;
    public final NoDataView emptyView;


    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    public AbstractHistoryMessageBinding(Object bindingComponent, View root, int localFieldCount,
                                         FrameLayout frameRoot, ImageView imageLeft, ImageView imageRight, LinearLayout layoutBottom, FrameLayout frameExtra,
                                         ListView listView, NoControlListGSYVideoPlayer videoPlayer, TextView textName, TextView textTime, TextView textContent, NoDataView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.frameRoot = frameRoot;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutBottom = layoutBottom;
        this.frameExtra = frameExtra;
        this.listView = listView;
        this.videoPlayer = videoPlayer;
        this.textName = textName;
        this.textTime = textTime;
        this.textContent = textContent;
        this.emptyView = emptyView;
    }
    /**
     * In HistoryMessageBindingImpl, this stores the handler, sets the model-changed bit and
     * requests a rebind.
     */
    public abstract void setModel(HistoryMessageActivity.ClickHandler model);
}
