/*
 * Exposes the profile header views and the tab row with its pager as final fields set once by the
 * constructor. Callers write patient data into the text views through these fields, and the follow
 * handler reaches the binding through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of the patient profile: name, nursing level, new-admission tag, follow and chat, tab row and pager.
 */
public abstract class AbstractPatientDetailsBinding extends ViewDataBinding {

    public final View color_white;
    public final TextView nameText;
    public final TextView infoText1;
    public final TextView infoText2;
    public final TextView infoText3;
    public final TextView levelText;
    public final TextView newAdmissionTag;
    public final TextView followText;
    public final RecyclerView recyclerView;
    public final ViewPager pager;

    /**
     * Parameters are positional. Three infoText views of the same type follow nameText, so passing
     * them out of order compiles and shows each line in the wrong place.
     */
    public AbstractPatientDetailsBinding(Object bindingComponent, View root, int localFieldCount, View color_white, TextView nameText, TextView infoText1, TextView infoText2, TextView infoText3, TextView levelText, TextView newAdmissionTag, TextView followText, RecyclerView recyclerView, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.color_white = color_white;
        this.nameText = nameText;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.levelText = levelText;
        this.newAdmissionTag = newAdmissionTag;
        this.followText = followText;
        this.recyclerView = recyclerView;
        this.pager = pager;
    }

    /**
     * The parameter type is PatientDetailsActivity's FollowClickHandler, so only that handler can
     * be bound here.
     */
    public abstract void setViewModel(com.norrinex.module_my_patient.activity.PatientDetailsActivity.FollowClickHandler value);
}
