/*
 * Base binding for a screen with a list video player, a list and two text views, all kept as final
 * fields. VideoListBindingImpl supplies every constructor argument from its bindings array by
 * position. For example, it passes bindings[1] as the player and bindings[7] as the list.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.MyListGSYVideoPlayer;

public abstract class AbstractVideoListBinding extends ViewDataBinding {

    public final MyListGSYVideoPlayer videoPlayer;
    public final RecyclerView recyclerView;
    public final TextView textTitle;
    public final TextView textSubtitle;


    public AbstractVideoListBinding(Object bindingComponent, View root, int localFieldCount,
                                    View refreshHeader, LinearLayout layoutBody, MyListGSYVideoPlayer videoPlayer,
                                    RecyclerView recyclerView, TextView tipsText, TextView textTitle, TextView textSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.videoPlayer = videoPlayer;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }
}
