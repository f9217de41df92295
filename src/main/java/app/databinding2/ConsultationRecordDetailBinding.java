/*
 * Declares the fields of the consultation record detail binding: fifteen TextViews, a
 * CircleImageView avatar, a FixNineGridView and the photo LinearLayout. The subclass locates these
 * views and passes them in one constructor call, after which the fields never change. The only
 * mutable input is the click handler, which is set through the abstract setter and applied by the
 * subclass on its next rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.norrinex.common.view.ninegridview.FixNineGridView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of a consultation record: the patient, the order, the complaint with its pictures and the chat history entry.
 */
public abstract class ConsultationRecordDetailBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView genderText;
    public final TextView ageText;
    public final TextView idCardText;
    public final TextView phoneText;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView doctorText;
    public final TextView departmentText;
    public final TextView priceText;
    public final TextView symptomText;
    public final TextView diagnosisText;
    public final TextView adviceText;
    public final TextView remarkText;
    public final CircleImageView avatar;
    public final FixNineGridView imageGrid;
    public final LinearLayout photoLayout;

    /**
     * Parameters are positional: ConsultationRecordDetailBindingImpl passes slots 1 to 18 of its
     * bindings array in exactly this order. Reordering parameters here without reordering the
     * casts there silently swaps which view lands in which field. The fifteen text views share one
     * type, so the compiler cannot catch such a swap.
     */
    public ConsultationRecordDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView genderText, TextView ageText, TextView idCardText, TextView phoneText, TextView statusText, TextView dateText, TextView timeText, TextView doctorText, TextView departmentText, TextView priceText, TextView symptomText, TextView diagnosisText, TextView adviceText, TextView remarkText, CircleImageView avatar, FixNineGridView imageGrid, LinearLayout photoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.genderText = genderText;
        this.ageText = ageText;
        this.idCardText = idCardText;
        this.phoneText = phoneText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.doctorText = doctorText;
        this.departmentText = departmentText;
        this.priceText = priceText;
        this.symptomText = symptomText;
        this.diagnosisText = diagnosisText;
        this.adviceText = adviceText;
        this.remarkText = remarkText;
        this.avatar = avatar;
        this.imageGrid = imageGrid;
        this.photoLayout = photoLayout;
    }

    /**
     * ConsultationRecordDetailBindingImpl attaches this handler to photoLayout only; no other view
     * gets a listener from that binding.
     */
    public abstract void setClickHandler(com.norrinex.module_my_patient.activity.ConsultationRecordDetailActivity.InterrogationClickHandler value);
}
