/*
 * Base binding for the prescription notes screen, keeping final references to an avatar image, a
 * list and eleven text views. PrescriptionNotesBindingImpl passes views picked from its bindings
 * array by index, so this constructor's parameter order must match that call exactly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_my_patient.activity.PrescriptionNotesActivity;

public abstract class AbstractPrescriptionNotesBinding extends ViewDataBinding {

    public final ImageView imageAvatar;
    public final RecyclerView recyclerView;
    public final TextView textTitle;
    public final TextView textDate;
    public final TextView textDoctor;
    public final TextView textDiagnosis;
    public final TextView textAdvice;
    public final TextView textDosage;
    public final TextView textFrequency;
    public final TextView textUsage;
    public final TextView textNote;
    public final TextView textRemark;
    public final TextView textFooter;


    /**
     * The arguments are positional and many share the TextView type. Swapping two of them still
     * compiles but binds the wrong views. For example, the subclass passes bindings[14] as
     * textTitle and bindings[15] as textDate.
     */
    public AbstractPrescriptionNotesBinding(Object bindingComponent, View root, int localFieldCount,
                                            TextView textName, ImageView imageAvatar, RecyclerView recyclerView,
                                            TextView textTitle, TextView textDate, TextView textDoctor, TextView textDiagnosis, TextView textAdvice,
                                            TextView textCount, TextView textDosage, TextView textFrequency, TextView textUsage, TextView textNote, TextView textRemark, TextView textFooter) {
        super(bindingComponent, root, localFieldCount);
        this.imageAvatar = imageAvatar;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textDate = textDate;
        this.textDoctor = textDoctor;
        this.textDiagnosis = textDiagnosis;
        this.textAdvice = textAdvice;
        this.textDosage = textDosage;
        this.textFrequency = textFrequency;
        this.textUsage = textUsage;
        this.textNote = textNote;
        this.textRemark = textRemark;
        this.textFooter = textFooter;
    }
    /**
     * setVariable calls this when the variable id is DataBindingIds.clickListener.
     */
    public abstract void setModel(PrescriptionNotesActivity.ClickHandler model);
}
