/*
 * Holds typed references to a screen with five CustomHorizontalProgresWithNum views, a recycler
 * view, a ViewPager and two labels, all passed in by a concrete subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrinex.common.view.CustomHorizontalProgresWithNum;

public abstract class ProgressPagerBinding extends ViewDataBinding {

    public final CustomHorizontalProgresWithNum progressFirst;
    public final CustomHorizontalProgresWithNum progressSecond;
    public final CustomHorizontalProgresWithNum progressThird;
    public final CustomHorizontalProgresWithNum progressFourth;
    public final CustomHorizontalProgresWithNum progressFifth;
    public final RecyclerView recyclerView;
    public final ViewPager viewPager;
    public final TextView labelFirst;
    public final TextView labelSecond;

    /**
     * Takes twenty views in a fixed positional order and keeps nine of them in final fields. The
     * twenty include guidelines, a container and five more labels. A subclass must pass each view
     * in exactly this order, since several parameters share a type and a swap still compiles.
     */
    public ProgressPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHorizontalProgresWithNum progressFirst
        , CustomHorizontalProgresWithNum progressSecond
        , CustomHorizontalProgresWithNum progressThird
        , CustomHorizontalProgresWithNum progressFourth
        , CustomHorizontalProgresWithNum progressFifth
        , View progressContainer, RecyclerView recyclerView, ViewPager viewPager, TextView labelThird
        , TextView labelFourth, TextView labelFifth, TextView labelSixth, TextView labelSeventh
        , Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd
        , ConstraintLayout rootLayout, Guideline guidelineTop, TextView labelFirst, TextView labelSecond
        ) {
        // _localFieldCount sets how many observable fields the base class can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.progressThird = progressThird;
        this.progressFourth = progressFourth;
        this.progressFifth = progressFifth;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }

}
