/*
 * Declares typed view references and a click handler variable for a record detail screen, on top
 * of the data binding library's ViewDataBinding. It only stores what it is given.
 * InquiryRecordDetailBindingImpl finds each view in its mapped array and passes it to this
 * constructor. It also implements setHandler, which stores the handler and schedules the rebind
 * that attaches it to rowFirst through rowFourth.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ninegridview.FixNineGridView;
import com.norrinex.module_my_patient.activity.InquiryRecordDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InquiryRecordDetailBinding extends ViewDataBinding {

    public final CircleImageView avatar;
    public final View sectionTop;
    public final View sectionMiddle;
    public final View sectionBottom;
    public final LinearLayout rowFirst;
    public final LinearLayout rowSecond;
    public final LinearLayout rowThird;
    public final LinearLayout rowFourth;
    public final LinearLayout rowFifth;
    public final LinearLayout rowSixth;
    public final FixNineGridView imageGrid;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textName;
    public final TextView textGender;
    public final TextView textAge;
    public final TextView textDate;
    public final TextView textDiagnosis;
    public final TextView textDoctor;
    public final TextView textDepartment;
    public final TextView textDepartmentSub;
    public final TextView textStatus;
    public final TextView textRemark;
    public final TextView textCount;
    public final TextView textAmount;
    public final TextView textNote;
    public final TextView textPrice;
    public final TextView textFooter;
    /**
     * Read by executeBindings in the Impl. setHandler writes it and marks it dirty; assigning the
     * field directly skips that, so the row listeners stay as they were until another rebind.
     */
    public InquiryRecordDetailActivity.ActionClickHandler handler;

    /**
     * Parameters map one to one onto the fields in declaration order. Most of them share the type
     * TextView, so a swapped argument in the Impl still compiles but points a field at the wrong
     * view. The Impl passes zero as _localFieldCount.
     */
    public InquiryRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatar, View sectionTop, View sectionMiddle, View sectionBottom, LinearLayout rowFirst,
        LinearLayout rowSecond, LinearLayout rowThird, LinearLayout rowFourth, LinearLayout rowFifth,
        LinearLayout rowSixth, FixNineGridView imageGrid, TextView textTitle, TextView textSubtitle,
        TextView textName, TextView textGender, TextView textAge, TextView textDate, TextView textDiagnosis,
        TextView textDoctor, TextView textDepartment, TextView textDepartmentSub, TextView textStatus,
        TextView textRemark, TextView textCount, TextView textAmount, TextView textNote, TextView textPrice,
        TextView textFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.sectionTop = sectionTop;
        this.sectionMiddle = sectionMiddle;
        this.sectionBottom = sectionBottom;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.imageGrid = imageGrid;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textName = textName;
        this.textGender = textGender;
        this.textAge = textAge;
        this.textDate = textDate;
        this.textDiagnosis = textDiagnosis;
        this.textDoctor = textDoctor;
        this.textDepartment = textDepartment;
        this.textDepartmentSub = textDepartmentSub;
        this.textStatus = textStatus;
        this.textRemark = textRemark;
        this.textCount = textCount;
        this.textAmount = textAmount;
        this.textNote = textNote;
        this.textPrice = textPrice;
        this.textFooter = textFooter;
    }

    /**
     * The Impl stores the handler, sets dirty bit 0x1, notifies the handler property and requests
     * a rebind.
     */
    public abstract void setHandler(InquiryRecordDetailActivity.ActionClickHandler handler);
}
