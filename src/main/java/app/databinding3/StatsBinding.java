/*
 * Abstract binding base for a stats layout with a container, a title, a subtitle and five value
 * text views, all public final and set once by the constructor. It declares no variables; a
 * subclass supplies the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;

    public StatsBinding(Object bindingComponent, View view, int localFieldCount,
            LinearLayout container, TextView titleText, TextView subtitleText,
            TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour,
            TextView valueFive) {
        // Eight views are stored in the order received. Seven of them are TextViews, so only their
        // position, not their type, keeps them apart.
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }
}
