/*
 * Abstract holder for a profile layout's views. Its constructor takes thirty-one views
 * positionally from ProfileBindingImpl and stores views in the final fields below. The subclass
 * supplies setClickListener and assigns the bindable clickListener field that it reads when
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * Argument positions are matched by ProfileBindingImpl's super call, one cast per parameter;
     * any change to this list needs the same change there.
     */
    public ProfileBinding(Object bindingComponent, View root, int localFieldCount,
                        Button primaryButton, View dividerView, Button secondaryButton,
                        CheckBox agreeCheckBox, ImageView avatarImage, ImageView itemSelectImage,
                        View itemList, View leftPanel, View captionText, LinearLayout bottomGroup,
                        RadioGroup choiceGroup, RecyclerView secondaryRecyclerView, Group detailGroup,
                        Group footerGroup, TextView titleText, TextView subtitleText,
                        TextView captionText1, TextView hintText, TextView captionText2,
                        Group extraGroup, Group bottomGroup2, View sectionDivider, View captionText3,
                        RelativeLayout leftPanel2, RelativeLayout rightPanel, RadioButton captionButton1,
                        RadioButton captionButton2, RadioButton captionButton3, TextView hintText1,
                        TextView hintText2, TextView hintText3) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.dividerView = dividerView;
        this.secondaryButton = secondaryButton;
        this.agreeCheckBox = agreeCheckBox;
        this.avatarImage = avatarImage;
        this.choiceGroup = choiceGroup;
        // Several fields take an argument of another name: itemList gets secondaryRecyclerView,
        // bottomGroup gets bottomGroup2, separatorView gets sectionDivider, leftPanel gets
        // leftPanel2, captionText gets hintText1 and footnoteText gets hintText2.
        this.itemList = secondaryRecyclerView;
        this.detailGroup = detailGroup;
        this.footerGroup = footerGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.extraGroup = extraGroup;
        this.bottomGroup = bottomGroup2;
        this.separatorView = sectionDivider;
        this.leftPanel = leftPanel2;
        this.rightPanel = rightPanel;
        this.captionText = hintText1;
        this.footnoteText = hintText2;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Written by the subclass setter; a direct write sets no dirty bit and requests no rebind.
     */
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final ImageView avatarImage;


    @NonNull
    public final RadioGroup choiceGroup;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Group detailGroup;
    @NonNull
    public final Group footerGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final Group extraGroup;
    @NonNull
    public final Group bottomGroup;
    @NonNull
    public final View separatorView;

    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView footnoteText;
}
