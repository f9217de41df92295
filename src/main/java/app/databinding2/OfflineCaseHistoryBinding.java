/*
 * Base binding that holds one text view for each field shown on a case-history screen, so screen
 * code can fill them by name. A subclass supplies every view through the constructor once the
 * layout is inflated, and the fields never change afterwards. It declares no variables, flags or
 * binding pass of its own; everything beyond storing the views comes from ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the outpatient case history: one text per record field.
 */
public abstract class OfflineCaseHistoryBinding extends ViewDataBinding {

    /**
     * Every field is final and assigned only in the constructor, so each keeps the same view for
     * the life of the binding. A field is null only if the subclass passed null for it.
     */
    public final TextView realName;
    public final TextView gender;
    public final TextView age;
    public final TextView idNo;
    public final TextView mobile;
    public final TextView cardNumber;
    public final TextView deptName;
    public final TextView visitTime;
    public final TextView firstFlag;
    public final TextView fbsj;
    public final TextView sickSynptom;
    public final TextView illnessDesc;
    public final TextView anamnesis;
    public final TextView allergyDesc;
    public final TextView familyIll;
    public final TextView meHistory;
    public final TextView infectionHistory;
    public final TextView epidemiologyHistory;
    public final TextView fociStayHistory;
    public final TextView outsideSeeDoctor;
    public final TextView specialProfessional;
    public final TextView correctSafetyProtection;
    public final TextView positiveSymptoms;
    public final TextView fzjc;
    public final TextView diagnose;
    public final TextView treatmentIdea;
    public final TextView blankAfterDept;
    public final TextView blankAfterOnset;
    public final TextView blankBeforeDiagnosis;
    /**
     * Four numbered item and hospital views follow, stored in the same order in which the
     * constructor receives them.
     */
    public final TextView mutualItem1;
    public final TextView mutualHospital1;
    public final TextView mutualItem2;
    public final TextView mutualHospital2;
    public final TextView mutualItem3;
    public final TextView mutualHospital3;
    public final TextView mutualItem4;
    public final TextView mutualHospital4;

    /**
     * Every view parameter is a TextView, so the compiler cannot catch two views passed in swapped
     * order; a subclass must keep exactly this order or text appears under the wrong label.
     * localFieldCount goes straight to ViewDataBinding as the number of observed fields.
     */
    public OfflineCaseHistoryBinding(Object bindingComponent, View root, int localFieldCount, TextView realName, TextView gender, TextView age, TextView idNo, TextView mobile, TextView cardNumber, TextView deptName, TextView visitTime, TextView firstFlag, TextView fbsj, TextView sickSynptom, TextView illnessDesc, TextView anamnesis, TextView allergyDesc, TextView familyIll, TextView meHistory, TextView infectionHistory, TextView epidemiologyHistory, TextView fociStayHistory, TextView outsideSeeDoctor, TextView specialProfessional, TextView correctSafetyProtection, TextView positiveSymptoms, TextView fzjc, TextView diagnose, TextView treatmentIdea, TextView blankAfterDept, TextView blankAfterOnset, TextView blankBeforeDiagnosis, TextView mutualItem1, TextView mutualHospital1, TextView mutualItem2, TextView mutualHospital2, TextView mutualItem3, TextView mutualHospital3, TextView mutualItem4, TextView mutualHospital4) {
        // The parent constructor runs before any view is stored. It receives the root and the
        // observed-field count, and no field here is readable until it returns.
        super(bindingComponent, root, localFieldCount);
        this.realName = realName;
        this.gender = gender;
        this.age = age;
        this.idNo = idNo;
        this.mobile = mobile;
        this.cardNumber = cardNumber;
        this.deptName = deptName;
        this.visitTime = visitTime;
        this.firstFlag = firstFlag;
        this.fbsj = fbsj;
        this.sickSynptom = sickSynptom;
        this.illnessDesc = illnessDesc;
        this.anamnesis = anamnesis;
        this.allergyDesc = allergyDesc;
        this.familyIll = familyIll;
        this.meHistory = meHistory;
        this.infectionHistory = infectionHistory;
        this.epidemiologyHistory = epidemiologyHistory;
        this.fociStayHistory = fociStayHistory;
        this.outsideSeeDoctor = outsideSeeDoctor;
        this.specialProfessional = specialProfessional;
        this.correctSafetyProtection = correctSafetyProtection;
        this.positiveSymptoms = positiveSymptoms;
        this.fzjc = fzjc;
        this.diagnose = diagnose;
        this.treatmentIdea = treatmentIdea;
        this.blankAfterDept = blankAfterDept;
        this.blankAfterOnset = blankAfterOnset;
        this.blankBeforeDiagnosis = blankBeforeDiagnosis;
        this.mutualItem1 = mutualItem1;
        this.mutualHospital1 = mutualHospital1;
        this.mutualItem2 = mutualItem2;
        this.mutualHospital2 = mutualHospital2;
        this.mutualItem3 = mutualItem3;
        this.mutualHospital3 = mutualHospital3;
        this.mutualItem4 = mutualItem4;
        this.mutualHospital4 = mutualHospital4;
    }
}
