/*
 * Carries the preview screen's sixteen views in public final fields, each assigned once from the
 * constructor argument of the same name. The class declares no variables or setters, so callers
 * fill the texts and the image themselves.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the prescription preview (activity_input_rx_preview): the prescription's header
 * texts, the doctor's seal image, the history block and the drug list.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView imageView;
    public final LinearLayout historyLayout;
    public final RecyclerView recyclerView;
    public final TextView patientNameText;
    public final TextView genderText;
    public final TextView ageText;
    public final TextView prescNoText;
    public final TextView deptText;
    public final TextView dateText;
    public final TextView diagnoseText;
    public final TextView doctorNameText;
    public final TextView confectManText;
    public final TextView signLabel;
    public final TextView feeText;
    public final TextView remarkText;

    /**
     * Twelve of the sixteen view arguments are TextView. A subclass that passes them out of order
     * still compiles and only shows text in the wrong place, so keep the argument order matched to
     * the slot order used when mapping.
     */
    public ListBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            ImageView imageView, LinearLayout historyLayout, RecyclerView recyclerView,
            TextView patientNameText, TextView genderText, TextView ageText, TextView prescNoText,
            TextView deptText, TextView dateText, TextView diagnoseText, TextView doctorNameText,
            TextView confectManText, TextView signLabel, TextView feeText, TextView remarkText) {
        // localFieldCount sizes the superclass's tracking of observed fields; the other bindings
        // here, which observe none, pass 0.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.historyLayout = historyLayout;
        this.recyclerView = recyclerView;
        this.patientNameText = patientNameText;
        this.genderText = genderText;
        this.ageText = ageText;
        this.prescNoText = prescNoText;
        this.deptText = deptText;
        this.dateText = dateText;
        this.diagnoseText = diagnoseText;
        this.doctorNameText = doctorNameText;
        this.confectManText = confectManText;
        this.signLabel = signLabel;
        this.feeText = feeText;
        this.remarkText = remarkText;
    }
}
